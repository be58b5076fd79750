package com.renrira.ssms.transport;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.student.StudentAppSetting;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import com.renrira.ssms.testing.PlayServices;

import org.junit.Rule;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The map view draws nothing here (no Play services), so these tests follow each screen up to the
 * tracker's request, which goes to the stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class BusLocationTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("transport/bus_location");

    private ActivityController<VehicleTrackerActivity> screen;

    @Before
    public void forgetPlayServicesCache() {
        PlayServices.forgetCachedPackageManager();
    }

    /** Pausing stops the polling Timer, which would otherwise go on into the next test. */
    @After
    public void leaveTheScreen() {
        if (screen != null) screen.pause();
    }

    @Test
    public void busLocationFollowsTheStudentsOwnBusThroughTheTrackerOfTheSetting() {
        Context context = RuntimeEnvironment.getApplication();
        TestUsers.student(context);
        AppContextHelper.cacheModuleSettings(context, AppContextHelper.getInstituteId(context), "Student",
                new Gson().fromJson("{\"transport\": {\"tracker\": \"vehicle_gps_tracker\", \"vehicle_tracking_token\": \"t-1\","
                        + " \"vehicle_tracking_url\": \"http://127.0.0.1:8089/gps/location\"}}", StudentAppSetting.class));
        screen = Robolectric.buildActivity(VehicleTrackerActivity.class).setup();
        VehicleTrackerActivity activity = screen.get();

        activity.scheduleMapUpdate(true); // what the map does once it is ready
        Await.until(() -> activity.vehicle != null);
        assertEquals("Bus 9", activity.vehicle.getName());
        Await.until(() -> server.server().lastRequest("GET", "/gps/location") != null);
        RecordedRequest request = server.server().lastRequest("GET", "/gps/location");
        assertEquals("GPS-9", request.getRequestUrl().queryParameter("vehicle_id"));
        assertEquals("t-1", request.getRequestUrl().queryParameter("token"));
        // A location would be drawn on the map, which is not here; the tracker's error is shown.
        Await.until(() -> "Tracker error: 503".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void busLocationAsksTheTrackerAgainAfterAReplyItCouldNotRead() {
        Context context = RuntimeEnvironment.getApplication();
        TestUsers.student(context);
        AppContextHelper.cacheModuleSettings(context, AppContextHelper.getInstituteId(context), "Student",
                new Gson().fromJson("{\"transport\": {\"tracker\": \"fleettrack_tracker\","
                        + " \"vehicle_tracking_url\": \"http://127.0.0.1:8089/gps/fleettrack\"}}", StudentAppSetting.class));
        screen = Robolectric.buildActivity(VehicleTrackerActivity.class).setup();

        screen.get().scheduleMapUpdate(true); // what the map does once it is ready
        // The reply is not the feed's list; the tracker is asked again 10 s later.
        Await.until(() -> server.server().requests().stream()
                .filter(r -> "/gps/fleettrack".equals(r.getRequestUrl().encodedPath())).count() == 2);
    }
}
