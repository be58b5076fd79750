/*
 * Asks a tracking endpoint for one device's details with a form POST. It then maps the first entry
 * of the reply's "Details" array to a VehicleLocation, with ignition shown as "On" or "Off".
 * getLocationDetail does the HTTP work and throws on failure. locate catches every exception, logs
 * it and returns null.
 */
package com.renrira.ssms.gps;

import android.content.Context;
import android.util.Log;

import com.goebl.david.Response;
import com.goebl.david.Webb;
import com.google.gson.JsonObject;
import com.renrira.ssms.util.Util;

public class LetsTrackTracker extends AbstractVehicleTracker implements ITracker {

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) {

        try {

            String locationDetail = getLocationDetail(gpsContext.getTracking_url(), gpsContext.getToken(), gpsContext.getUser(), gpsContext.getImei());

            Log.e("locationDetail", locationDetail);

            JsonObject object = Util.convert(locationDetail, JsonObject.class);
            // A missing or empty "Details" array throws here and ends in the catch below, giving
            // null.
            Location location = Util.convert(object.getAsJsonArray("Details").get(0).getAsJsonObject().toString(), Location.class);

            VehicleLocation vehicleLocation = new VehicleLocation();
            vehicleLocation.setAddress(location.getAddress());
            vehicleLocation.setLat(location.getLatitude());
            vehicleLocation.setLng(location.getLongitude());
            vehicleLocation.setVehicle_pk(gpsContext.getVehicle_pk());
            vehicleLocation.setStatus(location.isIgnitionOn() ? "On" : "Off");
            // LocationTime is passed through as the server's text, without reformatting.
            vehicleLocation.setLastUpdated(location.getLocationTime());

            // A blank address from the reply is replaced by getCompleteAddressString from the
            // parsed coordinates.
            if (vehicleLocation.getAddress() == null || vehicleLocation.getAddress().trim().length() == 0)
                vehicleLocation.setAddress(getCompleteAddressString(context, vehicleLocation.getLat(), vehicleLocation.getLng()));

            return vehicleLocation;

        } catch (Exception e) {
            Log.e("Error locationDetail", e.getMessage() != null ? e.getMessage() : e.getClass().getName());
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The token is sent after "Basic " exactly as given, and UserId and IMEI go as form
     * parameters; ensureSuccess makes any non-success HTTP status throw.
     */
    private String getLocationDetail(String trackingUrl, String token, String userName, String imei) {

        Response<String> response = Webb.create().post(trackingUrl)
                .header("Authorization", "Basic " + token)
                .param("UserId", userName)
                .param("IMEI", imei)
                .ensureSuccess()
                .asString();

        return response.getBody();

    }

    private static class Location {

        private double longitude;
        private double Latitude;
        private boolean IsIgnitionOn;
        private String LocationTime;
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }

        boolean isIgnitionOn() {
            return IsIgnitionOn;
        }

        public void setIgnitionOn(boolean ignitionOn) {
            IsIgnitionOn = ignitionOn;
        }

        String getLocationTime() {
            return LocationTime;
        }

        public void setLocationTime(String locationTime) {
            LocationTime = locationTime;
        }
    }

}
