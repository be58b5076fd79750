/*
 * Gson model of the concession detail reply, whose top-level object carries the "detail" item and
 * the "concessions" list.
 */
package com.renrira.ssms.pending_fee_concession.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A concession with the other concessions of the same student.
 */
public class PendingFeeConcessionDetail {
    private PendingFeeConcessionListItem detail;
    private List<PendingFeeConcessionListItem> concessions;

    public static PendingFeeConcessionDetail parse(JsonObject object) {
        // A reply lacking "detail" gives null instead of an object with empty fields.
        return object == null || !object.has("detail") ? null : new Gson().fromJson(object, PendingFeeConcessionDetail.class);
    }

    public PendingFeeConcessionListItem getDetail() {
        return detail;
    }

    public List<PendingFeeConcessionListItem> getConcessions() {
        // A missing list gives a fresh empty list, so callers never get null.
        return concessions == null ? new ArrayList<>() : concessions;
    }
}
