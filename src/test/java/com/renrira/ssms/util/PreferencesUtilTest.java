/*
 * Tests the shared-preference helpers. A user object is stored under its own key and found through
 * the current-user key. A module's night mode is saved only when no mode is stored yet. The badge
 * count holds the last value given and returns to zero after null.
 */
package com.renrira.ssms.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.renrira.ssms.user.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedUserIsReadBackThroughItsKey() {
        // Nothing is stored yet, so no user is found.
        assertNull(Util.getUser(context));

        User user = new Gson().fromJson("{\"user_pk\":42,\"token\":\"tok-42\"}", User.class);
        PreferencesUtil.writeObject(context, "user_42", user);
        // getUser finds the user through the key stored under _current_user_key_.
        PreferencesUtil.writeString(context, "_current_user_key_", "user_42");

        User stored = Util.getUser(context);
        assertEquals("tok-42", stored.getToken());
        assertEquals(42L, stored.getUser_pk());

        // Removing the object while the pointer key remains makes getUser return null.
        PreferencesUtil.remove(context, "user_42");
        assertNull(Util.getUser(context));
    }

    @Test
    public void moduleNightModeIsStoredOnlyWhenTheUserChoseNone() {
        // The app's start already stored the module's mode; begin as a user who chose none.
        PreferencesUtil.remove(context, Constants.SELECTED_DAY_NIGHT_MODE);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                PreferencesUtil.readNightMode(context, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));

        // With no stored mode, the offered module mode is saved.
        PreferencesUtil.saveNightModeIfNeeded(context, AppCompatDelegate.MODE_NIGHT_YES);
        // A default of -1 shows that the value read came from storage, not from the fallback.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PreferencesUtil.readNightMode(context, -1));

        PreferencesUtil.saveNightMode(context, AppCompatDelegate.MODE_NIGHT_NO);
        // Once a user choice is stored, saveNightModeIfNeeded leaves it: NO stays after YES is
        // offered.
        PreferencesUtil.saveNightModeIfNeeded(context, AppCompatDelegate.MODE_NIGHT_YES);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, PreferencesUtil.readNightMode(context, -1));
    }

    @Test
    public void badgeCountFollowsTheLastDashboardAndClearsWithoutOne() {
        assertEquals(0, PreferencesUtil.getNotificationBadgeValue(context));
        PreferencesUtil.updateNotificationBadgeValue(context, 7);
        assertEquals(7, PreferencesUtil.getNotificationBadgeValue(context));
        // null clears the badge, which then reads back as 0.
        PreferencesUtil.updateNotificationBadgeValue(context, null);
        assertEquals(0, PreferencesUtil.getNotificationBadgeValue(context));
    }
}
