/*
 * Checks the mapping from module setting values 1, 2 and 3 to AppCompat light, dark and
 * follow-system modes. It also checks start-up: the module default is stored only if no mode is
 * stored yet, then the stored mode is applied. AppCompatDelegate's default night mode is
 * process-wide, so it is read after each reset.
 */
package com.renrira.ssms.common.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.util.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The day/night mode the app starts in (CustomApplication.onCreate) and keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NightModeFacadeTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void moduleSettingValuesMapToAppCompatModes() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, NightModeFacade.convertToNightModeInt(1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, NightModeFacade.convertToNightModeInt(2));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, NightModeFacade.convertToNightModeInt(3));
    }

    @Test
    public void startUpAppliesTheModuleDefaultOnlyUntilAModeIsStored() {
        // first start: the module's dark default is stored and applied
        PreferencesUtil.saveNightModeIfNeeded(context, NightModeFacade.convertToNightModeInt(2));
        // resetNightModeToPreferences applies the stored mode to AppCompatDelegate, which is where
        // the assertion reads it.
        NightModeFacade.of(context).resetNightModeToPreferences();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // the user picks light; the next start keeps it over the module default
        NightModeFacade.of(context).setNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // setNightMode has already stored light, so this save leaves it in place and the module's
        // dark default no longer wins.
        PreferencesUtil.saveNightModeIfNeeded(context, NightModeFacade.convertToNightModeInt(2));
        NightModeFacade.of(context).resetNightModeToPreferences();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, NightModeFacade.of(context).getNightMode());
    }
}
