package com.renrira.ssms.common.badge.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Converts between dp and pixels with the device's display density, and works out how many
 * columns of a given width fit on the screen.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float pxToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Columns of columnWidthDp that fit in a screen screenWidthDp wide, after the outer margin and
     * the spacing between columns; at least one.
     */
    public static int calculateColumnsInGrid(float screenWidthDp, float columnWidthDp, float marginDp, float spacingDp) {
        float available = screenWidthDp - 2 * marginDp + spacingDp;
        int columns = (int) (available / (columnWidthDp + spacingDp));
        return Math.max(columns, 1);
    }

    public static int calculateColumnsInDeviceScreen(float columnWidthDp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthDp = metrics.widthPixels / metrics.density;
        return calculateColumnsInGrid(screenWidthDp, columnWidthDp, 0f, 0f);
    }
}
