package com.renrira.ssms.service;

import android.os.Handler;
import android.os.Looper;

/**
 * Marks a repository test double that answers with built-in sample data instead of the server.
 * The answer is delivered on the main thread after a delay, as a network reply would be.
 */
public interface FakeRepository {

    long DEFAULT_FAKE_DELAY = 1000;

    default void afterFakeCall(Runnable runnable) {
        afterFakeCall(runnable, DEFAULT_FAKE_DELAY);
    }

    default void afterFakeCall(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
