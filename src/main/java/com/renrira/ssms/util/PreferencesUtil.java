package com.renrira.ssms.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;

/**
 * The app's stored preferences: plain strings, objects kept as JSON (the stored users, caches),
 * the chosen night mode and the notification badge count.
 */
public class PreferencesUtil {

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String readString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void writeString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    /** The object stored under the key as JSON, or the default when none is stored. */
    public static <T> T readObject(Class<T> type, Context context, String key, T defaultValue) {
        return readObject((Type) type, context, key, defaultValue);
    }

    public static <T> T readObject(Type type, Context context, String key, T defaultValue) {
        String json = readString(context, key, null);
        if (json == null) return defaultValue;
        T value = Util.convert(json, type);
        return value != null ? value : defaultValue;
    }

    public static void writeObject(Context context, String key, Object value) {
        writeString(context, key, Util.json(value));
    }

    public static void remove(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        getPreferences(context).edit().clear().apply();
    }

    /** The stored night mode (an AppCompatDelegate MODE_NIGHT_* value), or the default if none. */
    public static int readNightMode(Context context, int defaultValue) {
        return getPreferences(context).getInt(Constants.SELECTED_DAY_NIGHT_MODE, defaultValue);
    }

    public static void saveNightMode(Context context, int nightMode) {
        getPreferences(context).edit().putInt(Constants.SELECTED_DAY_NIGHT_MODE, nightMode).apply();
    }

    /** Stores the given night mode only when the user has not chosen one yet. */
    public static void saveNightModeIfNeeded(Context context, int nightMode) {
        if (!getPreferences(context).contains(Constants.SELECTED_DAY_NIGHT_MODE)) {
            saveNightMode(context, nightMode);
        }
    }

    public static int getNotificationBadgeValue(Context context) {
        return getPreferences(context).getInt(Constants.BADGE_COUNT, 0);
    }

    /** A null count (none in the reply) clears the badge. */
    public static void updateNotificationBadgeValue(Context context, Integer badgeCount) {
        getPreferences(context).edit().putInt(Constants.BADGE_COUNT, badgeCount != null ? badgeCount : 0).apply();
    }
}
