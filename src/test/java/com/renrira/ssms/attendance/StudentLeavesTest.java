/*
 * Covers the student's own leave screen, a two-tab pager: the first tab lists requests and offers
 * cancel only on the pending one, and the second tab applies for leave. The cancel test confirms
 * through an alert and checks the pk sent. The apply test picks both dates, submits once, then
 * shows that a second submission without new dates is refused before reaching the server. After
 * tab changes and date picks the main looper is idled, so posted UI work runs before any views are
 * read.
 */
package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renrira.ssms.attendance.student.StudentLeaveRequestActivity;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudentLeavesTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/student_leaves");

    @Test
    public void studentSeesHisLeavesAndCancelsThePendingOne() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentLeaveRequestActivity activity = Robolectric.buildActivity(StudentLeaveRequestActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The cast to TabPagerAdapter gives access to the tab fragments; getItem(0) is the list
        // tab.
        RecyclerView list = ((TabPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.request_list_rv);

        Await.until(() -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates child views only when it is laid out. It is therefore measured
        // and laid out by hand to 1000 by 3000 px, or getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.cancel).getVisibility());
        // The second row's cancel button must be GONE, not just INVISIBLE.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.cancel).getVisibility());

        list.getChildAt(0).findViewById(R.id.cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> server.server().lastRequest("POST", "/rest/parents_app/cancel_leave") != null);
        // The cancel call carries the first row's pk, 51, as leave_request_pk.
        assertEquals("51", server.server().lastRequest("POST", "/rest/parents_app/cancel_leave").getRequestUrl().queryParameter("leave_request_pk"));
    }

    @Test
    public void aLeaveAppliedForClearsItsDatesSoTheNextOneNeedsNewOnes() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentLeaveRequestActivity activity = Robolectric.buildActivity(StudentLeaveRequestActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Switching to the apply tab and idling the main looper lets the tab change settle before
        // its fragment view is fetched.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        View apply = ((TabPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // Each date field opens a DatePickerDialog. The positive button accepts whatever date it
        // opened on, and the idle lets that date reach the field.
        for (int date : new int[]{R.id.from_date_text, R.id.to_date_text}) {
            apply.findViewById(date).performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        EditText reason = apply.findViewById(R.id.reason);
        reason.setText("Wedding");
        apply.findViewById(R.id.apply_leave_btn).performClick();
        Await.until(() -> ShadowToast.showedToast("Leave Applied Successfully"));
        // A successful apply empties the from-date field.
        assertEquals("", ((TextView) apply.findViewById(R.id.from_date_text)).getText().toString());

        // The reason is replaced but no dates are picked, so this second apply has to fail
        // validation.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        reason.setText("Fever");
        apply.findViewById(R.id.apply_leave_btn).performClick();
        // The toast names the missing from date, and the apply_leave request count stays at one,
        // so nothing was sent.
        assertEquals("Select From Date", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.server().requests().stream().filter(r -> r.getPath().startsWith("/rest/parents_app/apply_leave")).count());
    }
}
