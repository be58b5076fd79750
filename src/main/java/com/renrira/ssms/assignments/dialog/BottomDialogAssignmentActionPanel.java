/*
 * Shows a bottom sheet of actions for one staff assignment. Its delete action closes the sheet,
 * asks for confirmation in a warning dialog and only then calls deleteAssignment. That method is
 * left to the subclass.
 */
package com.renrira.ssms.assignments.dialog;

import android.app.Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renrira.ssms.SweetAlert.SweetAlertWarningDialog;
import com.renrira.ssms.assignments.model.Assignment;
import com.renrira.ssms.databinding.BottomDialogAssignmentActionPanelBinding;

/**
 * Actions on one assignment of the staff list, shown on a long press. Delete asks once more
 * before it calls deleteAssignment.
 */
public abstract class BottomDialogAssignmentActionPanel {

    /**
     * Runs only after the user confirms the warning. The subclass does the actual deletion.
     */
    protected abstract void deleteAssignment(Assignment assignment);

    public void showDialog(Activity activity, Assignment assignment) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        BottomDialogAssignmentActionPanelBinding binding = BottomDialogAssignmentActionPanelBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.deleteAssignment.setOnClickListener(v -> {
            // The sheet closes before the warning opens, so only one dialog is on screen.
            dialog.dismiss();
            new SweetAlertWarningDialog(activity)
                    .setContentText(String.format("Delete assignment \"%s\"?", assignment.getName()))
                    .setConfirmClickListener(d -> deleteAssignment(assignment))
                    .show();
        });
        dialog.show();
    }
}
