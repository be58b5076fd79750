package com.renrira.ssms.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Checks whether a newer version of the app is published and prompts for it.
 * <p>
 * The store's in-app update service is not part of this build and neither the app's server
 * (AppService) nor the stored user tells the latest version, so a check finds no update and
 * prompts nothing. The mandatory and legacy-flow settings and the cancel handler are kept for a
 * check that has such a source.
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

    /** Looks for a newer version; with no source of the latest version there is nothing to offer. */
    public void checkForUpdate() {
    }

    public void onResume() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroy() {
        onAppUpdateCancel = null;
    }
}
