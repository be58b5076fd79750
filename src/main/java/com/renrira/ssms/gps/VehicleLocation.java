package com.renrira.ssms.gps;

/**
 * One fix of a vehicle as a tracker reports it. interval is the wait in ms before the next poll
 * (10 s unless the tracker says otherwise); bearing is null when the tracker sends none.
 */
public class VehicleLocation {
    private double lat;
    private double lng;
    private Float bearing;
    private String speed;
    private String address;
    private String status;
    private String lastUpdated;
    private long interval = 10000;
    private long vehicle_pk;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public Float getBearing() {
        return bearing;
    }

    public void setBearing(Float bearing) {
        this.bearing = bearing;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getVehicle_pk() {
        return vehicle_pk;
    }

    public void setVehicle_pk(long vehicle_pk) {
        this.vehicle_pk = vehicle_pk;
    }
}
