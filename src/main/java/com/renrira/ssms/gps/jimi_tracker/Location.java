/*
 * Gson maps each Jimi device record onto these fields by name, so each field must keep the exact
 * JSON key spelling. toVehicleLocation converts a record into the app's fix. It does not copy the
 * address, which callers read separately through getAddress.
 */
package com.renrira.ssms.gps.jimi_tracker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrira.ssms.gps.VehicleLocation;

/**
 * One device record of Jimi's location list (imei, deviceName, lat, lng, gpsTime, speed,
 * direction, accStatus).
 */
class Location {
    private String imei;
    private String deviceName;
    private double lat;
    private double lng;
    private String gpsTime;
    private String speed;
    private String direction;
    private String accStatus;
    private String address;

    /**
     * Null for a null record.
     */
    static Location parse(JsonObject deviceInfo) {
        // A null record yields null instead of letting Gson handle it.
        if (deviceInfo == null) return null;
        return new Gson().fromJson(deviceInfo, Location.class);
    }

    VehicleLocation toVehicleLocation() {
        VehicleLocation location = new VehicleLocation();
        location.setLat(lat);
        location.setLng(lng);
        location.setSpeed(speed);
        location.setLastUpdated(gpsTime);
        // accStatus "1" is ignition on, "0" off
        location.setStatus("1".equals(accStatus) ? "Ignition On" : "0".equals(accStatus) ? "Ignition Off" : "");
        try {
            // A direction of "87.5" gives bearing 87.5f. A non-numeric direction leaves the
            // bearing null, as does a missing one.
            if (direction != null) location.setBearing(Float.parseFloat(direction));
        } catch (NumberFormatException ignored) {
        }
        return location;
    }

    String getAddress() {
        return address;
    }

    double getLatitude() {
        return lat;
    }

    double getLongitude() {
        return lng;
    }
}
