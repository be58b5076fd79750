/*
 * Fills the new calendar event form as staff. An empty title is refused with the required-field
 * error and no request is sent. Next the test sets a title, picks the first type in the picker
 * dialog and sets a class returned from the class list, then saves. tapText reaches the class and
 * department pickers by climbing to the nearest clickable parent, and receiveResult delivers the
 * picked classes. The sent eventData JSON is checked for the title, type key and class keys, and
 * the activity's result for RESULT_OK.
 */
package com.renrira.ssms.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.helper.AllClassesActivity;
import com.renrira.ssms.helper.AllDepartmentsActivity;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AddEventTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/events");

    @Before
    public void signIn() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anEventNeedsATitleAndATypeThenIsSent() {
        AddNewCalenderEventActivity activity = Robolectric.buildActivity(AddNewCalenderEventActivity.class).setup().get();
        TextInputLayout title = activity.findViewById(R.id.event_title_input);

        // clickMenuItem sends the menu_check selection to the activity without needing a menu
        // view.
        shadowOf(activity).clickMenuItem(R.id.menu_check);
        assertEquals(activity.getString(R.string.error_field_required), String.valueOf(title.getError()));
        assertNull(server.server().lastRequest("POST", "/rest/staff_app/add_new_event"));

        title.getEditText().setText("Winter Break");
        activity.findViewById(R.id.event_type_value).performClick();
        // The type dialog may appear only after a load, so the wait checks that it is an
        // AlertDialog before casting.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);

        // a tap on "All Classes" opens the class list; the class picked there is sent
        tapText(activity.findViewById(R.id.classes_option_value));
        // Only the intent of the started-for-result record is needed; receiveResult uses it to
        // route the reply back.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AllClassesActivity.class.getName(), pick.getComponent().getClassName());
        ClassSection picked = new ClassSection();
        picked.setPk(7);
        picked.setName("5 A");
        // Delivers the picked list as the class list's result. The single class with key 7 must
        // show as "5 A" and later go out as [7].
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("classes", new ArrayList<>(Collections.singletonList(picked))));
        assertEquals("5 A", ((TextView) activity.findViewById(R.id.classes_option_value)).getText().toString());
        // The departments picker is only checked to start; no result is delivered to it.
        tapText(activity.findViewById(R.id.departments_option_value));
        assertEquals(AllDepartmentsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        shadowOf(activity).clickMenuItem(R.id.menu_check);
        // The save finishes in the background, so the request is read after the activity finishes.
        Await.until(activity::isFinishing);

        RecordedRequest sent = server.server().lastRequest("POST", "/rest/staff_app/add_new_event");
        String eventData = sent.getRequestUrl().queryParameter("eventData");
        assertTrue(eventData.contains("\"title\":\"Winter Break\""));
        assertTrue(eventData.contains("\"event_type_pk\":1"));
        assertTrue(eventData.contains("\"classes\":[7]"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** Taps a text as a user does: the tap goes to the view around it that takes taps. */
    private static void tapText(View text) {
        View tapped = text;
        while (!tapped.isClickable()) tapped = (View) tapped.getParent();
        tapped.performClick();
    }
}
