/*
 * Retrofit interface for the concession screens. Platform and token always travel in the query
 * string. list and detail are GETs. approve and cancel are form-encoded POSTs that carry pks and
 * remarks in the body.
 */
package com.renrira.ssms.pending_fee_concession.service;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the concession approval screens. Null query values drop out of the URL;
 * pk lists go as one text such as "[3, 7]".
 */
public interface FeesConcessionService {

    /**
     * offset and pageSize are primitives and so always sent, while the two pk filters are boxed
     * Longs that may be left out.
     */
    @GET("rest/finance/concession/pending")
    Call<ZResponse> list(@Query("__platform__") String platform,
                         @Query("__token__") String token,
                         @Query("search") String search,
                         @Query("start_date") String startDate,
                         @Query("end_date") String endDate,
                         @Query("concession_head_pk") Long headPk,
                         @Query("session_pk") Long sessionPk,
                         @Query("offset") int offset,
                         @Query("page_size") int pageSize);

    /**
     * pk is a primitive long, so it is always sent, even when it is 0.
     */
    @GET("rest/finance/concession/detail")
    Call<ZResponse> detail(@Query("__platform__") String platform,
                           @Query("__token__") String token,
                           @Query("pk") long pk);

    @FormUrlEncoded
    @POST("rest/finance/concession/approve")
    Call<ZResponse> approve(@Query("__platform__") String platform,
                            @Query("__token__") String token,
                            @Field("pks") String pks);

    /**
     * Same form encoding as approve, plus remarks, which Retrofit leaves out of the body when
     * null.
     */
    @FormUrlEncoded
    @POST("rest/finance/concession/cancel")
    Call<ZResponse> cancel(@Query("__platform__") String platform,
                           @Query("__token__") String token,
                           @Field("pks") String pks,
                           @Field("remarks") String remarks);
}
