package com.renrira.ssms.util;

import android.content.Context;
import android.widget.Toast;

/** The plain text toast used from Android 12 on, where toasts with custom views are no longer shown. */
public final class ZToast {

    private ZToast() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
