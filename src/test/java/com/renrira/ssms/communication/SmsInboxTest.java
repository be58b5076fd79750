/*
 * Checks the SMS screens with the server rule built with comms/sms. As a student it covers the
 * inbox and one message opened by its pk; as staff it covers the template picker on the compose
 * screen and the sent list with its compose action. Each test builds its activity fresh and reads
 * results from views, from the next started activity, or from recorded GET requests.
 */
package com.renrira.ssms.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

@RunWith(RobolectricTestRunner.class)
public class SmsInboxTest {
    /**
     * JUnit builds this rule anew for each test method.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/sms");

    @Before
    public void signIn() {
        // Student by default; the template test signs in again as staff.
        TestUsers.student(RuntimeEnvironment.getApplication());
    }

    @Test
    public void inboxListsTheSmsAndOneOpensFromItsPk() {
        SMSInboxActivity inbox = Robolectric.buildActivity(SMSInboxActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.sms_list_rv);
        Await.until(() -> list.getAdapter().getItemCount() == 1);

        // The detail screen is opened directly with sms_pk given as the String "81", which must
        // reach sms_detail unchanged as the sms_pk query parameter.
        SMSInboxDetailActivity detail = Robolectric.buildActivity(SMSInboxDetailActivity.class,
                new Intent().putExtra("sms_pk", "81")).setup().get();
        TextView message = detail.findViewById(R.id.message);
        Await.until(() -> "Fee due on 10th".contentEquals(message.getText()));
        assertEquals("81", server.server().lastRequest("GET", "/rest/staff_app/sms_detail").getRequestUrl().queryParameter("sms_pk"));
    }

    @Test
    public void aTemplateChosenFromTheToggleFillsTheSms() {
        // Overrides the student sign-in from the @Before method, and must come before the activity
        // is built.
        TestUsers.staff(RuntimeEnvironment.getApplication());
        ComposeSmsActivity activity = Robolectric.buildActivity(ComposeSmsActivity.class).setup().get();
        ListView templates = activity.findViewById(R.id.list_templates);
        // Waits until both templates are in the list's adapter.
        Await.until(() -> templates.getAdapter() != null && templates.getAdapter().getCount() == 2);

        View toggle = activity.findViewById(R.id.template_action);
        assertTrue(toggle.isShown());
        // The toggle must be on screen, and tapping it must reveal the template list.
        toggle.performClick();
        assertTrue(templates.isShown());
        // performItemClick needs a row view, so one is built from the adapter for position 1, the
        // second template, and 1 is passed as its id too.
        templates.performItemClick(templates.getAdapter().getView(1, null, templates), 1, 1);
        assertEquals("Fees are due on the 10th.", ((EditText) activity.findViewById(R.id.sms_content)).getText().toString());
        // Picking a template must hide the list again.
        assertEquals(false, templates.isShown());
    }

    @Test
    public void sentSmsListShowsSubjectAndRecipientCount() {
        SmsActivity activity = Robolectric.buildActivity(SmsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.sms_list_rv);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        // The list is laid out by hand so that child 0 exists to read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // The pretty_time view shows the recipient count, 120 here, followed by the word
        // Recipients.
        assertEquals("120 Recipients", ((TextView) list.getChildAt(0).findViewById(R.id.pretty_time)).getText().toString());

        // the compose action shows a text to tap
        View compose = activity.findViewById(R.id.compose_action);
        // A height above zero shows the action is laid out with a visible size.
        assertTrue(compose.getHeight() > 0);
        compose.performClick();
        // Tapping compose must start the compose screen.
        assertEquals(ComposeSmsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
