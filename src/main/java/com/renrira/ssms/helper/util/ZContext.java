package com.renrira.ssms.helper.util;

import android.content.Intent;

/** A screen (activity or fragment) that an adapter can start another screen from for a result. */
public interface ZContext {
    void startActivityForResult(Intent intent, int requestCode);
}
