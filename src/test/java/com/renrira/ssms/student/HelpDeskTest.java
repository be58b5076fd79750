package com.renrira.ssms.student;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpDeskTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/helpdesk");

    @Test
    public void theHelpDeskPageIsShown() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        HelpDeskActivity activity = Robolectric.buildActivity(HelpDeskActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        // The shadow records the last loadDataWithBaseURL call; the wait polls until one has been
        // made.
        Await.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("0171-2222222"));
    }
}
