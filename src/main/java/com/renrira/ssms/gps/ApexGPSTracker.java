/*
 * Gets a vehicle's position with a blocking Webb GET to the tracking URL. The token is sent as a
 * Basic Authorization header and the IMEI as a "UID" header. Gson parses the body's "Response"
 * list, and the first entry is converted into a VehicleLocation. That conversion parses the string
 * coordinates, maps ignition to On or Off and carries the angle as bearing. The feed's address is
 * kept when present, otherwise it is reverse-geocoded. Any exception is logged, shown as a toast
 * on the main looper, and returned as null.
 */
package com.renrira.ssms.gps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.goebl.david.Webb;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.List;

import org.json.JSONObject;

public class ApexGPSTracker extends AbstractVehicleTracker implements ITracker {
    @Override
    public VehicleLocation locate(final Context context, GpsContext gpsContext) {

        try {
            JSONObject locations = getLocationDetail(gpsContext.getTracking_url(), gpsContext.getToken(), gpsContext.getImei());
            LocationResponse locationResponse = Util.convert(locations.toString(), LocationResponse.class);
            // A missing or empty "Response" list is turned into an exception, so the user sees
            // "Location not found."
            if (CollectionsUtil.isEmpty(locationResponse.locations))
                throw new RuntimeException("Location not found.");
            Location location = locationResponse.locations.get(0);
            VehicleLocation vehicleLocation = location.toVehicleLocation();
            vehicleLocation.setVehicle_pk(gpsContext.getVehicle_pk());
            if (TextUtils.isEmpty(vehicleLocation.getAddress()))
                vehicleLocation.setAddress(getCompleteAddressString(context, vehicleLocation.getLat(), vehicleLocation.getLng()));
            return vehicleLocation;
        } catch (Exception e) {
            Log.e("Error locationDetail", e.getMessage());
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(() -> {
                Toast toast = Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG);
                toast.show();
            });
            return null;
        }
    }

    /**
     * ensureSuccess makes a non-success HTTP status raise an exception, which locate catches.
     */
    private JSONObject getLocationDetail(String url, String token, String imei) {
        return Webb.create().get(url)
                .header("Authorization", "Basic " + token)
                .header("UID", imei)
                .ensureSuccess()
                .asJsonObject().getBody();
    }

    /**
     * The response wraps the position records in a JSON array under the key "Response".
     */
    private static class LocationResponse {
        @SerializedName("Response")
        private List<Location> locations;
    }

    /**
     * Gson fills these fields from JSON keys spelled exactly like the field names. VehicleStatus
     * is what getLocationTime returns, so its text becomes the last-updated value.
     */
    private static class Location {
        String VehicleStatus;
        private String Longitude, Latitude, Ignition, Location;
        private Float Angle;

        public String getAddress() {
            return Location;
        }

        public void setAddress(String address) {
            Location = address;
        }

        String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String longitude) {
            Longitude = longitude;
        }

        String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String latitude) {
            Latitude = latitude;
        }

        String isIgnitionOn() {
            return Ignition;
        }

        public void setIgnitionOn(String ignitionOn) {
            Ignition = ignitionOn;
        }

        String getLocationTime() {
            return VehicleStatus;
        }

        public Float getAngle() {
            return Angle;
        }

        public void setAngle(Float angle) {
            this.Angle = angle;
        }

        public VehicleLocation toVehicleLocation() {
            VehicleLocation vehicleLocation = new VehicleLocation();
            vehicleLocation.setAddress(getAddress());

            // parseDouble throws on a null or non-numeric coordinate string; locate catches it.
            vehicleLocation.setLat(Double.parseDouble(getLatitude()));
            vehicleLocation.setLng(Double.parseDouble(getLongitude()));
            // Only the string "1" gives "On"; null, "0" or any other value gives "Off".
            vehicleLocation.setStatus(isIgnitionOn() != null && isIgnitionOn().equals("1") ? "On" : "Off");
            vehicleLocation.setLastUpdated(getLocationTime());
            // Angle is a boxed Float and may be null when the key is absent; it is passed on
            // unchanged.
            vehicleLocation.setBearing(getAngle());
            return vehicleLocation;
        }
    }
}
