/*
 * Turns a FleetTrack JSON reply, which is an array of device records, into one VehicleLocation.
 * parseMatching deserializes the array with Gson into DeviceInfo objects and picks the first
 * record whose deviceId equals the given key. That record then builds the location; a null or
 * empty list, or no match, gives null.
 */
package com.renrira.ssms.gps.fleettrack_tracker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.gps.VehicleLocation;
import com.renrira.ssms.gps.response_parser.ResponseParser;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.ListUtils;

import java.lang.reflect.Type;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class FleetTrackResponseParser implements ResponseParser {
    @Override
    public VehicleLocation parseMatching(String response, Object matchingKey) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DeviceInfo objects rather than untyped maps.
        List<DeviceInfo> deviceInfos = parseList(response, new TypeToken<List<DeviceInfo>>() {
        }.getType());
        VehicleLocation vehicleLocation = null;
        if (!CollectionsUtil.isEmpty(deviceInfos)) {
            // equals is called on the record's String id, so a key of any other type never
            // matches.
            DeviceInfo deviceInfo = ListUtils.findFirstWhere(deviceInfos, device -> device.deviceId.equals(matchingKey));
            if (deviceInfo != null) {
                vehicleLocation = deviceInfo.toVehicleLocation();
            }
        }
        return vehicleLocation;
    }

    private <T> T parseList(String jsonArray, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(jsonArray, type);
    }

    /**
     * Gson fills these fields by matching JSON keys to field names.
     */
    class DeviceInfo {
        String vehicleId;
        long date;
        String deviceId;
        String ignitionStatus;
        String address;
        double latitude;
        double longitude;
        int speed;

        public VehicleLocation toVehicleLocation() {
            VehicleLocation location = new VehicleLocation();
            location.setAddress(address);
            location.setLat(latitude);
            location.setLng(longitude);
            location.setSpeed(String.valueOf(speed));
            location.setStatus(ignitionStatus);
            location.setLastUpdated(getDateFormatted());
            return location;
        }

        private String getDateFormatted() {
            // Epoch milliseconds are shown in the zone the IST short ID maps to, UTC+05:30, so a
            // UTC time of 10:00 is written as 03:30 PM.
            return Instant.ofEpochMilli(date)
                    .atOffset(ZoneOffset.UTC)
                    .atZoneSameInstant(ZoneId.of(ZoneId.SHORT_IDS.get("IST")))
                    .format(DateTimeFormatter.ofPattern("d MMM yyyy, hh:mm a"));
        }
    }
}
