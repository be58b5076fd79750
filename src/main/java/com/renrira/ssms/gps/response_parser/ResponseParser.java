package com.renrira.ssms.gps.response_parser;

import com.renrira.ssms.gps.VehicleLocation;

/**
 * Turns a tracker's reply into a VehicleLocation. parseMatching picks the record that belongs to
 * matchingKey (a device id) when the reply lists several; parse takes the reply as it comes.
 */
public interface ResponseParser {

    VehicleLocation parseMatching(String response, Object matchingKey);

    default VehicleLocation parse(String response) {
        return parseMatching(response, null);
    }
}
