package com.renrira.ssms.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Remembers the activity in the foreground (set in onResume, cleared in onPause). */
public enum AppInfo {
    INSTANCE;

    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
