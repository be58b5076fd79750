/*
 * Tests how a User reports its institute id, base URL and storage key. The first test signs in
 * through LoginActivity with an institute meta and checks that an unverified answer opens
 * OTPActivity. It also checks that the credentials went as query parameters and that the stored
 * user keeps the chosen institute and base URL. The second test parses a User with no institute
 * data and checks that each institute-dependent getter falls back to the app's string resources.
 */
package com.renrira.ssms.user.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.renrira.ssms.LoginActivity;
import com.renrira.ssms.OTPActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.app.model.InstituteMeta;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.util.Util;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * What a signed-in user answers about its institute, its server and its verification.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTest {

    /**
     * The sign-in request is read back from this rule's server.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule("user/login");

    /**
     * Robolectric's application context, used by both tests for resource strings and the stored
     * user.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void unverifiedSignInIsStoredUnderTheChosenInstituteAndOpensOtp() {
        // The meta's base URL is set to the app's own base_url string so the later check compares
        // against a known value.
        String baseUrl = context.getString(R.string.base_url);
        InstituteMeta meta = new InstituteMeta();
        meta.setId("gv");
        meta.setBaseUrl(baseUrl);
        Intent intent = LoginActivity.getIntent(context, false, meta);

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        TextView instituteName = activity.findViewById(R.id.inst_name);
        // the sign-in button works once the institute is shown
        Await.until(() -> "Green Valley School".contentEquals(instituteName.getText()));
        activity.<EditText>findViewById(R.id.username).setText("asha");
        activity.<EditText>findViewById(R.id.password).setText("secret");
        activity.findViewById(R.id.sign_in_button).performClick();
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity below
        // still finds it.
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(OTPActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        RecordedRequest sent = server.server().lastRequest("GET", "/rest/auth/sign_in");
        assertEquals("asha", sent.getRequestUrl().queryParameter("username"));
        assertEquals("secret", sent.getRequestUrl().queryParameter("password"));

        User stored = Util.getUser(context);
        assertFalse(stored.isVerified());
        assertEquals("gv", stored.getInstituteId(context));
        // The key is USER_, the institute id and the user pk joined by underscores: USER_ + gv + _
        // + 42.
        assertEquals("USER_gv_42", stored.getUserKey(context));
        // The stored user carries the base URL from the chosen meta, and getBaseUrl returns that
        // value.
        assertTrue(stored.hasBaseUrlInInstitute());
        assertEquals(baseUrl, stored.getBaseUrl(context));
    }

    @Test
    public void userWithoutInstituteMetaFallsBackToTheAppsInstituteAndServer() {
        // The JSON has no institute fields, so each institute-dependent getter has to fall back.
        User user = new Gson().fromJson("{\"user_pk\": 7, \"role\": \"Staff\", \"token\": \"t\", \"verified\": true}", User.class);

        assertFalse(user.hasBaseUrlInInstitute());
        assertEquals(context.getString(R.string.institute_id), user.getInstituteId(context));
        assertEquals(context.getString(R.string.base_url), user.getBaseUrl(context));
        // Same key shape as above, built from the app's institute_id string and pk 7.
        assertEquals("USER_" + context.getString(R.string.institute_id) + "_7", user.getUserKey(context));
    }
}
