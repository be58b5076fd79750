/*
 * Wraps the `HomeworkService` calls. Each request gets the platform constant and the user token
 * and is queued through the base class's `enqueueObject`. Each callback turns the JSON reply into
 * a plain value for its listener: a list of `UniqueObject` for classes and subjects, and a boolean
 * for save. A null reply, or one without the expected key, becomes an empty list or false instead
 * of an error.
 */
package com.renrira.ssms.homework;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.service.AbstractRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeworkRepository extends AbstractRepository<HomeworkService> {

    public HomeworkRepository(Context context) {
        super(context, HomeworkService.class);
    }

    public void classes(String type, OnSuccessListener<List<UniqueObject>> listener) {
        enqueueObject(service.classes(DEFAULT_PLATFORM, getUserToken(), type), response -> {
            List<UniqueObject> sections = new ArrayList<>();
            // The list stays empty when the reply is null or has no "sections" key, so the
            // listener always receives a non-null list.
            if(response != null && response.has("sections")) {
                JsonArray array = response.get("sections").getAsJsonArray();
                sections = new Gson().fromJson(array, new TypeToken<List<UniqueObject>>() {}.getType());
            }
            listener.onSuccess(sections);
        });
    }

    public void subjects(String type, List<Long> classes, OnSuccessListener<List<UniqueObject>> listener) {
        // The class ids are sent as the list's string form; for an `ArrayList` holding 3 and 7
        // that is "[3, 7]".
        enqueueObject(service.subjects(DEFAULT_PLATFORM, getUserToken(), classes.toString(), type), response -> {
            List<UniqueObject> subjects = new ArrayList<>();
            if(response != null && response.has("subjects")) {
                JsonArray array = response.get("subjects").getAsJsonArray();
                subjects = new Gson().fromJson(array, new TypeToken<List<UniqueObject>>() {}.getType());
            }
            listener.onSuccess(subjects);
        });
    }

    public void save(Map<String, RequestBody> files, JsonObject payload, OnSuccessListener<Boolean> listener) {
        // The JSON payload is serialized to a single text/plain part that is sent alongside the
        // map of file parts.
        RequestBody parts = RequestBody.create(payload.toString() ,MediaType.parse("text/plain"));
        enqueueObject(service.save(DEFAULT_PLATFORM, getUserToken(), files, parts), response -> {
            // The result is true only when the reply exists, has a "success" key and that value is
            // true; anything else reports false.
            listener.onSuccess(response != null && response.has("success") && response.get("success").getAsBoolean());
        });
    }

    /**
     * This returns an immutable empty list when the element is null or not a JSON object;
     * otherwise it parses the array stored under `name`.
     */
    @SuppressWarnings("unchecked")
    private <T> List<T> getObjectListNamed(JsonElement element, String name) {
        if (element != null && element.isJsonObject()) {
            JsonArray array = ((JsonObject) element).get(name).getAsJsonArray();
            return new Gson().fromJson(array, new TypeToken<List<T>>() {}.getType());
        }
        return Collections.emptyList();
    }
}
