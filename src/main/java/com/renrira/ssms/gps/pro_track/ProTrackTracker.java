/*
 * Fetches a vehicle's latest record from ProTrack 365. The API wrapper and access token are cached
 * on the tracker instance. Both are dropped when the tracking URL changes. Each call authorizes
 * only when no token is held, then requests the vehicle's track. Any nonzero code leads to one
 * re-authorization and retry before the vehicle is reported as not found. The first record's
 * coordinates, course, speed and ignition state become the VehicleLocation.
 */
package com.renrira.ssms.gps.pro_track;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrira.ssms.gps.AbstractVehicleTracker;
import com.renrira.ssms.gps.GpsApi;
import com.renrira.ssms.gps.GpsContext;
import com.renrira.ssms.gps.ITracker;
import com.renrira.ssms.gps.VehicleLocation;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * ProTrack 365. An access token comes from api/authorization (account plus the signature
 * md5(md5(password) + time)) and is kept until the server calls it invalid; api/track then gives
 * the records of the vehicle's IMEI. The host is the tracking URL.
 */
public class ProTrackTracker extends AbstractVehicleTracker implements ITracker {
    /**
     * The "code" value ProTrack replies with on success. Every other value is treated as a
     * failure.
     */
    private static final int CODE_SUCCESS = 0;
    /**
     * Kept between calls. It is rebuilt, and the token reset, whenever the tracking URL differs
     * from the one the wrapper was built with.
     */
    private ProTrackApi api;
    private String accessToken;

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) {
        try {
            // A token issued by one host is not reused against another, so a new URL also forces a
            // new authorization.
            if (api == null || !api.baseUrl.equals(gpsContext.getTracking_url())) {
                api = new ProTrackApi(gpsContext.getTracking_url());
                accessToken = null;
            }
            if (accessToken == null) accessToken = api.authorize(gpsContext.getUser(), gpsContext.getPass());
            JsonObject reply = api.track(accessToken, gpsContext.getImei());
            // Any nonzero code triggers a fresh token and one more track request, not only an
            // expired token. A failed authorize throws IOException into the catch below.
            if (reply.get("code").getAsInt() != CODE_SUCCESS) {
                // an expired token is fetched again once
                accessToken = api.authorize(gpsContext.getUser(), gpsContext.getPass());
                reply = api.track(accessToken, gpsContext.getImei());
            }
            // Null when the reply has no "record" key.
            JsonArray records = reply.getAsJsonArray("record");
            // Still a nonzero code after the retry, or no records at all, both end as "Bus not
            // found".
            if (reply.get("code").getAsInt() != CODE_SUCCESS || records == null || records.size() == 0)
                throw new IOException("Bus not found");
            // Only one IMEI is requested, so the first record is taken as the vehicle's.
            JsonObject record = records.get(0).getAsJsonObject();
            VehicleLocation location = new VehicleLocation();
            location.setLat(record.get("latitude").getAsDouble());
            location.setLng(record.get("longitude").getAsDouble());
            if (record.has("course")) location.setBearing(record.get("course").getAsFloat());
            if (record.has("speed")) location.setSpeed(record.get("speed").getAsString());
            // accstatus 1 gives "Ignition On". Every other integer gives "Ignition Off".
            if (record.has("accstatus"))
                location.setStatus(record.get("accstatus").getAsInt() == 1 ? "Ignition On" : "Ignition Off");
            location.setVehicle_pk(gpsContext.getVehicle_pk());
            setAddressIfNeeded(context, location);
            return location;
        } catch (Exception e) {
            showError(context, e);
            return null;
        }
    }

    /**
     * Thin wrapper over GpsApi for ProTrack's two GET endpoints. It keeps its base URL so locate
     * can tell when the tracking URL has changed.
     */
    private static class ProTrackApi extends GpsApi {
        private final String baseUrl;

        ProTrackApi(String baseUrl) {
            super(baseUrl);
            this.baseUrl = baseUrl;
        }

        String authorize(String account, String password) throws IOException {
            // The time is in seconds. The same value goes into the request and into the signature,
            // and the signature is md5 of md5(password) followed by that number in decimal.
            long time = System.currentTimeMillis() / 1000;
            Map<String, Object> params = new HashMap<>();
            params.put("time", time);
            params.put("account", account);
            params.put("signature", md5(md5(password) + time));
            JsonObject reply = read(getCall("api/authorization", params));
            if (reply.get("code").getAsInt() != CODE_SUCCESS)
                throw new IOException(reply.has("message") ? reply.get("message").getAsString() : "Authorization failed");
            // The token is read from record.access_token. A success reply without it throws and
            // ends as a toast in locate.
            return reply.getAsJsonObject("record").get("access_token").getAsString();
        }

        JsonObject track(String accessToken, String imei) throws IOException {
            Map<String, Object> params = new HashMap<>();
            params.put("access_token", accessToken);
            // The endpoint takes a list of IMEIs; one is sent here.
            params.put("imeis", imei);
            return read(getCall("api/track", params));
        }

        private JsonObject read(ResponseBody body) throws IOException {
            if (body == null) throw new IOException("No reply from tracker");
            // The body is read once into a string and parsed as a JSON object. A non-object reply
            // throws IllegalStateException.
            return JsonParser.parseString(body.string()).getAsJsonObject();
        }
    }
}
