package com.renrira.ssms.testing;

import java.lang.reflect.Field;

/**
 * Play services keeps the first test's package manager and the manifest's version in statics;
 * Robolectric resets the package manager between tests, so a screen with a map view in a later
 * test would read no version. Tests that open one clear those statics first.
 */
public final class PlayServices {

    private PlayServices() {
    }

    public static void forgetCachedPackageManager() {
        try {
            Class<?> wrappers = Class.forName("com.google.android.gms.common.wrappers.Wrappers");
            Field instance = wrappers.getDeclaredField("zza");
            instance.setAccessible(true);
            Field packageManager = wrappers.getDeclaredField("zzb");
            packageManager.setAccessible(true);
            packageManager.set(instance.get(null), null);
            Field versionRead = Class.forName("com.google.android.gms.common.internal.zzag").getDeclaredField("zzb");
            versionRead.setAccessible(true);
            versionRead.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
