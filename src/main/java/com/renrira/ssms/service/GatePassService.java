package com.renrira.ssms.service;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The gate-pass calls of the staff screens: the list AppService declares, with the staff
 * filter's optional parameters (null ones are left out), and one pass's detail.
 */
public interface GatePassService {

    @GET("rest/parents_app/gate_pass_list")
    Call<ZResponse> gatePassList(@Query("__platform__") String platform,
                                 @Query("__token__") String token,
                                 @Query("offset") int offset,
                                 @Query("page_size") int pageSize,
                                 @Query("status") String status,
                                 @Query("start_date") String startDate,
                                 @Query("end_date") String endDate,
                                 @Query("vehicles") String vehicles,
                                 @Query("routes") String routes);

    @GET("rest/parents_app/gate_pass_detail")
    Call<ZResponse> gatePassDetail(@Query("__platform__") String platform,
                                   @Query("__token__") String token,
                                   @Query("pk") long pk);
}
