package com.renrira.ssms.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/**
 * A finger on a shown view: the tap goes to the nearest view up the tree that takes clicks (a
 * clickable one, as a view with a click listener is), as on a device. Fails when the view is not
 * shown or nothing under the finger takes the tap.
 */
public final class Tap {

    private Tap() {
    }

    public static void on(View view) {
        if (!view.isShown()) throw new AssertionError("not shown: " + view);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("nothing takes a tap on " + view);
    }
}
