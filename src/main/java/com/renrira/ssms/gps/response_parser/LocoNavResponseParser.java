/*
 * Turns LocoNav's vehicle reply into a VehicleLocation, choosing among several vehicles by their
 * "number". When the root has no "data", the root itself stands in for it. The vehicle's
 * "location" object supplies coordinates, address and timestamp, and the vehicle itself supplies
 * status and speed. A reply with no vehicle throws IllegalStateException, and so does a vehicle
 * without lat or long; no fallback is used.
 */
package com.renrira.ssms.gps.response_parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrira.ssms.gps.VehicleLocation;

/**
 * Reads LocoNav's vehicle reply: {"data": [ {"number": .., "location": {"lat", "long", "address",
 * "received_ts"}, "status": .., "speed": ..}, ..]} (data may also be one object). The vehicle whose
 * number equals matchingKey is taken, else the first one.
 */
public class LocoNavResponseParser implements ResponseParser {

    @Override
    public VehicleLocation parseMatching(String response, Object matchingKey) {
        JsonObject root = JsonParser.parseString(response).getAsJsonObject();
        // A root without "data" is read as if it were the data.
        JsonElement data = root.has("data") ? root.get("data") : root;
        JsonObject vehicle = null;
        if (data.isJsonArray()) {
            JsonArray array = data.getAsJsonArray();
            for (JsonElement element : array) {
                JsonObject candidate = element.getAsJsonObject();
                // The first vehicle is kept as the fallback when no number matches or no key is
                // given.
                if (vehicle == null) vehicle = candidate;
                // Compared as strings: a matchingKey of Integer 42 matches "number": 42 as well as
                // "number": "42", since both read back as "42".
                if (matchingKey != null && matchingKey.toString().equals(string(candidate, "number"))) {
                    vehicle = candidate;
                    break;
                }
            }
        } else if (data.isJsonObject()) {
            vehicle = data.getAsJsonObject();
        }
        // Reached with an empty array, or with data that is neither an array nor an object, such
        // as JSON null.
        if (vehicle == null) throw new IllegalStateException("Bus not found");

        // When the vehicle has no nested location object, its own fields are read for lat, long,
        // address and received_ts.
        JsonObject location = vehicle.has("location") && vehicle.get("location").isJsonObject()
                ? vehicle.getAsJsonObject("location") : vehicle;
        VehicleLocation vehicleLocation = new VehicleLocation();
        // lat and long are required; a missing key makes get return null and the call throws
        // NullPointerException.
        vehicleLocation.setLat(location.get("lat").getAsDouble());
        vehicleLocation.setLng(location.get("long").getAsDouble());
        vehicleLocation.setAddress(string(location, "address"));
        vehicleLocation.setLastUpdated(string(location, "received_ts"));
        vehicleLocation.setStatus(string(vehicle, "status"));
        vehicleLocation.setSpeed(string(vehicle, "speed"));
        return vehicleLocation;
    }

    /**
     * Returns null for an absent key or a JSON null. Otherwise returns the value as a string, so a
     * numeric speed of 40 becomes "40".
     */
    private String string(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
