/*
 * Runs the start-up gate: it asks for runtime permissions, then routes the user to institute
 * selection, login, OTP verification or the dashboard. onCreate reads the institute flag and
 * either launches the permission request or calls executeSplash directly. The permission callback
 * calls executeSplash only if every permission was granted; otherwise it closes the screen.
 * executeSplash either opens institute selection or fetches the institute, and a non-null
 * institute leads to routing by the stored user.
 */
package com.renrira.ssms;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renrira.ssms.Interfaces.BaseIProgressIndicator;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.Institute;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.Arrays;

public class SplashScreenActivity extends AppCompatActivity implements BaseIProgressIndicator {

    /**
     * The static block below replaces this list by SDK level. Before Android 11 the list has four
     * permissions, including storage write. From Android 11 the write permission is dropped, and
     * from Android 13 the storage reads give way to the three media read permissions. The Android
     * 13 check runs last, so it wins on devices that meet both checks.
     */
    public static String[] REQUIRED_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    public static final String MSG_PERMISSION_ACCESS = "Please give proper permissions to access application.";

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            REQUIRED_PERMISSIONS = new String[]{Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            REQUIRED_PERMISSIONS = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA
            };
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            permissions -> {
                // Only the granted values are kept, not which permission each one belongs to.
                Boolean[] result = permissions.values().toArray(new Boolean[0]);
                onPermissionResult(result);
            });

    private boolean shouldAskForInstitute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Read once here and used later by executeSplash, which may run only after the permission
        // dialog returns.
        this.shouldAskForInstitute = Util.isAskForInstituteId(this);

        Util.maintainBackwardCompatibility(
                this,
                AppContextHelper.getInstituteId(this)
        );

        if (!isPermissionsGranted(REQUIRED_PERMISSIONS)) {
            permissionLauncher.launch(REQUIRED_PERMISSIONS);
        } else {
            executeSplash();
        }
    }

    private void onPermissionResult(Boolean[] result) {
        // allMatch on an empty array returns true, so a result with no entries counts as fully
        // granted. Any single denial shows the toast and closes the screen.
        boolean allAccepted = Arrays.stream(result).allMatch(granted -> granted);

        if (allAccepted) {
            executeSplash();
        } else {
            Util.showToast(SplashScreenActivity.this, MSG_PERMISSION_ACCESS);
            finish();
        }
    }

    private boolean isPermissionsGranted(String... permissions) {
        return Arrays.stream(permissions)
                .allMatch(this::isPermissionGranted);
    }

    private boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void executeSplash() {
        // Institute selection is needed only when asking is enabled and the stored user has no
        // base URL yet. In every other case the institute is fetched.
        if (this.shouldAskForInstitute && !Util.hasBaseUrlInUser(this)) {
            InstituteSelectionActivity.start(SplashScreenActivity.this);
        } else {
            fetchInstitute();
        }
    }

    private void fetchInstitute() {
        Institute.fetch(this, new Callback<Institute>() {
            @Override
            public void onSuccess(Institute institute) {
                // A null institute shows an error dialog and leaves the splash open, while a
                // failed fetch closes the screen without a message.
                if (institute != null) {
                    saveAndLoadData(institute);
                } else {
                    showErrorDialog("Empty Institute");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                finish();
            }
        });
    }

    private void saveAndLoadData(Institute institute) {
        User user = Util.getUser(this);

        // The fetched institute is not used further here; routing depends only on whether a user
        // is stored.
        if (user != null) {
            loadApplicationDataFor(this, user);
        } else {
            Util.goToLogin(this);
        }
    }

    private void showErrorDialog(String msg) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setIconAttribute(android.R.attr.alertDialogIcon)
                .setTitle("Error")
                .setMessage(msg)
                .show();
    }

    private void loadApplicationDataFor(Context context, User user) {
        // Unverified users go to OTP entry. Verified users are switched in first, and the
        // dashboard opens only from switchUser's callback, after which the splash finishes.
        if (!user.isVerified()) {
            OTPActivity.start(SplashScreenActivity.this);
            finish();
        } else {
            SplashScreenActivity thisActivity = SplashScreenActivity.this;

            Util.switchUser(thisActivity, user, result -> {
                AppContextHelper.startDashboardActivity(thisActivity);
                thisActivity.finish();
            });
        }
    }

    /**
     * Both progress calls required by BaseIProgressIndicator route to a private method that does
     * nothing, so the splash shows no indicator.
     */
    @Override
    public void showProgress(String msg) {
        this.showProgress(true);
    }

    private void showProgress(boolean show) {
        // ignore.
    }

    @Override
    public void hideProgress() {
        this.showProgress(false);
    }
}
