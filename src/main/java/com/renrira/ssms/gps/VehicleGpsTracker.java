package com.renrira.ssms.gps;

import android.content.Context;
import android.text.TextUtils;

import com.renrira.ssms.util.Util;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Generic tracker: the tracking URL answers with the fix itself ({"lat", "lng", "address",
 * "status", "lastUpdated", "speed", "bearing"}) for the vehicle_id and token it is given.
 */
public class VehicleGpsTracker extends AbstractVehicleTracker implements ITracker {

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) {
        try {
            HttpUrl.Builder url = HttpUrl.get(gpsContext.getTracking_url()).newBuilder();
            if (!TextUtils.isEmpty(gpsContext.getImei())) url.addQueryParameter("vehicle_id", gpsContext.getImei());
            if (!TextUtils.isEmpty(gpsContext.getToken())) url.addQueryParameter("token", gpsContext.getToken());
            String response = execute(gpsContext, new Request.Builder().url(url.build()).build());
            VehicleLocation location = Util.convert(response, VehicleLocation.class);
            location.setVehicle_pk(gpsContext.getVehicle_pk());
            setAddressIfNeeded(context, location);
            return location;
        } catch (Exception e) {
            showError(context, e);
            return null;
        }
    }
}
