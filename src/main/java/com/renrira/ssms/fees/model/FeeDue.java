/*
 * Holds the school-wide fee due as Gson maps it from one JSON object. It has three amount strings
 * for the whole school and a list of per-session rows, each with a key, a name and the same three
 * amounts. Callers go through parse and then read values with the getters; nothing here converts
 * or adds up the amounts.
 */
package com.renrira.ssms.fees.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Fee due of the whole school, split into active and struck-off students, with one row per
 * session. Amounts stay strings as received.
 */
public class FeeDue {
    @SerializedName("total_amount")
    private String totalAmount;
    @SerializedName("struck_off_amount")
    private String struckOffAmount;
    @SerializedName("active_amount")
    private String activeAmount;
    private List<Session> sessions;

    /**
     * A null object gives an empty FeeDue whose amount getters return null and whose session list
     * is empty, not null. A new Gson is built on each call.
     */
    public static FeeDue parse(JsonObject object) {
        return object == null ? new FeeDue() : new Gson().fromJson(object, FeeDue.class);
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getStruckOffAmount() {
        return struckOffAmount;
    }

    public String getActiveAmount() {
        return activeAmount;
    }

    public List<Session> getSessions() {
        // Gives an empty list when the JSON lacked sessions, so callers can loop without a null
        // check.
        return sessions == null ? new ArrayList<>() : sessions;
    }

    /**
     * Due of one academic session.
     */
    public static class Session {
        private long pk;
        private String name;
        @SerializedName("total_amount")
        private String totalAmount;
        @SerializedName("struck_off_amount")
        private String struckOffAmount;
        @SerializedName("active_amount")
        private String activeAmount;

        public long getPk() {
            return pk;
        }

        public String getName() {
            return name;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getStruckOffAmount() {
            return struckOffAmount;
        }

        public String getActiveAmount() {
            return activeAmount;
        }
    }
}
