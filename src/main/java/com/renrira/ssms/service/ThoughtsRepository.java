package com.renrira.ssms.service;

import android.content.Context;

import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.extended.DataCallback;

import retrofit2.Response;

/** Saves thoughts of the day: a null pk inserts a new thought, any other pk updates that one. */
public class ThoughtsRepository extends AbstractRepository<AppService> {

    public ThoughtsRepository(Context context) {
        super(context, AppService.class);
    }

    /** publishDate is "yyyy-MM-dd". The listener gets true once the server accepted the thought. */
    public void saveThought(Long pk, String thought, String thoughtBy, String publishDate, OnSuccessListener<Boolean> listener) {
        (pk == null
                ? service.thoughtInsertion(DEFAULT_PLATFORM, getUserToken(), thought, thoughtBy, publishDate)
                : service.thoughtUpdate(DEFAULT_PLATFORM, getUserToken(), thought, thoughtBy, pk, publishDate))
                .enqueue(new DataCallback<JsonObject>(context) {
                    @Override
                    protected void success(Response<JsonObject> response) {
                        listener.onSuccess(true);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        listener.onSuccess(false);
                    }

                    @Override
                    protected void failure(Response<JsonObject> response) {
                        listener.onSuccess(false);
                    }
                });
    }
}
