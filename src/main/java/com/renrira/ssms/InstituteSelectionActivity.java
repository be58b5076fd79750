/*
 * Lets the user enter an institute code, fetches that institute's metadata through
 * AppServiceRepository, and on success opens login and finishes, or shows a toast when the result
 * is null. The "key_add_account" extra set by start decides whether the task is cleared and is
 * passed on to the login step. While the request runs, the input and button are disabled and a
 * spinner is drawn on the button.
 */
package com.renrira.ssms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.renrira.ssms.common.badge.util.DensityUtils;
import com.renrira.ssms.databinding.ActivityInstituteSelectionBinding;
import com.renrira.ssms.service.AppServiceRepository;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.Util;

public class InstituteSelectionActivity extends AppCompatActivity {

    public static final String ERROR_MSG = "Error Fetching Institution Details.";
    ActivityInstituteSelectionBinding binding;
    AppServiceRepository repository;

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * Without addAccount the task is cleared so this screen becomes the only one in it; with
     * addAccount the existing back stack is kept.
     */
    public static void start(Context context, boolean addAccount) {
        Intent intent = new Intent(context, InstituteSelectionActivity.class);
             intent.putExtra("key_add_account", addAccount);
        if (!addAccount) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInstituteSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        repository = new AppServiceRepository(this);
        binding.confirmButton.setOnClickListener(view -> {
            final String instituteCode  = String.valueOf(binding.instituteInputLayout.getEditText().getText());
            fetchInstituteMeta(instituteCode);
        });
    }

    private boolean isAddInstitute() {
        return getIntent().getBooleanExtra("key_add_account", false);
    }

    private void fetchInstituteMeta(String instituteCode) {
        showProgress();
        // hideProgress runs before either branch so the form is usable again after both success
        // and failure; a null meta is the only failure signal checked here.
        repository.getInstituteMeta(instituteCode, meta -> {
            hideProgress();
            if (meta != null) {
                Util.goToLogin(this, isAddInstitute(), meta);
                // Finishing after starting login keeps the back button from returning to the code
                // entry screen.
                finish();
            } else {
                showErrorMessage();
            }
        });
    }

    private void showProgress() {
        // Disabling both controls stops a second request from being started while one is still
        // pending.
        binding.instituteInputLayout.setEnabled(false);
        binding.confirmButton.setEnabled(false);
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(this);
        circularProgressDrawable.setColorSchemeColors(Colors.getColorAttr(this, R.attr.colorOnPrimary));
        circularProgressDrawable.setStrokeWidth(5f);
        final int size = (int) DensityUtils.dpToPx(20f);
        final int padding = (int) DensityUtils.dpToPx(6f);
        // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
        // current bounds; without them the spinner would have no size.
        circularProgressDrawable.setBounds(0, 0, size, size);
        binding.confirmButton.setCompoundDrawablePadding(padding);
        binding.confirmButton.setCompoundDrawables(circularProgressDrawable, null, null, null);
        circularProgressDrawable.start();
    }

    private void showErrorMessage() {
        Util.showToast(this, ERROR_MSG);
    }

    private void hideProgress() {
        binding.instituteInputLayout.setEnabled(true);
        binding.confirmButton.setEnabled(true);
        // Stops the animation only when the left drawable is the spinner, and then clears all
        // compound drawables from the button.
        if (binding.confirmButton.getCompoundDrawables()[0] instanceof CircularProgressDrawable) {
            ((CircularProgressDrawable) binding.confirmButton.getCompoundDrawables()[0]).stop();
        }
        binding.confirmButton.setCompoundDrawables(null, null, null, null);

    }
}
