/*
 * Retrofit declarations for the student endpoints. Each call sends the platform and token as the
 * "__platform__" and "__token__" query parameters and returns the raw ZResponse for the caller to
 * unwrap. A null Long studentPk is left out of the query, because Retrofit drops query parameters
 * whose value is null.
 */
package com.renrira.ssms.student.service;

import com.renrira.ssms.model.ZResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Calls a signed-in student (or staff looking at one student) makes about that student.
 */
public interface StudentService {

    @GET("rest/student/my_profile")
    Call<ZResponse> myProfile(@Query("__platform__") String platform, @Query("__token__") String token);

    @GET("rest/student/dashboard")
    Call<ZResponse> dashboard(@Query("__platform__") String platform, @Query("__token__") String token);

    @GET("rest/student/transport")
    Call<ZResponse> transport(@Query("__platform__") String platform, @Query("__token__") String token);

    @GET("rest/student/editable_profile")
    Call<ZResponse> editableProfile(@Query("__platform__") String platform, @Query("__token__") String token,
                                    @Query("student_pk") Long studentPk);

    /**
     * The form goes as a multipart part named "data", followed by any number of file parts; an
     * empty list sends no files.
     */
    @Multipart
    @POST("rest/student/update_profile")
    Call<ZResponse> updateProfile(@Query("__platform__") String platform, @Query("__token__") String token,
                                  @Query("student_pk") Long studentPk, @Query("update_type") String updateType,
                                  @Part("data") RequestBody data, @Part List<MultipartBody.Part> files);

    /**
     * The pks arrive as one string; StudentServiceRepository builds it in the form "[3,7]".
     */
    @POST("rest/student/delete_documents")
    Call<ZResponse> deleteDocuments(@Query("__platform__") String platform, @Query("__token__") String token,
                                    @Query("document_pk_list") String documentPkList);

    /**
     * document_data is the document as JSON; the file part is left out when no new file was
     * picked.
     */
    @Multipart
    @POST("rest/student/save_document")
    Call<ZResponse> saveDocument(@Query("__platform__") String platform, @Query("__token__") String token,
                                 @Part("document_data") RequestBody documentData, @Part MultipartBody.Part file);

    @GET("rest/student/help_desk")
    Call<ZResponse> helpDesk(@Query("__platform__") String platform, @Query("__token__") String token);

    /**
     * Like the other reads, this takes only the platform and the token, so the reply belongs to
     * the token's own student.
     */
    @GET("rest/student/head_wise_fee")
    Call<ZResponse> headWiseFee(@Query("__platform__") String platform, @Query("__token__") String token);
}
