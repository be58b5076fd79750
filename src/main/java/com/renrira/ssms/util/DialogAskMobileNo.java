/*
 * Shows a dialog that asks for a mobile number and looks up the profiles registered to it through
 * AppService. When the lookup finds students, the dialog replaces itself with a
 * UsersListDialogFragment listing the returned students and staff. showDialog builds the views and
 * wires the buttons, and the OK button drives fetchProfiles. Each of the request's callbacks hides
 * the caller's progress indicator. The typed number is also passed on to the list fragment.
 */
package com.renrira.ssms.util;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.renrira.ssms.Interfaces.IProgressIndicator;
import com.renrira.ssms.R;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.fragments.UsersListDialogFragment;
import com.renrira.ssms.model.ForgotPasswordResponse;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;

import java.util.Arrays;

import retrofit2.Response;

public class DialogAskMobileNo {
    private final AppCompatActivity activity;
    private final IProgressIndicator progressIndicator;
    /**
     * Created on the first showDialog and reused afterwards. The button and editor fields below
     * are looked up again from it on every show.
     */
    private Dialog mDialog;
    private MaterialButton mDialogOKButton;
    private MaterialButton mDialogCancelButton;
    private TextInputEditText mobileNoEditor;

    public DialogAskMobileNo(
            AppCompatActivity activity,
            IProgressIndicator progressIndicator) {
        this.activity = activity;
        this.progressIndicator = progressIndicator;
    }

    public void showDialog() {
        if (this.mDialog == null) {
            this.mDialog = new Dialog(activity, R.style.ThemeOverlay_eduCare_Dialog);
        }
        // Setting the content view on each call inflates a fresh layout. That is why the views are
        // found and the listeners attached again after it.
        this.mDialog.setContentView(R.layout.dialog_ask_mobile_no);
        this.mDialog.setCancelable(true);
        this.mDialog.show();
        // The views are looked up after show. The keyboard is raised on the number field so typing
        // can start at once.
        mobileNoEditor = this.mDialog.findViewById(R.id.mobile_no_value);
        Util.focusAndShowSoftInputKeyboard(mobileNoEditor);
        mDialogOKButton = mDialog.findViewById(R.id.ok_button);
        mDialogCancelButton = mDialog.findViewById(R.id.cancel_button);
        initDialogButtons();
    }

    private void initDialogButtons() {
        mDialogOKButton.setOnClickListener(view -> {
            String mobileNo = mobileNoEditor.getText().toString();
            // Blank or whitespace-only input is ignored without any feedback. Otherwise the
            // trimmed value is sent, e.g. "  12345 " becomes "12345".
            if (mobileNo.trim().length() <= 0) return;
            fetchProfiles(mobileNo.trim());
        });

        mDialogCancelButton.setOnClickListener(view -> mDialog.dismiss());
    }

    private void fetchProfiles(String mobileNo) {
        // Progress is shown before the request is queued. Both failure callbacks and the success
        // callback hide it again.
        progressIndicator.showProgress("Loading..");
        ServiceLoader.createService(AppService.class)
                .profileByMobileNo("mobile", mobileNo)
                .enqueue(new CallbackHandlerImpl<ForgotPasswordResponse>(activity, true, true, ForgotPasswordResponse.class) {
                    @Override
                    protected void failure(Throwable t) {
                        Log.e("failure", mobileNo);
                        progressIndicator.hideProgress();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        Log.e("failure1", mobileNo);
                        progressIndicator.hideProgress();
                    }

                    @Override
                    protected void success(ForgotPasswordResponse result) {
                        progressIndicator.hideProgress();
                        // Proceeds only when at least one student profile comes back. A response
                        // that has staff entries but no students takes the toast branch.
                        if(result.getStudents() != null && result.getStudents().length > 0){
                            dismissDialog();
                            UsersListDialogFragment usersListFragment = new UsersListDialogFragment(activity,progressIndicator,mobileNo);
                            usersListFragment.setStaffList(Arrays.asList(result.getStaffs()));
                            usersListFragment.setStudentProfileList(Arrays.asList(result.getStudents()));
                            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                            // Any fragment already shown under the "dialog" tag is removed first,
                            // so only one list dialog is on screen. The transaction joins the back
                            // stack before show commits it.
                            Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("dialog");
                            if(prev != null) {
                                ft.remove(prev);
                            }
                            ft.addToBackStack(null);
                            usersListFragment.show(ft, "dialog");
                        }
                        else{
                            // The toast text is the message carried in the response, not text
                            // written by this class.
                            Util.showToast(activity.getApplicationContext(), result.getMessage(), Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    private void dismissDialog() {
        this.mDialog.dismiss();
    }

}
