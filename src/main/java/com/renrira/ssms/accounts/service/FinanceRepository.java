/*
 * Fetches the concession heads for the signed-in user and passes them to an OnSuccessListener as a
 * list. Every outcome reaches the same onSuccess callback, including a null body, an error
 * response and a transport failure, so callers have no separate error path. The Context given at
 * construction is used both to read the cached user and to build the callback handler.
 */
package com.renrira.ssms.accounts.service;

import android.content.Context;

import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ConcessionHead;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

/**
 * Finance look-ups shared by several screens. Listeners get an empty list when a call fails.
 */
public class FinanceRepository {
    private final Context context;

    public FinanceRepository(Context context) {
        this.context = context;
    }

    public void concessionHeads(OnSuccessListener<List<ConcessionHead>> listener) {
        User user = Util.getUser(context);
        // When no user is cached, the request is still sent, with a null token, rather than being
        // skipped.
        ServiceLoader.createService(AppService.class).concessionHeads("mobile", user != null ? user.getToken() : null)
                .enqueue(new CallbackHandlerImpl<ConcessionHead[]>(context, false, true, ConcessionHead[].class) {
                    @Override
                    protected void success(ConcessionHead[] heads) {
                        // The array is copied into a fresh ArrayList because Arrays.asList alone
                        // is fixed-size. The listener therefore gets a list it can add to or
                        // remove from.
                        listener.onSuccess(heads == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(heads)));
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        listener.onSuccess(new ArrayList<>());
                    }

                    @Override
                    protected void failure(Throwable t) {
                        listener.onSuccess(new ArrayList<>());
                    }
                });
    }
}
