/*
 * Declares Retrofit GET calls for student absentee data. Each call sends the platform and token as
 * query parameters, along with date-range, section, station and paging filters. Both methods hit
 * the same absentees path; the second also sends section_pk, include_leave_student, admission_type
 * and classes.
 */
package com.renrira.ssms.attendance.student;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StudentAttendanceService {
    /**
     * Retrofit leaves out a query parameter whose value is null, so fromDays and the string
     * filters may be skipped; offset and page_size are primitives and always sent.
     */
    @GET("rest/attendance/student/absentees")
    Call<ZResponse> absentStudentReport(@Query("__platform__")  String platform,
                                        @Query("__token__")     String authToken,
                                        @Query("from_days")     Integer fromDays,
                                        @Query("start_date")    String startDate,
                                        @Query("end_date")      String endDate,
                                        @Query("sections")      String sections,
                                        @Query("stations")      String stations,
                                        @Query("offset")        int offset,
                                        @Query("page_size")     int pageSize);

    /**
     * Every parameter here except include_leave_student is an object type, so any of them can be
     * null and left out of the request.
     */
    @GET("rest/attendance/student/absentees")
    Call<ZResponse> studentBirthdays(@Query("__platform__")  String platform,
                                     @Query("__token__")     String authToken,
                                     @Query("from_days")     Integer fromDays,
                                     @Query("start_date")    String startDate,
                                     @Query("end_date")      String endDate,
                                     @Query("sections")      String sections,
                                     @Query("stations")      String stations,
                                     @Query("section_pk")    Integer sectionPk,
                                     @Query("include_leave_student")
                                                             boolean includeLeaveStudent,
                                     @Query("admission_type") String admissionType,
                                     @Query("classes")       String classes,
                                     @Query("offset")        Integer offset,
                                     @Query("page_size")     Integer pageSize);
}
