/*
 * Declares the Retrofit calls for the student-remarks endpoints, all under one shared path prefix.
 * Every call sends the platform and the token as query parameters and returns the raw ZResponse,
 * which the repository unpacks by key. Id filters that take several values are plain strings,
 * which the caller fills with bracketed lists.
 */
package com.renrira.ssms.student_remarks.repository;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StudentRemarksService {

	String STUDENT_REMARKS = "rest/student/remarks";

	/**
	 * offset and page_size page the results. Each *_pk_list parameter takes a bracketed id string,
	 * while session_pk takes a single number. A null argument drops its parameter.
	 */
	@GET(STUDENT_REMARKS + "/list")
	Call<ZResponse> list(
			@Query("__platform__") String platform,
			@Query("__token__") String token,
			@Query("from_date") String fromDate,
			@Query("to_date") String toDate,
			@Query("query") String query,
			@Query("offset") int offset,
			@Query("page_size") int pageSize,
			@Query("section_pk_list") String sectionPkList,
			@Query("subject_pk_list") String subjectPkList,
			@Query("category_pk_list") String categoryPkList,
			@Query("student_pk_list") String student_pk_list,
			@Query("session_pk") Number sessionNo
			);

	/**
	 * Even this POST sends its payload, the serialized remarks array, in the query string.
	 */
	@POST(STUDENT_REMARKS + "/save")
	Call<ZResponse> save(@Query("__platform__") String platform, @Query("__token__") String token, @Query("remarks_data") String student_remark);

	@GET(STUDENT_REMARKS + "/grade/list")
	Call<ZResponse> gradeList(@Query("__platform__") String platform, @Query("__token__") String token, @Query("category_pk") Number categoryNo);

	@GET(STUDENT_REMARKS + "/category/list")
	Call<ZResponse> categoryList(@Query("__platform__") String platform, @Query("__token__") String token);

	@GET(STUDENT_REMARKS + "/subject/list")
	Call<ZResponse> subjectList(@Query("__platform__") String platform, @Query("__token__") String token, @Query("section_pk_list") String sectionPkList);

	/**
	 * section_pk, subject_pk and session_pk are single numbers here, not the bracketed lists that
	 * the list call uses.
	 */
	@GET(STUDENT_REMARKS + "/student/list")
	Call<ZResponse> studentList(@Query("__platform__") String platform, @Query("__token__") String token, @Query("session_pk") Number sessionNo, @Query("section_pk") Number classNo, @Query("subject_pk")Number subjectNo);

	@GET(STUDENT_REMARKS + "/detail")
	Call<ZResponse> detail(@Query("__platform__") String platform, @Query("__token__") String token, @Query("remarks_pk") Number remarksNo);

	@POST(STUDENT_REMARKS + "/delete")
	Call<ZResponse> delete(@Query("__platform__") String platform, @Query("__token__") String token, @Query("delete_pk_list") String deletePkList);

}
