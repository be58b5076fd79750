package com.renrira.ssms.common.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.renrira.ssms.util.PreferencesUtil;

/**
 * Applies the app's day/night mode and keeps the choice in the preferences.
 */
public final class NightModeFacade {

    /** Values of the module settings and of R.integer.night_mode. */
    public static final int MODULE_LIGHT = 1;
    public static final int MODULE_DARK = 2;
    public static final int MODULE_FOLLOW_SYSTEM = 3;

    private final Context context;

    private NightModeFacade(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static NightModeFacade of(Context context) {
        return new NightModeFacade(context);
    }

    /** Maps a module-settings night mode to an AppCompatDelegate mode. */
    public static int convertToNightModeInt(int moduleNightMode) {
        switch (moduleNightMode) {
            case MODULE_LIGHT:
                return AppCompatDelegate.MODE_NIGHT_NO;
            case MODULE_DARK:
                return AppCompatDelegate.MODE_NIGHT_YES;
            default:
                return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
    }

    /** The stored mode, following the system when none is stored. */
    public int getNightMode() {
        return PreferencesUtil.readNightMode(context, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Stores the mode and applies it. */
    public void setNightMode(int nightMode) {
        PreferencesUtil.saveNightMode(context, nightMode);
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    /** Applies the stored mode. */
    public void resetNightModeToPreferences() {
        AppCompatDelegate.setDefaultNightMode(getNightMode());
    }
}
