/*
 * Declares the Retrofit endpoints for shared downloads: the detail of one download by its key, the
 * categories for a student, and one page of a category's downloads. Every call sends the platform
 * and the user's token as query parameters and returns a ZResponse for the caller to unpack.
 */
package com.renrira.ssms.downloads.service;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Files, links and videos the school shares for download. */
public interface DownloadService {

    @GET("rest/comm/download_detail")
    Call<ZResponse> fetchDownload(@Query("__platform__") String platform, @Query("__token__") String token,
                                  @Query("download_pk") long downloadPk);

    @GET("rest/comm/download_categories")
    Call<ZResponse> allDownloads(@Query("__platform__") String platform, @Query("__token__") String token,
                                 @Query("student_pk") long studentPk);

    /**
     * categoryPk is a boxed Long, and Retrofit leaves out a query parameter whose value is null,
     * so passing null sends no category filter.
     */
    @GET("rest/comm/downloads")
    Call<ZResponse> downloadsByCategory(@Query("__platform__") String platform, @Query("__token__") String token,
                                        @Query("offset") int offset, @Query("page_size") int pageSize,
                                        @Query("category_pk") Long categoryPk);
}
