/*
 * Reads a vehicle's latest event from a tracking endpoint, using the GpsContext's OkHttp client
 * and its token as the Authorization header, and maps it to a VehicleLocation. The body is bound
 * by Util.convert to LocationModel, whose EventData carries the address, coordinates, speed,
 * status text and timestamp. When the service gives no address, the instance reuses the address
 * from its previous call if the coordinates are unchanged, and otherwise reverse-geocodes. Errors
 * are printed, and the method returns null or whatever location was built before the failure.
 */
package com.renrira.ssms.gps;

import android.content.Context;

import com.renrira.ssms.util.Util;

import okhttp3.Request;
import okhttp3.Response;

public class SecureTechTracker extends AbstractVehicleTracker implements ITracker {

    /**
     * The last location returned, kept across calls so that an unmoved vehicle is not geocoded
     * again. It belongs to the instance, so one instance serving several vehicles compares against
     * whichever vehicle it located last.
     */
    private VehicleLocation previousLocation;

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) {
        VehicleLocation location = null;

        // The request is built outside the try, so any exception while building it reaches the
        // caller instead of being printed.
        Request request = new Request.Builder()
                .url(gpsContext.getTracking_url())
                .addHeader("Authorization", gpsContext.getToken())
                .build();

        try {

            Response response = gpsContext.getClient().newCall(request).execute();

            // string() reads the whole body and closes it; a null body throws here and is caught
            // below.
            String body = response.body().string();

            LocationModel model = Util.convert(body, LocationModel.class);

            Location eventData = model.getEventData();
            // A reply without EventData returns before previousLocation is touched, so the cached
            // address survives for the next call.
            if (eventData == null) {
                return null;
            }
            location = new VehicleLocation();
            location.setAddress(eventData.getAddress());
            location.setLat(eventData.getLatitude());
            location.setLng(eventData.getLongitude());
            location.setSpeed(eventData.getSpeed());
            location.setStatus(eventData.getStatusCode_desc());
            location.setLastUpdated(eventData.getTimestamp());
            location.setVehicle_pk(gpsContext.getVehicle_pk());

            // Coordinates are compared with exact double equality, so even a tiny change forces a
            // new lookup. A cached address containing the not-available text is never reused,
            // which lets a later call try geocoding again.
            if (location.getAddress() == null || location.getAddress().trim().length() == 0) {
                // Reuse the last resolved address while the vehicle hasn't moved
                if (previousLocation != null && previousLocation.getLat() == location.getLat()
                        && previousLocation.getLng() == location.getLng()
                        && previousLocation.getAddress() != null
                        && !previousLocation.getAddress().contains("Address not available")) {
                    location.setAddress(previousLocation.getAddress());
                } else {
                    location.setAddress(getCompleteAddressString(context, location.getLat(), location.getLng()));
                }
            }

            // Updated only after a location was fully built, including when its address came
            // straight from the service.
            previousLocation = location;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return location;
    }

    private class LocationModel {
        private Location EventData;

        public Location getEventData() {
            return EventData;
        }

        public void setEventData(Location eventData) {
            EventData = eventData;
        }
    }

    /**
     * Fields carry the reply's own key names. Here the coordinates arrive as numbers, while speed
     * and the timestamp stay text and are copied through unchanged.
     */
    private static class Location {
        private String address;
        private double lng;
        private double lat;
        private String timestamp;
        private String StatusCode_desc;
        private String speed;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLongitude() {
            return lng;
        }

        public void setLongitude(double longitude) {
            this.lng = longitude;
        }

        public double getLatitude() {
            return lat;
        }

        public void setLatitude(double latitude) {
            this.lat = latitude;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getStatusCode_desc() {
            return StatusCode_desc;
        }

        public void setStatusCode_desc(String statusCode_desc) {
            StatusCode_desc = statusCode_desc;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
