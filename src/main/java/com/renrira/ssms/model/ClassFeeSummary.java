/*
 * Holds one group's fee totals as doubles plus a count, filled by Gson through the SerializedName
 * keys.
 */
package com.renrira.ssms.model;

import com.google.gson.annotations.SerializedName;

/**
 * Fee totals of one class, station or pick point.
 */
public class ClassFeeSummary {

    /**
     * balance and total are plain numbers here, unlike the formatted strings of ClassFeeDetail, so
     * they can be summed directly.
     */
    private double balance;
    private int count;
    @SerializedName("current_balance")
    private double currentBalance;
    /**
     * groupId and routePickPointPk are separate keys. An absent one reads 0, so 0 means the key
     * was not sent.
     */
    @SerializedName("group_id")
    private long groupId;
    @SerializedName("group_name")
    private String groupName;
    private double paid;
    @SerializedName("previous_balance")
    private double previousBalance;
    @SerializedName("route_pick_point_pk")
    private long routePickPointPk;
    private double total;
    @SerializedName("total_balance")
    private double totalBalance;

    public double getBalance() {
        return balance;
    }

    public int getCount() {
        return count;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public double getPaid() {
        return paid;
    }

    public double getPreviousBalance() {
        return previousBalance;
    }

    public long getRoutePickPointPk() {
        return routePickPointPk;
    }

    public double getTotal() {
        return total;
    }

    public double getTotalBalance() {
        return totalBalance;
    }
}
