/*
 * Retrofit endpoints for circulars; each request carries the platform and the user's token as
 * query parameters.
 */
package com.renrira.ssms.circulars.service;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Circulars of the school for the signed-in user. */
public interface CircularService {

    @GET("rest/comm/circulars")
    Call<ZResponse> circulars(@Query("__platform__") String platform, @Query("__token__") String token,
                              @Query("offset") int offset, @Query("page_size") int pageSize);

    /**
     * Looks up one circular by its pk, with the public flag sent as a query parameter.
     */
    @GET("rest/comm/circular_detail")
    Call<ZResponse> circular(@Query("__platform__") String platform, @Query("__token__") String token,
                             @Query("circular_pk") long circularPk, @Query("public") boolean isPublic);
}
