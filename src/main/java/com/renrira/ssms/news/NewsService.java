/*
 * Retrofit calls for news: newsDetail is a GET sending platform, token and news_pk as query
 * parameters, and its reply is the shared ZResponse envelope.
 */
package com.renrira.ssms.news;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The school's news items. */
public interface NewsService {

    @GET("rest/staff_app/news_detail")
    Call<ZResponse> newsDetail(@Query("__platform__") String platform, @Query("__token__") String token,
                               @Query("news_pk") long newsPk);
}
