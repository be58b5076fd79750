/*
 * Tests the staff training list and its add/edit form against the "people/staff_training" replies.
 * The list is read from the view of the activity's first fragment. The form is opened either from
 * its own intent factory or from the intent the list starts when a row is clicked. One test picks
 * a file through the form's attach popup and feeds back a content URI with no type or name,
 * checking that nothing is attached. Another signs in with an edit permission added to the stored
 * context reply, then saves a changed trainer. It checks the posted body and that the list is
 * requested again once the form's result comes back.
 */
package com.renrira.ssms.staff_training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.ClassmatesTest;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.user.model.AppContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StaffTrainingTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/staff_training");

    @Test
    public void myTrainingsAreListedWithTheirDuration() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StaffTrainingActivity activity = Robolectric.buildActivity(StaffTrainingActivity.class).setup().get();
        // The first fragment's root view is the RecyclerView itself, hence the cast.
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView();
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("First Aid", ClassmatesTest.rowText(list, 0, R.id.title));
        assertEquals("Dr. Rao", ClassmatesTest.rowText(list, 0, R.id.trainer));
        // Listing the user's own trainings sends no staff_pk parameter.
        assertEquals(null, server.server().lastRequest("GET", "/rest/staff/training/list").getRequestUrl().queryParameter("staff_pk"));
    }

    @Test
    public void aPickedFileThatCannotBeReadIsNotAttachedAndTheFormStaysOpen() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        AddStaffTrainingActivity form = Robolectric.buildActivity(AddStaffTrainingActivity.class,
                AddStaffTrainingActivity.getIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        // The attach action is found by its menu id inside the toolbar and tapped as a view.
        Tap.on(((Toolbar) form.findViewById(R.id.toolbar)).findViewById(AddStaffTrainingActivity.MENU_ID_ATTACH));
        // Advances the main looper by 200 ms so the popup opened by the attach tap is showing
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The pick_file entry in the latest popup starts the file picker for a result.
        Tap.on(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pick_file));

        // a file from a provider that gives no type or name
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // The result carries only the URI, under RESULT_OK, as if the picker had succeeded.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.example.files/document/12")));
        // Runs the queued main-thread work so the form handles the result before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        // An empty fileList means nothing was attached.
        assertEquals(0, ((ViewGroup) form.findViewById(R.id.fileList)).getChildCount());
    }

    @Test
    public void anEditedTrainingIsSavedAndTheListReloaded() throws Exception {
        // signed in with the permission to edit my trainings
        JsonObject reply = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/test/resources/menus/staff_context.json")))).getAsJsonObject();
        // Adds edit_my_trainings under my_trainings to the user before the context is built, so
        // the cached context grants editing.
        reply.getAsJsonObject("user").add("permissions", JsonParser.parseString("{\"my_trainings\": {\"edit_my_trainings\": true}}"));
        AppContext context = AppContextHelper.populateUserContextModel(reply);
        CacheHelper.cacheAppContext(RuntimeEnvironment.getApplication(), context, context.getUser().getInstituteMeta(), true, true);
        StaffTrainingActivity activity = Robolectric.buildActivity(StaffTrainingActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView();
        Await.until(() -> list.getAdapter().getItemCount() == 1);

        // Clicking the only row starts the form for editing that training.
        ClassmatesTest.row(list, 0).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        AddStaffTrainingActivity form = Robolectric.buildActivity(AddStaffTrainingActivity.class, edit).setup().get();
        ((TextInputLayout) form.findViewById(R.id.trainerLayout)).getEditText().setText("Dr. Iyer");
        Menu menu = ((Toolbar) form.findViewById(R.id.toolbar)).getMenu();
        // The last toolbar menu item is taken to be the save action.
        menu.performIdentifierAction(menu.getItem(menu.size() - 1).getItemId(), 0);
        // Waits for the form to close, then reads the body of the save POST.
        Await.until(form::isFinishing);
        assertTrue(server.server().lastRequest("POST", "/rest/staff/training/save").getBody().readUtf8().contains("Dr. Iyer"));

        // Hands the form's result back to the list, which is expected to reload.
        shadowOf(activity).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Two list requests in all: the first load and the reload after saving.
        Await.until(() -> server.server().requests().stream().filter(r -> r.getPath().startsWith("/rest/staff/training/list")).count() == 2);
    }
}
