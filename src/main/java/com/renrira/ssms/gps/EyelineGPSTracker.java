/*
 * Gets a vehicle's position using a session id that is kept between calls in an instance field.
 * The id is read from the "eid" field of the token URL's response, then appended to the tracking
 * URL for a Webb GET. If that GET returns no body, a fresh id is fetched and stored, and the
 * request is tried once more. A received body goes to handleSuccess, which maps pos.x to longitude
 * and pos.y to latitude and geocodes the address. A failure to get an id shows a toast and returns
 * null.
 */
package com.renrira.ssms.gps;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.goebl.david.Webb;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class EyelineGPSTracker extends AbstractVehicleTracker implements ITracker {

    /**
     * The key under which the token endpoint returns the session id.
     */
    private final String SID = "eid";
    /**
     * Reused across locate calls; only a null or blank value makes locate fetch a new one before
     * the request.
     */
    private String sidToken;

    @Override
    public VehicleLocation locate(final Context context, GpsContext gpsContext) throws IOException, JSONException {
        if (sidToken == null || sidToken.trim().length() == 0)
            try {
                sidToken = getSID(gpsContext.getTokenUrl());
            } catch (Exception e) {
                new Handler(context.getMainLooper()).post(() -> {
                    Toast toast = Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG);
                    toast.show();
                });
                return null;
            }
        // The session id is concatenated directly onto the end of the tracking URL, with no
        // separator added.
        JSONObject response = getResponse(sidToken, gpsContext.getTracking_url());

        if (response != null) {
            return handleSuccess(context, gpsContext, response);
        } else {
            // A null body is treated as an expired session: a new id is fetched and stored, and
            // the request is retried exactly once.
            String eid = null;
            try {
                eid = getSID(gpsContext.getTokenUrl());
                sidToken = eid;
            } catch (Exception e) {
                new Handler(context.getMainLooper()).post(() -> {
                    Toast toast = Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG);
                    toast.show();
                });
                return null;
            }
            // If the token response had no "eid", there is no retry and locate returns null.
            if (eid != null) {
                response = getResponse(eid, gpsContext.getTracking_url());
                if (response != null)
                    return handleSuccess(context, gpsContext, response);
            }
        }
        return null;
    }

    /**
     * Only JsonSyntaxException is caught here, giving a null result; other exceptions while
     * mapping reach the caller of locate.
     */
    private VehicleLocation handleSuccess(Context context, GpsContext gpsContext, JSONObject response) throws JSONException, IOException {
        VehicleLocation vehicleLocation = null;

        try {
            String jsonString = response.toString();
            JsonElement jsonElement = new JsonParser().parse(jsonString);
            Gson gson = new Gson();
            Location locationResponse = gson.fromJson(jsonElement, Location.class);

            vehicleLocation = new VehicleLocation();
            vehicleLocation.setLng(locationResponse.getItem().getPosition().getLongitude());
            vehicleLocation.setLat(locationResponse.getItem().getPosition().getLatitude());
            vehicleLocation.setVehicle_pk(gpsContext.getVehicle_pk());
            vehicleLocation.setStatus("");
            vehicleLocation.setLastUpdated("");
            vehicleLocation.setAddress(getCompleteAddressString(context, locationResponse.getItem().getPosition().getLatitude(), locationResponse.getItem().getPosition().getLongitude()));

        } catch (JsonSyntaxException jse) {
            jse.printStackTrace();
        }
        return vehicleLocation;
    }

    /**
     * ensureSuccess makes a non-success status raise an exception; a success with no JSON body
     * gives null, which locate reads as a cue to refresh the id.
     */
    JSONObject getResponse(String eid, String url) {
        return Webb.create().get(url + eid)
                .ensureSuccess()
                .asJsonObject()
                .getBody();
    }

    String getSID(String url) throws Exception {
        // An empty or null token URL throws; locate turns that into a toast and a null result.
        if (TextUtils.isEmpty(url))
            throw new Exception("Token URL is Empty or NUll");
        JSONObject jsonObject = Webb.create().get(url)
                .ensureSuccess()
                .asJsonObject()
                .getBody();

        // A response without "eid" gives null instead of an exception.
        if (jsonObject != null && jsonObject.has(SID)) {
            return jsonObject.getString(SID);
        }
        return null;
    }

    /**
     * Gson target for the tracking response; locate reads only item.pos.
     */
    private class Location {


        private Item item;
        private int error;

        public Item getItem() {
            return item;
        }

        public void setItem(Item item) {
            this.item = item;
        }

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }
    }

    private class Item {

        @SerializedName("nm")
        private String name;
        @SerializedName("pos")
        private Position position;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Position getPosition() {
            return position;
        }

        public void setPosition(Position position) {
            this.position = position;
        }

    }

    /**
     * The feed puts longitude in "x" and latitude in "y", the reverse of the usual lat/lng order.
     */
    private static class Position {
        @SerializedName("x")
        private double longitude;
        @SerializedName("y")
        private double latitude;
        @SerializedName("z")
        private int bearing;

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

        public int getBearing() {
            return bearing;
        }

        public void setBearing(int bearing) {
            this.bearing = bearing;
        }
    }
}
