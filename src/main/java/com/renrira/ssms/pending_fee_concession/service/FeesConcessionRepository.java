/*
 * Each method builds one FeesConcessionService call and hands it to the inherited enqueueObject.
 * The callback then turns the reply JsonObject, possibly null, into a list, a detail or a success
 * flag. service, DEFAULT_PLATFORM and getUserToken come from AbstractRepository. Listeners get
 * only the converted value and never the raw reply.
 */
package com.renrira.ssms.pending_fee_concession.service;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.pending_fee_concession.model.PendingFeeConcessionDetail;
import com.renrira.ssms.pending_fee_concession.model.PendingFeeConcessionListItem;
import com.renrira.ssms.service.AbstractRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps FeesConcessionService. Every call sends DEFAULT_PLATFORM and the user's token, and every
 * listener is called once, also when the request fails.
 */
public class FeesConcessionRepository extends AbstractRepository<FeesConcessionService> {

    public FeesConcessionRepository(Context context) {
        super(context, FeesConcessionService.class);
    }

    /**
     * A failed or empty reply gives an empty list.
     */
    public void feeConcessionList(String search, String startDate, String endDate, Long headPk, Long sessionPk,
                                  int offset, int pageSize, OnSuccessListener<List<PendingFeeConcessionListItem>> listener) {
        // A null headPk or sessionPk leaves that filter out; offset and pageSize are always sent.
        enqueueObject(service.list(DEFAULT_PLATFORM, getUserToken(), search, startDate, endDate, headPk, sessionPk, offset, pageSize), object -> {
            List<PendingFeeConcessionListItem> list = new ArrayList<>();
            // The list starts empty, so a missing reply or a reply without "concessions" still
            // reaches the listener as an empty list.
            if (object != null && object.has("concessions")) {
                // The TypeToken keeps the element type so Gson builds PendingFeeConcessionListItem
                // objects and not maps.
                list = new Gson().fromJson(object.get("concessions"), new TypeToken<List<PendingFeeConcessionListItem>>() {
                }.getType());
            }
            listener.onSuccess(list);
        });
    }

    /**
     * A failed reply gives null.
     */
    public void detail(long pk, OnSuccessListener<PendingFeeConcessionDetail> listener) {
        enqueueObject(service.detail(DEFAULT_PLATFORM, getUserToken(), pk), object -> listener.onSuccess(PendingFeeConcessionDetail.parse(object)));
    }

    public void approveConcession(List<Long> pks, OnSuccessListener<Boolean> listener) {
        // The list's own toString is the wire format, so the order of the pks is kept and an empty
        // list sends "[]".
        enqueueObject(service.approve(DEFAULT_PLATFORM, getUserToken(), pks.toString()), object -> listener.onSuccess(isSuccess(object)));
    }

    public void cancelConcession(List<Long> pks, String remarks, OnSuccessListener<Boolean> listener) {
        // Retrofit omits a null @Field value, so null remarks are simply not sent.
        enqueueObject(service.cancel(DEFAULT_PLATFORM, getUserToken(), pks.toString(), remarks), object -> listener.onSuccess(isSuccess(object)));
    }

    /**
     * False when the reply is missing, lacks "success", or says false.
     */
    private static boolean isSuccess(JsonObject object) {
        // getAsBoolean also parses a string primitive, so "true" as text counts as success too.
        return object != null && object.has("success") && object.get("success").getAsBoolean();
    }
}
