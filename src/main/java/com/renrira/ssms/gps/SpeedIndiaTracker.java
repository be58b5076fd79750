/*
 * Locates a vehicle through a service that needs a session token. locate logs in with the
 * GpsContext user and password, caches the token, then fetches the full vehicle list and picks the
 * entry whose vid matches the IMEI. A reply with status fail triggers one fresh login and one
 * retry. get turns transport errors into a fail-status JSON string, so they take that same retry
 * path. handleSuccess binds the matching entry to Location and reverse-geocodes only when no
 * address came back, while JSON and IO exceptions propagate to the caller.
 */
package com.renrira.ssms.gps;

import android.content.Context;
import android.util.Log;

import com.goebl.david.Webb;
import com.goebl.david.WebbException;
import com.renrira.ssms.util.Util;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeedIndiaTracker extends AbstractVehicleTracker implements ITracker {

    /**
     * Token cached on this instance across calls. It is replaced after a fail status and becomes
     * null when that re-login fails, so the next call logs in again first.
     */
    private String authToken;

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) throws IOException, JSONException {

        // Login happens lazily, on first use or after the cached token was cleared.
        if (authToken == null || authToken.trim().length() == 0) {
            authToken = getToken(gpsContext.getUser(), gpsContext.getPass());
        }

        String response = get(authToken);

        // A non-JSON body or a missing status key throws JSONException to the caller.
        JSONObject object = new JSONObject(response);
        if ("success".equalsIgnoreCase(object.getString("status"))) {
            return handleSuccess(context, gpsContext, object);
        } else if ("fail".equalsIgnoreCase(object.getString("status"))) {
            // A fail status, whether sent by the service or built by get after a transport error,
            // leads to exactly one re-login and one retry; there is no loop.
            String token = getToken(gpsContext.getUser(), gpsContext.getPass());
            authToken = token;
            if (token != null) {
                String json = get(this.authToken);
                object = new JSONObject(json);
                // optString is used on the retry, so a reply without a status yields null here
                // instead of throwing.
                if ("success".equalsIgnoreCase(object.optString("status"))) {
                    return handleSuccess(context, gpsContext, object);
                }
            }
        }

        // Reached when status is neither success nor fail, when re-login returns no token, or when
        // the retry does not succeed.
        return null;
    }

    /**
     * Expects tree[0].children to hold the vehicle entries; a missing key or an empty tree throws
     * JSONException. The IMEI is matched against vid ignoring case, and the first match wins.
     * Returns null when no child matches.
     */
    private VehicleLocation handleSuccess(Context context, GpsContext gpsContext, JSONObject object) throws JSONException, IOException {
        JSONArray jsonArray = object
                .getJSONArray("tree")
                .getJSONObject(0)
                .getJSONArray("children");

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            if (gpsContext.getImei().equalsIgnoreCase(jsonObject.getString("vid"))) {
                // The child object is serialized back to text and bound by field name, so only
                // address, lat and lon are taken.
                Location location = Util.convert(jsonObject.toString(), Location.class);

                VehicleLocation vehicleLocation = new VehicleLocation();
                vehicleLocation.setLng(location.getLon());
                vehicleLocation.setLat(location.getLat());
                vehicleLocation.setVehicle_pk(gpsContext.getVehicle_pk());

                if (location.getAddress() == null || location.getAddress().trim().length() == 0) {
                    vehicleLocation.setAddress(getCompleteAddressString(context, location.getLat(), location.getLon()));
                } else {
                    vehicleLocation.setAddress(location.getAddress());
                }

                return vehicleLocation;
            }
        }
        return null;
    }

    /**
     * Sends the token plus two fixed values of all as query parameters. ensureSuccess raises
     * WebbException on a non-2xx status; it is caught and rewritten as a status fail object, so
     * locate handles it like an expired session.
     */
    String get(String authToken) throws JSONException {
        try {
            return Webb.create()
                    .get("https://speedtrackindia.com/tmf/user/child.php")
                    .param("authtoken", authToken)
                    .param("param", "all")
                    .param("valid", "all")
                    .ensureSuccess()
                    .asString()
                    .getBody();
        } catch (WebbException e) {
            JSONObject object = new JSONObject();
            object.put("status", "fail");
            object.put("message", e.getMessage());
            // trace carries the cause's message when there is a cause, and otherwise the
            // exception's class name.
            object.put("trace", e.getCause() != null ? e.getCause().getMessage() : e.getClass().getName());
            return object.toString();
        }
    }

    /**
     * Returns the authtoken on a success status and null otherwise, including on a WebbException,
     * which is only logged. A body that is not JSON, or that has no status key, throws
     * JSONException.
     */
    String getToken(String user, String pass) throws JSONException {
        try {
            String body = Webb.create()
                    .post("https://speedtrackindia.com/tmf/user/login.php")
                    .param("login", user)
                    .param("password", pass)
                    .ensureSuccess()
                    .asString()
                    .getBody();
            JSONObject object = new JSONObject(body);
            if ("success".equalsIgnoreCase(object.getString("status"))) {
                return object.getString("authtoken");
            } else {
                return null;
            }
        } catch (WebbException e) {
            Log.e("Error fetching location", e.getMessage() != null ? e.getMessage() : e.getClass().getName());
            return null;
        }
    }

    /**
     * Bound by field name from one child entry of the vehicle list.
     */
    private static class Location {
        private String address;
        private double lat;
        private double lon;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }
}
