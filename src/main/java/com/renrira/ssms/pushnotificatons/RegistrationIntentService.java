package com.renrira.ssms.pushnotificatons;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.renrira.ssms.util.Util;

/**
 * Registers this device with the server for every cached user (Util.sendRegistrationToServer).
 * No push-messaging service is part of this build, so the device id stands as the device's token.
 */
public class RegistrationIntentService extends JobIntentService {

    private static final int JOB_ID = 1001;

    public static void enqueueWorkFrom(Context context) {
        enqueueWork(context, RegistrationIntentService.class, JOB_ID, new Intent(context, RegistrationIntentService.class));
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Util.sendRegistrationToServer(getApplicationContext(), Util.getDeviceId(getApplicationContext()));
    }
}
