package com.renrira.ssms.user.model;

import android.content.Context;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Base of the models that load themselves from the server: runs the call and hands the
 * converted payload (or the failure) to the caller's Callback.
 */
public class Entity {

    protected static <T> void callService(Context context, Callback<T> callback, Call<ZResponse> call, boolean showErrorMessage, Class<T> type) {
        call.enqueue(new CallbackHandlerImpl<T>(context, showErrorMessage, true, type) {
            @Override
            protected void success(T result) {
                callback.onSuccess(result);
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
