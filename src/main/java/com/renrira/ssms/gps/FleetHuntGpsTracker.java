/*
 * Fetches the tracking URL with the GpsContext OkHttp client and parses the body as a JSON object.
 * A position is built only when "status" equals 1. The "device" value may be an array, where only
 * the first element is used, or a single object. Its string fields become a VehicleLocation:
 * parsed coordinates, ignition as ON or OFF, a reformatted server time, a 10-second interval and
 * an optional bearing. The address is geocoded when the feed has none. Any other status gives null
 * with no message, while exceptions show a toast and return null.
 */
package com.renrira.ssms.gps;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.renrira.ssms.util.Util;

import java.util.Date;
import java.util.TimeZone;

import okhttp3.Request;

public class FleetHuntGpsTracker extends AbstractVehicleTracker implements ITracker {
    @Override
    public VehicleLocation locate(final Context context, GpsContext gpsContext) {
        Request request = new Request.Builder()
                .url(gpsContext.getTracking_url())
                .build();
        try {
            String response = gpsContext.getClient().newCall(request).execute().body().string();
            JsonObject jsonObject = Util.convert(response, JsonObject.class);
            VehicleLocation vehicleLocation = null;
            // A missing status or a value other than 1 skips the mapping; vehicleLocation stays
            // null and no toast is shown.
            if (jsonObject.has("status") && jsonObject.get("status").getAsInt() == 1) {
                // An empty device array throws when element 0 is read, which ends in the toast and
                // a null result.
                JsonObject deviceJsonObject = jsonObject.get("device").isJsonArray() ? jsonObject.getAsJsonArray("device").get(0).getAsJsonObject() : jsonObject.getAsJsonObject("device");
                Location location = Util.convert(deviceJsonObject.toString(), Location.class);

                vehicleLocation = new VehicleLocation();
                vehicleLocation.setAddress(location.getAddress());
                // Double.valueOf throws on a null or non-numeric string; the catch turns that into
                // a null result.
                vehicleLocation.setLat(Double.valueOf(location.getLatitude()));
                vehicleLocation.setLng(Double.valueOf(location.getLongitude()));
                vehicleLocation.setVehicle_pk(gpsContext.getVehicle_pk());
                // "1" gives "ON", any other non-null value gives "OFF", and a null ignition stays
                // null.
                vehicleLocation.setStatus(location.getIgnition() != null ? location.getIgnition().equals("1") ? "ON" : "OFF" : location.getIgnition());
                vehicleLocation.setLastUpdated(location.getServer_time());
                vehicleLocation.setInterval((long) 10 * 1000);
                if (vehicleLocation.getAddress() == null || vehicleLocation.getAddress().trim().length() == 0)
                    vehicleLocation.setAddress(getCompleteAddressString(context, vehicleLocation.getLat(), vehicleLocation.getLng()));
                // A blank angle leaves the bearing unset. A non-numeric angle throws after
                // everything else is set, so the whole call still returns null.
                if (location.getAngle() != null && location.getAngle().length() > 0)
                    vehicleLocation.setBearing(Float.valueOf(location.getAngle()));
            }
            return vehicleLocation;
        } catch (Exception e) {
            e.printStackTrace();
            new Handler(context.getMainLooper()).post(() -> {
                Toast toast = Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG);
                toast.show();
            });
            return null;
        }
    }

    private static class Location {
        private String longitude, latitude, speed, angle, address;
        private String ignition, server_time;

        String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        String getIgnition() {
            return ignition;
        }

        public void setIgnition(String ignition) {
            this.ignition = ignition;
        }

        public String getServer_time() {
            // server_time is read as UTC in "yyyy-MM-dd HH:mm:ss" form and reformatted for
            // display. If it cannot be parsed, the raw string is returned unchanged.
            TimeZone utc = TimeZone.getTimeZone("UTC");
            Date date = Util.convertToDate(server_time, "yyyy-MM-dd HH:mm:ss", utc);
            if (date != null) {
                return Util.formatDate(date, "d MMM yyyy,  hh:mm a");
            }
            return server_time;
        }

        public void setServer_time(String server_time) {
            this.server_time = server_time;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getAngle() {
            return angle;
        }

        public void setAngle(String angle) {
            this.angle = angle;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
