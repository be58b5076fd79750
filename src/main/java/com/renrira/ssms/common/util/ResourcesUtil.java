package com.renrira.ssms.common.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads values of theme attributes.
 */
public final class ResourcesUtil {

    private ResourcesUtil() {
    }

    /** The resource id the theme attribute points at, or 0 when it holds none. */
    public static int getResource(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true))
            return typedValue.resourceId;
        return 0;
    }

    /** The theme attribute's dimension in pixels, or defaultValue when the theme has none. */
    public static float getDimension(Context context, int attr, float defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)
                && typedValue.type == TypedValue.TYPE_DIMENSION)
            return typedValue.getDimension(context.getResources().getDisplayMetrics());
        return defaultValue;
    }
}
