package com.renrira.ssms.gps.fleettrack_tracker;

import com.renrira.ssms.gps.TrackerApi;

import java.util.Map;

/**
 * FleetTrack's current-data feed: one GET on the base URL, which already carries the account's
 * token and e-mail; the reply is a JSON array of device records.
 */
public class FleetTrackApi extends TrackerApi {

    public FleetTrackApi(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public String getLocation(Map<String, String> headers) {
        return executeRequest(null, headers);
    }
}
