package com.renrira.ssms.testing;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renrira.ssms.app.helper.InMemoryCacheHelper;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric starts each test with a new application but keeps the classes' statics; a device
 * starts a new process empty. This empties the app's in-memory cache as a new process would.
 */
public final class FreshProcess {

    private FreshProcess() {
    }

    public static void clearInMemoryCache() {
        try {
            Field cache = InMemoryCacheHelper.class.getDeclaredField("cache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(InMemoryCacheHelper.get())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Drops the receivers that activities of earlier tests left registered (those activities are
     * never destroyed), as a new process would, so a broadcast reaches only this test's screens.
     */
    public static void clearLocalBroadcasts() {
        try {
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
