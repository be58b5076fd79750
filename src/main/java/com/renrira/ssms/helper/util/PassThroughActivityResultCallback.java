package com.renrira.ssms.helper.util;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * When the started screen finishes with RESULT_OK, this activity finishes too, passing the same
 * result (and data) back to whoever started it. Other results leave it open.
 */
public class PassThroughActivityResultCallback implements ActivityResultCallback<ActivityResult> {

    private final Activity activity;

    public PassThroughActivityResultCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(result.getResultCode(), result.getData());
            activity.finish();
        }
    }
}
