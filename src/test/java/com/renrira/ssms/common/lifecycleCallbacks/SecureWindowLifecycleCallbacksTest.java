/*
 * Caches staff module settings with restrict_screen_capture on or off, builds a plain framework
 * Activity and reads whether its window carries FLAG_SECURE. The plain Activity does not set the
 * flag itself, so any change has to come from app-wide behaviour reacting to the cached settings.
 * That is why the settings are cached before the activity is built.
 */
package com.renrira.ssms.common.lifecycleCallbacks;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.WindowManager;

import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.staff.StaffAppSetting;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens are secure windows (no screenshots) only when the user's settings restrict capture. */
@RunWith(RobolectricTestRunner.class)
public class SecureWindowLifecycleCallbacksTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private int secureFlagWith(boolean restrict) {
        User user = TestUsers.staff(app);
        StaffAppSetting settings = Util.convert("{\"staff_settings\":{\"restrict_screen_capture\":" + restrict + "}}", StaffAppSetting.class);
        AppContextHelper.cacheModuleSettings(app, user.getInstituteId(app), user.getRole(), settings);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Masking with FLAG_SECURE leaves either the flag's value or 0, which the two tests
        // compare against.
        return activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE;
    }

    @Test
    public void restrictedCaptureMakesWindowsSecure() {
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, secureFlagWith(true));
    }

    @Test
    public void otherwiseWindowsStayOpenToCapture() {
        assertEquals(0, secureFlagWith(false));
    }
}
