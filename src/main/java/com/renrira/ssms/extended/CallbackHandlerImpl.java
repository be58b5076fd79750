package com.renrira.ssms.extended;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.util.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A callback for calls that answer with the ZResponse envelope: the "data" payload is converted
 * to T and handed to success(). An envelope with "error" set is a failure (its message shown when
 * showErrorMessage); code 101 sends the user to login instead. A non-2xx status is a failure too.
 * Network errors show the offline message when showNetworkError.
 */
public abstract class CallbackHandlerImpl<T> implements Callback<ZResponse> {

    private final Context context;
    private final boolean showErrorMessage;
    private final boolean showNetworkError;
    private final Class<T> type;

    public CallbackHandlerImpl(Context context, boolean showErrorMessage, boolean showNetworkError, Class<T> type) {
        this.context = context;
        this.showErrorMessage = showErrorMessage;
        this.showNetworkError = showNetworkError;
        this.type = type;
    }

    @Override
    public void onResponse(@NonNull Call<ZResponse> call, @NonNull Response<ZResponse> response) {
        ZResponse body = response.body();
        if (!response.isSuccessful() || body == null) {
            if (showErrorMessage)
                Util.showToast(context.getApplicationContext(), "ErrorCode:" + response.code(), Toast.LENGTH_LONG);
            failure(response);
            return;
        }
        if (body.isAuthenticationFailed()) {
            Util.showToast(context, "Authentication Failed Exception");
            Util.goToLogin(context);
            return;
        }
        if (body.isError()) {
            if (showErrorMessage && body.getMessage() != null)
                Util.showToast(context.getApplicationContext(), body.getMessage(), Toast.LENGTH_LONG);
            failure(response);
            return;
        }
        T result;
        try {
            result = body.getData() == null || body.getData().isJsonNull() ? null : Util.convert(body.getData(), type);
        } catch (RuntimeException e) {
            failure(e);
            return;
        }
        success(result);
    }

    @Override
    public void onFailure(@NonNull Call<ZResponse> call, @NonNull Throwable t) {
        t.printStackTrace();
        if (showNetworkError && !call.isCanceled() && t instanceof IOException)
            Util.showToast(context.getApplicationContext(), "No Internet Connection");
        failure(t);
    }

    protected abstract void success(T result);

    protected abstract void failure(Throwable t);

    protected abstract void failure(Response<ZResponse> response);
}
