/*
 * Fetches one vehicle fix with a single GET. The IMEI goes in the query and the token in a bearer
 * header. The optional fields of the reply's "data" object are copied onto a new VehicleLocation,
 * and an address is geocoded when none came back. Any failure along the way, whether URL, HTTP,
 * JSON or missing coordinates, is shown as a toast through showError and yields null.
 */
package com.renrira.ssms.gps.letmetrack_tracker;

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
 * Let Me Track. The tracking URL is asked with the account token as a bearer header for the
 * vehicle's IMEI and answers {"data": {latitude, longitude, address, speed, ignition,
 * last_update}}.
 */
public class LetMeTracker extends AbstractVehicleTracker implements ITracker {

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) {
        try {
            // HttpUrl.get throws IllegalArgumentException for a malformed tracking URL; the catch
            // below turns it into a toast.
            HttpUrl url = HttpUrl.get(gpsContext.getTracking_url()).newBuilder()
                    .addQueryParameter("imei", gpsContext.getImei()).build();
            Request request = new Request.Builder().url(url)
                    .header("Authorization", "Bearer " + gpsContext.getToken()).build();
            JsonObject reply = JsonParser.parseString(execute(gpsContext, request)).getAsJsonObject();
            // A reply without "data", or with "data" as null or an array, is reported as "Bus not
            // found".
            if (!reply.has("data") || !reply.get("data").isJsonObject()) throw new IOException("Bus not found");
            JsonObject data = reply.getAsJsonObject("data");
            VehicleLocation location = new VehicleLocation();
            // latitude and longitude are required. If either is missing, get returns null and the
            // resulting NullPointerException ends in the catch below.
            location.setLat(data.get("latitude").getAsDouble());
            location.setLng(data.get("longitude").getAsDouble());
            // Each optional field is skipped when it is absent or JSON null, because getAsString
            // on a JSON null throws.
            if (data.has("address") && !data.get("address").isJsonNull()) location.setAddress(data.get("address").getAsString());
            if (data.has("speed") && !data.get("speed").isJsonNull()) location.setSpeed(data.get("speed").getAsString());
            // The ignition value is stored as the status text unchanged.
            if (data.has("ignition") && !data.get("ignition").isJsonNull()) location.setStatus(data.get("ignition").getAsString());
            if (data.has("last_update") && !data.get("last_update").isJsonNull()) location.setLastUpdated(data.get("last_update").getAsString());
            location.setVehicle_pk(gpsContext.getVehicle_pk());
            // Geocodes only when the vendor's address was missing or blank.
            setAddressIfNeeded(context, location);
            return location;
        } catch (Exception e) {
            // Returns null, which ITracker callers treat as no fix.
            showError(context, e);
            return null;
        }
    }
}
