package com.renrira.ssms.user.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Base of the models that load themselves from the server: runs the call and hands the
 * converted payload (or the failure) to the caller's Callback.
 */
public class Entity {

    /**
     * A CallResponse is made of the envelope itself (success unless "error", and its message),
     * whatever payload comes with it.
     */
    @SuppressWarnings("unchecked")
    protected static <T> void callService(Context context, Callback<T> callback, Call<ZResponse> call, boolean showErrorMessage, Class<T> type) {
        final boolean outcomeOnly = type == CallResponse.class;
        Class<Object> payloadType = (Class<Object>) (outcomeOnly ? JsonElement.class : type);
        call.enqueue(new CallbackHandlerImpl<Object>(context, showErrorMessage, true, payloadType) {
            private ZResponse envelope;

            @Override
            public void onResponse(@NonNull Call<ZResponse> c, @NonNull Response<ZResponse> response) {
                envelope = response.body();
                super.onResponse(c, response);
            }

            @Override
            protected void success(Object result) {
                callback.onSuccess(type.cast(outcomeOnly ? CallResponse.from(envelope) : result));
            }

            @Override
            protected void failure(Throwable t) {
                callback.onFailure(t);
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                ZResponse body = response.body();
                callback.onFailure(new Exception(body != null && body.getMessage() != null ? body.getMessage() : "ErrorCode:" + response.code()));
            }
        });
    }
}
