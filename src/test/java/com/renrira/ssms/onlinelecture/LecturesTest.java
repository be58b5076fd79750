/*
 * Robolectric tests for the online lecture screens seen by students and staff: the daily lecture
 * list, picking another calendar day, one lecture's detail, the attendance summary, and the staff
 * form that adds a lecture. The class mixes student and staff cases, so each test signs in the
 * user it needs itself, and all run against replies served under "academics/lectures". The staff
 * test fills each form field through the selector screens and dialogs the form opens, then parses
 * the JSON in the save body to check every field.
 */
package com.renrira.ssms.onlinelecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuItemImpl;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.renrira.ssms.R;
import com.renrira.ssms.helper.ClassSectionSelectorActivity;
import com.renrira.ssms.helper.SubjectSelectorActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.Picker;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

import org.threeten.bp.LocalDate;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class LecturesTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/lectures");

    @Test
    public void studentSeesTheLecturesOfTheServersDay() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentLecturesActivity activity = Robolectric.buildActivity(StudentLecturesActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.lecture_list);
        Await.until(() -> list.getAdapter().getCount() == 2);
        // The first load must send with_dates=true.
        assertEquals("true", server.server().lastRequest("GET", "/rest/online_lectures/student/list").getRequestUrl().queryParameter("with_dates"));
    }

    @Test
    public void studentPicksAnotherDayAndGetsThatDaysLecturesFromTheFirst() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentLecturesActivity activity = Robolectric.buildActivity(StudentLecturesActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.lecture_list);
        Await.until(() -> list.getAdapter().getCount() == 2);

        MaterialCalendarView calendar = activity.findViewById(R.id.material_calendar_view);
        // LocalDate here is the threetenbp type that CalendarDay.from accepts; selecting the day
        // must trigger a new request for it.
        calendar.selectDate(CalendarDay.from(LocalDate.parse("2026-12-16")));
        // The test waits for the new request and for the refilled list together, so the offset
        // read below comes from the request for the picked day.
        Await.until(() -> "2026-12-16".equals(server.server().lastRequest("GET", "/rest/online_lectures/student/list").getRequestUrl().queryParameter("date"))
                && list.getAdapter().getCount() == 2);
        // An offset of 0 shows that the new day is loaded from its first page and does not
        // continue the previous day's paging.
        assertEquals("0", server.server().lastRequest("GET", "/rest/online_lectures/student/list").getRequestUrl().queryParameter("offset"));
    }

    @Test
    public void studentLectureDetailShowsTheLectureAndItsResources() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentLectureDetailActivity activity = Robolectric.buildActivity(StudentLectureDetailActivity.class,
                new Intent().putExtra("param_lecture_pk", "41")).setup().get();
        TextView teacher = activity.findViewById(R.id.staff_name);
        Await.until(() -> "A. Rao".contentEquals(teacher.getText()));
        assertEquals(1, ((android.widget.LinearLayout) activity.findViewById(R.id.attachment_container)).getChildCount());
        assertEquals("41", server.server().lastRequest("GET", "/rest/online_lectures/student/detail").getRequestUrl().queryParameter("lecture_pk"));
    }

    @Test
    public void lectureSummaryShowsTotalsAndOneRowPerSubject() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        LectureSummaryActivity activity = Robolectric.buildActivity(LectureSummaryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.subjectWiseSummaryListView);
        // shown on screen: the header and two rows laid out in the list
        Await.until(() -> list.getChildCount() == 3);
        // The first child is the header holding the totals; the subject rows follow it.
        android.view.View header = list.getChildAt(0);
        assertEquals("10", ((TextView) header.findViewById(R.id.totalLectureCount)).getText().toString());
        assertEquals("8", ((TextView) header.findViewById(R.id.joinCount)).getText().toString());
    }

    @Test
    public void staffListsLecturesAndAddsOneByTappingEachField() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        OnlineLectureActivity activity = Robolectric.buildActivity(OnlineLectureActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.lecture_list);
        Await.until(() -> list.getAdapter().getCount() == 1);

        activity.findViewById(R.id.add_lecture).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        // The add form receives the platform names as a string list extra, two of them here.
        assertEquals(2, add.getStringArrayListExtra("platforms").size());
        AddOrEditOnlineLectureActivity form = Robolectric.buildActivity(AddOrEditOnlineLectureActivity.class, add).setup().get();
        // Saving the empty form must show the name-required toast and post nothing.
        menuItem(form, "Save").invoke();
        assertEquals("Lecture name is required.", ShadowToast.getTextOfLatestToast());
        assertNull(server.server().lastRequest("POST", "/rest/online_lectures/save"));

        Tap.on(form.findViewById(R.id.sections_text_view));
        // Picker.pick completes the class-section selector by choosing the row whose class_name
        // reads X-A; the form shows that text, and section pk 7 goes into the saved JSON.
        Picker.pick(form, ClassSectionSelectorActivity.class, R.id.classes_list, R.id.class_name, "X-A");
        assertEquals("X-A", ((TextView) form.findViewById(R.id.sections_text_view)).getText().toString());

        Tap.on(form.findViewById(R.id.subject_text_view));
        Picker.pick(form, SubjectSelectorActivity.class, R.id.subject_rv, R.id.subject_name, "Maths");
        assertEquals("Maths", ((TextView) form.findViewById(R.id.subject_text_view)).getText().toString());

        Tap.on(form.findViewById(R.id.date_time_text_view));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 11 is December, which gives the "2026-12-18"
        // expected in the JSON.
        date.updateDate(2026, 11, 18);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Tap.on(form.findViewById(R.id.start_time_text_view));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The start time set here is sent as "10:30".
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Tap.on(form.findViewById(R.id.duration_text_view));
        TimePickerDialog duration = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The duration is picked as hours and minutes in a time picker; 1 h 0 min must be sent as
        // 60 minutes.
        duration.updateTime(1, 0);
        duration.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Tap.on(form.findViewById(R.id.platform_text_view));
        ListView platforms = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicking position 1 picks the second served platform, which the JSON must carry as its
        // platform name.
        platforms.performItemClick(platforms.getAdapter().getView(1, null, platforms), 1, 1);
        // Idling the main looper lets the dialog's click callback run before the form is used
        // again.
        shadowOf(Looper.getMainLooper()).idle();

        // The name is filled last; the form's other fields are already set by this point, so this
        // Save goes through.
        form.<TextInputLayout>findViewById(R.id.lecture_name).getEditText().setText("Linear equations");
        menuItem(form, "Save").invoke();
        Await.until(form::isFinishing);
        String lecture = server.server().lastRequest("POST", "/rest/online_lectures/save").getBody().readUtf8();
        // Placing the form body as the query of an http URL lets HttpUrl decode the "lecture"
        // field, whose value is the JSON object checked below.
        JsonObject sent = JsonParser.parseString(HttpUrl.parse("http://x/?" + lecture).queryParameter("lecture")).getAsJsonObject();
        assertEquals("[7]", sent.get("sections").toString());
        assertEquals(4, sent.get("subject_pk").getAsInt());
        assertEquals("2026-12-18", sent.get("date").getAsString());
        assertEquals("10:30", sent.get("start_time").getAsString());
        assertEquals(60, sent.get("duration").getAsInt());
        assertEquals("Google Meet", sent.get("platform").getAsString());
    }

    /**
     * Finds the options menu item whose title matches the text, failing with AssertionError when
     * there is none; invoke() on the returned MenuItemImpl runs it as if chosen.
     */
    private static MenuItemImpl menuItem(Activity activity, String title) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) return (MenuItemImpl) menu.getItem(i);
        }
        throw new AssertionError("no menu item " + title);
    }
}
