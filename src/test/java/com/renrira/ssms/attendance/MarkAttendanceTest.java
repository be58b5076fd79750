/*
 * Shows the mark-attendance dialog with setRequireMarkAttendance(true), picks Present and submits.
 * It then checks that the listener got the chosen status and that the GET to mark_attendance
 * carried it as its status parameter.
 */
package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.renrira.ssms.attendance.student.dialog.DialogMarkAttendance;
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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarkAttendanceTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/mark");

    @Test
    public void theDashboardPromptSendsTheChosenStatus() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        // The dialog is built on the attendance activity so it has a window to show in; its submit
        // label is expected to read Submit.
        DialogMarkAttendance dialog = new DialogMarkAttendance.Builder(activity).setRequireMarkAttendance(true).build();
        List<String> submitted = new ArrayList<>();
        dialog.addOnAttendanceSubmitListener(submitted::add);
        dialog.show();
        Dialog shown = ShadowDialog.getLatestDialog();

        shown.findViewById(R.id.Present).performClick();
        TextView submit = shown.findViewById(R.id.submit_action);
        assertEquals("Submit", submit.getText().toString());
        submit.performClick();
        // The listener is called only after the reply comes back, so the test waits for exactly
        // one submitted value before reading it.
        Await.until(() -> submitted.size() == 1);
        assertEquals("Present", submitted.get(0));
        // The status sent to the server must match the one handed to the listener.
        assertEquals("Present", server.server().lastRequest("GET", "/rest/attendance/mark_attendance").getRequestUrl().queryParameter("status"));
    }
}
