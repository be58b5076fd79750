/*
 * Runs the notification list screen and NotificationHelper's read-status call against the
 * "app/notifications" replies. The first test waits for two rows and lays the list out at a fixed
 * 1080 by 1920, so its first child exists. It then checks the first title, the hidden empty-state
 * view and the offset sent. The second test points LocalBroadcastManager's cached context at this
 * test's application, marks two types read, and waits for the badge value the reply stores in
 * preferences.
 */
package com.renrira.ssms.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.pushnotificatons.NotificationHelper;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.util.PreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The notification list from the server, and the badge count the read-receipt reply brings back. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Rule
    public StandInServerRule server = new StandInServerRule("app/notifications");

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theListShowsTheServersNotifications() {
        TestUsers.student(app);
        NotificationListActivity screen = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.notification_rv);
        // Loading is asynchronous; Await polls until the adapter holds the fixture's two
        // notifications.
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.notification_title);
        assertEquals("Fee reminder", title.getText().toString());
        // The view with id not_not_view is gone once rows are shown.
        assertEquals(View.GONE, screen.findViewById(R.id.not_not_view).getVisibility());
        // The first page is asked for from offset 0.
        assertEquals("0", server.server().lastRequest("GET", "/rest/app/notifications").getRequestUrl().queryParameter("offset"));
    }

    @Test
    public void markingReadStoresTheBadgeCountFromTheReply() throws Exception {
        // Robolectric keeps statics between tests: the LocalBroadcastManager singleton still holds the
        // sandbox's first application and would hand that one to the receiver. A new process holds this one.
        Field appContext = LocalBroadcastManager.class.getDeclaredField("mAppContext");
        // The field is private, so reflection must open it before it can be set.
        appContext.setAccessible(true);
        // The singleton is first fetched with this app and then its stored context is replaced, so
        // receivers it serves get this test's application.
        appContext.set(LocalBroadcastManager.getInstance(app), app);
        TestUsers.student(app);
        // The types are sent joined by a comma: "News" and "Fees" arrive as "News,Fees".
        NotificationHelper.updateNotificationStatus(app, "News", "Fees");
        // The badge value 4 comes from the read reply, stored through PreferencesUtil once the
        // call returns.
        Await.until(() -> PreferencesUtil.getNotificationBadgeValue(app) == 4);
        assertEquals("News,Fees", server.server().lastRequest("POST", "/rest/app/notifications/read").getRequestUrl().queryParameter("types"));
    }
}
