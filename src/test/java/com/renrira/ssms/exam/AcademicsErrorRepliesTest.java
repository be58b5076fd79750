/*
 * Covers the academic screens on error replies. The report card list stays empty after an error
 * envelope and shows the message as a toast. The timetable pager has no pages after a failed
 * reply. A refused notebook type save shows an error toast and leaves the screen open. A refused
 * assignment submission keeps the typed remarks and the submit button. Each test signs in with its
 * screen's role and waits on the recorded request or the toast before asserting.
 */
package com.renrira.ssms.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.assignments.StudentAssignmentDetailActivity;
import com.renrira.ssms.notebook_checking.view.AddOrEditNotebookTypeActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.timetable.MyTimeTableActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the academic screens do with error replies: show the server's message and keep the user's input. */
@RunWith(RobolectricTestRunner.class)
public class AcademicsErrorRepliesTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/errors");

    @Test
    public void anErrorEnvelopeLeavesTheReportCardListEmptyWithTheServersMessage() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        ReportCardActivity activity = Robolectric.buildActivity(ReportCardActivity.class).setup().get();
        // Both the request and the toast are awaited, so the empty list is checked after the reply
        // has been handled, not before the load.
        Await.until(() -> server.server().lastRequest("GET", "/rest/academics/student_report_cards") != null
                && "Report cards are not published yet.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.report_card_lv)).getAdapter().getItemCount());
    }

    @Test
    public void aFailedTimeTableReplyShowsNoDays() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        MyTimeTableActivity activity = Robolectric.buildActivity(MyTimeTableActivity.class).setup().get();
        Await.until(() -> server.server().lastRequest("GET", "/rest/staff_app/my_timetable") != null);
        // Idling the main looper runs whatever the reply queued there, so the pager's adapter is
        // read after the failure is handled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewpager)).getAdapter().getItemCount());
    }

    @Test
    public void aRefusedNotebookTypeSaveKeepsTheScreenOpen() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        AddOrEditNotebookTypeActivity activity = Robolectric.buildActivity(AddOrEditNotebookTypeActivity.class).setup().get();
        // Idles 100 ms of main looper time so that delayed setup is done before the fields are
        // collected.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        java.util.List<TextView> fields = new java.util.ArrayList<>();
        // The walk keeps layout order, so indexes 0 and 1 are the first two TextInputEditTexts on
        // the screen.
        collectEditTexts(activity.findViewById(android.R.id.content), fields);
        fields.get(0).setText("Lab Record");
        fields.get(1).setText("LR");
        ((androidx.appcompat.view.menu.MenuItemImpl) shadowOf(activity).getOptionsMenu().getItem(0)).invoke();
        Await.until(() -> "Error Saving Data.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefusedSubmissionKeepsTheStudentsRemarks() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentAssignmentDetailActivity activity = Robolectric.buildActivity(StudentAssignmentDetailActivity.class,
                new Intent().putExtra(StudentAssignmentDetailActivity.ASSIGNMENT_PK, 3L)).setup().get();
        TextView remarks = activity.findViewById(R.id.student_remarks);
        // Waits for the assignment to load (its name shows "Essay"), so the remarks typed next are
        // not overwritten by the load.
        Await.until(() -> "Essay".contentEquals(((TextView) activity.findViewById(R.id.name)).getText()));
        remarks.setText("My answer");
        activity.findViewById(R.id.submit_assignment).performClick();
        Await.until(() -> "The due date has passed.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("My answer", remarks.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.submit_assignment).getVisibility());
    }

    /**
     * Depth-first walk that appends each TextInputEditText in child order and descends only into
     * ViewGroups.
     */
    private static void collectEditTexts(View view, java.util.List<TextView> found) {
        if (view instanceof com.google.android.material.textfield.TextInputEditText) found.add((TextView) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collectEditTexts(((android.view.ViewGroup) view).getChildAt(i), found);
        }
    }
}
