/*
 * Exercises the circular screens: the staff list and its page size, composing a circular with an
 * SMS send option, dropping staff categories once the audience turns to students only, and the
 * detail view with its attachments. Each composing test fills the title, picks a publish date,
 * sends through the send menu item and waits for the activity to finish. It then runs substring
 * checks on the JSON body of the recorded upload POST.
 */
package com.renrira.ssms.circulars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.circulars.adapters.CircularListAdapter;
import com.renrira.ssms.helper.AllDepartmentCategoriesActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CircularsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/circulars");

    @Test
    public void staffCircularListShowsTheCircularsOfThePage() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StaffCircularActivity activity = Robolectric.buildActivity(StaffCircularActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.circular_list_rv);
        CircularListAdapter adapter = (CircularListAdapter) list.getAdapter();
        // The adapter's data set fills asynchronously; the page holds two circulars.
        Await.until(() -> adapter.getDataSet().size() == 2);

        assertEquals("Winter Timings", adapter.getDataSet().get(0).getTitle());
        // With data present, the empty view must be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        // The list asks for pages of 20 through the page_size parameter.
        assertEquals("20", server.server().lastRequest("GET", "/rest/comm/circulars").getRequestUrl().queryParameter("page_size"));
    }

    @Test
    public void aNewCircularSendsItsDescriptionAndItsSmsMessageApart() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        AddNewCircularActivity activity = Robolectric.buildActivity(AddNewCircularActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.circular_title)).setText("Sports Day");
        ((EditText) activity.findViewById(R.id.circular_description)).setText("Races start at 9 on the main ground.");
        TextView date = activity.findViewById(R.id.publish_date);
        // Accepting the date picker fills the publish date; the wait makes sure the field's text
        // has changed before the test goes on.
        date.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> date.getText().length() > 0);

        // an SMS option shows the message field; the description stays
        activity.findViewById(R.id.send_option_icon).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // The option at index 2 of the send-option dialog makes the message input visible, and the
        // body below shows notification_sms as only_sms.
        TextInputLayout message = activity.findViewById(R.id.circular_message_input);
        // isShown is true only when the view and every ancestor are visible, so both checks prove
        // the fields are really on screen together.
        assertTrue(message.isShown());
        assertTrue(activity.findViewById(R.id.circular_description).isShown());
        message.getEditText().setText("Sports Day tomorrow");
        shadowOf(activity).clickMenuItem(R.id.send);
        Await.until(activity::isFinishing);

        // Substring checks keep the assertions independent of the field order in the JSON body.
        String body = server.server().lastRequest("POST", "/rest/comm/upload_new_circular").getBody().readUtf8();
        assertTrue(body.contains("\"description\":\"Races start at 9 on the main ground.\""));
        assertTrue(body.contains("\"message\":\"Sports Day tomorrow\""));
        assertTrue(body.contains("\"notification_sms\":\"only_sms\""));
    }

    @Test
    public void staffCategoriesPickedBeforeTheAudienceTurnsToStudentsAreNotSent() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        AddNewCircularActivity activity = Robolectric.buildActivity(AddNewCircularActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.circular_title)).setText("Sports Day");
        TextView date = activity.findViewById(R.id.publish_date);
        date.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> date.getText().length() > 0);

        TextView categories = activity.findViewById(R.id.all_depart_cat_text);
        Tap.on(categories);
        // Tapping the categories field starts the department picker, whose intent is used to build
        // that activity.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        AllDepartmentCategoriesActivity picker = Robolectric.buildActivity(AllDepartmentCategoriesActivity.class, pick).setup().get();
        ListView list = picker.findViewById(R.id.departments_list);
        // The two department rows exist only once the ListView has its data, hence the wait.
        Await.until(() -> list.getChildCount() == 2);
        Tap.on(list.getChildAt(0));
        // The check menu item sets the picker's result, and receiveResult hands that code and
        // intent back to the composer, as a finished picker would.
        shadowOf(picker).clickMenuItem(R.id.menu_check);
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Teaching now shows in the field, so a staff category was picked before the audience
        // changes.
        assertEquals("Teaching", categories.getText().toString());

        // the audience turns to students only: the staff fields are reset and hidden
        ((AutoCompleteTextView) activity.findViewById(R.id.notice_autocomplete)).showDropDown();
        // The dropdown is shown through posted work, so the main looper is idled before the latest
        // ListPopupWindow is looked up. Item 1 is the students-only audience.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(1);
        shadowOf(activity).clickMenuItem(R.id.send);
        Await.until(activity::isFinishing);

        String body = server.server().lastRequest("POST", "/rest/comm/upload_new_circular").getBody().readUtf8();
        // The body is passed as the failure message, so a failing assert prints what was sent.
        // staff_categories must be an empty array even though Teaching was picked.
        assertTrue(body, body.contains("\"circular_for\":\"Students\""));
        assertTrue(body, body.contains("\"staff_categories\":[]"));
    }

    @Test
    public void circularDetailShowsTitleAndAttachments() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        // Only the circular_pk extra is supplied; the title and attachments come from the server.
        CircularDetailActivity activity = Robolectric.buildActivity(CircularDetailActivity.class,
                new Intent().putExtra("circular_pk", "11")).setup().get();
        TextView title = activity.findViewById(R.id.circular_title);
        // contentEquals compares the CharSequence directly, and the wait covers the load.
        Await.until(() -> "Winter Timings".contentEquals(title.getText()));

        ViewGroup attachments = activity.findViewById(R.id.attachments);
        // The single attachment row is inflated into the container, and its file_name view shows
        // timings.pdf.
        assertEquals(1, attachments.getChildCount());
        assertEquals("timings.pdf", ((TextView) attachments.getChildAt(0).findViewById(R.id.file_name)).getText().toString());
    }
}
