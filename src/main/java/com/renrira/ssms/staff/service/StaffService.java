/*
 * Declares the Retrofit GET endpoints for staff data, relative to the client's base URL. Every
 * method sends the platform and the user token as the __platform__ and __token__ query parameters.
 * Five endpoints return a parsed ZResponse envelope. The classes and classSectionsOnly endpoints
 * return the raw ResponseBody, which the caller decodes itself. Each returned Call does nothing
 * until it is enqueued or executed.
 */
package com.renrira.ssms.staff.service;

import com.renrira.ssms.model.ZResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StaffService {
    @GET("rest/staff/my_profile")
    Call<ZResponse> myProfile(@Query("__platform__") String platform, @Query("__token__") String token);

    @GET("rest/staff/my-day-time-table")
    Call<ZResponse> myDayTimeTable(@Query("__platform__") String platform, @Query("__token__") String token, @Query("date") String date);

    @GET("rest/staff/dashboard")
    Call<ZResponse> dashboard(@Query("__platform__") String platform, @Query("__token__") String token);

    @GET("rest/staff/teachers")
    Call<ZResponse> teachers(@Query("__platform__") String platform, @Query("__token__") String token);

    @GET("rest/staff/meeting_credential")
    Call<ZResponse> meetingCredential(@Query("__platform__") String platform, @Query("__token__") String token, @Query("staff_pk") long staff_pk);

    @GET("rest/staff_app/classes")
    Call<ResponseBody> classes(@Query("__platform__") String platform, @Query("__token__") String token);

    @GET("rest/staff_app/class_sections_only")
    Call<ResponseBody> classSectionsOnly(@Query("__platform__") String platform, @Query("__token__") String token);
}
