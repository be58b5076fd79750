package com.renrira.ssms.onlinelecture.service;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Online lecture calls of staff and students (deleting a lecture is AppService.deleteLecture).
 * Every call sends the platform and the user token.
 */
public interface OnlineLectureService {
    String LECTURES = "rest/online_lectures";

    /** The subjects of the given sections (a list such as [3, 7]). */
    @GET(LECTURES + "/subjects")
    Call<ZResponse> classSectionsSubjects(@Query("__platform__") String platform, @Query("__token__") String token,
                                          @Query("sections") String sections);

    /** Staff list of lectures in a date range, paged. {"lectures": [...], "platforms": [...], "repeat_modes": [...]} */
    @GET(LECTURES + "/list")
    Call<ZResponse> lectures(@Query("__platform__") String platform, @Query("__token__") String token,
                             @Query("from_date") String fromDate, @Query("to_date") String toDate,
                             @Query("sections") String sections, @Query("offset") int offset,
                             @Query("page_size") int pageSize);

    /** One lecture as its staff detail shows it. */
    @GET(LECTURES + "/detail")
    Call<ZResponse> lectureDetail(@Query("__platform__") String platform, @Query("__token__") String token,
                                  @Query("lecture_pk") long lecturePk);

    /** Saves a lecture (pk 0 adds one); the lecture travels as JSON text. {"success": true|false} */
    @retrofit2.http.FormUrlEncoded
    @POST(LECTURES + "/save")
    Call<ZResponse> saveLecture(@Query("__platform__") String platform, @Query("__token__") String token,
                                @retrofit2.http.Field("lecture") String lecture);

    /** The students' attendance of a lecture. {"report": [...]} */
    @GET(LECTURES + "/report")
    Call<ZResponse> lectureReport(@Query("__platform__") String platform, @Query("__token__") String token,
                                  @Query("lecture_pk") long lecturePk);

    /** Starts (staff) a lecture; the reply names its platform and how to open it. */
    @POST(LECTURES + "/start")
    Call<ZResponse> startLecture(@Query("__platform__") String platform, @Query("__token__") String token,
                                 @Query("lecture_pk") long lecturePk);

    /** Joins (staff) a lecture that is live; the reply names its platform and how to open it. */
    @POST(LECTURES + "/join")
    Call<ZResponse> joinLecture(@Query("__platform__") String platform, @Query("__token__") String token,
                                @Query("lecture_pk") long lecturePk);

    /** A student's lectures of a day (null: the server's pick), with the marked days when with_dates. */
    @GET(LECTURES + "/student/list")
    Call<ZResponse> studentLectures(@Query("__platform__") String platform, @Query("__token__") String token,
                                    @Query("date") String date, @Query("with_dates") boolean withDates,
                                    @Query("offset") int offset, @Query("page_size") int pageSize);

    @GET(LECTURES + "/student/detail")
    Call<ZResponse> studentLectureDetail(@Query("__platform__") String platform, @Query("__token__") String token,
                                         @Query("lecture_pk") long lecturePk);

    /** Records that the student joins the lecture; the reply names its platform and how to open it. */
    @POST(LECTURES + "/student/join")
    Call<ZResponse> studentLectureJoined(@Query("__platform__") String platform, @Query("__token__") String token,
                                         @Query("lecture_pk") long lecturePk);

    /** A student's attendance summary over a date range. */
    @GET(LECTURES + "/student/summary")
    Call<ZResponse> lectureSummary(@Query("__platform__") String platform, @Query("__token__") String token,
                                   @Query("from_date") String fromDate, @Query("to_date") String toDate);
}
