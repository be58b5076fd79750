/*
 * Turns Retrofit's two callback paths into three abstract outcomes. onResponse sorts each reply
 * into success(response) or failure(response), and onFailure passes transport errors to
 * failure(Throwable). The context is kept for toasts and for the login redirect. A subclass gets
 * exactly one of its three methods per call, except in the authentication case, which calls none.
 */
package com.renrira.ssms.extended;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.util.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that hands over the whole response. A 2xx reply whose JSON object body has
 * "error": true counts as a failure (code 101 sends the user to login instead); so does any other
 * status. Network errors show the offline message.
 */
public abstract class DataCallback<T> implements Callback<T> {

    private final Context context;
    /**
     * When false, the ErrorCode and server-message toasts are skipped; the offline toast and the
     * authentication toast still show.
     */
    private final boolean showErrorMessage;

    public DataCallback(Context context) {
        // Defaults to no error toasts.
        this(context, false);
    }

    public DataCallback(Context context, boolean showErrorMessage) {
        this.context = context;
        this.showErrorMessage = showErrorMessage;
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        if (!response.isSuccessful()) {
            if (showErrorMessage)
                Util.showToast(context.getApplicationContext(), "ErrorCode:" + response.code(), Toast.LENGTH_LONG);
            failure(response);
            return;
        }
        // Only a body typed as a Gson JsonObject is checked for the error flag; any other body
        // type, and a null body, goes straight to success.
        T body = response.body();
        if (body instanceof JsonObject) {
            JsonObject json = (JsonObject) body;
            JsonElement error = json.get("error");
            // The flag must be a JSON primitive that reads as true; a missing key, a nested value
            // or false leaves the reply a success.
            if (error != null && error.isJsonPrimitive() && error.getAsBoolean()) {
                JsonElement code = json.get("code");
                // On the authentication code neither success nor failure runs, so the subclass
                // gets no callback for this reply.
                if (code != null && code.isJsonPrimitive() && code.getAsInt() == ZResponse.CODE_AUTHENTICATION_FAILED) {
                    Util.showToast(context, "Authentication Failed Exception");
                    Util.goToLogin(context);
                    return;
                }
                JsonElement message = json.get("message");
                if (showErrorMessage && message != null && message.isJsonPrimitive())
                    Util.showToast(context.getApplicationContext(), message.getAsString(), Toast.LENGTH_LONG);
                failure(response);
                return;
            }
        }
        success(response);
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        t.printStackTrace();
        // Cancelled calls and non-IO errors still reach failure(Throwable), but only an
        // IOException on a call that was not cancelled shows the offline toast.
        if (!call.isCanceled() && t instanceof IOException)
            Util.showToast(context.getApplicationContext(), "No Internet Connection");
        failure(t);
    }

    protected abstract void success(Response<T> response);

    protected abstract void failure(Throwable t);

    protected abstract void failure(Response<T> response);
}
