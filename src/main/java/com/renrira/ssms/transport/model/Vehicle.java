package com.renrira.ssms.transport.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.Entity;

/**
 * A school vehicle that can be tracked. config holds its tracker settings: either a JSON object
 * (vehicle_id, sub_id, token, apiKey, tracker, gps_user, gps_pass, tracking_url) or a plain
 * string that is the vehicle id / tracking URL itself.
 */
public class Vehicle extends Entity {

    private long pk;
    private String name;
    private String registration_no;
    private String config;

    /**
     * The vehicles the stored user may track.
     */
    public static void vehicleList(Context context, String token, Callback<Vehicle[]> callback) {
        callService(context, callback,
                ServiceLoader.createService(AppService.class).vehicleList("mobile", token), true, Vehicle[].class);
    }

    public long getPk() {
        return pk;
    }

    public String getName() {
        return name;
    }

    public String getRegistration_no() {
        return registration_no;
    }

    public String getConfig() {
        return config;
    }

    @NonNull
    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
