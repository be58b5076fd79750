/*
 * Stands in for FeesRepository by answering most fee queries with built-in sample data instead of
 * network calls. Each overridden query builds or fetches its sample result and hands it to the
 * listener inside afterFakeCall, so callers see the same listener shape as with the real
 * repository. The two due-related queries throw instead. Methods not overridden here, such as
 * studentFeeSummary and classFeeDetail, run the inherited network implementation.
 */
package com.renrira.ssms.fees.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.fees.collection_summary.FeeCollectionSummary;
import com.renrira.ssms.fees.model.ClassWiseFeeStructure;
import com.renrira.ssms.fees.model.FeeDue;
import com.renrira.ssms.fees.model.FeeReceiptCollectionSummary;
import com.renrira.ssms.fees.model.ReceiptDetail;
import com.renrira.ssms.fees.model.SchoolFeeDue;
import com.renrira.ssms.fees.model.SchoolFeeSummary;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.service.FakeRepository;

import java.lang.reflect.Type;
import java.util.List;

public final class FakeFeesRepository extends FeesRepository implements FakeRepository {

    public FakeFeesRepository(Context context) {
        super(context);
    }

    /**
     * Fails at call time, so the listener is never called; screens using this fake must not
     * request the due session.
     */
    @Override
    public void feeDueSession(OnSuccessListener<FeeDue> listener) {
        throw new UnsupportedOperationException();
    }

    /**
     * Like feeDueSession, this throws before any listener call, whatever filters are passed.
     */
    @Override
    public void feeDue(int offset, int pageSize, String date, long academicSessionPk, Long[] feeHeadPks,
                       int percentage, String status, String searchText, OnSuccessListener<SchoolFeeDue> listener) {
        throw new UnsupportedOperationException();
    }

    /**
     * Delivers null rather than a summary, so the listener must cope with a null argument; the
     * real repository instead skips the callback when the reply is null.
     */
    @Override
    public void collectionSummary(String fromDate, String toDate, Long[] receiptSeries,
                                  final OnSuccessListener<FeeCollectionSummary> listener) {
        afterFakeCall(() -> {
            listener.onSuccess(null);
        });
    }

    @Override
    public void feeReceiptDetail(long receiptPk, OnSuccessListener<ReceiptDetail> listener) {
        afterFakeCall(() -> listener.onSuccess(ReceiptDetail.generateSampleData(context)));
    }

    /**
     * All paging, date, mode and series arguments are ignored; every call yields the same sample
     * page.
     */
    @Override
    public void collectionReceipts(int offset, int pageSize, String fromDate, String toDate, String mode,
                                   boolean suspended, Long sessionPk, Long[] receiptSeries,
                                   OnSuccessListener<FeeReceiptCollectionSummary> listener) {
        afterFakeCall(() -> {
            listener.onSuccess(FeeReceiptCollectionSummary.sampleData(context));
        });
    }

    @Override
    public void feeReceiptSeries(OnSuccessListener<List<UniqueObject>> listener) {
        // Fixed sample of two receipt series with pk 1 and 2; it is parsed before afterFakeCall so
        // the lambda captures a ready list.
        String jsonString = "[{\"pk\": 1, \"name\": \"SAD\"}, {\"pk\": 2, \"name\": \"CAD\"}]";
        // The anonymous TypeToken subclass keeps the generic List<UniqueObject> type that erasure
        // would otherwise drop, so Gson builds UniqueObject elements.
        Type type = new TypeToken<List<UniqueObject>>() {
        }.getType();
        final List<UniqueObject> entities = new Gson().fromJson(jsonString, type);

        afterFakeCall(() -> {
            listener.onSuccess(entities);
        });
    }

    @Override
    public void classFeeSummaryHeads(OnSuccessListener<List<UniqueObject>> listener) {
        // Same pattern as feeReceiptSeries, with two sample fee heads, pk 1 and 2.
        String jsonString = "[{\"pk\": 1, \"name\": \"Transport Fee\"}, {\"pk\": 2, \"name\": \"School Fee\"}]";
        Type type = new TypeToken<List<UniqueObject>>() {
        }.getType();
        final List<UniqueObject> entities = new Gson().fromJson(jsonString, type);

        afterFakeCall(() -> {
            listener.onSuccess(entities);
        });
    }

    @Override
    public void classFeeSummary(String grouping, Number[] feeHeadPks, OnSuccessListener<SchoolFeeSummary> listener) {
        afterFakeCall(() -> {
            listener.onSuccess(SchoolFeeSummary.generateSampleData(context));
        });
    }

    @Override
    public void classWiseFeesStructure(String session, OnSuccessListener<List<ClassWiseFeeStructure>> listener) {
        afterFakeCall(() -> {
            listener.onSuccess(ClassWiseFeeStructure.generateSampleData(context));
        });
    }

    /**
     * Returns null, so any inherited method that still calls the service sends a null token.
     */
    @Override
    public String getUserToken() {
        return null;
    }
}
