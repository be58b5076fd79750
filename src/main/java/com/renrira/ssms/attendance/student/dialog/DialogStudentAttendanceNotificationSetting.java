/*
 * Lets the attendance submit screen choose who receives a notification. showDialog seeds the
 * current mode and checks its radio button, the group's listener keeps selectedNotificationIndex
 * in step with each change, and OK hands that index back through setNotificationSetting. The
 * dialog is built once in the constructor and may be shown again; each show looks the views up
 * afresh and replaces the listeners. Cancel, back or an outside tap dismisses without reporting
 * anything.
 */
package com.renrira.ssms.attendance.student.dialog;

import android.app.Dialog;
import android.util.TypedValue;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.attendance.student.SectionAttendanceSubmitActivity;

public class DialogStudentAttendanceNotificationSetting {
    /**
     * These mode values travel both ways: into showDialog from the activity and back out on OK,
     * and updateView maps each one to a single radio button.
     */
    public static final int SKIP_NOTIFICATION = 0;
    public static final int ALL_STUDENTS = 1;
    public static final int ABSENT_LEAVE_STUDENTS = 2;
    private int selectedNotificationIndex;
    private final Dialog mDialog;
    private RadioGroup radioGroup;
    private TextView mDialogOKButton;
    private TextView mDialogCancelButton;
    private final SectionAttendanceSubmitActivity activity;

    public DialogStudentAttendanceNotificationSetting(SectionAttendanceSubmitActivity activity) {
        this.activity = activity;
        TypedValue typedValue = new TypedValue();
        // The dialog theme comes from materialAlertDialogTheme as resolved on the application
        // context's theme, and its resource id is passed to the Dialog constructor.
        activity.getApplicationContext().getTheme().resolveAttribute(R.attr.materialAlertDialogTheme, typedValue, true);
        mDialog = new Dialog(activity, typedValue.resourceId);
        mDialog.setContentView(R.layout.dialog_student_attendance_notification_setting);
        mDialog.setCancelable(true);
    }

    public void showDialog(int selectedNotificationIndex) {
        this.selectedNotificationIndex = selectedNotificationIndex;
        mDialog.show();
        mDialogOKButton = mDialog.findViewById(R.id.ok_button);
        mDialogCancelButton = mDialog.findViewById(R.id.cancel_button);
        radioGroup = mDialog.findViewById(R.id.notification_mode);
        // Registered before updateView, so the programmatic check below also passes through here
        // and simply stores the same index again.
        radioGroup.setOnCheckedChangeListener((rg, resourceId) -> {
            if (resourceId == R.id.skip_notification) {
                this.selectedNotificationIndex = SKIP_NOTIFICATION;
            } else if (resourceId == R.id.all_students) {
                this.selectedNotificationIndex = ALL_STUDENTS;
            } else if (resourceId == R.id.absent_leave_students) {
                this.selectedNotificationIndex = ABSENT_LEAVE_STUDENTS;
            }
        });
        updateView();
        initDialogButtons();
    }

    private void updateView() {
        // An index outside 0 to 2 matches no case and leaves the group's existing check untouched,
        // while the stored index keeps that unknown value until the user picks a button.
        switch (this.selectedNotificationIndex) {
            case SKIP_NOTIFICATION:
                radioGroup.check(R.id.skip_notification);
                break;
            case ALL_STUDENTS:
                radioGroup.check(R.id.all_students);
                break;
            case ABSENT_LEAVE_STUDENTS:
                radioGroup.check(R.id.absent_leave_students);
                break;

        }
    }

    private void initDialogButtons() {
        mDialogOKButton.setOnClickListener(view -> {
            int selectedModeId = radioGroup.getCheckedRadioButtonId();
            // The index kept by the listener is what gets reported, not the checked button id read
            // just above.
            activity.setNotificationSetting(selectedNotificationIndex);

            mDialog.dismiss();
        });

        mDialogCancelButton.setOnClickListener(view -> mDialog.dismiss());
    }



}
