package com.renrira.ssms.common.util;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The parameters a menu entry passed to the screen it opened, read from the intent's extras.
 */
public class MenuParameters {

    private final Bundle extras;

    private MenuParameters(Bundle extras) {
        this.extras = extras;
    }

    /** Null when the activity was started without extras. */
    @Nullable
    public static MenuParameters extractFrom(Activity activity) {
        if (activity.getIntent() == null || activity.getIntent().getExtras() == null)
            return null;
        return new MenuParameters(activity.getIntent().getExtras());
    }

    /** The value as an Integer (from a number or a numeric string), or null. */
    @Nullable
    public Integer getInteger(String key) {
        Object value = extras.get(key);
        if (value instanceof Number)
            return ((Number) value).intValue();
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
