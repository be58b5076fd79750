/*
 * Static helper that reports whether an object reference is non-null.
 */
package com.renrira.ssms.common.util;

public final class ObjectsUtil {

    private ObjectsUtil() {
    }

    public static boolean nonNull(Object object) {
        return object != null;
    }
}
