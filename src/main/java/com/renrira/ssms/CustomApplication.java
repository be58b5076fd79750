/*
 * Sets up process-wide state when the app starts. It first chooses the API base URL, then resolves
 * the night mode and stores and applies it, then installs the secure-window activity callbacks and
 * a local receiver for notification badge updates. The base URL comes first, so it is set before
 * any activity starts. setupFirebase and initialiseFBCrashlytics are not called from onCreate.
 */
package com.renrira.ssms;

import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.common.lifecycleCallbacks.SecureWindowLifecycleCallbacks;
import com.renrira.ssms.common.util.NightModeFacade;
import com.renrira.ssms.receivers.NotificationBadgeUpdateReceiver;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.PreferencesUtil;
import com.renrira.ssms.util.Util;

public class CustomApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        configureBaseUrl();

        // 0 means the module settings don't define a night mode; fall back to the resource default
        int moduleNightModeInt = AppContextHelper.getNightModeFromModuleSettings(this);
        if (moduleNightModeInt == 0) {
            moduleNightModeInt = getResources().getInteger(R.integer.night_mode);
        }
        // The raw module or resource value is converted before saving. resetNightModeToPreferences
        // reads the stored preference back, so it must run after this save.
        PreferencesUtil.saveNightModeIfNeeded(this, NightModeFacade.convertToNightModeInt(moduleNightModeInt));
        NightModeFacade.of(this).resetNightModeToPreferences();

        // Registered on the application, so the callbacks cover each activity started from here
        // on.
        new SecureWindowLifecycleCallbacks().registerTo(this);
        // Listens only for local broadcasts with the action "<package>.Notification", for example
        // "com.renrira.eduCare.exampleschool.Notification".
        LocalBroadcastManager.getInstance(this).registerReceiver(new NotificationBadgeUpdateReceiver(), new IntentFilter(getPackageName() + ".Notification"));
    }

    /**
     * Only obtains the FirebaseAnalytics instance; callers must invoke this themselves.
     */
    public final void setupFirebase() {
        FirebaseAnalytics.getInstance(this);
    }

    public void initialiseFBCrashlytics(boolean enable) {
    }

    private void configureBaseUrl() {
        configureBaseUrl(false);
    }

    /**
     * Starts from the base_url resource. It switches to the base URL from the stored user's
     * institute data only when the app asks for an institute id and Util reports that the user
     * holds a base URL. Whichever value wins is handed to Util.setBaseUrl.
     */
    private void configureBaseUrl(boolean baseUrlChanged) {
        boolean askInstituteId = Util.isAskForInstituteId(this);
        String baseUrl = getString(R.string.base_url);

        if (askInstituteId && Util.hasBaseUrlInUser(this)) {
            User user = Util.getUser(this);
            baseUrl = user.getInstituteMeta().getBaseUrl();
        }
        Util.setBaseUrl(baseUrl);
    }
}
