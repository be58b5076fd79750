/*
 * Offers a dialog of bulk attendance actions for a SectionAttendanceActivity. Each option button
 * calls the matching mark method on the activity and then dismisses the dialog. The cancel button
 * only dismisses it. The Dialog object is kept between shows, but its layout and listeners are
 * rebuilt every time showDialog runs.
 */
package com.renrira.ssms.util;

import android.app.Dialog;
import android.view.View;

import com.renrira.ssms.R;
import com.renrira.ssms.attendance.student.SectionAttendanceActivity;

import java.util.Objects;

public class DialogStudentAttendanceDefaultOptions {
    private final SectionAttendanceActivity activity;
    private Dialog mDialog;
    private View mDialogCancelButton;

    public DialogStudentAttendanceDefaultOptions(SectionAttendanceActivity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        if (this.mDialog == null) {
            this.mDialog = new Dialog(activity, R.style.ThemeOverlay_eduCare_MaterialAlertDialog);
        }
        // Re-inflating on each show replaces the old views, so every listener below has to be
        // attached again on each call.
        this.mDialog.setContentView(R.layout.dialog_student_attendance_default_options);
        this.mDialog.setCancelable(true);
        this.mDialog.show();
        mDialogCancelButton = mDialog.findViewById(R.id.cancel_button);
        View allPresentButton = mDialog.findViewById(R.id.all_student_present);
        View allAbsentButton = mDialog.findViewById(R.id.all_student_absent);
        View allLeaveButton = mDialog.findViewById(R.id.all_student_on_leave);
        View allUnmarkedButton = mDialog.findViewById(R.id.all_student_unmarked);
        View allHolidayButton = mDialog.findViewById(R.id.all_student_holiday);
        View allUnmarkedPresentButton = mDialog.findViewById(R.id.all_student_present_if_unmark);

        // Unlike markAllPresent, this option passes Objects::isNull as the condition, which holds
        // only for null values. The activity therefore applies "Present" only where the value it
        // tests is null.
        allUnmarkedPresentButton.setOnClickListener(v -> {
            this.activity.markAllIf("Present", Objects::isNull);
            dismissDialog();
        });
        allPresentButton.setOnClickListener(v -> {
            this.activity.markAllPresent();
            dismissDialog();
        });
        allAbsentButton.setOnClickListener(v -> {
            this.activity.markAllAbsent();
            dismissDialog();
        });
        allLeaveButton.setOnClickListener(v -> {
            this.activity.markAllLeave();
            dismissDialog();
        });
        allUnmarkedButton.setOnClickListener(v -> {
            this.activity.markAllUnmarked();
            dismissDialog();
        });
        allHolidayButton.setOnClickListener(v -> {
            this.activity.markAllHoliday();
            dismissDialog();
        });
        initDialogButtons();
    }

    private void initDialogButtons() {
        // Cancel closes the dialog without calling any mark method.
        mDialogCancelButton.setOnClickListener(view -> mDialog.dismiss());

    }

    private void dismissDialog() {
        this.mDialog.dismiss();
    }

}
