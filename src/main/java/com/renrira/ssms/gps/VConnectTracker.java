/*
 * Fetches a vehicle's data with a GET that carries no extra headers and converts the first
 * VehicleData entry into a VehicleLocation. The body is first read as a generic Gson JsonObject to
 * reach the nested array; the chosen element is then bound to Location by field name. Coordinates
 * arrive as strings and are parsed, the IGN text becomes the status unchanged, and an interval of
 * 10000 is attached. Any failure is printed, and the method returns null or the partly built
 * location.
 */
package com.renrira.ssms.gps;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.util.Util;

import okhttp3.Request;
import okhttp3.Response;

public class VConnectTracker extends AbstractVehicleTracker implements ITracker {

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) {
        VehicleLocation location = null;

        Request request = new Request.Builder()
                .url(gpsContext.getTracking_url())
                .build();

        try {

            Response response = gpsContext.getClient().newCall(request).execute();

            String body = response.body().string();

            // Read as a tree so the entry at root.VehicleData[0] can be reached; a missing key or
            // an empty array along that path throws and lands in the catch.
            JsonObject jsonObject = Util.convert(body, JsonObject.class);

            // The service's key carries a trailing space
            JsonElement element = jsonObject.get("root")
                    .getAsJsonObject()
                    .get("VehicleData ")
                    .getAsJsonArray()
                    .get(0)
                    .getAsJsonObject();

            // Field names are capitalised to spell the service's keys, because binding is by name.
            Location vehicleData = Util.convert(element.toString(), Location.class);

            location = new VehicleLocation();
            location.setAddress(vehicleData.getLocation());
            // Double.valueOf throws on null or non-numeric text. location already exists with its
            // address set at that point, so the caller receives a partly filled object rather than
            // null.
            location.setLat(Double.valueOf(vehicleData.getLatitude()));
            location.setLng(Double.valueOf(vehicleData.getLongitude()));
            location.setVehicle_pk(gpsContext.getVehicle_pk());
            // The IGN text is stored as the status exactly as received, with no mapping to On or
            // Off.
            location.setStatus(vehicleData.getIGN());
            // Every location from this service gets the same interval of 10000.
            location.setInterval(10000L);

            if (location.getAddress() == null || location.getAddress().trim().length() == 0) {
                location.setAddress(getCompleteAddressString(context, location.getLat(), location.getLng()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return location;
    }

    /**
     * Every value, including the coordinates, is bound as a string.
     */
    private static class Location {
        private String Latitude;
        private String Longitude;
        private String Location;
        private String IGN;
        private String Status;

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String longitude) {
            Longitude = longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String latitude) {
            Latitude = latitude;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String location) {
            Location = location;
        }

        public String getIGN() {
            return IGN;
        }

        public void setIGN(String IGN) {
            this.IGN = IGN;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }
    }
}
