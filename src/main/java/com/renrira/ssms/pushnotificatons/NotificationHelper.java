/*
 * Asks the server to mark the given notification types read for the signed-in user. On success it
 * turns the reply into a local broadcast. The call goes through ServiceLoader's AppService and is
 * queued, so the reply comes back later in a CallbackHandlerImpl subclass. Only success does
 * anything; both failure paths leave the stored badge as it was.
 */
package com.renrira.ssms.pushnotificatons;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.Util;

import retrofit2.Response;

/**
 * Marks the notifications of the given types as read once their screen has been seen. The server
 * answers with the user's unread count ("badge"), which goes to NotificationBadgeUpdateReceiver
 * through the local "<package>.Notification" broadcast.
 */
public class NotificationHelper {

    public static void updateNotificationStatus(Context context, String... types) {
        User user = Util.getUser(context);
        // With no signed-in user, or a call with no types (an empty varargs array), nothing is
        // sent.
        if (user == null || types == null || types.length == 0) return;
        // The callback runs later, so it keeps the application context rather than the calling
        // screen.
        Context appContext = context.getApplicationContext();
        // The types go as one comma-separated value; for example ("a", "b") is sent as "a,b".
        ServiceLoader.createService(AppService.class)
                .markNotificationsRead("mobile", user.getToken(), String.join(",", types))
                .enqueue(new CallbackHandlerImpl<JsonObject>(appContext, false, false, JsonObject.class) {
                    @Override
                    protected void success(JsonObject result) {
                        Intent intent = new Intent(appContext.getPackageName() + ".Notification");
                        // The broadcast is sent even without a "badge" key; the receiver then only
                        // reapplies the count it already stored.
                        if (result != null && result.has("badge")) {
                            intent.putExtra(Constants.BADGE_COUNT, result.get("badge").getAsInt());
                        }
                        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
                    }

                    @Override
                    protected void failure(Throwable t) {
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                    }
                });
    }
}
