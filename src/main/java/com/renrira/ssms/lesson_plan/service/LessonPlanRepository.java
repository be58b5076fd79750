package com.renrira.ssms.lesson_plan.service;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.lesson_plan.model.LessonPlan;
import com.renrira.ssms.service.AbstractRepository;

import java.util.List;

/** Lesson plans for the staff screens. A failed call gives the listener null. */
public class LessonPlanRepository extends AbstractRepository<LessonPlanService> {

    public LessonPlanRepository(Context context) {
        super(context, LessonPlanService.class);
    }

    /** One page of lesson plans; a null search is not sent, and no other filter is sent. */
    public void lessonPlanList(String search, int offset, int pageSize, OnSuccessListener<List<LessonPlan>> listener) {
        enqueueObject(service.lessonPlanList(DEFAULT_PLATFORM, getUserToken(), search, offset, pageSize,
                        null, null, null, null, null, null, null),
                object -> listener.onSuccess(getOfType(object, "lesson_plans", new TypeToken<List<LessonPlan>>() {
                }.getType())));
    }
}
