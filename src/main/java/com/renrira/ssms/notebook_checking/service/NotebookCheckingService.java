/*
 * Declares Retrofit calls for notebook checking, each returning a Call of ZResponse that the
 * caller enqueues or executes. Reads use GET with query parameters. Saves use form-encoded POST:
 * the platform and token still travel in the query string, while the payload goes in a single form
 * field or, for notebook types, a field map of separate form fields. Endpoints pair up by entity
 * as list and save: schedules with their detail, records, notebook types, chapters and topics.
 * Subjects and chapters are filtered by section text, and topics by chapter text.
 */
package com.renrira.ssms.notebook_checking.service;

import com.renrira.ssms.model.ZResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Notebook checking schedules, their records, notebook types, chapters and topics. Every call
 * sends the platform and the user token; lists of pks travel as text such as "[3, 7]", and a null
 * filter is left out.
 */
public interface NotebookCheckingService {
    /**
     * Path prefix joined into every endpoint path; it has to be a compile-time constant to be used
     * inside the annotations. With no leading slash, Retrofit resolves each path against the base
     * URL's own path rather than the host root, so the prefix follows wherever the base URL
     * points.
     */
    String NOTEBOOK_CHECKING = "rest/notebook-checking";

    /** {"data": [...]}, paged by start and limit. */
    @GET(NOTEBOOK_CHECKING + "/schedule/list")
    Call<ZResponse> scheduleList(@Query("__platform__") String platform, @Query("__token__") String token,
                                 @Query("search") String search, @Query("start") Integer start, @Query("limit") Integer limit,
                                 @Query("start_date") String startDate, @Query("end_date") String endDate,
                                 @Query("section") Integer section, @Query("teacher") Integer teacher,
                                 @Query("subject") Integer subject, @Query("type") Integer type);

    /** {"sections": [...]} */
    @GET(NOTEBOOK_CHECKING + "/class-sections")
    Call<ZResponse> classSections(@Query("__platform__") String platform, @Query("__token__") String token);

    /** {"subjects": [{pk, name}]} */
    @GET(NOTEBOOK_CHECKING + "/subjects")
    Call<ZResponse> subjects(@Query("__platform__") String platform, @Query("__token__") String token,
                             @Query("sections") String sections);

    /** {"types": [{pk, name, short_name}]} */
    @GET(NOTEBOOK_CHECKING + "/type/list")
    Call<ZResponse> notebookTypeList(@Query("__platform__") String platform, @Query("__token__") String token);

    /** {"success": true|false} */
    @FormUrlEncoded
    @POST(NOTEBOOK_CHECKING + "/type/save")
    Call<ZResponse> notebookTypeSave(@Query("__platform__") String platform, @Query("__token__") String token,
                                     @FieldMap Map<String, String> type);

    /** {"data": {...}, "count": {...}} */
    @GET(NOTEBOOK_CHECKING + "/schedule/detail")
    Call<ZResponse> scheduleDetail(@Query("__platform__") String platform, @Query("__token__") String token,
                                   @Query("pk") Number pk);

    /** {"success": true|false}; the schedule travels as JSON text. */
    @FormUrlEncoded
    @POST(NOTEBOOK_CHECKING + "/schedule/save")
    Call<ZResponse> scheduleSave(@Query("__platform__") String platform, @Query("__token__") String token,
                                 @retrofit2.http.Field("schedule") String schedule);

    /** {"detail": {...}, "count": {...}, "records": [...]} */
    @GET(NOTEBOOK_CHECKING + "/record/list")
    Call<ZResponse> records(@Query("__platform__") String platform, @Query("__token__") String token,
                            @Query("schedule_pk") Number schedulePk);

    /** {"status": true|false} */
    @FormUrlEncoded
    @POST(NOTEBOOK_CHECKING + "/record/save")
    Call<ZResponse> recordsSave(@Query("__platform__") String platform, @Query("__token__") String token,
                                @retrofit2.http.Field("records") String records);

    /** {"chapters": [{pk, name}]} */
    @GET(NOTEBOOK_CHECKING + "/chapter/list")
    Call<ZResponse> chapters(@Query("__platform__") String platform, @Query("__token__") String token,
                             @Query("sections") String sections, @Query("subjects") String subjects);

    /** {"status": true|false} */
    @FormUrlEncoded
    @POST(NOTEBOOK_CHECKING + "/chapter/save")
    Call<ZResponse> chapterSave(@Query("__platform__") String platform, @Query("__token__") String token,
                                @retrofit2.http.Field("chapter") String chapter);

    /** {"topics": [{pk, name, topics: [{pk, name}]}]} */
    @GET(NOTEBOOK_CHECKING + "/topic/list")
    Call<ZResponse> topics(@Query("__platform__") String platform, @Query("__token__") String token,
                           @Query("chapters") String chapters);

    /** {"status": true|false} */
    @FormUrlEncoded
    @POST(NOTEBOOK_CHECKING + "/topic/save")
    Call<ZResponse> topicsSave(@Query("__platform__") String platform, @Query("__token__") String token,
                               @retrofit2.http.Field("topic") String topic);
}
