/*
 * Fetches transport vehicles and routes for the signed-in user through the Retrofit
 * TransportService, each request carrying the default platform and the stored user token. Each
 * method enqueues its call through the base repository's helpers and parses the payload with Gson
 * inside the callback, so results reach the caller only through the supplied listener.
 */
package com.renrira.ssms.transport.service;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AbstractRepository;
import com.renrira.ssms.util.CollectionsUtil;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;

public class TransportRepository extends AbstractRepository<TransportService> {

    public TransportRepository(Context context) {
        super(context, TransportService.class);
    }

    /**
     * @deprecated prefer vehicleList()
     * */
    @Deprecated
    public void vehicles(OnSuccessListener<UniqueObject[]> listener) {
        // Treats the whole response payload as a JSON array and maps it straight to UniqueObject[]
        // with a fresh Gson instance.
        Call<ZResponse> call = service.vehicles(DEFAULT_PLATFORM, getUserToken());
        enqueueArray(call, (array) -> {
            Type type = new TypeToken<UniqueObject[]>() {
            }.getType();
            UniqueObject[] vehicles = new Gson().fromJson(array, type);
            listener.onSuccess(vehicles);
        });
    }

    public void vehicleList(OnSuccessListener<List<UniqueObject>> listener) {
        Call<ZResponse> call = service.vehiclesList(DEFAULT_PLATFORM, getUserToken());
        enqueueObject(call, (object) -> {

            Type type = new TypeToken<List<UniqueObject>>() {
            }.getType();
            // The vehicle list sits under the "vehicle" key of the response object; the TypeToken
            // keeps the generic List<UniqueObject> type, which erasure would otherwise hide from
            // Gson.
            List<UniqueObject> vehicles = getOfType(object, "vehicle", type);

            listener.onSuccess(CollectionsUtil.emptyOrList(vehicles));
        });
    }

    public void routes(OnSuccessListener<UniqueObject[]> listener) {
        Call<ZResponse> call = service.routes(DEFAULT_PLATFORM, getUserToken());
        enqueueObject(call, (object) -> {
            Type type = new TypeToken<UniqueObject[]>() {
            }.getType();

            UniqueObject[] routes;
            // A null payload or one without a "route" key yields an empty array instead of null,
            // so listeners can iterate the result without a null check.
            if (object != null && object.has("route"))
                routes = new Gson().fromJson(object.get("route"), type);
            else
                routes = new UniqueObject[0];

            listener.onSuccess(routes);
        });
    }
}
