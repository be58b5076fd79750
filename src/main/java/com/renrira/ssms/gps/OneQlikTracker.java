/*
 * Reads a tracking URL's JSON, takes the first entry of its "devices" array and converts it
 * through Gson into Location and Coordinates. The last known latitude and longitude, ignitionLock
 * shown as "On" or "Off", and a reformatted status time fill a VehicleLocation. The address comes
 * from getCompleteAddressString when it is empty. Failures are printed, shown as a toast when they
 * carry a message, and give null.
 */
package com.renrira.ssms.gps;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.goebl.david.Response;
import com.goebl.david.Webb;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.util.Util;

import org.json.JSONArray;
import org.json.JSONObject;

public class OneQlikTracker extends AbstractVehicleTracker implements ITracker {

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) {

        try {

            JSONObject detail = getLocationDetail(gpsContext.getTracking_url(), gpsContext.getToken(), gpsContext.getUser(), gpsContext.getImei());
            JSONArray details = detail.getJSONArray("devices");
            // Only the first device is used; an empty array throws JSONException, which the catch
            // turns into null.
            JSONObject device = details.getJSONObject(0);

            Location location = Util.convert(device.toString(), Location.class);

            VehicleLocation vehicleLocation = new VehicleLocation();
            // A device without "last_location" leaves lastLocation null, so this throws and ends
            // in the catch.
            vehicleLocation.setLat(location.getLastLocation().getLatitude());
            vehicleLocation.setLng(location.getLastLocation().getLongitude());
            vehicleLocation.setVehicle_pk(gpsContext.getVehicle_pk());
            vehicleLocation.setStatus(location.isIgnitionLock() ? "On" : "Off");
            vehicleLocation.setLastUpdated(location.getStatusUpdatedAt());

            if (vehicleLocation.getAddress() == null || vehicleLocation.getAddress().trim().length() == 0)
                vehicleLocation.setAddress(getCompleteAddressString(context, vehicleLocation.getLat(), vehicleLocation.getLng()));

            return vehicleLocation;

        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions with a null or empty message are only printed, not toasted.
            if (!TextUtils.isEmpty(e.getMessage())) {
                new Handler(context.getMainLooper()).post(() -> Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show());
            }
        }

        return null;
    }


    private JSONObject getLocationDetail(String trackingUrl, String token, String userName, String imei) {

        // Sends a plain GET with no extra headers or parameters; ensureSuccess throws on a
        // non-success status.
        Response<JSONObject> response = Webb.create().get(trackingUrl)
                .ensureSuccess()
                .asJsonObject();

        return response.getBody();

    }

    /**
     * Gson target for one device; ignitionLock uses its own name as the JSON key, while
     * last_location and status_updated_at are renamed.
     */
    private class Location {
        @SerializedName("last_location")
        private Coordinates lastLocation;
        private boolean ignitionLock;

        @SerializedName("status_updated_at")
        private String statusUpdatedAt;
        private String LocationTime;
        private short heading;

        public Coordinates getLastLocation() {
            return lastLocation;
        }

        public void setLastLocation(Coordinates lastLocation) {
            this.lastLocation = lastLocation;
        }

        public boolean isIgnitionLock() {
            return ignitionLock;
        }

        public void setIgnitionLock(boolean ignitionLock) {
            this.ignitionLock = ignitionLock;
        }

        public String getStatusUpdatedAt() {

            // The pattern treats the trailing Z as a literal letter, so text such as
            // "...T10:15:30.000Z" matches; the result is formatted as day, month, year and 12-hour
            // time.
            return Util.formatDate(Util.convertToDate(statusUpdatedAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "d MMM yyyy 'at' hh:mm a");
        }

        public void setStatusUpdatedAt(String statusUpdatedAt) {
            this.statusUpdatedAt = statusUpdatedAt;
        }
    }

    /**
     * Gson target for last_location, mapping the keys "lat" and "long".
     */
    private static class Coordinates {
        @SerializedName("lat")
        private double latitude;

        @SerializedName("long")
        private double longitude;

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
    }
}
