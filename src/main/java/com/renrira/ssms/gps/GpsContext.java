/*
 * Per-vehicle settings passed to a tracker's locate call. Each tracker reads only the fields it
 * needs. All shown trackers send imei as the vehicle's id, under their own query name. user and
 * pass feed the login calls. tokenUrl is used only by the Omnicomm login. vehicle_pk is copied
 * into each returned VehicleLocation.
 */
package com.renrira.ssms.gps;

import okhttp3.OkHttpClient;

/**
 * What a tracker needs for one lookup: the vehicle's ids at the vendor, the credentials and URLs
 * from the transport setting or the vehicle's config, and the HTTP client to use.
 */
public class GpsContext {
    /**
     * LetMeTracker sends the token as a bearer header.
     */
    private String token;
    /**
     * The vehicle's id at the vendor. It goes out as "imei" (LetMeTracker), "vehicleId" (Omnicomm)
     * or "imeis" (ProTrack).
     */
    private String imei;
    private String imsi;
    /**
     * May stay null. AbstractVehicleTracker.execute then builds a new OkHttpClient for each
     * request.
     */
    private OkHttpClient client;
    /**
     * Base URL of the vendor's location endpoint. ProTrack also uses it as the host for its
     * authorization call.
     */
    private String tracking_url;
    private String user;
    private String pass;
    private String apiKey;
    private String tokenUrl;
    /**
     * Not sent to the vendor. Trackers copy it into the fix so the fix can be matched to the app's
     * vehicle.
     */
    private long vehicle_pk;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    public String getTracking_url() {
        return tracking_url;
    }

    public void setTracking_url(String tracking_url) {
        this.tracking_url = tracking_url;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getTokenUrl() {
        return tokenUrl;
    }

    public void setTokenUrl(String tokenUrl) {
        this.tokenUrl = tokenUrl;
    }

    public long getVehicle_pk() {
        return vehicle_pk;
    }

    public void setVehicle_pk(long vehicle_pk) {
        this.vehicle_pk = vehicle_pk;
    }
}
