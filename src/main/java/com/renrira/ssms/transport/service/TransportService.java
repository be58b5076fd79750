/*
 * Declares the Retrofit GET endpoints for transport data. Each takes the platform and the user
 * token as the __platform__ and __token__ query parameters and returns an unexecuted Call for the
 * repository to enqueue.
 */
package com.renrira.ssms.transport.service;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TransportService {

    /** @deprecated prefer vehiclesList() */
    @Deprecated
    @GET("rest/transport/vehicles")
    Call<ZResponse> vehicles(
            @Query("__platform__") String platform,
            @Query("__token__") String token);

    @GET("rest/transport/vehicle/list")
    Call<ZResponse> vehiclesList(
            @Query("__platform__") String platform,
            @Query("__token__") String token);

    @GET("rest/transport/route/list")
    Call<ZResponse> routes(
            @Query("__platform__") String platform,
            @Query("__token__") String token);
}
