/*
 * Requests a tracking URL taken from GpsContext with the context's OkHttp client. When the JSON
 * reply has a true "status", it builds a VehicleLocation from the reply's "response" object.
 * Coordinates arrive as strings and are parsed to doubles, and a missing address is filled in from
 * them with getCompleteAddressString.
 */
package com.renrira.ssms.gps;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.renrira.ssms.util.Util;

import okhttp3.Request;
import okhttp3.Response;

public class GoldenGpsTracker extends AbstractVehicleTracker implements ITracker {

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) {

        // Stays null when status is absent or false, so such a reply gives null just as a failure
        // does.
        VehicleLocation vehicleLocation = null;

        Request request = new Request.Builder()
                .url(gpsContext.getTracking_url())
                .build();

        try {
            Response response = gpsContext.getClient().newCall(request).execute();

            // The body is read once as a string; any failure from here on, including a non-JSON
            // body, lands in the catch and returns null.
            JsonObject res = Util.convert(response.body().string(), JsonObject.class);
            Log.e("res", res.toString());
            if (res.has("status") && res.get("status").getAsBoolean()) {
                JsonObject locObject = res.getAsJsonObject("response");
                Log.e("locObject", locObject.toString());
                Location location = Util.convert(locObject.toString(), Location.class);
                vehicleLocation = new VehicleLocation();
                vehicleLocation.setAddress(location.getLocation());
                // Double.valueOf throws on a missing or non-numeric string, which the catch turns
                // into null.
                vehicleLocation.setLat(Double.valueOf(location.getLatitude()));
                vehicleLocation.setLng(Double.valueOf(location.getLongitude()));
                vehicleLocation.setVehicle_pk(gpsContext.getVehicle_pk());

                if(vehicleLocation.getAddress() == null || vehicleLocation.getAddress().trim().length() == 0)
                    vehicleLocation.setAddress(getCompleteAddressString(context, vehicleLocation.getLat(), vehicleLocation.getLng()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return vehicleLocation;
    }


    /**
     * Gson target whose field names are the JSON keys; longitude and latitude are kept as strings.
     */
    private static class Location {
        private String longitude;
        private String latitude;
        private String location;

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
