package com.renrira.ssms.exam.repository;

import android.content.Context;

import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.service.AbstractRepository;
import com.renrira.ssms.service.AppService;

import retrofit2.Response;

/**
 * Academic calls of the exam screens, sent with the platform and the stored user's token.
 */
public class AcademicsRepository extends AbstractRepository<AppService> {

    public AcademicsRepository(Context context) {
        super(context, AppService.class);
    }

    /**
     * Sends a section's marks of one exam. The listener gets true when the server took them: a
     * successful reply that does not say "success": false.
     */
    public void uploadExamResult(String examData, OnSuccessListener<Boolean> listener) {
        service.uploadExamResult(DEFAULT_PLATFORM, getUserToken(), examData).enqueue(new DataCallback<JsonObject>(context) {
            @Override
            protected void success(Response<JsonObject> response) {
                JsonObject body = response.body();
                listener.onSuccess(body == null || !body.has("success") || body.get("success").getAsBoolean());
            }

            @Override
            protected void failure(Response<JsonObject> response) {
                listener.onSuccess(false);
            }

            @Override
            protected void failure(Throwable t) {
                listener.onSuccess(false);
            }
        });
    }
}
