/*
 * Fetches one vehicle's position from a tracking service that answers a form-encoded POST with
 * JSON, and turns it into a VehicleLocation. locate reads the URL, credentials and IMEI from the
 * GpsContext and passes them to getLocationDetail. That method posts them with Webb, binds the
 * JSON through Util.convert onto TrackingResponse and returns the first Bus of its extra array.
 * locate then parses the string coordinates, maps the ignition flag to On or Off and
 * reverse-geocodes an address through the inherited getCompleteAddressString. A failure anywhere
 * on that path is shown to the user as a toast and yields null.
 */
package com.renrira.ssms.gps;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.goebl.david.Webb;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds no fields, so each locate call is independent and one instance can serve any number of
 * vehicles.
 */
public class RoadPointGPSTracker extends AbstractVehicleTracker implements ITracker {

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) {
        VehicleLocation location = null;
        try {

            Bus bus = getLocationDetail(gpsContext.getTracking_url(),
                    gpsContext.getUser(),
                    gpsContext.getPass(),
                    gpsContext.getImei());

            if (bus != null) {

                location = new VehicleLocation();
                // Double.valueOf throws NumberFormatException on a null or non-numeric string;
                // that lands in the catch below, so the user sees a toast instead of getting a
                // location.
                location.setLat(Double.valueOf(bus.getLatitude()));
                location.setLng(Double.valueOf(bus.getLongitude()));
                location.setVehicle_pk(gpsContext.getVehicle_pk());
                // Only the exact string "1" counts as ignition on; null, "0" or any other text
                // reads as Off.
                location.setStatus("1".equals(bus.getIgnition()) ? "On" : "Off");
                // The raw newdt string is passed through unformatted after the prefix.
                location.setLastUpdated(String.format("Last Updated: %s", bus.getLastUpdatedDate()));

                // No address was copied from the reply, so this reverse-geocodes from the parsed
                // coordinates whenever the getter reports none.
                if (location.getAddress() == null || location.getAddress().trim().length() == 0) {
                    location.setAddress(getCompleteAddressString(context, location.getLat(), location.getLng()));
                }
            }

        } catch (final Exception e) {

            // A Toast must be shown from the main thread, so it is posted to a Handler on the main
            // looper, which works whichever thread locate runs on. The text may be the service's
            // own message thrown by getLocationDetail.
            new Handler(context.getMainLooper()).post(() -> Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show());

        }
        return location;
    }

    /**
     * The user value is sent as api_key and pass as cmd. unitid is added only when the IMEI is
     * non-empty, so a blank IMEI sends the request without it. ensureSuccess makes Webb throw on a
     * non-2xx status, and asJsonObject expects a JSON object body.
     */
    private Bus getLocationDetail(final String url, String user, String pass, String unitId) throws Exception {

        Webb webb = Webb.create();

        Map<String, Object> params = new HashMap<>();
        params.put("api_key", user);
        params.put("cmd", pass);

        if (!TextUtils.isEmpty(unitId)) {
            params.put("unitid", unitId);
        }

        JSONObject jsonObject = webb
                .post(url)
                .params(params)
                .ensureSuccess()
                .asJsonObject()
                .getBody();

        // The org.json object is serialized back to text so that Util.convert can bind it to the
        // annotated classes below.
        String json = jsonObject.toString();

        TrackingResponse trackingResponse = Util.convert(json, TrackingResponse.class);

        if (trackingResponse != null) {

            // Only the first bus is used. A missing or empty extra array is treated as an error,
            // and the reply's message becomes the exception text that locate shows in its toast.
            if (trackingResponse.buses != null && trackingResponse.buses.length > 0) {
                return trackingResponse.buses[0];
            } else {

                throw new Exception(trackingResponse.getMessage());
            }
        } else {
            throw new Exception("Error: Response is Null");
        }
    }

    /**
     * Binding target for one entry of extra; the coordinates arrive as strings and locate converts
     * them.
     */
    private static class Bus {
        @SerializedName("ign")
        private String ignition;
        @SerializedName("lat")
        private String latitude;
        @SerializedName("lng")
        private String longitude;
        @SerializedName("newdt")
        private String lastUpdatedDate;

        public String getIgnition() {
            return ignition;
        }

        public void setIgnition(String ignition) {
            this.ignition = ignition;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }


        public String getLastUpdatedDate() {
            return lastUpdatedDate;
        }

        public void setLastUpdatedDate(String lastUpdatedDate) {
            this.lastUpdatedDate = lastUpdatedDate;
        }
    }

    /**
     * Envelope of the reply; getLocationDetail decides success by whether extra holds any entries.
     */
    private class TrackingResponse {

        @SerializedName("result")
        private boolean success;
        @SerializedName("message")
        private String message;
        @SerializedName("extra")
        private Bus[] buses;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Bus[] getBuses() {
            return buses;
        }

        public void setBuses(Bus[] buses) {
            this.buses = buses;
        }
    }
}
