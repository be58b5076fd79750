package com.renrira.ssms.common.util;

import android.os.Build;

public final class SdkUtil {

    private SdkUtil() {
    }

    /** True when the device runs the given API level or a later one. */
    public static boolean isVersion(int versionCode) {
        return Build.VERSION.SDK_INT >= versionCode;
    }
}
