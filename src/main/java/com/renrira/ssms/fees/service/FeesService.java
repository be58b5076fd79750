/*
 * Declares the fee REST endpoints as Retrofit GET calls, each returning an unexecuted Call that
 * yields a ZResponse. Every method takes the platform and token first as __platform__ and
 * __token__ query parameters, followed by its own filters; paths are relative to the base URL of
 * the Retrofit instance that creates the implementation. FeesRepository builds these calls
 * positionally and enqueues them, so parameter order here must match its arguments. Retrofit
 * leaves out a query parameter whose value is null, which matters for the boxed Long filters and
 * for a null token.
 */
package com.renrira.ssms.fees.service;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FeesService {

    /**
     * fromDays is a primitive int, so it is always sent, zero included.
     */
    @GET("rest/fees/absent_students_previous_fees")
    Call<ZResponse> absentStudentsPreviousFee(@Query("__platform__") String platform,
                                              @Query("__token__") String token,
                                              @Query("from_days") int fromDays
    );

    @GET("rest/fees/active_students_fee_summary")
    Call<ZResponse> activeStudentFeeSummary(@Query("__platform__") String platform,
                                            @Query("__token__") String token,
                                            @Query("from_days") int fromDays
    );

    /**
     * The key is "fee_detail", and the repository passes a class fee pk string into it.
     */
    @GET("rest/fees/class-fee/detail")
    Call<ZResponse> classFeeDetail(@Query("__platform__") String platform,
                                   @Query("__token__") String token,
                                   @Query("fee_detail") String feeDetailSession
    );

    /**
     * The key is "fee_list", and the repository passes a session string into it.
     */
    @GET("rest/fees/class-fee/list")
    Call<ZResponse> classFeeList(@Query("__platform__") String platform,
                                 @Query("__token__") String token,
                                 @Query("fee_list") String feeDetailSession
    );

    /**
     * fee_heads carries one bracketed list string such as "[1, 2]", built by the caller, not a
     * repeated parameter.
     */
    @GET("rest/fees/fee-summary")
    Call<ZResponse> classFeeSummary(@Query("__platform__") String platform,
                                    @Query("__token__") String token,
                                    @Query("grouping") String grouping,
                                    @Query("fee_heads") String feeHeads);

    @GET("rest/fees/fee-head-list")
    Call<ZResponse> classFeeSummaryHeads(@Query("__platform__") String platform,
                                         @Query("__token__") String token
    );

    /**
     * receiptPk is boxed, so a null value would drop receipt_pk from the request.
     */
    @GET("rest/fees/receipt-detail")
    Call<ZResponse> feeReceiptDetail(@Query("__platform__") String platform,
                                     @Query("__token__") String token,
                                     @Query("receipt_pk") Long receiptPk
    );

    @GET("rest/fees/receipt/series")
    Call<ZResponse> collectionReceiptSeries(@Query("__platform__") String platform,
                                            @Query("__token__") String token
    );

    /**
     * offset is a row offset that the repository computes from a page index; suspense is a
     * primitive boolean, always sent as true or false.
     */
    @GET("rest/fees/receipts")
    Call<ZResponse> collectionReceipts(@Query("__platform__") String platform,
                                       @Query("__token__") String token,
                                       @Query("offset") int offset,
                                       @Query("page_size") int pageSize,
                                       @Query("from_date") String fromDate,
                                       @Query("to_date") String toDate,
                                       @Query("mode") String mode,
                                       @Query("suspense") boolean suspense,
                                       @Query("session_pk") Long sessionPk,
                                       @Query("receipt_series") String receiptSeries
    );

    /**
     * academic_session_pk is a boxed Long, but the repository passes a primitive long, so it is
     * always present on that path; percentage is always sent.
     */
    @GET("rest/fees/due")
    Call<ZResponse> feeDue(@Query("__platform__") String platform,
                           @Query("__token__") String token,
                           @Query("offset") int offset,
                           @Query("page_size") int pageSize,
                           @Query("date") String date,
                           @Query("academic_session_pk") Long academicSessionPk,
                           @Query("fee_heads") String feeHeads,
                           @Query("percentage") int percentage,
                           @Query("status") String status,
                           @Query("search_text") String searchText
    );

    /**
     * receipt_series uses the same bracketed list text as fee_heads.
     */
    @GET("rest/fees/collection-summary")
    Call<ZResponse> collectionSummary(@Query("__platform__") String platform,
                                      @Query("__token__") String token,
                                      @Query("from_date") String fromDate,
                                      @Query("to_date") String toDate,
                                      @Query("receipt_series") String receiptSeries
    );

    @GET("rest/fees/due/session")
    Call<ZResponse> feeDueSession(@Query("__platform__") String platform,
                                  @Query("__token__") String token
    );

    /**
     * Boxed Long filters let callers leave out section, station or pick point by passing null.
     */
    @GET("rest/fees/student-fee-summary")
    Call<ZResponse> studentFeeSummary(@Query("__platform__") String platform,
                                      @Query("__token__") String token,
                                      @Query("section_pk") Long section_pk,
                                      @Query("station_pk") Long station_pk,
                                      @Query("pick_point_pk") Long pick_point_pk,
                                      @Query("fee_heads") String feeHeads
    );
}
