/*
 * Fetches a vehicle's latest position from a tracking web API and turns it into a VehicleLocation.
 * locate first makes sure a token is held, which getToken obtains by logging in with user,
 * password, IMEI and IMSI. It then has get post the token and IMEI, and a reply that isn't "ok"
 * triggers one fresh login and a second get. handleSuccess binds the first entry of the "location"
 * array to the Packet and Location classes through Gson and copies coordinates, speed, state and a
 * formatted timestamp. The token lives in an instance field, so one tracker object reuses it
 * across calls until a reply stops saying "ok".
 */
package com.renrira.ssms.gps;

import android.content.Context;
import android.util.Log;

import com.goebl.david.Response;
import com.goebl.david.Webb;
import com.goebl.david.WebbException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.util.Util;

import java.io.IOException;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobeTrackTracker extends AbstractVehicleTracker implements ITracker {

    /**
     * Cached login token: null or blank until the first locate, and replaced whenever a reply
     * isn't "ok", with null when that login fails.
     */
    private String authToken;

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) throws IOException, JSONException {

        // A whitespace-only token counts as missing, so it also triggers a login.
        if (this.authToken == null || this.authToken.trim().length() == 0) {
            this.authToken = this.getToken(gpsContext.getUser(), gpsContext.getPass(), gpsContext.getImei(), gpsContext.getImsi());
        }

        // get doesn't throw for HTTP or network failures; it returns an object with status "fail",
        // so that case falls through to the re-login below.
        JSONObject result = this.get(this.authToken, gpsContext.getImei());

        // status is compared case-insensitively, so "OK" and "ok" both pass; a reply without
        // "status" makes getString throw JSONException to the caller.
        if (result != null && "ok".equalsIgnoreCase(result.getString("status"))) {
            return handleSuccess(context, gpsContext, result);
        }

        // The token may have expired: fetch a new one and retry once
        authToken = getToken(gpsContext.getUser(), gpsContext.getPass(), gpsContext.getImei(), gpsContext.getImsi());

        // When login fails getToken gives null, and locate returns null without a second request.
        if (authToken != null) {
            return handleSuccess(context, gpsContext, get(authToken, gpsContext.getImei()));
        }

        return null;
    }

    private VehicleLocation handleSuccess(Context context, GpsContext gpsContext, JSONObject result) throws JSONException, IOException {

        JSONArray locationResponse = result.getJSONArray("location");

        JSONObject locationInfo = locationResponse.getJSONObject(0);

        try {

            String json = locationInfo.toString();

            JsonParser parser = new JsonParser();
            JsonElement jsonTree = parser.parse(json);

            // Only Gson's JsonSyntaxException is caught below, turning into a null result;
            // org.json errors from the lines above are not caught here.
            Location location = (new Gson()).fromJson(jsonTree, Location.class);

            VehicleLocation vehicleLocation = new VehicleLocation();
            vehicleLocation.setLng(location.getPacket().getLongitude());
            vehicleLocation.setLat(location.getPacket().getLatitude());
            vehicleLocation.setVehicle_pk(gpsContext.getVehicle_pk());
            vehicleLocation.setSpeed(String.valueOf(location.getPacket().getSpeed()));
            vehicleLocation.setStatus(String.format("Status : %s", location.getPacket().getState()));
            // "time" holds seconds and Date takes milliseconds, so 90 becomes 90000; the product
            // is computed as a long, so it cannot overflow an int.
            vehicleLocation.setLastUpdated(String.format("Last Updated : %s", Util.formatDate(new Date(location.getPacket().getLastUpdated() * 1000), "d MMM 'at' hh:mm a")));

            // An address from the server wins; only a null or blank one is replaced by
            // getCompleteAddressString from the same coordinates.
            if (location.getPacket().getAddress() != null && location.getPacket().getAddress().trim().length() != 0) {
                vehicleLocation.setAddress(location.getPacket().getAddress());
            } else {
                vehicleLocation.setAddress(getCompleteAddressString(context, location.getPacket().getLatitude(), location.getPacket().getLongitude()));
            }

            return vehicleLocation;

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Posts {"token": ..., "imei": ...} as JSON; ensureSuccess turns a non-success HTTP status
     * into a WebbException.
     */
    JSONObject get(String token, String imei) throws JSONException {
        try {
            JSONObject body = new JSONObject();
            body.put("token", token);
            body.put("imei", imei);

            Response<JSONObject> response = Webb.create().post("https://globetrack.co.in/apis2/device-location/")
                    .header("Content-Type", "application/json")
                    .body(body)
                    .ensureSuccess()
                    .asJsonObject();

            return response.getBody();

        } catch (WebbException ex) {

            // The error object looks like a reply with status "fail", so callers need only one
            // status check; "trace" holds the cause's message or, with no cause, the exception's
            // class name.
            JSONObject error = new JSONObject();

            error.put("status", "fail");
            error.put("message", ex.getMessage());
            error.put("trace", ex.getCause() != null ? ex.getCause().getMessage() : ex.getClass().getName());
            return error;

        }
    }

    /**
     * Logs in with the four credentials and returns data.token from an "ok" reply. A non-ok status
     * gives null. An HTTP or network failure or malformed JSON is logged and also gives null.
     */
    String getToken(String userName, String password, String imei, String imsi) {

        try {
            JSONObject body = new JSONObject();
            body.put("login-name", userName);
            body.put("password", password);
            body.put("imei", imei);
            body.put("imsi", imsi);
            Response<String> response = Webb.create().post("https://globetrack.co.in/apis2/login/")
                    .header("Content-Type", "application/json")
                    .body(body.toString())
                    .ensureSuccess()
                    .asString();

            JSONObject jsonObject = new JSONObject(response.getBody());
            String status = jsonObject.getString("status");

            if ("ok".equalsIgnoreCase(status)) {
                JSONObject data = jsonObject.getJSONObject("data");
                return data.getString("token");
            }

            return null;

        } catch (WebbException ex) {
            Log.e("Error fetching location", ex.getMessage() != null ? ex.getMessage() : ex.getClass().getName());
        } catch (JSONException e) {
            Log.e("Error fetching token", e.getMessage() != null ? e.getMessage() : e.getClass().getName());
        }

        return null;

    }

    private static class Packet {
        @SerializedName("ig")
        private boolean ignition;
        @SerializedName("lat")
        private double latitude;
        @SerializedName("lng")
        private double longitude;
        @SerializedName("time")
        private long lastUpdated;
        private String address;
        private int speed;
        private String state;
        private long stopped;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public long getLastUpdated() {
            return lastUpdated;
        }

        public void setLastUpdated(long lastUpdated) {
            this.lastUpdated = lastUpdated;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public boolean isIgnition() {
            return ignition;
        }

        public void setIgnition(boolean ignition) {
            this.ignition = ignition;
        }

        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public long getStopped() {
            return stopped;
        }

        public void setStopped(long stopped) {
            this.stopped = stopped;
        }
    }

    /**
     * Gson target for one "location" entry: the "name" key and the nested packet.
     */
    private class Location {
        @SerializedName("name")
        private String busName;
        private Packet packet;

        public String getBusName() {
            return busName;
        }

        public void setBusName(String busName) {
            this.busName = busName;
        }

        public Packet getPacket() {
            return packet;
        }

        public void setPacket(Packet packet) {
            this.packet = packet;
        }
    }

}
