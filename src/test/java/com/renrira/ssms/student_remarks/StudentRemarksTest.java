/*
 * Drives the student remarks screens against a local HTTP server that replays the files under
 * people/remarks, then checks the requests the screens sent. One test lists remarks, opens one and
 * saves it again, one adds remarks for the students picked through the filter sheet with an
 * earlier session, and one types a search while the previous load is still running. Replies arrive
 * on other threads, so every wait goes through Await.until, which runs the main looper until the
 * views show the result. Saved data is read back from the remarks_data query parameter of the
 * recorded save request.
 */
package com.renrira.ssms.student_remarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.ClassmatesTest;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.student_remarks.add.AddStudentRemarksActivity;
import com.renrira.ssms.student_remarks.list.StudentRemarksListActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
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

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class StudentRemarksTest {
    /**
     * Before each test the rule empties the in-memory cache and starts serving people/remarks;
     * after it, the rule waits for requests to go quiet so late replies do not run in the next
     * test.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule("people/remarks");

    @Test
    public void remarksAreListedUnderTheirDateAndOneOpensAndSavesAgain() {
        // Stores the staff user before the list screen is built, so the screen starts signed in.
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StudentRemarksListActivity list = Robolectric.buildActivity(StudentRemarksListActivity.class).setup().get();
        RecyclerView rv = ClassmatesTest.find(list.getWindow().getDecorView(), RecyclerView.class);
        // activity_student_remarks_list.xml gives the list no layoutManager.
        rv.setLayoutManager(new LinearLayoutManager(list));
        // a date header and two remarks, then the paging row
        Await.until(() -> rv.getAdapter().getItemCount() >= 3);
        // Row 0 is the date header, so row 2 is the second remark.
        assertTrue(ClassmatesTest.showsText(ClassmatesTest.row(rv, 2), "Diya Verma"));

        // Tapping the first remark starts the detail screen, and its intent must carry that
        // remark's pk 41 as remarks_pk.
        ClassmatesTest.row(rv, 1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(41L, detail.getLongExtra("remarks_pk", 0));

        // The detail screen is built from the captured intent, so it opens the same remark.
        StudentRemarksDetailActivity activity = Robolectric.buildActivity(StudentRemarksDetailActivity.class, detail).setup().get();
        Await.until(() -> ClassmatesTest.showsText(activity.getWindow().getDecorView(), "Aarav Sharma"));
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        // The first options menu item is used as save; the test then waits for the screen to
        // finish before reading the request.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Await.until(activity::isFinishing);
        RecordedRequest sent = server.server().lastRequest("POST", "/rest/student/remarks/save");
        String data = sent.getRequestUrl().queryParameter("remarks_data");
        // The data sent again must keep the opened remark's pk 41 and its grade pk 1; passing data
        // as the message shows the JSON sent if the check fails.
        assertTrue(data, data.contains("\"pk\":41") && data.contains("\"grade_pk\":1"));
    }

    @Test
    public void remarksAreAddedForTheStudentsOfTheChosenSessionClassAndCategory() throws Exception {
        // signed in with the current session 2024-25 and the last one
        JsonObject reply = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/test/resources/menus/staff_context.json")))).getAsJsonObject();
        // Adding session pk 2 gives the user a second, earlier session that the filter sheet can
        // offer.
        reply.getAsJsonObject("user").getAsJsonArray("sessions").add(JsonParser.parseString("{\"pk\": 2, \"name\": \"2023-24\"}"));
        // The app context is built from the edited reply and cached directly, instead of signing
        // in through TestUsers, so the extra session reaches the screens.
        AppContext context = AppContextHelper.populateUserContextModel(reply);
        CacheHelper.cacheAppContext(RuntimeEnvironment.getApplication(), context, context.getUser().getInstituteMeta(), true, true);
        StudentRemarksListActivity list = Robolectric.buildActivity(StudentRemarksListActivity.class).setup().get();
        // The add button starts the add screen, whose intent is then used to build that activity.
        list.findViewById(R.id.addButton).performClick();
        AddStudentRemarksActivity add = Robolectric.buildActivity(AddStudentRemarksActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Menu menu = ((Toolbar) add.findViewById(R.id.toolbar)).getMenu();
        // The filter sheet is added as a fragment, so the test waits until one exists before
        // reading its view.
        menu.performIdentifierAction(R.id.action_filter, 0);
        Await.until(() -> !add.getSupportFragmentManager().getFragments().isEmpty());
        View sheet = add.getSupportFragmentManager().getFragments().get(0).requireView();
        // For the class-section and category fields in turn, waits until the field takes clicks,
        // taps it and picks the first entry of the popup list it opens.
        for (int field : new int[]{R.id.classSectionLayout, R.id.categoryLayout}) {
            EditText text = ((TextInputLayout) sheet.findViewById(field)).getEditText();
            Await.until(() -> text.hasOnClickListeners());
            text.performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
        }
        // The second chip is taken to be the earlier session, as the session_pk 2 check below
        // confirms.
        ClassmatesTest.find(sheet, ChipGroup.class).getChildAt(1).performClick();
        sheet.findViewById(R.id.apply_button).performClick();

        RecyclerView rv = add.findViewById(R.id.recyclerView);
        Await.until(() -> rv.getAdapter().getItemCount() == 2);
        HttpUrl sent = server.server().lastRequest("GET", "/rest/student/remarks/student/list").getRequestUrl();
        // Picking the first class-section entry must ask for section pk 12, and the chosen chip
        // for session pk 2.
        assertEquals("12", sent.queryParameter("section_pk"));
        assertEquals("2", sent.queryParameter("session_pk"));
        ((TextView) ClassmatesTest.row(rv, 1).findViewById(R.id.remarksTextView)).setText("Reads well");
        // The last toolbar item is used as save.
        menu.performIdentifierAction(menu.getItem(menu.size() - 1).getItemId(), 0);
        Await.until(add::isFinishing);
        String data = server.server().lastRequest("POST", "/rest/student/remarks/save").getRequestUrl().queryParameter("remarks_data");
        // Only the student given a remark in row 1 (pk 32) is sent, with category pk 2 from the
        // filter; the student whose remarks stayed empty (pk 31) must be left out.
        assertTrue(data, data.contains("\"student_pk\":32") && data.contains("Reads well") && data.contains("\"category_pk\":2")
                && !data.contains("\"student_pk\":31"));
    }

    @Test
    public void aSearchTypedWhileTheLastOneLoadsIsAskedForFromTheFirstRow() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StudentRemarksListActivity list = Robolectric.buildActivity(StudentRemarksListActivity.class).setup().get();
        RecyclerView rv = ClassmatesTest.find(list.getWindow().getDecorView(), RecyclerView.class);
        // The first page must be shown before the search view opens.
        Await.until(() -> rv.getAdapter().getItemCount() >= 3);
        Menu menu = ((Toolbar) list.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.action_search, 0);
        // Waits for the list to have rows again once the search view has opened.
        Await.until(() -> rv.getAdapter().getItemCount() >= 3);

        // two letters typed before the first one's reply comes in
        TextView search = menu.findItem(R.id.action_search).getActionView().findViewById(R.id.search_src_text);
        // Two edits in a row, so the second query is typed while the reply to the first is still
        // pending.
        search.setText("D");
        search.setText("Di");
        // Waits until the latest list request asks for Di and the list has refilled.
        Await.until(() -> "Di".equals(server.server().lastRequest("GET", "/rest/student/remarks/list").getRequestUrl().queryParameter("query"))
                && rv.getAdapter().getItemCount() >= 3);
        // The Di request must start at offset 0 instead of going on from where the earlier load
        // had paged to.
        assertEquals("0", server.server().lastRequest("GET", "/rest/student/remarks/list").getRequestUrl().queryParameter("offset"));
    }
}
