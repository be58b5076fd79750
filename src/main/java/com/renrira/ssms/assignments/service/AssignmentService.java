/*
 * Declares the Retrofit endpoints for assignments under one base path; each method returns a Call
 * of ZResponse that the caller still has to enqueue or execute. The staff-side calls list, view,
 * save and delete assignments and fetch subjects, teachers and types for the forms. The
 * student-side calls under /student list one day, show one assignment and submit it. Both
 * multipart calls send files as a map of parts next to a body in a part named data.
 */
package com.renrira.ssms.assignments.service;

import com.renrira.ssms.model.ZResponse;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Assignment calls of staff and students. Every call sends the platform and the user token as
 * query parameters, as the other services do.
 */
public interface AssignmentService {
    /**
     * A relative path with no leading slash, so Retrofit resolves it against whatever base URL the
     * service was built with.
     */
    String ASSIGNMENT = "rest/assignment";

    /**
     * Paged by offset and page_size; sections, types and subjects each go as one string, so
     * joining several values is the caller's job, and Retrofit leaves out any query parameter
     * whose value is null.
     */
    @GET(ASSIGNMENT + "/list")
    Call<ZResponse> list(@Query("__platform__") String platform, @Query("__token__") String token,
                         @Query("from_date") String fromDate, @Query("to_date") String toDate,
                         @Query("sections") String sections, @Query("types") String types,
                         @Query("subjects") String subjects, @Query("offset") int offset,
                         @Query("page_size") int pageSize);

    @GET(ASSIGNMENT + "/detail")
    Call<ZResponse> detail(@Query("__platform__") String platform, @Query("__token__") String token,
                           @Query("pk") long pk);

    /**
     * Deletion is a POST that carries the key in the query string, not an HTTP DELETE.
     */
    @POST(ASSIGNMENT + "/delete")
    Call<ZResponse> delete(@Query("__platform__") String platform, @Query("__token__") String token,
                           @Query("pk") long pk);

    /**
     * Each entry of files becomes its own part, named by its map key, sent next to the data part.
     */
    @Multipart
    @POST(ASSIGNMENT + "/save")
    Call<ZResponse> save(@Query("__platform__") String platform, @Query("__token__") String token,
                         @PartMap Map<String, RequestBody> files, @Part("data") RequestBody data);

    @GET(ASSIGNMENT + "/subjects")
    Call<ZResponse> subjects(@Query("__platform__") String platform, @Query("__token__") String token,
                             @Query("sections") String sections);

    /**
     * subject is a primitive long, so it is always sent and cannot be left out the way a null
     * string can.
     */
    @GET(ASSIGNMENT + "/teachers")
    Call<ZResponse> teachers(@Query("__platform__") String platform, @Query("__token__") String token,
                             @Query("sections") String sections, @Query("subject") long subject);

    @GET(ASSIGNMENT + "/types")
    Call<ZResponse> assignmentTypes(@Query("__platform__") String platform, @Query("__token__") String token);

    /**
     * A null date asks for the server's current day; with_dates asks for the days that have
     * assignments, for the calendar dots.
     */
    @GET(ASSIGNMENT + "/student/list")
    Call<ZResponse> studentAssignments(@Query("__platform__") String platform, @Query("__token__") String token,
                                       @Query("date") String date, @Query("with_dates") boolean withDates);

    /**
     * Takes the same key as detail but reads the student's view of one assignment.
     */
    @GET(ASSIGNMENT + "/student/detail")
    Call<ZResponse> studentAssignmentDetail(@Query("__platform__") String platform, @Query("__token__") String token,
                                            @Query("pk") long pk);

    /**
     * Built like save: file parts from the map plus the data part.
     */
    @Multipart
    @POST(ASSIGNMENT + "/student/submit")
    Call<ZResponse> submitAssignment(@Query("__platform__") String platform, @Query("__token__") String token,
                                     @PartMap Map<String, RequestBody> files, @Part("data") RequestBody data);
}
