/*
 * Fetches the tracking URL with the GpsContext OkHttp client and parses the body as a single
 * object with address, latitude and longitude. These go into a VehicleLocation tagged with the
 * vehicle pk. A blank address is filled by reverse geocoding. Failures are only printed and end in
 * a null result, with no toast.
 */
package com.renrira.ssms.gps;

import android.content.Context;

import com.renrira.ssms.util.Util;

import okhttp3.Request;

public class AryanVehicleTracker extends AbstractVehicleTracker implements ITracker {

    @Override
    public VehicleLocation locate(final Context context, GpsContext gpsContext) {
        Request request = new Request.Builder()
                .url(gpsContext.getTracking_url())
                .build();
        try {
            String response = gpsContext.getClient().newCall(request).execute().body().string();
            // The whole body is one JSON object, not an array as in some other trackers.
            Location location = Util.convert(response, Location.class);
            VehicleLocation vehicleLocation = new VehicleLocation();
            vehicleLocation.setAddress(location.getAddress());
            vehicleLocation.setLat(location.getLatitude());
            vehicleLocation.setLng(location.getLongitude());
            vehicleLocation.setVehicle_pk(gpsContext.getVehicle_pk());
            // An address that is null, empty or only whitespace triggers geocoding from the parsed
            // coordinates.
            if (vehicleLocation.getAddress() == null || vehicleLocation.getAddress().trim().length() == 0)
                vehicleLocation.setAddress(getCompleteAddressString(context, vehicleLocation.getLat(), vehicleLocation.getLng()));
            return vehicleLocation;
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Reached only when the try block threw.
        return null;
    }

    private static class Location {
        private String address;
        private double longitude, latitude;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }
    }
}
