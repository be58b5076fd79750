package com.renrira.ssms.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.PreferencesUtil;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Handles the local "<package>.Notification" broadcast: stores the badge count it carries (if any)
 * and shows the stored count on the launcher icon.
 */
public class NotificationBadgeUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(Constants.BADGE_COUNT)) {
            PreferencesUtil.updateNotificationBadgeValue(context, intent.getIntExtra(Constants.BADGE_COUNT, 0));
        }
        ShortcutBadger.applyCount(context, PreferencesUtil.getNotificationBadgeValue(context));
    }
}
