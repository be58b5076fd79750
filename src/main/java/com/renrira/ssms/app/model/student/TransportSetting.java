/*
 * Holds transport tracking parameters as plain strings, shared by the student transport section
 * and the staff live_tracking section. With no annotations, every field name is its JSON key. Each
 * value is only stored and returned, with no checks, and any missing key reads back as null.
 */
package com.renrira.ssms.app.model.student;

public class TransportSetting {
    private String tracker;
    private String vehicle_tracking_token;
    private String vehicle_tracking_url;
    private String gps_user;
    private String gps_pass;

    private String token_url;
    /**
     * The only camel-case field, so its key must be apiKey exactly rather than api_key.
     */
    private String apiKey;

    public String getTracker() {
        return tracker;
    }

    public void setTracker(String tracker) {
        this.tracker = tracker;
    }

    public String getVehicle_tracking_token() {
        return vehicle_tracking_token;
    }

    public void setVehicle_tracking_token(String vehicle_tracking_token) {
        this.vehicle_tracking_token = vehicle_tracking_token;
    }

    public String getVehicle_tracking_url() {
        return vehicle_tracking_url;
    }

    public void setVehicle_tracking_url(String vehicle_tracking_url) {
        this.vehicle_tracking_url = vehicle_tracking_url;
    }

    public String getGps_user() {
        return gps_user;
    }

    public void setGps_user(String gps_user) {
        this.gps_user = gps_user;
    }

    /**
     * Returned as held, with no transformation.
     */
    public String getGps_pass() {
        return gps_pass;
    }

    public void setGps_pass(String gps_pass) {
        this.gps_pass = gps_pass;
    }

    public String getToken_url() {
        return token_url;
    }

    public void setToken_url(String token_url) {
        this.token_url = token_url;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
