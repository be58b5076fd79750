/*
 * Covers the staff member's own attendance. It checks the month's counters and the start date sent
 * for the current month, and the zero counters and toast when the next month has no records. It
 * also checks duty marking from the dashboard widget, which must survive the activity being
 * recreated while the location prompt is open before it posts the coordinates.
 */
package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonParser;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.dashboard.StaffDashboardActivity;
import com.renrira.ssms.dashboard.widgets.MyAttendanceDashboardWidget;
import com.renrira.ssms.stub.StandInServer;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MyAttendanceTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/my_attendance");

    @Test
    public void myAttendanceCountsTheMonthsDays() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        TextView present = activity.findViewById(R.id.present_count_text);

        // The counters show fractional days such as 2.5 and 0.5, and waiting on the present text
        // also waits for the month's reply.
        Await.until(() -> "2.5".equals(present.getText().toString()));
        assertEquals("0.5", ((TextView) activity.findViewById(R.id.absent_count_text)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.leave_count_text)).getText().toString());
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added; month index 2 becomes 03, and the day is
        // always 01.
        String firstDay = String.format("%d-%02d-01", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
        assertEquals(firstDay, server.server().lastRequest("GET", "/rest/staff_app/staff_attendance").getRequestUrl().queryParameter("start_date"));
    }

    @Test
    public void aMonthWithoutRecordsCountsNoDays() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        TextView present = activity.findViewById(R.id.present_count_text);
        // The first month must finish loading before the replies are switched, or that first load
        // could read the empty month.
        Await.until(() -> "2.5".equals(present.getText().toString()));

        // The server's replies are switched to the empty-month folder before moving one month
        // forward.
        StandInServer.serve(Paths.get("src/test/resources/server/attendance/my_attendance_empty_month"));
        Tap.on(activity.findViewById(R.id.calendar_right_arrow));
        // With no records the screen shows this toast and resets all three counters to 0 instead
        // of keeping the last month's figures.
        Await.until(() -> ShadowToast.showedToast("Attendance for this month is not found"));
        assertEquals("0", present.getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.absent_count_text)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.leave_count_text)).getText().toString());
    }

    @Test
    public void dutyIsMarkedWhenTheLocationIsAllowedAfterTheDashboardTurned() throws Exception {
        // signed in as the app signs in: the reply's user, settings and menus are cached
        AppContext context = AppContextHelper.populateUserContextModel(JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get("src/test/resources/menus/staff_context.json")))).getAsJsonObject());
        // The parsed context is cached with its institute data so the dashboard can build its
        // single widget from it.
        CacheHelper.cacheAppContext(RuntimeEnvironment.getApplication(), context, context.getUser().getInstituteMeta(), true, true);
        ActivityController<StaffDashboardActivity> dashboard = Robolectric.buildActivity(StaffDashboardActivity.class).setup();
        LinearLayout widgets = dashboard.get().findViewById(R.id.widget_container);
        Await.until(() -> widgets.getChildCount() == 1);
        Tap.on(widgets.getChildAt(0).findViewById(R.id.markAttendanceButton));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog asks for location, and idling lets that request start. Its request
        // code is kept so the grant can be answered after the recreate.
        shadowOf(Looper.getMainLooper()).idle();
        int prompt = shadowOf(dashboard.get()).getNextStartedActivityForResult().requestCode;

        // the screen turns while the location prompt is open, then the user allows it
        dashboard.recreate();
        // A GPS fix at the current time is fed to the location service so the duty mark has
        // coordinates to send.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.5);
        here.setLongitude(77.25);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        String[] location = MyAttendanceDashboardWidget.MarkDutyUseCase.PERMISSIONS;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        // Both permissions are granted to the recreated activity, not the one that asked, using
        // the request code from before the recreate.
        dashboard.get().onRequestPermissionsResult(prompt, location, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        Await.until(() -> server.server().lastRequest("POST", "/rest/staff_attendance/mark-duty") != null);
        // The latitude simulated above, 28.5, must come back as the request's latitude query
        // parameter.
        assertEquals("28.5", server.server().lastRequest("POST", "/rest/staff_attendance/mark-duty").getRequestUrl().queryParameter("latitude"));
    }
}
