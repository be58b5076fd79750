package com.renrira.ssms.helper.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;

/** Resolves a text-appearance theme attribute (e.g. textAppearanceSubtitle2) to its style. */
public class TypeAppearance {

    @StyleRes
    public static int get(Context context, @AttrRes int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }
}
