package com.renrira.ssms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.renrira.ssms.model.Student360View;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.PreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AppServiceRepositoryTest {

    @Rule
    public StandInServerRule server = new StandInServerRule("service/app_service");

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // The token "tok-7" stored here is the value the first test expects back in the request's
        // __token__ parameter.
        User user = new Gson().fromJson("{\"user_pk\":7,\"token\":\"tok-7\"}", User.class);
        PreferencesUtil.writeObject(context, "user_7", user);
        // Points the current-user key at the "user_7" entry written just above.
        PreferencesUtil.writeString(context, "_current_user_key_", "user_7");
    }

    @Test
    public void stationsMapsTheReplyAndSendsTheUsersToken() {
        AtomicReference<List<UniqueObject>> stations = new AtomicReference<>();
        new AppServiceRepository(context).stations(stations::set);
        // The repository answers through a callback, so the test polls until the list has been set
        // before it asserts anything.
        Await.until(() -> stations.get() != null);

        assertEquals(2, stations.get().size());
        assertEquals("North Gate", stations.get().get(1).getName());
        RecordedRequest sent = server.server().lastRequest("GET", "/rest/app/stations");
        assertEquals("tok-7", sent.getRequestUrl().queryParameter("__token__"));
        assertEquals("mobile", sent.getRequestUrl().queryParameter("__platform__"));
    }

    @Test
    public void failedCallGivesNullAndShowsTheStatus() {
        // A separate flag is needed because the expected value is null, so profile.get() != null
        // could not tell that the callback has run.
        AtomicBoolean answered = new AtomicBoolean();
        AtomicReference<Student360View> profile = new AtomicReference<>();
        new AppServiceRepository(context).getStudent360Profile(3L, value -> {
            profile.set(value);
            answered.set(true);
        });
        Await.until(answered::get);

        assertNull(profile.get());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("500"));
    }
}
