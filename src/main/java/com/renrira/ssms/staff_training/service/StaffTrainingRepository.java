/*
 * Wraps StaffTrainingService calls with DEFAULT_PLATFORM and the user token from
 * AbstractRepository. Each reply becomes a plain value for the listener: the training list, the
 * source list, or a save flag. When the reply object is null or lacks its key, the list calls pass
 * a new empty list rather than null.
 */
package com.renrira.ssms.staff_training.service;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.service.AbstractRepository;
import com.renrira.ssms.staff.model.StaffTraining;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StaffTrainingRepository extends AbstractRepository<StaffTrainingService> {

    public StaffTrainingRepository(Context context) {
        super(context, StaffTrainingService.class);
    }

    public void list(Long staffPk, OnSuccessListener<List<StaffTraining>> listener) {
        // staffPk is passed through unchanged, so null reaches the service as an absent staff_pk.
        enqueueObject(service.list(DEFAULT_PLATFORM, getUserToken(), staffPk), object -> {
            if (object != null && object.has("trainings")) {
                // The TypeToken keeps the element type at runtime, so Gson builds StaffTraining
                // objects rather than generic maps.
                Type type = new TypeToken<List<StaffTraining>>() {
                }.getType();
                listener.onSuccess(CollectionsUtil.emptyOrList(Util.convert(object.get("trainings").getAsJsonArray(), type)));
            } else {
                listener.onSuccess(new ArrayList<>());
            }
        });
    }

    public void sourcesList(OnSuccessListener<List<StaffTraining.Source>> listener) {
        enqueueObject(service.sources(DEFAULT_PLATFORM, getUserToken()), object -> {
            if (object != null && object.has("sources")) {
                // Same pattern as list, with "sources" as the key and Source as the element type.
                Type type = new TypeToken<List<StaffTraining.Source>>() {
                }.getType();
                listener.onSuccess(CollectionsUtil.emptyOrList(Util.convert(object.get("sources").getAsJsonArray(), type)));
            } else {
                listener.onSuccess(new ArrayList<>());
            }
        });
    }

    /**
     * Gives true only when the reply's "status" is true.
     */
    public void save(Map<String, Object> data, Map<String, RequestBody> attachments, OnSuccessListener<Boolean> listener) {
        // The field map goes as one JSON part with attachments as separate parts. A reply without
        // "status" counts as false, as does a null reply.
        enqueueObject(service.save(DEFAULT_PLATFORM, getUserToken(),
                RequestBody.create(Util.json(data), MediaType.parse("application/json")), attachments), object ->
                listener.onSuccess(object != null && object.has("status") && object.get("status").getAsBoolean()));
    }
}
