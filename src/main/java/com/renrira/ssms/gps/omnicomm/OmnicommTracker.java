/*
 * Fetches a vehicle's state from Omnicomm with a JWT that is cached on the tracker instance
 * between calls. locate logs in when no JWT is held, then asks for the state. If that request
 * fails with an IOException, it logs in again and retries once. A failure after that clears the
 * JWT, so the next call starts with a fresh login. The state's coordinates and optional fields are
 * copied onto a new VehicleLocation.
 */
package com.renrira.ssms.gps.omnicomm;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrira.ssms.gps.AbstractVehicleTracker;
import com.renrira.ssms.gps.GpsContext;
import com.renrira.ssms.gps.ITracker;
import com.renrira.ssms.gps.VehicleLocation;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Omnicomm Online. A JWT comes from the token URL (login and password as JSON) and is sent as
 * "Authorization: JWT ..." to the tracking URL with the vehicle's id; the reply is the vehicle's
 * state (lat, lon, address, speed, direction, lastDataDate).
 */
public class OmnicommTracker extends AbstractVehicleTracker implements ITracker {
    /**
     * Shared by all locate calls on this instance. Null means a login is needed before the next
     * state request.
     */
    private String jwt;

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) {
        try {
            // login must run before state, because state reads this field when it builds its
            // header.
            if (jwt == null) jwt = login(gpsContext);
            JsonObject state;
            // Only an IOException triggers the re-login: a non-2xx reply or an empty body, both
            // raised by execute. A JSON syntax error is not an IOException and goes straight to
            // the outer catch.
            try {
                state = state(gpsContext);
            } catch (IOException e) {
                // the token may have expired: log in again once
                jwt = login(gpsContext);
                // A second failure is not retried; it falls through to the outer catch.
                state = state(gpsContext);
            }
            VehicleLocation location = new VehicleLocation();
            // lat and lon are required; without them the call fails and returns null.
            location.setLat(state.get("lat").getAsDouble());
            location.setLng(state.get("lon").getAsDouble());
            if (state.has("address")) location.setAddress(state.get("address").getAsString());
            if (state.has("speed")) location.setSpeed(state.get("speed").getAsString());
            // direction is read as a float bearing, in the same units the vendor sends.
            if (state.has("direction")) location.setBearing(state.get("direction").getAsFloat());
            if (state.has("lastDataDate")) location.setLastUpdated(state.get("lastDataDate").getAsString());
            location.setVehicle_pk(gpsContext.getVehicle_pk());
            setAddressIfNeeded(context, location);
            return location;
        } catch (Exception e) {
            // Dropping the JWT after any failure makes the next locate log in again.
            jwt = null;
            showError(context, e);
            return null;
        }
    }

    /**
     * Posts {"login": user, "password": pass} as JSON to the token URL and returns the "jwt" value
     * of the reply.
     */
    private String login(GpsContext gpsContext) throws IOException {
        JsonObject credentials = new JsonObject();
        credentials.addProperty("login", gpsContext.getUser());
        credentials.addProperty("password", gpsContext.getPass());
        Request request = new Request.Builder()
                .url(gpsContext.getTokenUrl())
                .post(RequestBody.create(credentials.toString(), MediaType.parse("application/json")))
                .build();
        JsonObject reply = JsonParser.parseString(execute(gpsContext, request)).getAsJsonObject();
        // A 2xx reply that has no "jwt" key also counts as a failed login.
        if (!reply.has("jwt")) throw new IOException("Login failed");
        return reply.get("jwt").getAsString();
    }

    private JsonObject state(GpsContext gpsContext) throws IOException {
        HttpUrl url = HttpUrl.get(gpsContext.getTracking_url()).newBuilder()
                .addQueryParameter("vehicleId", gpsContext.getImei()).build();
        // The header uses the JWT scheme word, not Bearer.
        Request request = new Request.Builder().url(url).header("Authorization", "JWT " + jwt).build();
        return JsonParser.parseString(execute(gpsContext, request)).getAsJsonObject();
    }
}
