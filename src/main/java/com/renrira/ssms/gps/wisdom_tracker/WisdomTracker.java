/*
 * Fetches one vehicle's position from a Wisdom tracking service. The vehicle's IMEI is sent as
 * vehicle_id alongside the API key, and the JSON reply from the inherited execute must carry a
 * success status. Its data object then fills a new VehicleLocation, including a text for the
 * ignition state. Any exception goes to showError and yields null.
 */
package com.renrira.ssms.gps.wisdom_tracker;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrira.ssms.gps.AbstractVehicleTracker;
import com.renrira.ssms.gps.GpsContext;
import com.renrira.ssms.gps.ITracker;
import com.renrira.ssms.gps.VehicleLocation;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Wisdom tracker. The tracking URL, given the API key and the vehicle id, answers
 * {"status": "success", "data": {lat, lng, location, speed, heading, gps_time, ignition}}; any other
 * status is an error whose message is shown.
 */
public class WisdomTracker extends AbstractVehicleTracker implements ITracker {

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) {
        try {
            HttpUrl url = HttpUrl.get(gpsContext.getTracking_url()).newBuilder()
                    .addQueryParameter("apiKey", gpsContext.getApiKey())
                    .addQueryParameter("vehicle_id", gpsContext.getImei())
                    .build();
            JsonObject reply = JsonParser.parseString(execute(gpsContext, new Request.Builder().url(url).build())).getAsJsonObject();
            // A missing status becomes null, which equalsIgnoreCase rejects, so it fails like any
            // other status; "SUCCESS" or "Success" still pass. The thrown message is the server's
            // own message when one is given, else "Bus not found".
            if (!"success".equalsIgnoreCase(reply.has("status") ? reply.get("status").getAsString() : null))
                throw new IOException(reply.has("message") ? reply.get("message").getAsString() : "Bus not found");
            // getAsJsonObject returns null when data is absent, so the next line throws and the
            // catch takes over. lat and lng inside data are likewise required.
            JsonObject data = reply.getAsJsonObject("data");
            VehicleLocation location = new VehicleLocation();
            location.setLat(data.get("lat").getAsDouble());
            location.setLng(data.get("lng").getAsDouble());
            if (data.has("location")) location.setAddress(data.get("location").getAsString());
            if (data.has("speed")) location.setSpeed(data.get("speed").getAsString());
            if (data.has("heading")) location.setBearing(data.get("heading").getAsFloat());
            if (data.has("gps_time")) location.setLastUpdated(data.get("gps_time").getAsString());
            if (data.has("ignition")) location.setStatus(data.get("ignition").getAsBoolean() ? "Ignition On" : "Ignition Off");
            location.setVehicle_pk(gpsContext.getVehicle_pk());
            setAddressIfNeeded(context, location);
            return location;
        } catch (Exception e) {
            showError(context, e);
            return null;
        }
    }
}
