package com.renrira.ssms.visitor_pass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.ClassmatesTest;
import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.visitor_pass.adapters.VisitorsListAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {
    /**
     * Each test waits for the two-visitor list from this server before acting.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule("people/visitors");

    @Test
    public void visitorsAreListedAndTheInsideFilterKeepsThoseStillInside() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        VisitorsActivity activity = Robolectric.buildActivity(VisitorsActivity.class).setup().get();
        // In this layout the visitor list has the id app_form.
        RecyclerView list = activity.findViewById(R.id.app_form);
        // activity_visitors.xml gives the list no layoutManager.
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Items arrive after the response, so the test waits for the adapter and both visitors.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Suresh Courier", ClassmatesTest.rowText(list, 0, R.id.visitor_name));
        ((VisitorsListAdapter) list.getAdapter()).setFilter(VisitorsListAdapter.FILTER_VISITOR_INSIDE);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void switchingFromTheInsideFilterBackToAllShowsEveryVisitor() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        VisitorsActivity activity = Robolectric.buildActivity(VisitorsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.app_form);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The inside button filters the list to the one visitor still inside.
        Tap.on(activity.findViewById(R.id.in_visitor_button));
        assertEquals(1, list.getAdapter().getItemCount());
        Tap.on(activity.findViewById(R.id.all_visitor_button));
        // Going back to all restores both, so the filter is applied to the full list and not to
        // the previous result.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void swipingAVisitorWhoIsInsideMarksThemOut() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        VisitorsActivity activity = Robolectric.buildActivity(VisitorsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.app_form);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Tap.on(activity.findViewById(R.id.in_visitor_button));
        assertEquals(1, list.getAdapter().getItemCount());
        // a finger drags the shown row two thirds of the way to the right and lets go
        View row = list.getChildAt(0);
        // Window coordinates of the row, so that events sent to the root view land on it.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // Vertical middle of the row; every event keeps this y, so the drag is purely horizontal.
        float y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = list.getRootView();
        // Down just inside the row's left edge, at the start time.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 10, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves 20 ms apart, each adding a tenth of two thirds of the row width. For a 900
            // px row, step 5 is at 10 + 300 px from the left edge.
            float x = at[0] + 10 + row.getWidth() * 2f / 3f * step / 10;
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, y, 0));
            // A frame after each move lets the swipe redraw the row where the finger is.
            drawFrame(list);
        }
        // Up at the full two-thirds distance, 220 ms after down, 20 ms after the last move.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, at[0] + 10 + row.getWidth() * 2f / 3f, y, 0));
        // Twenty more 20 ms frames give the swipe time to finish and the adapter time to drop the
        // row.
        for (int frame = 0; frame < 20; frame++) drawFrame(list);
        // The swiped visitor is marked out and so leaves the inside filter, which leaves the list
        // empty.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Draws the list as a device does each frame (Robolectric draws nothing itself): the swipe follows the finger there. */
    private static void drawFrame(RecyclerView list) {
        // Draws into a throwaway bitmap the size of the list.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        // Runs main-looper tasks due within the next 20 ms, matching the 20 ms gap between moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
