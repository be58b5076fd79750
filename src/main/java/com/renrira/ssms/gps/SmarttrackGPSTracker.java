/*
 * Fetches a vehicle's position with a plain GET to the tracking URL and maps the first device
 * point of the JSON reply to a VehicleLocation. getLocationDetail loads the body with Webb, binds
 * it through Util.convert to TrackingResponse and returns the nested LocationDetail of the first
 * Bus. locate copies the numeric coordinates and heading, maps ignition 1 to On, takes a
 * display-formatted timestamp and reverse-geocodes an address. Failures, including an empty
 * devicePoints list, appear as a toast on the main thread and give a null result.
 */
package com.renrira.ssms.gps;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.goebl.david.Webb;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.util.Util;

import java.util.Date;

import org.json.JSONObject;

public class SmarttrackGPSTracker extends AbstractVehicleTracker implements ITracker {

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) {
        VehicleLocation location = null;
        try {

            // Only the tracking URL is used; nothing else from the GpsContext goes into the
            // request.
            Bus.LocationDetail detail = getLocationDetail(gpsContext.getTracking_url());

            // detail is null only when the first point has no location object; an empty list
            // throws instead.
            if (detail != null) {

                location = new VehicleLocation();
                location.setLat(detail.getLatitude());
                location.setLng(detail.getLongitude());
                location.setVehicle_pk(gpsContext.getVehicle_pk());
                // Any ignition value other than 1, including 0 when the key is absent, reads as
                // Off.
                location.setStatus(detail.getIgnition() == 1 ? "On" : "Off");
                // getLastUpdated has already reformatted the timestamp when it could parse it, so
                // this prepends the label to display text.
                location.setLastUpdated(String.format("Last Updated: %s", detail.getLastUpdated()));
                // The heading is narrowed from double to float to serve as the bearing.
                location.setBearing((float) detail.getHeading());

                if (location.getAddress() == null || location.getAddress().trim().length() == 0) {
                    location.setAddress(getCompleteAddressString(context, location.getLat(), location.getLng()));
                }
            }

        } catch (final Exception e) {

            // Posted to the main looper because a Toast must be shown from the main thread.
            new Handler(context.getMainLooper()).post(() -> Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show());

        }
        return location;
    }

    /**
     * ensureSuccess makes Webb throw on a non-2xx status. A null reply or a null or empty
     * devicePoints array becomes a "Bus not found" exception, which locate shows as a toast.
     */
    private Bus.LocationDetail getLocationDetail(final String url) throws Exception {

        Webb webb = Webb.create();

        JSONObject jsonObject = webb
                .get(url)
                .ensureSuccess()
                .asJsonObject()
                .getBody();

        String json = jsonObject.toString();

        TrackingResponse trackingResponse = Util.convert(json, TrackingResponse.class);

        if (trackingResponse != null && trackingResponse.buses != null && trackingResponse.buses.length > 0) {

            return trackingResponse.buses[0].getLocation();

        } else {

            throw new Exception("Bus not found");

        }
    }

    private static class Bus {

        private LocationDetail location;

        public LocationDetail getLocation() {
            return location;
        }

        public void setLocation(LocationDetail location) {
            this.location = location;
        }

        /**
         * Bound from each point's location object; only the timestamp key is renamed, and the
         * other fields bind under their own names.
         */
        private class LocationDetail {

            @SerializedName("timestamp")
            private String lastUpdated;
            private double latitude;
            private double longitude;
            private double heading;
            private byte ignition;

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

            public double getHeading() {
                return heading;
            }

            public void setHeading(double heading) {
                this.heading = heading;
            }

            public byte getIgnition() {
                return ignition;
            }

            public void setIgnition(byte ignition) {
                this.ignition = ignition;
            }

            /**
             * Parses the stored value with the pattern yyyy-MM-dd'T'HH:mm:ss and prints it again
             * as d MMM yyyy, hh:mm a. If parsing or formatting yields null, the raw string is
             * returned unchanged, so a value in another pattern still displays.
             */
            public String getLastUpdated() {

                Date date = Util.convertToDate(lastUpdated, "yyyy-MM-dd'T'HH:mm:ss");
                if (date != null) {
                    String out = Util.formatDate(date, "d MMM yyyy, hh:mm a");
                    if (out != null) {
                        return out;
                    }
                }

                return lastUpdated;
            }

            public void setLastUpdated(String lastUpdated) {
                this.lastUpdated = lastUpdated;
            }
        }

    }

    /**
     * devicePoints is the only key read from the reply.
     */
    private class TrackingResponse {
        @SerializedName("devicePoints")
        private Bus[] buses;

        public Bus[] getBuses() {
            return buses;
        }

        public void setBuses(Bus[] buses) {
            this.buses = buses;
        }
    }
}
