package com.renrira.ssms.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.gps.fleettrack_tracker.FleetTrackResponseParser;
import com.renrira.ssms.testing.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class GpsTrackerRulesTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("transport/tracker_errors");

    @Test
    public void aTrackersErrorReplyGivesNoFixAndShowsTheError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GpsContext gpsContext = new GpsContext();
        gpsContext.setClient(new OkHttpClient());
        gpsContext.setTracking_url("http://127.0.0.1:8089/gps/location");
        gpsContext.setImei("GPS-9");

        // locate gives null on the error reply. The toast it raises is posted to the main looper,
        // so the looper is idled before the toast text is read.
        assertNull(TrackerRegistry.get("vehicle_gps_tracker").locate(context, gpsContext));
        ShadowLooper.idleMainLooper();
        assertEquals("Tracker error: 500", ShadowToast.getTextOfLatestToast());
        // A name with no registered tracker gives null rather than an exception.
        assertNull(TrackerRegistry.get("no_such_tracker"));
    }

    @Test
    public void fleetTrackTakesTheRecordOfTheVehiclesDevice() {
        String feed = "[{\"deviceId\":\"D1\",\"latitude\":1.5,\"longitude\":2.5,\"speed\":10},"
                + "{\"deviceId\":\"D2\",\"latitude\":3.5,\"longitude\":4.5,\"speed\":40,\"ignitionStatus\":\"ON\",\"address\":\"Mall Road\"}]";
        FleetTrackResponseParser parser = new FleetTrackResponseParser();

        // parseMatching scans the array for the record whose deviceId equals the IMEI given. D2's
        // numeric speed 40 comes back as the string 40, and its address is kept.
        VehicleLocation location = parser.parseMatching(feed, "D2");

        assertEquals(3.5, location.getLat(), 0);
        assertEquals("40", location.getSpeed());
        assertEquals("Mall Road", location.getAddress());
        // A deviceId with no match, or an empty array, gives null.
        assertNull(parser.parseMatching(feed, "D9"));
        assertNull(parser.parseMatching("[]", "D1"));
    }
    @Test
    public void fleetTrackGivesNoFixWhenItsServerAnswersWithAnError() throws Exception {
        // Unlike the first test, no OkHttpClient is set here. The fleettrack tracker still
        // requests the vehicle's tracking URL and returns null on the error reply.
        GpsContext gpsContext = new GpsContext();
        gpsContext.setTracking_url("http://127.0.0.1:8089/gps/location");
        gpsContext.setImei("D2");

        assertNull(TrackerRegistry.get("fleettrack_tracker").locate(RuntimeEnvironment.getApplication(), gpsContext));
        // the vehicle's own tracking URL was asked
        assertNotNull(server.server().lastRequest("GET", "/gps/location"));
    }
}
