/*
 * Adapts a Retrofit callback on a raw response body into typed success and failure hooks that
 * subclasses implement. A successful body is read as text; one starting with "{" is first checked
 * for an "error" flag, anything else is converted straight into the requested type. HTTP errors
 * and transport failures reach failure, with toasts along the way, and so do server errors, except
 * the authentication-failed code, which sends the user to login instead.
 */
package com.renrira.ssms.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.model.ZResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CallbackHandler<T> implements Callback<ResponseBody> {

    private Class<T> type;
    private Context context;
    private boolean showErrorMessage;

    public CallbackHandler(Context context, boolean showErrorMessage, Class<T> type) {
        this.context = context;
        this.showErrorMessage = showErrorMessage;
        this.type = type;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    failure(response);
                    return;
                }
                // The body can be read only once, so it is kept as a string and passed on for both
                // the error check and the conversion.
                String body = responseBody.string();
                if (body.startsWith("{")) {
                    JsonObject jsonBody = Util.convert(body, JsonObject.class);
                    handleResponse(response, jsonBody, body);
                } else {
                    handleOnSuccess(body);
                }
            } catch (IOException e) {
                failure(response);
                e.printStackTrace();
            }
        } else {
            Util.showToast(context.getApplicationContext(), "ErrorCode:" + response.code(), Toast.LENGTH_LONG);
            failure(response);
        }
    }

    private void handleOnSuccess(String body) throws IOException {
        if (type.getName().equals(JsonArray.class.getName())) {
            this.success((T) Util.convert(body, JsonArray.class));
        } else {
            this.success(Util.convert(body, type));
        }
    }

    private void handleResponse(Response<ResponseBody> response, JsonObject jsonBody, String body) throws IOException {
        JsonElement error = jsonBody.get("error");
        // A missing or false "error" field counts as success, so plain objects without that field
        // still reach success.
        if (error == null || !error.getAsBoolean()) {
            handleOnSuccess(body);
            return;
        }

        JsonElement jsonElement = jsonBody.get("code");
        // A missing or null code, or any code other than the authentication-failed one, is a
        // normal error; the toast text comes from the "message" field and is shown only when
        // showErrorMessage was set.
        if (jsonElement == null || jsonElement.isJsonNull() || jsonElement.getAsInt() != ZResponse.CODE_AUTHENTICATION_FAILED) {
            if (showErrorMessage) {
                Util.showToast(context.getApplicationContext(), jsonBody.get("message").getAsString(), Toast.LENGTH_LONG);
            }

            failure(response);
        } else {
            Util.showToast(context, "Authentication Failed Exception");
            // This branch does not call failure, so the subclass is not notified when the user is
            // sent to login.
            Util.goToLogin(context);
        }
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, Throwable e) {
        e.printStackTrace();
        if (e.getCause() != null)
            e.getCause().printStackTrace();

        // The connectivity toast is skipped for cancelled calls and for errors other than
        // IOException, but failure runs in every case.
        if (!(call.isCanceled()) && e instanceof IOException)
            Util.showToast(context.getApplicationContext(), "No Internet Connection");

        failure(e);
    }

    protected abstract void success(T body);

    protected abstract void failure(Throwable throwable);

    protected abstract void failure(Response<ResponseBody> response);
}
