/*
 * Declares the Retrofit calls under rest/staff/training: list and sources as GET requests, and
 * save as a multipart POST. Each call sends platform and token as the __platform__ and __token__
 * query parameters.
 */
package com.renrira.ssms.staff_training.service;

import com.renrira.ssms.model.ZResponse;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface StaffTrainingService {

    String STAFF_TRAINING = "rest/staff/training";

    /**
     * A null staff_pk lists the signed-in staff member's own trainings.
     */
    @GET(STAFF_TRAINING + "/list")
    Call<ZResponse> list(@Query("__platform__") String platform, @Query("__token__") String token,
                         @Query("staff_pk") Long staffPk);

    @GET(STAFF_TRAINING + "/sources")
    Call<ZResponse> sources(@Query("__platform__") String platform, @Query("__token__") String token);

    @Multipart
    @POST(STAFF_TRAINING + "/save")
    Call<ZResponse> save(@Query("__platform__") String platform, @Query("__token__") String token,
                         @Part("training_data") RequestBody trainingData, @PartMap Map<String, RequestBody> attachments);
}
