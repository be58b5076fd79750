/*
 * Declares the Retrofit endpoints of the enquiry API. They cover saving and paging admission
 * enquiries, loading the admission form's choices, and saving a general enquiry. Every call passes
 * the platform and the token as query parameters and answers with a ZResponse envelope.
 */
package com.renrira.ssms.enquiry.service;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EnquiryService {

    /**
     * Shared path prefix: each endpoint path is this constant plus its own suffix, so changing it
     * moves all four endpoints.
     */
    String ENQUIRY = "rest/enquiry";

    /**
     * enquiry_data is the enquiry as JSON; with a "pk" in it the enquiry is updated.
     */
    @POST(ENQUIRY + "/admission/save")
    Call<ZResponse> saveAdmissionEnquiry(@Query("__platform__") String platform, @Query("__token__") String token,
                                         @Query("enquiry_data") String enquiryData);

    /**
     * offset counts records, not pages: with page_size 20, the third page is requested with offset
     * 40.
     */
    @GET(ENQUIRY + "/admission/list")
    Call<ZResponse> admissionEnquiries(@Query("__platform__") String platform, @Query("__token__") String token,
                                       @Query("offset") int offset, @Query("page_size") int pageSize,
                                       @Query("search") String search);

    /**
     * The choices the enquiry form offers: classes, sources, statuses and next actions.
     */
    @GET(ENQUIRY + "/admission/options")
    Call<ZResponse> admissionEnquiryOptions(@Query("__platform__") String platform, @Query("__token__") String token);

    /**
     * Unlike the admission save, each field goes as its own query parameter rather than as one
     * JSON string.
     */
    @POST(ENQUIRY + "/general/save")
    Call<ZResponse> saveGeneralEnquiry(@Query("__platform__") String platform, @Query("__token__") String token,
                                       @Query("name") String name, @Query("mobile") String mobile,
                                       @Query("email") String email, @Query("address") String address,
                                       @Query("message") String message);
}
