/*
 * Reads a vehicle's position from the tracking URL using the OkHttp client held by GpsContext. The
 * response is expected to be a JSON array, and only its first element is used. Latitude and
 * longitude from that element go into a VehicleLocation, along with the vehicle pk, empty status
 * and last-updated text, and a 10-second interval. The address comes from the inherited
 * reverse-geocoding helper. A network, parse or empty-array failure is printed, shown as a long
 * toast on the main thread, and turned into a null result. execute() blocks, so locate has to run
 * off the main thread.
 */
package com.renrira.ssms.gps;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.util.Util;

import okhttp3.Request;

public class AdvanceVTSTracker extends AbstractVehicleTracker implements ITracker {

    @Override
    public VehicleLocation locate(final Context context, GpsContext gpsContext) {
        Request request = new Request.Builder()
                .url(gpsContext.getTracking_url())
                .build();
        try {
            // The call is synchronous, and the whole body is read into a string before parsing.
            String response = gpsContext.getClient().newCall(request).execute().body().string();
            JsonArray array = Util.convert(response, JsonArray.class);
            // An empty array is thrown as an exception so it goes through the same catch as
            // network errors; the user sees "Error: Data not Received".
            if (array.size() > 0) {
                JsonObject jsonObject = array.get(0).getAsJsonObject();
                Location location = Util.convert(jsonObject.toString(), Location.class);
                VehicleLocation vehicleLocation = new VehicleLocation();
                vehicleLocation.setLat(location.getLatitude());
                vehicleLocation.setLng(location.getLongitude());
                // heading holds utc_timestamp, a time and not a direction, so no bearing is set.
                vehicleLocation.setVehicle_pk(gpsContext.getVehicle_pk());
                vehicleLocation.setStatus("");
                vehicleLocation.setLastUpdated("");
                // The cast happens before the multiplication, giving a long 10000 ms.
                vehicleLocation.setInterval((long) 10 * 1000);
                // The feed supplies no address here, so geocoding runs whenever the location has
                // no non-blank address.
                if (vehicleLocation.getAddress() == null || vehicleLocation.getAddress().trim().length() == 0)
                    vehicleLocation.setAddress(getCompleteAddressString(context, vehicleLocation.getLat(), vehicleLocation.getLng()));
                return vehicleLocation;
            } else {
                throw new Exception("Error: Data not Received");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A Toast needs a looper thread, and this code may be on a worker thread, so showing
            // it is posted to the main looper.
            new Handler(context.getMainLooper()).post(() -> {
                Toast toast = Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG);
                toast.show();
            });
            return null;
        }
    }

    /**
     * Gson target for the first array element. The annotations map "lat", "lng" and
     * "utc_timestamp". The other fields are filled only when a JSON key matches the field name
     * exactly, such as "Location" or "timestamp". locate reads only latitude and longitude.
     */
    private static class Location {
        @SerializedName("lat")
        private double Latitude;
        @SerializedName("lng")
        private double Longitude;
        @SerializedName("utc_timestamp")
        private double heading;
        private String Location;
        private long timestamp;

        private long lastIgnitionOnTime;
        private long lastIgnitionOffTime;

        public long getLastIgnitionOnTime() {
            return lastIgnitionOnTime;
        }

        public void setLastIgnitionOnTime(long lastIgnitionOnTime) {
            this.lastIgnitionOnTime = lastIgnitionOnTime;
        }

        public long getLastIgnitionOffTime() {
            return lastIgnitionOffTime;
        }

        public void setLastIgnitionOffTime(long lastIgnitionOffTime) {
            this.lastIgnitionOffTime = lastIgnitionOffTime;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            Longitude = longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String location) {
            Location = location;
        }

        public double getHeading() {
            return heading;
        }

        public void setHeading(double heading) {
            this.heading = heading;
        }
    }

}
