package com.renrira.ssms.onlinelecture.service;

import android.content.Context;

import com.google.gson.Gson;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.onlinelecture.model.LectureSummary;
import com.renrira.ssms.service.AbstractRepository;

/**
 * Online lecture calls of the lecture summary; null reaches the listener when a call failed.
 */
public class OnlineLectureRepository extends AbstractRepository<OnlineLectureService> {

    public OnlineLectureRepository(Context context) {
        super(context, OnlineLectureService.class);
    }

    /** Dates are yyyy-MM-dd. */
    public void fetchLectureSummary(String fromDate, String toDate, OnSuccessListener<LectureSummary> listener) {
        enqueueObject(service.lectureSummary(DEFAULT_PLATFORM, getUserToken(), fromDate, toDate),
                object -> listener.onSuccess(object == null ? null : new Gson().fromJson(object, LectureSummary.class)));
    }
}
