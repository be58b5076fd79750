package com.renrira.ssms.app.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.Entity;

/**
 * A town (station) with its city, state and pin code, offered while filling an address.
 */
public class StationDetail extends Entity {

    private String station;
    private String city;
    private String state;
    private String pincode;

    /**
     * Stations whose name matches the text typed so far.
     */
    public static void stations(Context context, String token, CharSequence search, Callback<StationDetail[]> callback) {
        callService(context, callback, ServiceLoader.createService(AppService.class).stations("mobile", token, search), false, StationDetail[].class);
    }

    public String getStation() {
        return station;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPincode() {
        return pincode;
    }

    @NonNull
    @Override
    public String toString() {
        return station == null ? "" : station;
    }
}
