/*
 * Declares the Retrofit calls for lesson plans, all under rest/lesson-plan and all passing the
 * platform and user token as query parameters. Retrofit leaves a null @Query value out of the url,
 * which is how lessonPlanList callers skip the filters they do not set.
 */
package com.renrira.ssms.lesson_plan.service;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LessonPlanService {
    String LESSON_PLAN = "rest/lesson-plan";

    /**
     * The group is sent as one string query value; the call has no request body.
     */
    @POST(LESSON_PLAN + "/group/save")
    Call<ZResponse> groupSave(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("group") String group
    );

    /**
     * group_pk_list carries the keys of the groups to delete in one string.
     */
    @POST(LESSON_PLAN + "/group/delete")
    Call<ZResponse> groupDelete(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("group_pk_list") String groupPkList
    );

    @GET(LESSON_PLAN + "/group/list")
    Call<ZResponse> groupList(
            @Query("__platform__") String platform,
            @Query("__token__") String token
    );

    @GET(LESSON_PLAN + "/detail")
    Call<ZResponse> classSections(
            @Query("__platform__") String platform,
            @Query("__token__") String token
    );

    /**
     * sections is a single string, so several sections must be joined by the caller before the
     * call.
     */
    @GET(LESSON_PLAN + "/subjects")
    Call<ZResponse> subjects(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("sections") String sections
    );

    /**
     * offset counts rows, not pages; the boxed parameter types let any filter be null and so left
     * out of the query.
     */
    @GET(LESSON_PLAN + "/list")
    Call<ZResponse> lessonPlanList(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("search") String search,
            @Query("offset") Integer offset,
            @Query("page_size") Integer pageSize,
            @Query("from_date") String fromDate,
            @Query("to_date") String toDate,
            @Query("session") Number session,
            @Query("sections") String sections,
            @Query("subjects") String subjects,
            @Query("lesson_group_pk") Integer lesson_group_pk,
            @Query("teachers") String teachers
    );


}
