/*
 * Holds the gate-pass list's filter: a date range in epoch milliseconds, a status, and optional
 * vehicle and route pk arrays. It is carried between activities as Intent extras. putToIntent and
 * fromIntent use the same keys, so a filter written with toIntent reads back with the same values.
 * Equality and isEmpty look only at the dates and the case-normalised status, and the pk arrays
 * take no part in them.
 */
package com.renrira.ssms.staff;

import android.content.Intent;

import java.util.Objects;

public class GatePassFilter {

  /**
   * Both timestamps are taken once, when the class loads. A filter built later from the current
   * time therefore does not equal DEFAULT, and isEmpty reports false for it.
   */
  public static final GatePassFilter DEFAULT =
      new GatePassFilter(System.currentTimeMillis(), System.currentTimeMillis(), null);
  private static final String KEY_STATUS = "status";
  private static final String KEY_VEHICLE_PK = "vehicle_pk";
  private static final String KEY_ROUTE_PK = "route_pk";

  public static final String KEY_START_DATE = "start_date";
  public static final String KEY_END_DATE = "end_date";
  private long startDate;
  private long endDate;
  private String status;
  private int[] vehiclePks;
  private int[] routePks;

  public GatePassFilter(long startDate, long endDate, String status) {
    this.startDate = startDate;
    this.endDate = endDate;
    this.status = status;
  }

  public static GatePassFilter fromIntent(Intent data) {
    if (data == null) {
      return DEFAULT;
    }
    // Missing date extras read as 0, and a missing status or array reads as null, so an Intent
    // without these extras gives a filter at the epoch with no status and no pk lists.
    long startDate = data.getLongExtra(KEY_START_DATE, 0);
    long endDate = data.getLongExtra(KEY_END_DATE, 0);
    String status = data.getStringExtra(KEY_STATUS);
    int[] vehiclePks = data.getIntArrayExtra(KEY_VEHICLE_PK);
    int[] routePks = data.getIntArrayExtra(KEY_ROUTE_PK);
    GatePassFilter gatePassFilter = new GatePassFilter(startDate, endDate, status);
    gatePassFilter.setVehiclePks(vehiclePks);
    gatePassFilter.setRoutePks(routePks);
    return gatePassFilter;
  }

  /**
   * Vehicle and route pks are ignored here, so a filter that only narrows by vehicle or route
   * still counts as empty.
   */
  public boolean isEmpty() {
      return equals(DEFAULT);
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GatePassFilter)) return false;
    GatePassFilter that = (GatePassFilter) o;
    // Comparing through getStatus makes the three known statuses case-insensitive: "pending" and
    // "Pending" compare equal and hash alike.
    return getStartDate() == that.getStartDate()
        && getEndDate() == that.getEndDate()
        && Objects.equals(getStatus(), that.getStatus());
  }

  @Override
  public int hashCode() {
    return Objects.hash(getStartDate(), getEndDate(), getStatus());
  }

  public long getStartDate() {
    return startDate;
  }

  public void setStartDate(long startDate) {
    this.startDate = startDate;
  }

  public long getEndDate() {
    return endDate;
  }

  public void setEndDate(long endDate) {
    this.endDate = endDate;
  }

  public int[] getVehiclePks() {
    return vehiclePks;
  }

  public void setVehiclePks(int[] vehiclePks) {
    this.vehiclePks = vehiclePks;
  }

  public int[] getRoutePks() {
    return routePks;
  }

  public void setRoutePks(int[] routePks) {
    this.routePks = routePks;
  }

  public String getStatus() {
    // Known statuses come back in canonical case, e.g. "APPROVED" becomes "Approved"; any other
    // value, null included, is returned unchanged.
    if ("Approved".equalsIgnoreCase(status)) {
      return "Approved";
    }
    if ("Rejected".equalsIgnoreCase(status)) {
      return "Rejected";
    }
    if ("Pending".equalsIgnoreCase(status)) {
      return "Pending";
    }
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public Intent toIntent() {
    Intent intent = new Intent();
    putToIntent(intent);
    return intent;
  }

  public void putToIntent(Intent intent) {
    intent.putExtra(GatePassFilter.KEY_START_DATE, getStartDate());
    intent.putExtra(GatePassFilter.KEY_END_DATE, getEndDate());
    intent.putExtra(KEY_STATUS, getStatus());
    intent.putExtra(KEY_ROUTE_PK, getRoutePks());
    intent.putExtra(KEY_VEHICLE_PK, getVehiclePks());
  }
}
