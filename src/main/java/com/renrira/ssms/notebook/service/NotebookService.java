package com.renrira.ssms.notebook.service;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A student's notebooks. A null student_pk means the logged-in student.
 */
public interface NotebookService {
    String NOTEBOOK = "rest/notebook/student";

    @GET(NOTEBOOK + "/overview")
    Call<ZResponse> overview(@Query("__platform__") String platform, @Query("__token__") String token,
                             @Query("student_pk") Long studentPk);

    /** {"notebooks": [...]} of one subject, paged. */
    @GET(NOTEBOOK + "/list")
    Call<ZResponse> notebooksBySubject(@Query("__platform__") String platform, @Query("__token__") String token,
                                       @Query("offset") int offset, @Query("page_size") int pageSize,
                                       @Query("subject_pk") Long subjectPk, @Query("student_pk") Long studentPk);

    /** One notebook of the student, with its marks, remarks and the chapters/topics it covers. */
    @GET(NOTEBOOK + "/detail")
    Call<ZResponse> notebookDetail(@Query("__platform__") String platform, @Query("__token__") String token,
                                   @Query("student_pk") Long studentPk, @Query("notebook_pk") long notebookPk);
}
