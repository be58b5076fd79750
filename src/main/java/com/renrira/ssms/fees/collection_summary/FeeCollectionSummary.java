/*
 * Holds a fee collection summary read by Gson from a JSON object. The five amount fields take the
 * keys of the same names, and the session list comes from "sessions".
 */
package com.renrira.ssms.fees.collection_summary;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Fee collection over a date range: totals by payment mode and one row per session.
 */
public class FeeCollectionSummary {
    private String total, cash, bank, online, discount;
    @SerializedName("sessions")
    private List<SessionSummary> sessionSummary;

    public static FeeCollectionSummary parse(JsonObject object) {
        return new Gson().fromJson(object, FeeCollectionSummary.class);
    }

    public String getTotal() {
        return total;
    }

    public String getCash() {
        return cash;
    }

    public String getBank() {
        return bank;
    }

    public String getOnline() {
        return online;
    }

    public String getDiscount() {
        return discount;
    }

    public List<SessionSummary> getSessionSummary() {
        // When the reply has no sessions, each call returns a new empty list, so items added to it
        // are not kept.
        return sessionSummary == null ? new ArrayList<>() : sessionSummary;
    }
}
