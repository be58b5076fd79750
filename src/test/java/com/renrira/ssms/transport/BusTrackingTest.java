/*
 * Drives the staff vehicle tracker screen under Robolectric. Each test signs in a staff user and
 * caches a Staff module setting that holds a live_tracking entry. It then opens
 * AllVehicleTrackerActivity, opens the vehicle picker dialog and clicks one row of its three-item
 * list. The first test checks the chosen vehicle's pk and the query of the GET to /gps/wisdom;
 * both tests wait for the toast the tracker's answer produces. The screen controller is kept in a
 * field so the @After hook can pause it.
 */
package com.renrira.ssms.transport;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.staff.StaffAppSetting;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import com.renrira.ssms.testing.PlayServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The map view draws nothing here (no Play services), so these tests follow each screen up to the
 * tracker's request, which goes to the stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class BusTrackingTest {
    /**
     * The screens' requests in these tests reach this rule's server, and the tests read them back
     * from it by method and path.
     */
    @Rule
    public StandInServerRule busTracking = new StandInServerRule("transport/bus_tracking");

    /**
     * Set by chooseVehicle and still null if a test fails before the screen is built, which is why
     * leaveTheScreen checks for null.
     */
    private ActivityController<AllVehicleTrackerActivity> screen;

    @Before
    public void forgetPlayServicesCache() {
        // Runs before each test so that no package manager cached by PlayServices in an earlier
        // test is reused in this one.
        PlayServices.forgetCachedPackageManager();
    }

    /** Pausing stops the polling Timer, which would otherwise go on into the next test. */
    @After
    public void leaveTheScreen() {
        if (screen != null) screen.pause();
    }

    @Test
    public void busTrackingListsTheVehiclesAndAsksTheChosenOnesTracker() {
        AllVehicleTrackerActivity activity = chooseVehicle(1);

        // Clicking row 1 sets the activity's vehicle field to the vehicle whose pk is 9.
        assertEquals(9L, activity.vehicle.getPk());
        // The tracker request is sent off the test thread, so the test polls until the server has
        // recorded it before reading its query.
        Await.until(() -> busTracking.server().lastRequest("GET", "/gps/wisdom") != null);
        RecordedRequest request = busTracking.server().lastRequest("GET", "/gps/wisdom");
        // The tracker call is keyed by the vehicle's tracker id and key as query parameters, not
        // by its pk.
        assertEquals("WIS-9", request.getRequestUrl().queryParameter("vehicle_id"));
        assertEquals("k9", request.getRequestUrl().queryParameter("apiKey"));
        // A location would be drawn on the map, which is not here; the tracker's error is shown.
        Await.until(() -> "Bus not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aVehicleWithAnUnregisteredTrackerShowsTrackerNotAvailable() {
        chooseVehicle(2);

        // For this row only the toast is awaited; no tracker request is checked.
        Await.until(() -> "Tracker not available".equals(ShadowToast.getTextOfLatestToast()));
    }

    private AllVehicleTrackerActivity chooseVehicle(int row) {
        Context context = RuntimeEnvironment.getApplication();
        TestUsers.staff(context);
        // Cached before setup() so the settings are already stored when the screen is created; the
        // live_tracking value is an empty object.
        AppContextHelper.cacheModuleSettings(context, AppContextHelper.getInstituteId(context), "Staff",
                new Gson().fromJson("{\"live_tracking\": {}}", StaffAppSetting.class));
        screen = Robolectric.buildActivity(AllVehicleTrackerActivity.class).setup();
        AllVehicleTrackerActivity activity = screen.get();

        activity.findViewById(R.id.vehicle_selector).performClick();
        // The dialog and its list appear asynchronously, and both must exist before the list is
        // read.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.vehicle_list_rv) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView vehicles = dialog.findViewById(R.id.vehicle_list_rv);
        assertEquals(3, vehicles.getAdapter().getItemCount());
        // Robolectric does not lay out the dialog's list by itself. Measuring and laying it out
        // creates the child views; without that, getChildAt returns null.
        vehicles.measure(0, 0);
        vehicles.layout(0, 0, 1000, 1000);
        vehicles.getChildAt(row).performClick();
        return activity;
    }
}
