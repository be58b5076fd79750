package com.renrira.ssms.gps;

import android.content.Context;

import java.io.IOException;

import org.json.JSONException;

/**
 * One GPS vendor. locate runs on a background thread and returns the vehicle's latest fix, or
 * null when none could be had.
 */
public interface ITracker {
    VehicleLocation locate(Context context, GpsContext gpsContext) throws IOException, JSONException;
}
