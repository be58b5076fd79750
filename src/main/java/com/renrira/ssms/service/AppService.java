/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface: Retrofit.create turns each
 * annotated method into a request builder, and each call returns an unexecuted Call that the
 * caller runs once with execute() or enqueue(), using clone() for a retry. Most methods send the
 * "__platform__" and "__token__" query pair, and a handful of open lookups send fewer. @GET
 * methods carry everything in the query string, while @POST methods put their data in the query,
 * in form fields or in multipart parts. Responses arrive as raw ResponseBody, Gson JsonObject, the
 * ZResponse model or a ClassSection array, so the Retrofit instance needs a JSON converter for
 * every non-ResponseBody return type.
 */
package com.renrira.ssms.service;

import com.google.gson.JsonObject;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.ZResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Every path here is relative with no leading slash, so Retrofit resolves it against the base URL,
 * which must end in "/"; with a base path of "/app/", "rest/app/classes" becomes
 * "/app/rest/app/classes". Methods that share a name are Java overloads, chosen by argument count
 * and types at the call site, and several of them point at different paths.
 */
public interface AppService {

    /**
     * Both passwords travel as query parameters, and the POST has no body part, so Retrofit sends
     * an empty request body. The path starts with "_zh" instead of the "rest/" prefix used by
     * every other method here, so the two can sit under different server routes.
     */
    @POST("_zh/resetpwd")
    Call<JsonObject> changePassword(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("old_password") String oldPassword,
            @Query("new_password") String newPassword);


    @GET("rest/staff_app/syllabus")
    Call<ResponseBody> syllabus(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("offset") int offset,
            @Query("page_size") int pageSize);

    /**
     * Takes no filter beyond platform and token, so the server decides which class sections belong
     * to the caller from the token alone.
     */
    @GET("rest/staff_app/class_sections")
    Call<ResponseBody> classSections(
            @Query("__platform__") String platform,
            @Query("__token__") String token);

    @GET("rest/staff_app/news_list")
    Call<ResponseBody> newsList(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("offset") int offset,
            @Query("page_size") int pageSize);

    /**
     * The same paging pair as the lists above; the all-staff variants further down hit different
     * paths and return ZResponse instead of a raw body.
     */
    @GET("rest/staff_app/staff_leave_requests")
    Call<ResponseBody> staffLeaveRequests(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("offset") int offset,
            @Query("page_size") int pageSize);

    /**
     * The whole staffData string, typically a serialized object built by the caller, is
     * URL-encoded into the query string, so its length counts toward the URL, and the POST body
     * stays empty.
     */
    @POST("rest/staff_app/update_staff_profile")
    Call<JsonObject> updateStaffProfile(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("staffData") String staffData);

    /**
     * departmentPk is a primitive long, so it is always sent, even as 0, while a null search
     * string is dropped from the query entirely. For example search null gives
     * department_pk=0&offset=0&page_size=20 with no search key.
     */
    @GET("rest/staff_app/all_staffs")
    Call<ResponseBody> allStaffs(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("department_pk") long departmentPk,
            @Query("offset") int offset,
            @Query("page_size") int pageSize,
            @Query("search") String search);

    /**
     * The first of two overloads on the same path; this one never sends admission_type.
     */
    @GET("rest/staff_app/students")
    Call<ResponseBody> students(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("section_pk") long sectionPk,
            @Query("offset") int offset,
            @Query("page_size") int pageSize,
            @Query("search") String search);

    /**
     * Adds admission_type before section_pk. When admissionType is null Retrofit omits it, so this
     * overload then builds the same query as the one above.
     */
    @GET("rest/staff_app/students")
    Call<ResponseBody> students(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("admission_type") String admissionType,
            @Query("section_pk") long sectionPk,
            @Query("offset") int offset,
            @Query("page_size") int pageSize,
            @Query("search") String search);


    @GET("rest/staff_app/fetch_staff_categories")
    Call<ResponseBody> fetchStaffCategories(
            @Query("__platform__") String platform,
            @Query("__token__") String token);


    /**
     * date and status are passed through as plain strings, so the caller chooses their format;
     * departmentPk, offset and pageSize are primitives and always present.
     */
    @GET("rest/staff_app/all_staff_daily_attendance")
    Call<ResponseBody> allStaffDailyAttendance(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("date") String date,
            @Query("status") String status,
            @Query("department_pk") long departmentPk,
            @Query("offset") int offset,
            @Query("page_size") int pageSize);

    /**
     * Sends one pk together with a start_date and end_date range; all three are required by their
     * types except the dates, which are dropped when null.
     */
    @GET("rest/staff_app/all_staff_attendance")
    Call<ResponseBody> allStaffAttendance(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("pk") long pk,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate);


    @GET("rest/staff_app/staff_attendance")
    Call<ResponseBody> staffAttendance(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate);

    /**
     * The method name differs from the path, which is fee_collection_overview; only a single date
     * string narrows the result.
     */
    @GET("rest/staff_app/fee_collection_overview")
    Call<ResponseBody> feeCollection(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("date") String date);

    @GET("rest/staff_app/school_fee_overview")
    Call<ResponseBody> schoolFeeOverview(
            @Query("__platform__") String platform,
            @Query("__token__") String token);


    /**
     * totalCount is a primitive boolean, sent as "true" or "false", while thoughtPk is a boxed
     * Long that is left out when null. For example thoughtPk null and totalCount true gives
     * offset, page_size and total_count=true with no thought_pk key.
     */
    @GET("rest/staff_app/thought")
    Call<ResponseBody> thought(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("offset") int offset,
            @Query("page_size") int pageSize,
            @Query("total_count") boolean totalCount,
            @Query("thought_pk") Long thoughtPk);

    @Deprecated
    @GET("rest/staff_app/fetch_thoughts")
    Call<ResponseBody> fetchThoughts(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("offset") int offset,
            @Query("page_size") int pageSize);

    @FormUrlEncoded
    @POST("rest/staff_app/delete_circulars")
    Call<JsonObject> circularDeletion(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Field("circular") String circular);


    /**
     * Deprecated overload of addNewCircular that sends circularData as a query string and returns
     * JsonObject; the multipart overload near the end posts to a different path and returns
     * ZResponse.
     */
    @Deprecated
    @POST("rest/staff_app/add_new_circular")
    Call<JsonObject> addNewCircular(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("circularData") String circularData);

    /**
     * Like the add variant, the payload rides in the query string, so the POST body is empty.
     */
    @POST("rest/staff_app/edit_circular")
    Call<JsonObject> editCircular(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("circularData") String circularData);

    /**
     * The Java parameter staff is sent under the key thought_by, and thoughtPk under pk; a null
     * thoughtPk is omitted, which makes this request differ from thoughtInsertion only in path.
     */
    @Deprecated
    @POST("rest/staff_app/thought_update")
    Call<JsonObject> thoughtUpdate(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("thought") String thought,
            @Query("thought_by") String staff,
            @Query("pk") Long thoughtPk,
            @Query("publish_date") String publishDate);

    /**
     * Carries the same three strings as thoughtUpdate but no pk, since the insertion path has no
     * record to target.
     */
    @Deprecated
    @POST("rest/staff_app/thought_insertion")
    Call<JsonObject> thoughtInsertion(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("thought") String thought,
            @Query("thought_by") String staff,
            @Query("publish_date") String publishDate);

    /**
     * pk is a boxed Long, so a null value sends the request with no pk key at all.
     */
    @Deprecated
    @POST("rest/staff_app/thought_deletion")
    Call<JsonObject> thoughtDeletion(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("pk") Long pk);

    @POST("rest/staff_app/update_student_profile")
    Call<JsonObject> updateStudentProfile(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("studentData") String studentData);

    @GET("rest/staff_app/fetch_departments")
    Call<ResponseBody> fetchDepartments(
            @Query("__platform__") String platform,
            @Query("__token__") String token
    );

    @GET("rest/staff_app/fetch_event_types")
    Call<ResponseBody> fetchEventTypes(
            @Query("__platform__") String platform,
            @Query("__token__") String token
    );

    /**
     * eventClasses and eventDepartments below take the same event_calendar_pk key and differ only
     * in path, so one event record can be looked up from either side.
     */
    @GET("rest/staff_app/event_classes")
    Call<ResponseBody> eventClasses(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("event_calendar_pk") long eventCalendarPk
    );

    @GET("rest/staff_app/event_departments")
    Call<ResponseBody> eventDepartments(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("event_calendar_pk") long eventCalendarPk
    );

    /**
     * eventData is a single query string, URL-encoded in full, with an empty POST body.
     */
    @POST("rest/staff_app/add_new_event")
    Call<JsonObject> addNewEvent(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("eventData") String eventData
    );

    /**
     * Both ends of the range are optional strings; either is left out when null.
     */
    @GET("rest/staff_app/events")
    Call<ResponseBody> events(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("from_date") String fromDate,
            @Query("to_date") String toDate
    );

    /**
     * A null pk is dropped, so the request then carries only platform and token.
     */
    @POST("rest/staff_app/event_deletion")
    Call<JsonObject> eventDeletion(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("pk") Long pk);

    /**
     * Shares its exact parameter list with updateLeaveRequests below; only the path separates the
     * all-staff update from the other one. pk is primitive and always sent; status and remarks are
     * dropped when null.
     */
    @POST("rest/staff_app/update_all_staff_leave_requests")
    Call<JsonObject> updateAllStaffLeaveRequests(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("status") String status,
            @Query("pk") long pk,
            @Query("remarks") String remarks);

    @POST("rest/staff_app/update_leave_requests")
    Call<JsonObject> updateLeaveRequests(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("status") String status,
            @Query("pk") long pk,
            @Query("remarks") String remarks);

    /**
     * First of the finance endpoints under rest/finance, which return the ZResponse model rather
     * than a raw body.
     */
    @GET("rest/finance/concession_heads")
    Call<ZResponse> concessionHeads(
            @Query("__platform__") String platform,
            @Query("__token__") String token
    );

    /**
     * The Java parameter date goes out under the key date here, while dayFeeCollection below sends
     * the same argument under from_date.
     */
    @Deprecated
    @GET("rest/staff_app/datewise_fee_receipts")
    Call<ResponseBody> datewiseFeeReceipt(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("date") String date, @Query("to_date") String toDate);

    @GET("rest/staff_app/day_fee_collection")
    Call<ResponseBody> dayFeeCollection(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("from_date") String date, @Query("to_date") String toDate);

    /**
     * The three boxed filters are each omitted when null. For example sessionPk 5, pendingPer
     * null, onlySelectedSession true and search null give session_pk=5&only_selected_session=true.
     */
    @GET("rest/finance/fee_due_list")
    @Deprecated
    Call<ZResponse> feeDueList(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("session_pk") Long sessionPk,
            @Query("pending_per") Integer pendingPer,
            @Query("only_selected_session") Boolean onlySelectedSession,
            @Query("search") String search);

    @GET("rest/finance/fee_discount")
    Call<ZResponse> feeDiscountList(
            @Query("__platform__") String platform, @Query("__token__") String token
    );

    /**
     * The Java parameter name differs from the query key; the value goes out as concession_head_pk
     * and is omitted when null.
     */
    @GET("rest/finance/fee_concession")
    Call<ZResponse> feeConcessionList(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("concession_head_pk") Long conceptionHeadPk
    );

    /**
     * feeGroup is a boxed Integer and is left out when null; the campus variant below takes the
     * same arguments under a rest/campus prefix.
     */
    @GET("rest/finance/student_fee_detail")
    Call<ZResponse> studentFeeDetail(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("student_pk") Long studentPk, @Query("fee_type") String feeType,
            @Query("fee_group") Integer feeGroup
    );

    /**
     * The path segment is spelled student_fee_chalan, and the request must use that spelling to
     * reach the route; unlike studentFeeDetail there is no fee_group.
     */
    @GET("rest/finance/student_fee_chalan")
    Call<ZResponse> studentFeeChallan(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("student_pk") Long studentPk, @Query("fee_type") String feeType
    );

    @GET("rest/campus/finance/student_fee_detail")
    Call<ZResponse> studentCampusFeeDetail(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("student_pk") Long studentPk, @Query("fee_type") String feeType,
            @Query("fee_group") Integer feeGroup
    );

    /**
     * The Java parameter count is sent as from_days and is a primitive int, so it always appears.
     */
    @GET("rest/app/student_summary")
    Call<ZResponse> studentSummary(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("from_days") int count, @Query("group_by") String groupBy);

    /**
     * group_by and group_id are strings passed as given, and from_days repeats the window used by
     * studentSummary.
     */
    @GET("rest/app/student_summary_detail")
    Call<ZResponse> studentSummaryDetail(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("group_by") String groupBy, @Query("group_id") String groupId,
            @Query("from_days") int count, @Query("type") String type);

    /**
     * Platform and token go in the URL while the nine payment values go in the form body. amount
     * is a String, so the caller formats it, and installmentNo and feeGroupId are boxed Integers
     * dropped when null. For example installmentNo null and feeGroupId 3 yield a body without
     * installment_no but with fee_group=3.
     */
    @POST("rest/finance/initiate_fee_transaction")
    @FormUrlEncoded
    Call<ZResponse> initiateFeeTransaction(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Field("gateway") String gateway, @Field("amount") String amount,
            @Field("name") String name, @Field("product_info") String productInfo,
            @Field("installment_due_date") String installmentDueDate,
            @Field("installment_no") Integer installmentNo, @Field("fee_type") String feeType,
            @Field("detail") String detail, @Field("fee_group") Integer feeGroupId
    );

    /**
     * Sends exactly the same form fields as initiateFeeTransaction, but under the rest/campus path
     * prefix.
     */
    @POST("rest/campus/finance/initiate_fee_transaction")
    @FormUrlEncoded
    Call<ZResponse> startCampusFeeTransaction(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Field("gateway") String gateway, @Field("amount") String amount,
            @Field("name") String name, @Field("product_info") String productInfo,
            @Field("installment_due_date") String installmentDueDate,
            @Field("installment_no") Integer installmentNo, @Field("fee_type") String feeType,
            @Field("detail") String detail, @Field("fee_group") Integer feeGroupId
    );

    /**
     * Takes gateway and order_id as query values, with no fee_type; verifyTransaction further down
     * adds fee_type for the non-campus path.
     */
    @POST("rest/campus/finance/verify_fee_transaction")
    Call<ZResponse> verifyCampusFeeTransaction(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("gateway") String gateway, @Query("order_id") String orderId);

    @GET("rest/finance/liquidity_accounts")
    Call<ZResponse> liquidityAccounts(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("type") String type);

    /**
     * pk, offset and pageSize are primitives and always sent, while either date is omitted when
     * null.
     */
    @GET("rest/finance/liquidity_transactions")
    Call<ZResponse> liquidityTransactions(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("from_date") String fromDate, @Query("to_date") String toDate,
            @Query("pk") long pk, @Query("offset") int offset,
            @Query("page_size") int pageSize
    );

    @GET("rest/staff_app/classwork_classes")
    Call<ResponseBody> classworkClasses(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("date") String date
    );

    /**
     * receipts, payments, income and expenses share this exact parameter list and differ only in
     * path. accountPkList is one string, so a set of accounts must already be joined into a single
     * value before the call.
     */
    @GET("rest/finance/receipts")
    Call<ZResponse> receipts(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("from_date") String fromDate, @Query("to_date") String toDate,
            @Query("group_by") String groupBy, @Query("offset") int offset,
            @Query("page_size") int pageSize, @Query("account_pk_list") String accountPkList
    );

    @GET("rest/finance/payments")
    Call<ZResponse> payments(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("from_date") String fromDate, @Query("to_date") String toDate,
            @Query("group_by") String groupBy, @Query("offset") int offset,
            @Query("page_size") int pageSize, @Query("account_pk_list") String accountPkList
    );

    @GET("rest/finance/income")
    Call<ZResponse> income(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("from_date") String fromDate, @Query("to_date") String toDate,
            @Query("group_by") String groupBy, @Query("offset") int offset,
            @Query("page_size") int pageSize, @Query("account_pk_list") String accountPkList
    );

    @GET("rest/finance/expenses")
    Call<ZResponse> expenses(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("from_date") String fromDate, @Query("to_date") String toDate,
            @Query("group_by") String groupBy, @Query("offset") int offset,
            @Query("page_size") int pageSize, @Query("account_pk_list") String accountPkList
    );

    /**
     * daySummary and dayBook below take the same range, paging and account list as receipts but no
     * group_by.
     */
    @GET("rest/finance/day_summary")
    Call<ZResponse> daySummary(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("from_date") String fromDate, @Query("to_date") String toDate,
            @Query("offset") int offset, @Query("page_size") int pageSize,
            @Query("account_pk_list") String accountPkList
    );

    @GET("rest/finance/day_book")
    Call<ZResponse> dayBook(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("from_date") String fromDate, @Query("to_date") String toDate,
            @Query("offset") int offset, @Query("page_size") int pageSize,
            @Query("account_pk_list") String accountPkList
    );

    @GET("rest/finance/class_fee_summary")
    Call<ZResponse> classFeeSummary(
            @Query("__platform__") String platform, @Query("__token__") String token
    );

    /**
     * sectionPk is a primitive long, so a section key is always sent.
     */
    @GET("rest/finance/student_fee_summary")
    Call<ZResponse> studentFeeSummary(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("section_pk") long sectionPk
    );

    @GET("rest/staff_app/fetch_templates")
    Call<ResponseBody> fetchTemplates(
            @Query("__platform__") String platform, @Query("__token__") String token
    );

    /**
     * All five payload values are form fields, each skipped when null, so recipients can be given
     * as students, classes, staffs or any mix of them.
     */
    @FormUrlEncoded
    @POST("rest/staff_app/send_sms")
    Call<JsonObject> sendSms(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Field("subject") String subject, @Field("sms_body") String smsBody,
            @Field("students") String students, @Field("classes") String classes,
            @Field("staffs") String staffs
    );

    /**
     * studentsPk goes out as student_pk and is always present; option and category are optional
     * strings.
     */
    @GET("rest/staff_app/fee_structure")
    Call<ResponseBody> feeStructure(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("option") String option, @Query("student_pk") long studentsPk,
            @Query("category") String category
    );

    /**
     * Returns a Gson JsonObject, so the caller reads the fields by name instead of through a model
     * class.
     */
    @GET("rest/staff_app/fee_overview")
    Call<JsonObject> feeOverview(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("student_pk") long studentPk
    );

    /**
     * Sends platform and institute_id but no token, so it can be called before the user has a
     * session.
     */
    @GET("rest/app/institute")
    Call<ZResponse> institute(
            @Query("__platform__") String platform,
            @Query("institute_id") String instituteId
    );

    /**
     * Unlike institute above, this lookup sends the token and takes no institute id.
     */
    @GET("rest/app/institute/about")
    Call<ZResponse> aboutInstitute(
            @Query("__platform__") String platform, @Query("__token__") String token
    );

    @GET("rest/app/notifications")
    Call<ZResponse> notifications(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    /**
     * The types string is sent as one query value on a POST with an empty body.
     */
    @POST("rest/app/notifications/read")
    Call<ZResponse> markNotificationsRead(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("types") String types
    );

    /**
     * The only method here that sends neither platform nor token; id is its sole query key.
     */
    @GET("rest/app/institute/meta")
    Call<ZResponse> instituteMeta(
            @Query("id") String id
    );

    /**
     * The method name differs from the path, update_section_attendance; attendanceInfo is the
     * single form field, and a null value leaves an empty form body.
     */
    @FormUrlEncoded
    @POST("rest/staff_app/update_section_attendance")
    Call<ResponseBody> updateStudentAttendance(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Field("attendance_info") String attendanceInfo
    );

    /**
     * The otp value travels as a GET query parameter alongside the token.
     */
    @GET("rest/staff_app/verify_otp")
    Call<JsonObject> verifyOTP(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("otp") String otp
    );

    @GET("rest/staff_app/student_profile")
    Call<ResponseBody> studentProfile(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("student_pk") long pk
    );

    @GET("rest/staff_app/staff_detail")
    Call<ResponseBody> staffDetail(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("pk") long pk
    );

    @GET("rest/staff_app/session_wise_fee_due")
    Call<ResponseBody> sessionWiseFeeDue(
            @Query("__platform__") String platform, @Query("__token__") String token);

    @GET("rest/staff_app/leave_requests_history")
    Call<ResponseBody> leaveRequestsHistory(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    /**
     * sectionPk is an int here, while most other section keys are long, so values above
     * Integer.MAX_VALUE cannot be passed to this method.
     */
    @GET("rest/staff_app/section_attendance")
    Call<ResponseBody> sectionAttendance(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("section_pk") int sectionPk, @Query("date") String date
    );

    /**
     * Returns ZResponse, whereas staffLeaveRequests near the top returns a raw ResponseBody for a
     * different path.
     */
    @GET("rest/staff_app/all_staff_leave_requests")
    Call<ZResponse> allStaffLeaveRequests(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    @GET("rest/staff_app/all_staff_leave_requests_history")
    Call<ZResponse> allStaffLeaveRequestsHistory(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    @GET("rest/staff_app/staff_on_leave")
    Call<ResponseBody> staffOnLeave(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("date") String date, @Query("offset") int offset,
            @Query("page_size") int pageSize
    );

    @GET("rest/staff_app/staff_leave_approve_history")
    Call<ResponseBody> staffLeaveApproveHistory(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("staff_pk") long staffPk, @Query("offset") int offset,
            @Query("page_size") int pageSize
    );

    @GET("rest/staff_app/fetch_sms")
    Call<ResponseBody> fetchSms(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    /**
     * sms_pk, offset and pageSize are all primitives, so the detail request always carries all
     * three.
     */
    @GET("rest/staff_app/fetch_sms_detail")
    Call<ResponseBody> fetchSmsDetail(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("sms_pk") long pk, @Query("offset") int offset,
            @Query("page_size") int pageSize
    );

    /**
     * smsInbox and smsDetail below return ZResponse from sms_inbox and sms_detail, separate from
     * the fetch_sms paths above that return raw bodies.
     */
    @GET("rest/staff_app/sms_inbox")
    Call<ZResponse> smsInbox(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    @GET("rest/staff_app/sms_detail")
    Call<ZResponse> smsDetail(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("sms_pk") long pk
    );

    /**
     * testPk and type are both primitive ints, so both are always sent; the POST body is empty.
     */
    @POST("rest/staff_app/publish_weekly_test")
    Call<JsonObject> publishWeeklyTest(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("test_pk") int testPk, @Query("type") int type
    );

    @GET("rest/staff_app/weekly_test_result")
    Call<ResponseBody> weeklyTestResult(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("test_pk") long pk
    );

    /**
     * test_data is the single form field carrying the result payload, with platform and token in
     * the URL.
     */
    @POST("rest/staff_app/upload_weekly_test_result")
    @FormUrlEncoded
    Call<JsonObject> uploadWeeklyTestResult(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Field("test_data") String testData);

    @GET("rest/staff_app/classes_only")
    Call<ResponseBody> classesOnly(
            @Query("__platform__") String platform, @Query("__token__") String token
    );

    @GET("rest/staff_app/class_sections_only")
    Call<ResponseBody> classSectionsOnly(
            @Query("__platform__") String platform, @Query("__token__") String token
    );

    /**
     * sectionPk is required by its type; source is an optional string dropped when null.
     */
    @GET("rest/staff_app/class_section_subjects")
    Call<ResponseBody> classSectionSubjects(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("section_pk") long sectionPk, @Query("source") String source
    );

    /**
     * Returns a JsonObject, so the caller reads whatever fields the server puts in the reply by
     * name.
     */
    @GET("rest/staff_app/class_test_performa_pdf")
    Call<JsonObject> classTestPerformaPdf(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("test_pk") int testPk
    );

    /**
     * Staff-side overload with seven parameters, including section_pk and status; the parents_app
     * overload further down has five parameters and returns ZResponse.
     */
    @GET("rest/staff_app/weekly_tests")
    Call<ResponseBody> weeklyTest(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("subject_pk") long subjectPk, @Query("section_pk") long sectionPk,
            @Query("status") String status,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    /**
     * testData is URL-encoded into the query string, and the POST body is empty.
     */
    @POST("rest/staff_app/add_weekly_test")
    Call<JsonObject> addWeeklyTest(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("testData") String testData
    );

    @POST("rest/staff_app/cancel_weekly_test")
    Call<JsonObject> cancelWeeklyTest(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("test_pk") int testPk
    );

    @GET("rest/staff_app/teaching_staffs")
    Call<ResponseBody> teachingStaffs(
            @Query("__platform__") String platform, @Query("__token__") String token);

    @POST("rest/staff_app/apply_staff_leave")
    @FormUrlEncoded
    Call<ResponseBody> applyStaffLeave(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("from_date") String fromDate, @Query("to_date") String toDate,
            @Query("reason") String reason, @Query("from_status") String fromStatus,
            @Query("to_status") String toStatus, @Field("leave_balance") String leaveBalance);

    @GET("rest/staff_app/leave_requests")
    Call<ResponseBody> leaveRequests(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    /**
     * Takes only a date range, so the result depends on the token and the two dates.
     */
    @GET("rest/staff_app/new_staff_leave_balance")
    Call<ResponseBody> newStaffLeaveBalance(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("from_date") String fromDate, @Query("to_date") String toDate
    );

    /**
     * leave_pk is always sent, and a null remarks string is left out.
     */
    @POST("rest/staff_app/cancel_staff_leave")
    Call<JsonObject> cancelStaffLeave(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("leave_pk") long pk, @Query("remarks") String remarks
    );

    @GET("rest/staff_app/homework_classes")
    Call<ResponseBody> homeworkClasses(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("date") String date
    );

    /**
     * sectionPk and source are primitive ints and always sent; type and date are optional strings.
     */
    @GET("rest/academics/homework_detail")
    Call<ZResponse> homework(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("section_pk") int sectionPk, @Query("date") String date,
            @Query("type") String type, @Query("source") int source);

    @GET("rest/staff_app/my_timetable")
    Call<ResponseBody> myTimetable(
            @Query("__platform__") String platform, @Query("__token__") String token
    );

    /**
     * Staff-side overload taking a section key; the parents_app overload further down takes only
     * platform and token and returns ZResponse.
     */
    @GET("rest/staff_app/timetable")
    Call<ResponseBody> timetable(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("section_pk") long sectionPk
    );

    @GET("rest/staff_app/staff_timetable")
    Call<ResponseBody> staffTimetable(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("staff_pk") long staffPk
    );

    /**
     * staffPk is a boxed Long, so passing null omits staff_pk and leaves only the paging pair.
     */
    @GET("rest/payroll/staff_payslip_list")
    Call<ZResponse> getPaySlipList(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("staff_pk") Long staffPk, @Query("offset") int offset,
            @Query("page_size") int pageSize
    );

    @GET("rest/staff_app/get_sms_balance")
    Call<ResponseBody> getSmsBalance(
            @Query("__platform__") String platform, @Query("__token__") String token
    );

    /**
     * examTerms, examSchedules, examScheduleSubjects and examResult below each take section_pk and
     * add one more key each, namely term, schedule, or subject with exam.
     */
    @GET("rest/academics/exam_classes")
    Call<ZResponse> examClasses(
            @Query("__platform__") String platform, @Query("__token__") String token);

    @GET("rest/academics/exam_terms")
    Call<ZResponse> examTerms(@Query("__platform__") String platform, @Query("__token__") String token,
                              @Query("section_pk") long sectionPk);

    @GET("rest/academics/competition_test_result_toppers")
    Call<ZResponse> compareCompetitionTestResult(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("test_pk") long testPk
    );

    @GET("rest/academics/exam_schedule_subjects")
    Call<ZResponse> examScheduleSubjects(@Query("__platform__") String platform, @Query("__token__") String token,
                                         @Query("section_pk") long sectionPk, @Query("exam_schedule_pk") long examSchedulePk);

    /**
     * Staff-side overload with section, subject and exam keys, all primitive longs; the
     * parents_app overload further down takes a single nullable student_pk.
     */
    @GET("rest/academics/exam_result")
    Call<ZResponse> examResult(@Query("__platform__") String platform, @Query("__token__") String token,
                               @Query("section_pk") long sectionPk, @Query("subject_pk") long subPk,
                               @Query("exam_pk") long examPk);

    @GET("rest/academics/exam_schedules")
    Call<ZResponse> examSchedules(@Query("__platform__") String platform, @Query("__token__") String token,
                                  @Query("section_pk") long sectionPk, @Query("exam_term_pk") long examTermPk);

    /**
     * studentPk is a boxed Long and is dropped when null.
     */
    @GET("rest/academics/student_class_test_summary")
    Call<ZResponse> studentClassTestSummary(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("student_pk") Long studentPk);

    /**
     * sendDates is a primitive boolean and source a primitive int, so both are always sent.
     */
    @GET("rest/academics/student_homework")
    Call<ZResponse> studentHomeworkDateWise(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("date") String date, @Query("send_dates") boolean sendDates,
            @Query("type") String type, @Query("source") int source);

    @GET("rest/academics/student_report_cards")
    Call<ZResponse> studentReportCards(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    /**
     * exam_data is the single form field holding the whole result payload.
     */
    @FormUrlEncoded
    @POST("rest/academics/upload_exam_result")
    Call<JsonObject> uploadExamResult(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Field("exam_data") String examData
    );

    /**
     * studentPk is nullable and is omitted when null, while offset and pageSize always appear.
     */
    @GET("rest/class-test/student/upcoming-test-list")
    Call<ZResponse> studentUpcomingClassTests(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("student_pk") Long studentPk, @Query("offset") int offset,
            @Query("page_size") int pageSize
    );

    @GET("rest/class-test/student/test-detail")
    Call<ZResponse> studentClassTest(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("student_pk") Long studentPk, @Query("test_pk") long testPk
    );

    /**
     * Both keys are boxed Longs, so each filter disappears from the query when null.
     */
    @GET("rest/class-test/student/test-list")
    Call<ZResponse> studentClassTests(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("student_pk") Long studentPk, @Query("subject_pk") Long subjectPk,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    /**
     * from_date and to_date bound the range; accountPK is a primitive long and always sent.
     */
    @GET("rest/finance/account_detail_month_wise")
    Call<ZResponse> AccountDetailMonthWise(@Query("__platform__") String platform, @Query("__token__") String token,
                                           @Query("from_date") String fromDate, @Query("to_date") String toDate,
                                           @Query("account_pk") long accountPK);

    @GET("rest/finance/account_group_list")
    Call<ZResponse> AccountGroupList(@Query("__platform__") String platform,
                                     @Query("__token__") String token);

    /**
     * The Java parameter accountGroupPK is sent under the key pk; search is dropped when null.
     */
    @GET("rest/finance/account_list")
    Call<ZResponse> AccountList(@Query("__platform__") String platform, @Query("__token__") String token,
                                @Query("pk") long accountGroupPK, @Query("offset") int offset,
                                @Query("page_size") int pageSize, @Query("search") String search);

    @GET("rest/finance/trail_balance")
    Call<ZResponse> TrailBalance(@Query("__platform__") String platform, @Query("__token__") String token,
                                 @Query("from_date") String fromDate, @Query("to_date") String toDate);

    /**
     * Paging comes before the dates in this parameter list, but Retrofit writes the keys in
     * parameter order, so the query reads offset, page_size, from_date, to_date, pk.
     */
    @GET("rest/finance/trail_balance_detail")
    Call<ZResponse> TrailBalanceDetail(@Query("__platform__") String platform, @Query("__token__") String token,
                                       @Query("offset") int offset, @Query("page_size") int pageSize,
                                       @Query("from_date") String fromDate, @Query("to_date") String toDate,
                                       @Query("pk") long pk);

    @GET("rest/staff_app/letter_detail")
    Call<ZResponse> LetterDetail(@Query("__platform__") String platform, @Query("__token__") String token,
                                 @Query("pk") long pk);

    /**
     * LetterDiary and LetterDispatchRegister below share the same paging and search parameters,
     * each with its own detail endpoint keyed by pk.
     */
    @GET("rest/staff_app/letter_diary")
    Call<ZResponse> LetterDiary(@Query("__platform__") String platform, @Query("__token__") String token,
                                @Query("offset") int offset, @Query("page_size") int pageSize,
                                @Query("search") String search);

    @GET("rest/staff_app/letter_dispatch_detail")
    Call<ZResponse> LetterDispatchDetail(@Query("__platform__") String platform, @Query("__token__") String token,
                                         @Query("pk") long pk);

    @GET("rest/staff_app/letter_dispatch_register")
    Call<ZResponse> LetterDispatchRegister(@Query("__platform__") String platform, @Query("__token__") String token,
                                           @Query("offset") int offset, @Query("page_size") int pageSize,
                                           @Query("search") String search);

    @Multipart
    @POST("rest/staff_app/upload")
    Call<JsonObject> upload(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Part MultipartBody.Part file, @Part("student_profile_pk") RequestBody studentProfilePk,
            @Part("student_user_pk") RequestBody studentUserPk
    );

    /**
     * Same layout as upload, with relation replacing student_user_pk as the second named part.
     */
    @Multipart
    @POST("rest/staff_app/upload_guardian_image")
    Call<JsonObject> uploadGuardianImage(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Part MultipartBody.Part file, @Part("student_profile_pk") RequestBody studentProfilePk,
            @Part("relation") RequestBody relation
    );

    /**
     * One file part plus user_pk; platform and token stay in the URL rather than in the multipart
     * body.
     */
    @Multipart
    @POST("rest/staff_app/upload_staff_image")
    Call<JsonObject> uploadStaffImage(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Part MultipartBody.Part file, @Part("user_pk") RequestBody userPk);

    /**
     * search is a CharSequence, so Retrofit sends its toString() value and omits it when null.
     */
    @GET("rest/app/stations")
    Call<ZResponse> stations(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("search") CharSequence search);

    @GET("rest/app/vehicles")
    Call<ZResponse> vehicleList(
            @Query("__platform__") String platform, @Query("__token__") String token);

    @GET("rest/staff_app/attendance")
    Call<ResponseBody> attendance(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("date") String date);

    /**
     * source and parameters are free strings passed as given; either is dropped when null.
     */
    @GET("rest/hr/staffs")
    Call<ZResponse> staffs(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("source") String source, @Query("parameters") String parameters);

    @GET("rest/parents_app/my_classmates")
    Call<ZResponse> myClassmates(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize);

    /**
     * Overload with a to_date bound; the overload below hits the same path with only date.
     */
    @GET("rest/app/staff_birthdays")
    Call<ZResponse> staffBirthdays(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("date") String date, @Query("to_date") String toDate);

    @GET("rest/app/staff_birthdays")
    Call<ZResponse> staffBirthdays(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("date") String date);

    /**
     * The page size goes out under the key pageSize, not page_size as in most list calls, and the
     * server sees exactly that key.
     */
    @GET("rest/app/staff_birthday_list")
    Call<ZResponse> staffBirthdayList(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("date") String date, @Query("offset") int offset,
            @Query("pageSize") int pageSize);

    /**
     * Deprecated range lookup; studentBirthdayList below pages by offset and pageSize instead.
     */
    @GET("rest/app/student_birthdays")
    @Deprecated
    Call<ZResponse> studentBirthdays(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("date") String date, @Query("to_date") String toDate);


    /**
     * Like staffBirthdayList, it sends pageSize in camel case.
     */
    @GET("rest/app/student_birthday_list")
    Call<ZResponse> studentBirthdayList(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("date") String date, @Query("offset") int offset,
            @Query("pageSize") int pageSize);


    /**
     * Returns ClassSection[], so the JSON converter has to read a top-level array directly into
     * the array type, with no wrapping ZResponse.
     */
    @GET("rest/staff_app/class_sections_contact_list")
    Call<ClassSection[]> classSectionsContactList(
            @Query("__platform__") String platform, @Query("__token__") String token
    );

    /**
     * parents_app overload with no ledger number, returning ZResponse; the staff_app overload
     * below adds ledger_no and returns a raw body.
     */
    @GET("rest/parents_app/ledger_fee_overview_session_wise")
    Call<ZResponse> ledgerFeeOverviewSessionWise(
            @Query("__platform__") String platform, @Query("__token__") String token);

    @GET("rest/staff_app/ledger_fee_overview_session_wise")
    Call<ResponseBody> ledgerFeeOverviewSessionWise(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("ledger_no") String ledgerNo);

    @GET("rest/staff_app/fee_receipts")
    Call<ResponseBody> feeReceipts(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("student_pk") long studentPk);

    /**
     * Builds the same request as the ledgerFeeOverviewSessionWise overload above, with the same
     * path and parameters, under another method name.
     */
    @GET("rest/staff_app/ledger_fee_overview_session_wise")
    Call<ResponseBody> ledgerFeeOverview(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("ledger_no") String ledgerNo);

    @GET("rest/finance/download_fee_receipt")
    Call<ResponseBody> downloadFeeReceipts(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("receipt_id") String receiptId);

    /**
     * totalCount and source are primitives and always present; type is dropped when null.
     */
    @GET("rest/parents_app/homework")
    Call<ZResponse> studentHomework(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize,
            @Query("total_count") boolean totalCount, @Query("type") String type, @Query("source") int source);

    /**
     * parents_app overload of weeklyTest with five parameters and no section or status, returning
     * ZResponse.
     */
    @GET("rest/parents_app/weekly_tests")
    Call<ZResponse> weeklyTest(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("subject_pk") long subjectPk, @Query("offset") int offset,
            @Query("page_size") int pageSize);

    /**
     * booksHistory, booksIssue and their staff variants below all take the same paging pair and
     * differ only in path.
     */
    @GET("rest/library/student_books_history")
    Call<ZResponse> booksHistory(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    @GET("rest/library/student_book_issue")
    Call<ZResponse> booksIssue(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    @GET("rest/library/staff_books_history")
    Call<ZResponse> staffBooksHistory(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    @GET("rest/library/staff_book_issue")
    Call<ZResponse> staffBooksIssue(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    /**
     * pk, startDate and endDate define one attendance range; pk is primitive and always sent.
     */
    @GET("rest/hr/all_student_attendance")
    Call<ZResponse> allStudentAttendance(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("pk") long pk, @Query("start_date") String startDate,
            @Query("end_date") String endDate
    );

    @GET("rest/hr/student_session_attendance")
    Call<ZResponse> studentSessionAttendance(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("student_pk") long studentPk
    );

    /**
     * staffProfilePk is a Number, so its toString() value is sent: Long 42 gives "42" but Double
     * 42.0 gives "42.0". A null value drops the key.
     */
    @GET("rest/staff_attendance/summary")
    Call<ZResponse> staffAttendanceSummary(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("staff_profile_pk") Number staffProfilePk, @Query("from_date") String fromDate,
            @Query("to_date") String toDate
    );

    @GET("rest/staff_attendance/late_coming_staff")
    Call<ZResponse> lateComingStaff(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("date") String date
    );

    @GET("rest/staff_attendance/left_early_staff")
    Call<ZResponse> leftEarlyStaff(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("date") String date
    );

    /**
     * Coordinates are primitive doubles formatted with Double.toString, so 12.9716 is sent as
     * "12.9716" while 0.0001 is sent as "1.0E-4".
     */
    @POST("rest/staff_attendance/mark-duty")
    Call<ZResponse> markDuty(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("latitude") double latitude, @Query("longitude") double longitude
    );

    /**
     * parents_app overload with only a boxed student_pk, which is omitted when null.
     */
    @GET("rest/parents_app/exam_result")
    Call<ZResponse> examResult(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("student_pk") Long studentPk

    );

    /**
     * termPk is always sent, and studentPk is omitted when null.
     */
    @GET("rest/parents_app/exam_term_result")
    Call<ZResponse> termWiseResult(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("term_pk") long termPk, @Query("student_pk") Long studentPk
    );

    @GET("rest/parents_app/attendance_subject_wise")
    Call<ZResponse> attendanceSubjectWise(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("subject_pk") long subjectPk);

    @GET("rest/parents_app/attendance_subject_month_wise")
    Call<ZResponse> attendanceSubjectMonthWise(
            @Query("__platform__") String platform, @Query("__token__") String token
    );

    @GET("rest/parents_app/leave_requests")
    Call<ZResponse> studentLeaveRequests(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize);

    @GET("rest/parents_app/timetable")
    Call<ZResponse> timetable(
            @Query("__platform__") String platform, @Query("__token__") String token);

    @GET("rest/parents_app/syllabus")
    Call<ZResponse> syllabus(
            @Query("__platform__") String platform, @Query("__token__") String token);

    /**
     * The Java parameter weekDate is sent under the key to_date.
     */
    @GET("rest/comm/events")
    Call<ZResponse> studentEvents(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("from_date") String fromDate, @Query("to_date") String weekDate
    );

    /**
     * assessmentPk is required by its type, while studentPk may be null and is then dropped.
     */
    @GET("rest/parents_app/assessment_result")
    Call<ZResponse> assessmentResult(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("assessment_pk") long assessmentPk, @Query("student_pk") Long studentPk
    );

    @GET("rest/parents_app/competition_test_summary")
    Call<ZResponse> competitionTestSummary(
            @Query("__platform__") String platform, @Query("__token__") String token
    );

    /**
     * testPk is a Number, so as with staffAttendanceSummary a Double argument is sent with a
     * decimal part.
     */
    @GET("rest/parents_app/competition_test_detail")
    Call<ZResponse> competitionTestDetail(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("test_pk") Number testPk
    );

    /**
     * analysis is a primitive boolean sent as test_analysis=true or false.
     */
    @GET("rest/parents_app/competition_test_result")
    Call<ZResponse> competitionTestResult(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("test_pk") long pk, @Query("test_analysis") boolean analysis
    );

    @GET("rest/academics/classes")
    Call<ZResponse> classes(@Query("__platform__") String platform,
                            @Query("__token__") String token);

    /**
     * Every value, including the reason text, is a query parameter, and the POST body is empty.
     */
    @POST("rest/parents_app/apply_leave")
    Call<ZResponse> applyLeave(@Query("__platform__") String platform,
                               @Query("__token__") String token,
                               @Query("from_date") String from_date,
                               @Query("to_date") String to_date,
                               @Query("reason") String reason,
                               @Query("status") String status
    );

    @POST("rest/parents_app/cancel_leave")
    Call<ZResponse> cancelLeave(@Query("__platform__") String platform,
                                @Query("__token__") String token,
                                @Query("leave_request_pk") long pk);

    /**
     * Query-only overload; the multipart overload below posts to communication_reply instead of
     * reply_communication.
     */
    @POST("rest/comm/reply_communication")
    Call<ZResponse> replyCommunication(@Query("__platform__") String platform,
                                       @Query("__token__") String token,
                                       @Query("communication_pk") long pk,
                                       @Query("user_pk") long user_pk,
                                       @Query("user_name") String user_name,
                                       @Query("subject") String subject,
                                       @Query("message") String message
    );

    /**
     * Each partMap entry becomes a form-data part named by its key, and each element of parts is
     * added as a prebuilt MultipartBody.Part, such as an attachment.
     */
    @Multipart
    @POST("rest/comm/communication_reply")
    Call<ZResponse> replyCommunication(@Query("__platform__") String platform,
                                       @Query("__token__") String token,
                                       @PartMap Map<String, RequestBody> partMap,
                                       @Part List<MultipartBody.Part> parts);

    /**
     * The ids and texts go in the query, while students and staffs go in the form body, each
     * skipped when null.
     */
    @FormUrlEncoded
    @POST("rest/comm/new_communication")
    Call<ZResponse> newCommunication(@Query("__platform__") String platform,
                                     @Query("__token__") String token,
                                     @Query("communication_type_pk") long pk,
                                     @Query("subject") String subject,
                                     @Query("message") String message,
                                     @Field("students") String students,
                                     @Field("staffs") String staff);

    @GET("rest/comm/communications")
    Call<ZResponse> communications(@Query("__platform__") String platform,
                                   @Query("__token__") String token,
                                   @Query("offset") int offset,
                                   @Query("page_size") int pageSize);

    @GET("rest/comm/communication_detail")
    Call<ZResponse> communicationDetail(@Query("__platform__") String platform,
                                        @Query("__token__") String token,
                                        @Query("communication_pk") long communicationPk);

    @GET("rest/comm/communication_types")
    Call<ZResponse> communicationTypes(@Query("__platform__") String platform,
                                       @Query("__token__") String token);

    @GET("rest/parents_app/gate_pass_list")
    Call<ZResponse> gatePassList(@Query("__platform__") String platform,
                                 @Query("__token__") String token,
                                 @Query("offset") int offset,
                                 @Query("page_size") int pageSize
    );

    /**
     * attendance_info is the only form field, so the whole attendance payload rides in that one
     * value.
     */
    @POST("rest/app/update_student_route_attendance")
    @FormUrlEncoded
    Call<ZResponse> updateStudentRouteAttendance(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Field("attendance_info") String attendanceInfo
    );

    /**
     * The Java parameter vehicle goes out as pk and is dropped when null; pickup is a primitive
     * boolean sent as pick_up=true or false.
     */
    @GET("rest/app/student_route_attendance")
    Call<ZResponse> studentRouteAttendance(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("date") String date, @Query("pk") Long vehicle, @Query("pick_up") boolean pickup
    );

    @GET("rest/app/student_transport_attendance")
    Call<ZResponse> studentTransportAttendance(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("date") String date
    );

    /**
     * No token is sent; the request carries only platform, user_pk and mobile.
     */
    @POST("rest/parents_app/_open_/resend_password")
    Call<ZResponse> resendPassword(@Query("__platform__") String platform,
                                   @Query("user_pk") long user_pk,
                                   @Query("mobile") String mobile
    );

    @GET("rest/attendance/mark_attendance")
    Call<ZResponse> markAttendance(@Query("__platform__") String platform,
                                   @Query("__token__") String token,
                                   @Query("status") String status);

    /**
     * Like resendPassword, it sends no token, only platform and mobile.
     */
    @POST("rest/parents_app/_open_/profile_by_mobile_no")
    Call<ZResponse> profileByMobileNo(@Query("__platform__") String platform,
                                      @Query("mobile") String mobile);

    /**
     * visit_timing is a long and check_status an int, so both always appear in the query.
     */
    @POST("rest/security/check-visitor")
    Call<ZResponse> checkVisitor(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("visitor_pk") long visitor_pk, @Query("visit_timing") long visit_timing,
            @Query("check_status") int check_status
    );

    /**
     * visitor is a named RequestBody part and visitorImage an unnamed MultipartBody.Part carrying
     * its own name. Either is skipped when null, but if both are null OkHttp cannot build a
     * multipart body with no parts.
     */
    @Multipart
    @POST("rest/security/save_visitor")
    Call<ZResponse> saveVisitor(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Part("visitor") RequestBody visitor, @Part MultipartBody.Part visitorImage
    );

    @GET("rest/security/visitor_pending_list")
    Call<ZResponse> getVisitorList(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    /**
     * Unlike the campus verify call, this one also sends fee_type, and a null fee_type is dropped.
     */
    @POST("rest/finance/verify_fee_transaction")
    Call<ZResponse> verifyTransaction(@Query("__platform__") String platform,
                                      @Query("__token__") String token,
                                      @Query("gateway") String gateway,
                                      @Query("order_id") String orderId,
                                      @Query("fee_type") String fee_type);

    @GET("rest/test/active_tests")
    Call<ZResponse> activeOnlineTest(@Query("__platform__") String platform,
                                     @Query("__token__") String token);

    @GET("rest/test/past_tests")
    Call<ZResponse> pastOnlineTest(@Query("__platform__") String platform,
                                   @Query("__token__") String token,
                                   @Query("offset") int offset, @Query("page_size") int pageSize);

    @GET("rest/test/upcoming_tests")
    Call<ZResponse> upcomingOnlineTest(@Query("__platform__") String platform,
                                       @Query("__token__") String token);

    @GET("rest/test/dashboard")
    Call<ZResponse> onlineTestDashboard(@Query("__platform__") String platform,
                                        @Query("__token__") String token);

    @GET("rest/test/test_detail")
    Call<ZResponse> onlineTestDetail(@Query("__platform__") String platform,
                                     @Query("__token__") String token, @Query("test_pk") long pk);

    @GET("rest/test/test_instructions")
    Call<ZResponse> onlineTestInstructions(@Query("__platform__") String platform,
                                           @Query("__token__") String token, @Query("test_pk") long pk);

    /**
     * startTest and resumeTest below take the same test_pk and differ only in path.
     */
    @GET("rest/test/start_test")
    Call<ZResponse> startTest(@Query("__platform__") String platform,
                              @Query("__token__") String token, @Query("test_pk") long pk);

    @GET("rest/test/resume_test")
    Call<ZResponse> resumeTest(@Query("__platform__") String platform,
                               @Query("__token__") String token, @Query("test_pk") long pk);

    /**
     * saveTest sends resume_settings next to test_data, while submitTest below sends test_data
     * alone.
     */
    @FormUrlEncoded
    @POST("rest/test/save_test")
    Call<ZResponse> saveTest(@Query("__platform__") String platform, @Query("__token__") String token,
                             @Field("test_data") String testData, @Field("resume_settings") String resume_settings);

    @FormUrlEncoded
    @POST("rest/test/submit_test")
    Call<ZResponse> submitTest(@Query("__platform__") String platform, @Query("__token__") String token,
                               @Field("test_data") String testData);

    @GET("rest/test/test_result")
    Call<ZResponse> onlineTestResult(@Query("__platform__") String platform,
                                     @Query("__token__") String token, @Query("test_pk") long pk);

    /**
     * device_info goes in the form body while the other values stay in the query; with device_info
     * null the form body is empty.
     */
    @FormUrlEncoded
    @POST("rest/test/report_issue")
    Call<ZResponse> reportOnlineTestIssue(@Query("__platform__") String platform,
                                          @Query("__token__") String token, @Query("test_pk") long test_pk,
                                          @Query("question_pk") long question_pk,
                                          @Field("device_info") String deviceInfo, @Query("comment") String comment,
                                          @Query("title") String title);

    @GET("rest/comm/school_communications")
    Call<ZResponse> schoolCommunications(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("offset") int offset, @Query("page_size") int pageSize
    );

    @GET("rest/comm/school_communication_detail")
    Call<ZResponse> schoolCommunicationDetail(
            @Query("__platform__") String platform, @Query("__token__") String token,
            @Query("communication_pk") long communicationPk
    );

    /**
     * A DELETE with no body; the lecture key travels only in the query string.
     */
    @DELETE("rest/online_lectures/delete")
    Call<ResponseBody> deleteLecture(@Query("__platform__") String platform,
                                     @Query("__token__") String token, @Query("lecture_pk") long lecture_pk);

    /**
     * Each partMap entry becomes a named part next to the homework_data part, and type stays in
     * the query.
     */
    @Multipart
    @POST("rest/academics/save_homework")
    Call<JsonObject> newUploadHomework(@Query("__platform__") String platform,
                                       @Query("__token__") String token,
                                       @Query("type") String type,
                                       @PartMap Map<String, RequestBody> partMap,
                                       @Part("homework_data") RequestBody requestBody);

    /**
     * The album part carries the achievement data, while partMap entries become additional named
     * parts.
     */
    @Multipart
    @POST("rest/comm/save_achievement")
    Call<JsonObject> saveAchievement(@Query("__platform__") String platform,
                                     @Query("__token__") String token,
                                     @PartMap Map<String, RequestBody> partMap,
                                     @Part("album") RequestBody album);

    @GET("rest/staff_app/achievement_list")
    Call<ResponseBody> achievementList(@Query("__platform__") String platform,
                                       @Query("__token__") String token,
                                       @Query("offset") int offset,
                                       @Query("page_size") int pageSize);

    /**
     * Same shape as the multipart replyCommunication overload, posted to compose_communication.
     */
    @POST("rest/comm/compose_communication")
    @Multipart
    Call<ZResponse> composeCommunication(@Query("__platform__") String platform,
                                         @Query("__token__") String token,
                                         @PartMap Map<String, RequestBody> partMap,
                                         @Part List<MultipartBody.Part> parts);

    /**
     * Multipart overload of addNewCircular returning ZResponse, which replaces the deprecated
     * query version near the top.
     */
    @Multipart
    @POST("rest/comm/upload_new_circular")
    Call<ZResponse> addNewCircular(@Query("__platform__") String platform,
                                   @Query("__token__") String token,
                                   @PartMap Map<String, RequestBody> partMap,
                                   @Part List<MultipartBody.Part> parts);

    /**
     * type and pk are boxed Integers and each is omitted when null. For example type 1 and pk null
     * send type=1 only.
     */
    @GET("rest/app/address_service")
    Call<ZResponse> addressService(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("type") Integer type,
            @Query("pk") Integer pk
    );

    @GET("rest/app/caste_categories")
    Call<ZResponse> casteCategories(
            @Query("__platform__") String platform,
            @Query("__token__") String token
    );

    @GET("rest/app/castes")
    Call<ZResponse> castes(
            @Query("__platform__") String platform,
            @Query("__token__") String token
    );

    @GET("rest/app/religions")
    Call<ZResponse> religions(
            @Query("__platform__") String platform,
            @Query("__token__") String token
    );

    @GET("rest/app/physical_disability_categories")
    Call<ZResponse> physicalDisabilityCategories(
            @Query("__platform__") String platform,
            @Query("__token__") String token
    );

    /**
     * studentPk is a boxed Long, so a null value sends the request without student_pk.
     */
    @GET("rest/app/student_360_profile")
    Call<ZResponse> getStudent360Profile(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("student_pk") Long studentPk
    );

    @GET("rest/student/type/list")
    Call<ZResponse> studentTypes(
            @Query("__platform__") String platform,
            @Query("__token__") String token
    );
}
