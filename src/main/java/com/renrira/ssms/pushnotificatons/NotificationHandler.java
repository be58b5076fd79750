package com.renrira.ssms.pushnotificatons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.user.model.User;

import java.util.Map;

/**
 * Turns a notification into what opening it does, through the role's notification routing
 * (AppContextHelper.getNotificationTargetMenu): null when the user lacks the menu, an Intent for
 * the menu's screen with the payload as extras, or the menu itself (unknown type or no screen),
 * which the callers show as an info dialog.
 */
public class NotificationHandler {

    public static final String KEY_NOTIFICATION_TYPE = "notification_type";

    public static Object getNewIntent(Context context, User user, String notificationType, Map<String, String> data) {
        if (user == null) return null;
        Menu menu = AppContextHelper.getNotificationTargetMenu(context, user, notificationType, data);
        if (menu == null) return null;
        if (menu == Menu.UNKNOWN || menu.getAppMenu() == null || menu.getAppMenu().getTargetActivityClass() == null) {
            return menu;
        }
        Intent intent = new Intent(context, menu.getAppMenu().getTargetActivityClass());
        intent.putExtra(KEY_NOTIFICATION_TYPE, notificationType);
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        return intent;
    }

    /** The type of the notification that opened this screen, or null. */
    public static String getNotificationTypeFrom(Activity activity) {
        return activity.getIntent() == null ? null : activity.getIntent().getStringExtra(KEY_NOTIFICATION_TYPE);
    }
}
