package com.renrira.ssms.pushnotificatons;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Tells the app that notifications of the given types were seen on their screen: it sends the
 * local "<package>.Notification" broadcast that NotificationBadgeUpdateReceiver handles.
 */
public class NotificationHelper {

    public static final String EXTRA_SEEN_TYPES = "seen_notification_types";

    public static void updateNotificationStatus(Context context, String... types) {
        Intent intent = new Intent(context.getPackageName() + ".Notification");
        intent.putExtra(EXTRA_SEEN_TYPES, types);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
