/*
 * Fetches a list of devices from a tracking URL and picks the one whose unique id equals the IMEI
 * from GpsContext. getLocationDetail binds the reply to TrackingResponse with Gson. It turns an
 * unsuccessful reply or a missing device into an exception with a message. locate copies
 * coordinates, ignition, the formatted update time and course into a VehicleLocation. Any
 * exception ends as a long toast on the main thread and a null result.
 */
package com.renrira.ssms.gps;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.goebl.david.Response;
import com.goebl.david.Webb;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.util.Util;

import java.util.Date;

import org.json.JSONObject;

public class MillitrackGPSTracker extends AbstractVehicleTracker implements ITracker {

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) {

        try {

            Location locationDetail = getLocationDetail(gpsContext.getTracking_url(), gpsContext.getImei());

            VehicleLocation vehicleLocation = new VehicleLocation();
            vehicleLocation.setLat(locationDetail.getLatitude());
            vehicleLocation.setLng(locationDetail.getLongitude());
            vehicleLocation.setVehicle_pk(gpsContext.getVehicle_pk());
            // A reply without "attributes" leaves that field null, so this throws and ends in the
            // catch.
            vehicleLocation.setStatus(locationDetail.getAttributes().isIgnition() ? "On" : "Off");
            vehicleLocation.setLastUpdated(locationDetail.getLastStatusUpdate());
            // The course double is narrowed to float for setBearing.
            vehicleLocation.setBearing((float) locationDetail.getCourse());

            // No address is taken from this response, so the fallback runs whenever
            // VehicleLocation holds none.
            if (vehicleLocation.getAddress() == null || vehicleLocation.getAddress().trim().length() == 0)
                vehicleLocation.setAddress(getCompleteAddressString(context, vehicleLocation.getLat(), vehicleLocation.getLng()));

            return vehicleLocation;

        } catch (Exception ex) {

            // Posted through a Handler on the main looper so the toast is shown on the main thread
            // whatever thread locate runs on.
            new Handler(context.getMainLooper()).post(() -> Toast.makeText(context.getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show());

            return null;

        }
    }


    private Location getLocationDetail(String trackingUrl, String imei) throws Exception {

        Response<JSONObject> response = Webb.create()
                .get(trackingUrl)
                .ensureSuccess()
                .asJsonObject();

        JSONObject responseObject = response.getBody();

        String json = responseObject.toString();

        TrackingResponse trackingResponse = Util.convert(json, TrackingResponse.class);

        // The server's message becomes the exception text and so the toast text.
        if (!trackingResponse.isSuccessful()) {
            throw new Exception(trackingResponse.message);
        }

        Location[] objects = trackingResponse.getObject();

        // Returns the first device whose id matches; a null array or a null device id throws here
        // and is caught by locate.
        for (Location location : objects) {
            if (location.deviceId.equals(imei)) {
                return location;
            }
        }

        // Reached when no entry matches, including when the list is empty.
        throw new Exception("Bus not found");
    }

    private static class Location {

        @SerializedName("deviceUniqueId")
        private String deviceId;
        private String lastStatusUpdate;
        private double latitude;
        private double longitude;
        private double course;
        private Attribute attributes;

        public String getLastStatusUpdate() {
            // Expects ISO-style text with milliseconds and a numeric zone offset (pattern letter
            // Z), and re-formats it as day, month, year and 12-hour time.
            Date date = Util.convertToDate(lastStatusUpdate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            // When convertToDate gives null, an empty string is returned instead of formatting.
            if (date == null) return "";
            return Util.formatDate(date, "d MMM yyyy 'at' hh:mm a");
        }

        public void setLastStatusUpdate(String lastStatusUpdate) {
            this.lastStatusUpdate = lastStatusUpdate;
        }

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

        public double getCourse() {
            return course;
        }

        public void setCourse(double course) {
            this.course = course;
        }

        public Attribute getAttributes() {
            return attributes;
        }

        public void setAttributes(Attribute attributes) {
            this.attributes = attributes;
        }

        private class Attribute {
            private boolean ignition;

            public boolean isIgnition() {
                return ignition;
            }

            public void setIgnition(boolean ignition) {
                this.ignition = ignition;
            }

        }


    }

    /**
     * Gson target for the reply envelope: the successful flag, the message and the device array
     * under "object".
     */
    private class TrackingResponse {

        private boolean successful;
        private String message;
        private Location[] object;

        public boolean isSuccessful() {
            return successful;
        }

        public void setSuccessful(boolean successful) {
            this.successful = successful;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Location[] getObject() {
            return object;
        }

        public void setObject(Location[] object) {
            this.object = object;
        }
    }
}
