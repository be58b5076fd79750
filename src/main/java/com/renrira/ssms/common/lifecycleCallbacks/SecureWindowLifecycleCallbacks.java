package com.renrira.ssms.common.lifecycleCallbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.app.helper.AppContextHelper;

/**
 * Marks the window of every activity as secure, so its content cannot be captured in screenshots
 * or shown on non-secure displays, when the signed-in user's module settings restrict screen
 * capture.
 */
public class SecureWindowLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public void registerTo(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (AppContextHelper.isRestrictScreenCaptureFromModuleSettings(activity)) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
