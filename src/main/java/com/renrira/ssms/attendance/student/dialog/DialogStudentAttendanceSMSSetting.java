/*
 * Lets the attendance submit screen choose whether SMS goes to absent or on-leave students or is
 * skipped. showDialog stores the current mode and checks the matching radio button, the listener
 * tracks later picks, and OK passes the index to setSMSSetting before closing. The dialog is built
 * once and can be reshown, with views and listeners set up again on each show.
 */
package com.renrira.ssms.attendance.student.dialog;

import android.app.Dialog;
import android.util.TypedValue;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.attendance.student.SectionAttendanceSubmitActivity;

public class DialogStudentAttendanceSMSSetting {
    /**
     * Only two modes exist; they are the values exchanged with the activity and mapped to the
     * skip_sms and absent_leave_students buttons.
     */
    public static final int SKIP_SMS = 0;
    public static final int ABSENT_LEAVE_STUDENTS = 1;
    private int selectedSmsIndex;
    private final Dialog mDialog;
    private RadioGroup radioGroup;
    private TextView mDialogOKButton;
    private TextView mDialogCancelButton;
    private final SectionAttendanceSubmitActivity activity;

    public DialogStudentAttendanceSMSSetting(SectionAttendanceSubmitActivity activity) {
        this.activity = activity;
        TypedValue typedValue = new TypedValue();
        activity.getApplicationContext().getTheme().resolveAttribute(R.attr.materialAlertDialogTheme, typedValue, true);
        mDialog = new Dialog(activity, typedValue.resourceId);
        mDialog.setContentView(R.layout.dialog_student_attendance_sms_setting);
        mDialog.setCancelable(true);
    }

    public void showDialog(int selectedSmsIndex) {
        this.selectedSmsIndex = selectedSmsIndex;
        mDialog.show();
        mDialogOKButton = mDialog.findViewById(R.id.ok_button);
        mDialogCancelButton = mDialog.findViewById(R.id.cancel_button);
        radioGroup = mDialog.findViewById(R.id.sms_mode);
        // Set before updateView runs, so checking the initial button also goes through this
        // mapping and keeps the index unchanged.
        radioGroup.setOnCheckedChangeListener((rg, resourceId) -> {
            if (resourceId == R.id.skip_sms) {
                this.selectedSmsIndex = SKIP_SMS;
            } else if (resourceId == R.id.absent_leave_students) {
                this.selectedSmsIndex = ABSENT_LEAVE_STUDENTS;
            }
        });
        updateView();
        initDialogButtons();
    }

    private void updateView() {
        // Any index other than 0 or 1 checks nothing, and that value is reported back unchanged if
        // OK is pressed before a pick.
        switch (this.selectedSmsIndex) {
            case SKIP_SMS:
                radioGroup.check(R.id.skip_sms);
                break;

            case ABSENT_LEAVE_STUDENTS:
                radioGroup.check(R.id.absent_leave_students);
                break;

        }
    }

    private void initDialogButtons() {
        mDialogOKButton.setOnClickListener(view -> {
            // Cancel and back never reach this call, so the activity's setting changes only here.
            activity.setSMSSetting(selectedSmsIndex);
            mDialog.dismiss();
        });

        mDialogCancelButton.setOnClickListener(view -> mDialog.dismiss());
    }

}
