/*
 * Loads one news item: newsDetail sends the platform, the user's token and the news pk through the
 * service, then converts the reply's payload into a NewsDetail.
 */
package com.renrira.ssms.news;

import android.content.Context;

import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.news.model.NewsDetail;
import com.renrira.ssms.service.AbstractRepository;
import com.renrira.ssms.util.Util;

/** Loads one news item with its images; a failed call gives the listener null. */
public class NewsRepository extends AbstractRepository<NewsService> {

    public NewsRepository(Context context) {
        super(context, NewsService.class);
    }

    public void newsDetail(long newsPk, OnSuccessListener<NewsDetail> listener) {
        // The listener is called even when the call failed, and it then receives null.
        enqueueObject(service.newsDetail(DEFAULT_PLATFORM, getUserToken(), newsPk), response ->
                listener.onSuccess(response == null ? null : Util.convert(response, NewsDetail.class)));
    }
}
