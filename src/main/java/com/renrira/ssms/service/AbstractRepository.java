package com.renrira.ssms.service;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.Util;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Base of the repositories: holds the Retrofit service (from ServiceLoader) and sends each call
 * with the platform and the stored user's token. A reply's data goes to the listener; a failed
 * call (no connection, an error status or an error reply, already shown to the user) gives the
 * listener null.
 */
public abstract class AbstractRepository<S> {

    protected static final String DEFAULT_PLATFORM = Constants.DEFAULT_PLATFORM;

    protected final Context context;
    protected final S service;
    private Call<?> currentCall;

    protected AbstractRepository(Context context, Class<S> serviceClass) {
        this.context = context;
        this.service = ServiceLoader.createService(serviceClass);
    }

    /** The stored user's token, or null when nobody is signed in. */
    protected String getUserToken() {
        User user = Util.getUser(context);
        return user != null ? user.getToken() : null;
    }

    protected void enqueueObject(Call<ZResponse> call, OnSuccessListener<JsonObject> listener) {
        enqueue(call, JsonObject.class, listener);
    }

    protected void enqueueArray(Call<ZResponse> call, OnSuccessListener<JsonArray> listener) {
        enqueue(call, JsonArray.class, listener);
    }

    private <T> void enqueue(Call<ZResponse> call, Class<T> type, OnSuccessListener<T> listener) {
        currentCall = call;
        call.enqueue(new CallbackHandlerImpl<T>(context, true, true, type) {
            @Override
            protected void success(T body) {
                listener.onSuccess(body);
            }

            @Override
            protected void failure(Throwable throwable) {
                // A call cancelled by cancelCurrentCall() reports nothing.
                if (!call.isCanceled()) listener.onSuccess(null);
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                listener.onSuccess(null);
            }
        });
    }

    /** Cancels the last call this repository queued, if it is still running. */
    protected void cancelCurrentCall() {
        if (currentCall != null) currentCall.cancel();
        currentCall = null;
    }

    /** The value under the key converted to the given type; null when the object or key is missing. */
    protected <T> T getOfType(JsonObject object, String key, Type type) {
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) return null;
        return new Gson().fromJson(object.get(key), type);
    }
}
