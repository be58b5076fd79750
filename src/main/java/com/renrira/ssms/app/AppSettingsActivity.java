/*
 * Builds the settings screen from the cached signed-in user and wires each row to an action.
 * Branch and session choices both go through switchTo, which calls Util.switchUser and, on
 * success, restarts the dashboard and closes this screen. The night-mode dialog maps its positions
 * to NightModeFacade modes through two parallel arrays. Logout asks for confirmation, logs out on
 * the server and drops the user from the cache. It then either opens the login screen or switches
 * to the first remaining cached account.
 */
package com.renrira.ssms.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renrira.ssms.AboutActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.NightModeFacade;
import com.renrira.ssms.databinding.ActivityAppSettingsBinding;
import com.renrira.ssms.model.Branch;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.model.Session;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.AppUpdateHelper;
import com.renrira.ssms.util.Util;

import java.util.List;

/**
 * The app's settings: the signed-in profile, branch and session (where the role may change them),
 * password, notifications, night mode, updates, About, and logout.
 */
public class AppSettingsActivity extends BaseActivity {

    /**
     * Label i names mode i in NIGHT_MODES, so the two arrays must keep the same order and length.
     */
    private static final String[] NIGHT_MODE_LABELS = {"Light", "Dark", "Follow system"};
    private static final int[] NIGHT_MODES = {NightModeFacade.MODULE_LIGHT, NightModeFacade.MODULE_DARK, NightModeFacade.MODULE_FOLLOW_SYSTEM};

    private ActivityAppSettingsBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AppSettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Settings", null, true);

        User user = Util.getUser(this);
        // With no cached user there is nothing to show. Returning here also keeps every listener
        // below from capturing a null user.
        if (user == null) {
            finish();
            return;
        }
        binding.profileRow.textLabel.setText(user.getName());
        binding.profileRow.detailTextLabel.setText(user.getTitle());
        Glide.with(getApplicationContext()).load(user.getPhoto()).placeholder(R.drawable.edu_ic_user).into(binding.profileRow.imageView);
        binding.profileRow.getRoot().setOnClickListener(v -> AppContextHelper.openCurrentUserProfile(this));

        // The row appears only when the role allows a change and there are at least two branches.
        // For example, a user with a single branch never sees it.
        boolean branchChange = AppContextHelper.allowBranchChange(user.getRole()) && user.getBranches() != null && user.getBranches().size() > 1;
        binding.changeBranchRow.setVisibility(branchChange ? View.VISIBLE : View.GONE);
        // The current branch name is shown even when the change row is hidden.
        binding.currentBranchText.setText(user.getBranch() != null ? user.getBranch().getName() : "");
        binding.changeBranchRow.setOnClickListener(v -> chooseBranch(user));

        boolean sessionChange = AppContextHelper.allowSessionChange(user.getRole()) && user.getSessions() != null && user.getSessions().size() > 1;
        binding.changeSessionRow.setVisibility(sessionChange ? View.VISIBLE : View.GONE);
        binding.currentSessionText.setText(user.getSession());
        binding.changeSessionRow.setOnClickListener(v -> chooseSession(user));

        binding.changePasswordRow.setOnClickListener(v -> startActivity(new Intent(this, ChangePasswordActivity.class)));
        binding.notSetting.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())));
        binding.themeSettings.setOnClickListener(v -> chooseNightMode());
        binding.checkForUpdate.setOnClickListener(v -> new AppUpdateHelper(this).checkForUpdate());
        binding.setIP.setVisibility(View.GONE);
        binding.aboutUsRow.setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        binding.logOutRow.setOnClickListener(v -> confirmLogout(user));
    }

    private void chooseBranch(User user) {
        List<Branch> branches = user.getBranches();
        // The names keep the list's order, so the dialog's which index picks the matching branch
        // directly.
        String[] names = branches.stream().map(Branch::getName).toArray(String[]::new);
        // Only the branch key is passed; the session argument stays null.
        new MaterialAlertDialogBuilder(this).setTitle("Change Branch")
                .setItems(names, (dialog, which) -> switchTo(user, branches.get(which).getPk(), null))
                .show();
    }

    private void chooseSession(User user) {
        List<Session> sessions = user.getSessions();
        String[] names = sessions.stream().map(Session::getName).toArray(String[]::new);
        // Here only the session key is passed; the branch argument stays null.
        new MaterialAlertDialogBuilder(this).setTitle("Change Session")
                .setItems(names, (dialog, which) -> switchTo(user, null, sessions.get(which).getPk()))
                .show();
    }

    private void switchTo(User user, Number branchPk, Number sessionPk) {
        showProgress("");
        // Progress is hidden on both outcomes. On failure the screen stays open with a toast.
        Util.switchUser(this, user, branchPk, sessionPk, success -> {
            hideProgress();
            if (success) {
                // The dashboard is started before this screen finishes.
                AppContextHelper.startDashboardActivity(this);
                finish();
            } else {
                Util.showToast(this, "Error switching");
            }
        });
    }

    private void chooseNightMode() {
        NightModeFacade facade = NightModeFacade.of(this);
        // -1 means no item is pre-checked when the stored mode matches none of the three.
        int current = -1;
        for (int i = 0; i < NIGHT_MODES.length; i++) {
            // Each module constant is converted before it is compared with the facade's stored
            // value. For example, if the stored value equals the converted MODULE_DARK, current
            // becomes 1 and "Dark" is checked.
            if (NightModeFacade.convertToNightModeInt(NIGHT_MODES[i]) == facade.getNightMode()) current = i;
        }
        new MaterialAlertDialogBuilder(this).setTitle("Night Mode")
                .setSingleChoiceItems(NIGHT_MODE_LABELS, current, (dialog, which) -> {
                    // A single tap both applies the choice and closes the dialog.
                    dialog.dismiss();
                    facade.setNightMode(NightModeFacade.convertToNightModeInt(NIGHT_MODES[which]));
                })
                .show();
    }

    /**
     * Logs out the current account on its server. Another signed-in account then becomes current;
     * with none left the login screen opens.
     */
    private void confirmLogout(User user) {
        new MaterialAlertDialogBuilder(this).setTitle("Logout")
                .setMessage("Are you sure you want to logout?")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Logout", (dialog, which) -> {
                    showProgress("Logging out");
                    User.logout(this, user, new Callback<CallResponse>() {
                        @Override
                        public void onSuccess(CallResponse response) {
                            hideProgress();
                            // When the response is null or unsuccessful, only the progress is
                            // hidden: the cache is not touched and the screen stays as it was.
                            if (response == null || !response.isSuccess()) return;
                            List<User> others = CacheHelper.getUserList(AppSettingsActivity.this);
                            // Accounts are matched by user key, not object identity. This removes
                            // the one just logged out, so what is left are the other accounts.
                            others.removeIf(u -> u.getUserKey(AppSettingsActivity.this).equals(user.getUserKey(AppSettingsActivity.this)));
                            // The cache entry is removed after the remaining list was read.
                            CacheHelper.removeUserFromCache(AppSettingsActivity.this, user, false);
                            if (others.isEmpty()) {
                                Util.goToLogin(AppSettingsActivity.this, false, user.getInstituteMeta());
                            } else {
                                // Switches to the first remaining cached account, with null branch
                                // and session keys.
                                switchTo(others.get(0), null, null);
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            // A failed logout call only hides the progress, and no message is
                            // shown.
                            hideProgress();
                        }
                    });
                })
                .show();
    }
}
