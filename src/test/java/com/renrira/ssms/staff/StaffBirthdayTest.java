package com.renrira.ssms.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.renrira.ssms.R;
import com.renrira.ssms.StaffBirthdayActivity;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.dashboard.StaffDashboardActivity;
import com.renrira.ssms.student.StudentBirthdayActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.user.model.AppContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class StaffBirthdayTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/birthdays");

    @Test
    public void dashboardWidgetsCountThePeopleBeyondFourAndOpenTheBirthdaysOfTheRange() throws Exception {
        // signed in as the app signs in: the reply's user, settings and menus are cached
        AppContext context = AppContextHelper.populateUserContextModel(JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get("src/test/resources/menus/staff_context.json")))).getAsJsonObject());
        CacheHelper.cacheAppContext(RuntimeEnvironment.getApplication(), context, context.getUser().getInstituteMeta(), true, true);
        StaffDashboardActivity dashboard = Robolectric.buildActivity(StaffDashboardActivity.class).setup().get();
        LinearLayout widgets = dashboard.findViewById(R.id.widget_container);
        // six absent students, then five staff birthdays, five student birthdays and five staff on leave
        Await.until(() -> widgets.getChildCount() == 4);
        // Counting the people beyond four, six absent students leave +2 and each group of five
        // leaves +1.
        String[] more = {"+2", "+1", "+1", "+1"};
        for (int i = 0; i < 4; i++) {
            assertEquals(more[i], ((TextView) widgets.getChildAt(i).findViewById(R.id.pending_count)).getText().toString());
        }

        // Widget 1 is the staff birthdays widget; its tap starts the staff birthday screen,
        // captured from the dashboard.
        widgets.getChildAt(1).performClick();
        Intent staffIntent = shadowOf(dashboard).getNextStartedActivity();
        StaffBirthdayActivity staff = Robolectric.buildActivity(StaffBirthdayActivity.class, staffIntent).setup().get();
        RecyclerView staffGrid = staff.findViewById(R.id.recyclerView);
        // one date header and two birthdays
        Await.until(() -> staffGrid.getAdapter() != null && staffGrid.getAdapter().getItemCount() == 3);
        // The staff birthday request must carry a date parameter, though its value is not checked.
        assertNotNull(server.server().lastRequest("GET", "/rest/app/staff_birthdays").getRequestUrl().queryParameter("date"));

        // Widget 2 opens the student birthdays in the same way.
        widgets.getChildAt(2).performClick();
        Intent studentIntent = shadowOf(dashboard).getNextStartedActivity();
        StudentBirthdayActivity students = Robolectric.buildActivity(StudentBirthdayActivity.class, studentIntent).setup().get();
        RecyclerView studentGrid = students.findViewById(R.id.recyclerView);
        // The student grid is expected to hold two items, against three in the staff grid.
        Await.until(() -> studentGrid.getAdapter() != null && studentGrid.getAdapter().getItemCount() == 2);
    }
}
