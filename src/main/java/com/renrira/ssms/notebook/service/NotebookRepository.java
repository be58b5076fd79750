/*
 * Wraps NotebookService for a student's notebooks: each method sends the platform and the user's
 * token with its own parameters, and enqueueObject hands back the reply's payload object. The
 * overview is built with Gson, the subject list is read from the "notebooks" key, and the detail
 * object is passed on unchanged.
 */
package com.renrira.ssms.notebook.service;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.notebook.model.Notebook;
import com.renrira.ssms.notebook.model.NotebookOverview;
import com.renrira.ssms.service.AbstractRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * A student's notebook calls. The overview is null when the call failed; a list is never null.
 */
public class NotebookRepository extends AbstractRepository<NotebookService> {

    public NotebookRepository(Context context) {
        super(context, NotebookService.class);
    }

    public void notebookTestOverview(Long studentPk, OnSuccessListener<NotebookOverview> listener) {
        // A null studentPk is sent as is and means the logged-in student; a failed call gives the
        // listener null.
        enqueueObject(service.overview(DEFAULT_PLATFORM, getUserToken(), studentPk),
                object -> listener.onSuccess(object == null ? null : new Gson().fromJson(object, NotebookOverview.class)));
    }

    public void notebooksBySubject(int offset, int pageSize, Long subjectPk, Long studentPk, OnSuccessListener<List<Notebook>> listener) {
        enqueueObject(service.notebooksBySubject(DEFAULT_PLATFORM, getUserToken(), offset, pageSize, subjectPk, studentPk), object -> {
            // The anonymous TypeToken keeps the element type List<Notebook>, so Gson builds
            // Notebook objects rather than generic maps.
            List<Notebook> list = getOfType(object, "notebooks", new TypeToken<List<Notebook>>() {
            }.getType());
            // When no list could be read, the listener gets an empty list, so a failure and an
            // empty page look the same.
            listener.onSuccess(list != null ? list : new ArrayList<>());
        });
    }

    /** The notebook's detail as the server sends it; null when the call failed. */
    public void notebookDetail(Long studentPk, long notebookPk, OnSuccessListener<com.google.gson.JsonObject> listener) {
        // The listener gets the raw JsonObject, or null when the call failed, with no conversion.
        enqueueObject(service.notebookDetail(DEFAULT_PLATFORM, getUserToken(), studentPk, notebookPk), listener);
    }
}
