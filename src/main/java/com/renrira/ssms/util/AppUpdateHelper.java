package com.renrira.ssms.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.renrira.ssms.BuildConfig;
import com.renrira.ssms.app.dialog.DialogAppVersionWarningUtils;
import com.renrira.ssms.user.model.User;

/**
 * Checks whether a newer version of the app is published and prompts for it. The store's in-app
 * update service is not part of this build, so the latest version is the one the server gives the
 * signed-in user; another one opens the app-version warning, without its skip button when the
 * server makes the update mandatory.
 */
public class AppUpdateHelper {

    private final Activity activity;
    private boolean useLegacyUpdateFlow;
    private Runnable onAppUpdateCancel;

    public AppUpdateHelper(Activity activity) {
        this.activity = activity;
    }

    public AppUpdateHelper setUseLegacyUpdateFlow(boolean useLegacyUpdateFlow) {
        this.useLegacyUpdateFlow = useLegacyUpdateFlow;
        return this;
    }

    /** Runs when the user skips an offered update (null: nothing runs). */
    public AppUpdateHelper setOnAppUpdateCancel(Runnable onAppUpdateCancel) {
        this.onAppUpdateCancel = onAppUpdateCancel;
        return this;
    }

    /** Prompts when the signed-in user's server names a latest version other than this one. */
    public void checkForUpdate() {
        User user = Util.getUser(activity);
        if (user == null || TextUtils.isEmpty(user.getLatestAppVersion())
                || user.getLatestAppVersion().equals(BuildConfig.VERSION_NAME)) {
            return;
        }
        new DialogAppVersionWarningUtils(activity, user.isMandatoryAppUpdate()).showDialog(user.getLatestAppVersion(), () -> {
            if (onAppUpdateCancel != null) onAppUpdateCancel.run();
        });
    }

    public void onResume() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroy() {
        onAppUpdateCancel = null;
    }
}
