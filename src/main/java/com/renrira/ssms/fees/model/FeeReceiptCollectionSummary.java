/*
 * Extends FeeCollectionSummary with the list of receipts on one register page, so Gson fills the
 * inherited totals and the receipts from the same JSON object. parse maps a server object, and
 * sampleData builds a fixed page from an inline JSON string.
 */
package com.renrira.ssms.fees.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrira.ssms.fees.collection_summary.FeeCollectionSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the receipt register with the totals of the whole filtered range.
 */
public class FeeReceiptCollectionSummary extends FeeCollectionSummary {
    private List<FeeReceiptCollection> receipts;

    public static FeeReceiptCollectionSummary parse(JsonObject object) {
        // Gson returns null for a null object, so callers get null here rather than an empty
        // summary.
        return new Gson().fromJson(object, FeeReceiptCollectionSummary.class);
    }

    /**
     * Sample page for FakeFeesRepository: one student receipt and one suspense receipt.
     */
    public static FeeReceiptCollectionSummary sampleData(Context context) {
        // Gson fills only keys that match fields of this class or FeeCollectionSummary and skips
        // the rest. The second receipt sets suspense to true and leaves out session and every
        // student field. The context argument is not used.
        String json = "{\"total\": \"1,500.00\", \"cash\": \"1,000.00\", \"bank\": \"500.00\", \"online\": \"0.00\","
                + " \"receipts\": [{\"pk\": 1, \"receipt_no\": \"R-1\", \"date\": \"2024-04-01\", \"session\": \"2024-25\","
                + " \"amount\": \"1,000.00\", \"mode\": \"CASH\", \"name\": \"Student\", \"admission_no\": \"A1\", \"class_name\": \"I-A\"},"
                + " {\"pk\": 2, \"receipt_no\": \"R-2\", \"date\": \"2024-04-01\", \"amount\": \"500.00\", \"mode\": \"BANK\", \"suspense\": true}]}";
        return new Gson().fromJson(json, FeeReceiptCollectionSummary.class);
    }

    public List<FeeReceiptCollection> getReceipts() {
        // An absent receipts key gives an empty list, not null.
        return receipts == null ? new ArrayList<>() : receipts;
    }
}
