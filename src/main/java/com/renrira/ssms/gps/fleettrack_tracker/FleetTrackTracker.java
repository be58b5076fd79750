package com.renrira.ssms.gps.fleettrack_tracker;

import android.content.Context;
import android.text.TextUtils;

import com.renrira.ssms.gps.AbstractVehicleTracker;
import com.renrira.ssms.gps.GpsContext;
import com.renrira.ssms.gps.ITracker;
import com.renrira.ssms.gps.VehicleLocation;

import java.io.IOException;

import org.json.JSONException;

/**
 * Looks up the vehicle by matching the context's IMEI against deviceId in the provider's
 * current-data feed.
 */
public class FleetTrackTracker extends AbstractVehicleTracker implements ITracker {
    FleetTrackApi api =  new FleetTrackApi("https://app.fleettrack.co.in/api/get_current_data?token=YOUR_FLEETTRACK_TOKEN&email=fleet.user@mail.example");
    FleetTrackResponseParser responseParser = new FleetTrackResponseParser();

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) throws IOException, JSONException {
        // A non-empty tracking URL from the context replaces the base URL. The change applies
        // to this call only.
        FleetTrackApi callApi = api;
        if (!TextUtils.isEmpty(gpsContext.getTracking_url())) {
            callApi = new FleetTrackApi(gpsContext.getTracking_url());
        }
        String response = callApi.getLocation(null);
        VehicleLocation vehicleLocation = responseParser.parseMatching(response, gpsContext.getImei());
        // No reply (an error status) or no record of the device gives no fix.
        if (vehicleLocation == null) return null;
        vehicleLocation.setVehicle_pk(gpsContext.getVehicle_pk());
        setAddressIfNeeded(context, vehicleLocation);
        return vehicleLocation;
    }
}
