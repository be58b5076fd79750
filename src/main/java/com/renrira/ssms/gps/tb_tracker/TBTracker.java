/*
 * Looks up one vehicle's position from a TB Track account. The tracking URL gets user and pass
 * parameters, and the reply from the inherited execute is parsed as a device array. The entry
 * whose imei matches the vehicle's fills a new VehicleLocation. Any exception, from a bad URL to a
 * missing field, goes to showError and yields null.
 */
package com.renrira.ssms.gps.tb_tracker;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
 * TB Track. The tracking URL, given the account's user and password, lists the account's devices
 * (imei, lat, lng, speed, angle, dt_tracker, address); the one with the vehicle's IMEI is taken.
 */
public class TBTracker extends AbstractVehicleTracker implements ITracker {

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) {
        try {
            // HttpUrl.get throws IllegalArgumentException on a malformed tracking URL, and the
            // builder percent-encodes the query values.
            HttpUrl url = HttpUrl.get(gpsContext.getTracking_url()).newBuilder()
                    .addQueryParameter("user", gpsContext.getUser())
                    .addQueryParameter("pass", gpsContext.getPass())
                    .build();
            JsonArray devices = JsonParser.parseString(execute(gpsContext, new Request.Builder().url(url).build())).getAsJsonArray();
            JsonObject device = null;
            for (JsonElement element : devices) {
                JsonObject candidate = element.getAsJsonObject();
                // The comparison is exact and case-sensitive. Entries without imei are skipped,
                // and the first match wins, so a later duplicate IMEI is ignored.
                if (candidate.has("imei") && candidate.get("imei").getAsString().equals(gpsContext.getImei())) {
                    device = candidate;
                    break;
                }
            }
            if (device == null) throw new IOException("Bus not found");
            VehicleLocation location = new VehicleLocation();
            // lat and lng are required: without them get returns null and this line throws. The
            // fields below are set only when present.
            location.setLat(device.get("lat").getAsDouble());
            location.setLng(device.get("lng").getAsDouble());
            if (device.has("angle")) location.setBearing(device.get("angle").getAsFloat());
            if (device.has("speed")) location.setSpeed(device.get("speed").getAsString());
            if (device.has("dt_tracker")) location.setLastUpdated(device.get("dt_tracker").getAsString());
            if (device.has("address")) location.setAddress(device.get("address").getAsString());
            location.setVehicle_pk(gpsContext.getVehicle_pk());
            setAddressIfNeeded(context, location);
            return location;
        } catch (Exception e) {
            showError(context, e);
            return null;
        }
    }
}
