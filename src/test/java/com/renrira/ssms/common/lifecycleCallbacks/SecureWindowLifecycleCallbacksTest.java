package com.renrira.ssms.common.lifecycleCallbacks;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every screen of the app is a secure window (no screenshots or screen recording). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SecureWindowLifecycleCallbacksTest {

    @Test
    public void activitiesCreatedAfterRegistrationHaveFlagSecure() {
        new SecureWindowLifecycleCallbacks().registerTo(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }
}
