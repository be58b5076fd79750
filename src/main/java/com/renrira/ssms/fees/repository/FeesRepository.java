/*
 * Fetches fee data from the server through the Retrofit FeesService and turns each JSON reply into
 * the app's fee model objects. Every public method builds a Call with DEFAULT_PLATFORM and
 * getUserToken(), hands it to the inherited enqueueObject, and in the callback parses the object
 * and passes the result to the caller's OnSuccessListener. Array filters are flattened into
 * strings with Arrays.toString before sending. Null replies are handled in three ways: list
 * queries deliver an empty list, some single-object queries skip the callback, and the rest pass
 * the object straight to a parse method.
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
import com.renrira.ssms.fees.model.FeeStructureDetailResponse;
import com.renrira.ssms.fees.model.ReceiptDetail;
import com.renrira.ssms.fees.model.SchoolFeeDue;
import com.renrira.ssms.fees.model.SchoolFeeSummary;
import com.renrira.ssms.fees.service.FeesService;
import com.renrira.ssms.model.ClassFeeDetail;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.service.AbstractRepository;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Subclasses override getUserToken and individual queries; each method reads the token at call
 * time, so overriding it changes every request.
 */
public class FeesRepository extends AbstractRepository<FeesService> {
    public FeesRepository(Context context) {
        super(context, FeesService.class);
    }

    public void feeDueSession(OnSuccessListener<FeeDue> listener) {
        enqueueObject(service.feeDueSession(DEFAULT_PLATFORM, getUserToken()), object -> {
            listener.onSuccess(FeeDue.parse(object));
        });
    }

    public void feeReceiptSeries(OnSuccessListener<List<UniqueObject>> listener) {
        // If the reply is null or lacks a "series" member, the listener is still called, with an
        // empty list rather than null.
        enqueueObject(service.collectionReceiptSeries(DEFAULT_PLATFORM, getUserToken()), object -> {
            // The anonymous TypeToken subclass preserves the List<UniqueObject> element type for
            // Gson despite erasure.
            final Type type = new TypeToken<List<UniqueObject>>() {
            }.getType();
            if (object != null && object.has("series")) {
                listener.onSuccess(new Gson().fromJson(object.get("series"), type));
            } else {
                listener.onSuccess(new ArrayList<>());
            }
        });
    }

    public void feeDue(int offset, int pageSize, String date, final long academicSessionPk,
                       Long[] feeHeads, int percentage, String status, String searchText,
                       OnSuccessListener<SchoolFeeDue> listener) {
        // offset is sent unchanged, unlike collectionReceipts which multiplies it by pageSize. A
        // fee head filter of {3L, 7L} becomes "[3, 7]"; a null array becomes the text "null".
        enqueueObject(service.feeDue(DEFAULT_PLATFORM, getUserToken(), offset, pageSize, date,
                academicSessionPk, Arrays.toString(feeHeads), percentage, status,
                searchText), object -> listener.onSuccess(SchoolFeeDue.parse(object)));
    }

    public void collectionSummary(String fromDate, String toDate, Long[] receiptSeries,
                                  final OnSuccessListener<FeeCollectionSummary> listener) {
        enqueueObject(service.collectionSummary(DEFAULT_PLATFORM, getUserToken(), fromDate, toDate,
                Arrays.toString(receiptSeries)), object -> {
            // No callback on a null reply, so a caller waiting on this listener hears nothing
            // back.
            if (object != null) {
                listener.onSuccess(FeeCollectionSummary.parse(object));
            }
        });
    }

    public void collectionReceipts(int offset, int pageSize, String fromDate, String toDate, String paymentMode,
                                   boolean customReceipt, Long academicSessionPk, Long[] receiptSeries,
                                   OnSuccessListener<FeeReceiptCollectionSummary> listener) {
        // offset here is a page index: page 2 with pageSize 20 sends offset 40. customReceipt is
        // sent as the "suspense" query parameter.
        enqueueObject(service.collectionReceipts(DEFAULT_PLATFORM, getUserToken(), offset * pageSize, pageSize, fromDate, toDate,
                paymentMode, customReceipt, academicSessionPk, Arrays.toString(receiptSeries)), object -> {
            if (object != null) {
                listener.onSuccess(FeeReceiptCollectionSummary.parse(object));
            }
        });
    }

    public void classFeeSummaryHeads(OnSuccessListener<List<UniqueObject>> listener) {
        enqueueObject(service.classFeeSummaryHeads(DEFAULT_PLATFORM, getUserToken()), object -> {
            final Type type = new TypeToken<List<UniqueObject>>() {
            }.getType();
            // Same empty-list fallback as feeReceiptSeries, keyed on "fee_heads".
            if (object != null && object.has("fee_heads")) {
                listener.onSuccess(new Gson().fromJson(object.get("fee_heads"), type));
            } else {
                listener.onSuccess(new ArrayList<>());
            }
        });
    }

    public void classFeeSummary(String grouping, Number[] feeHeadPks, OnSuccessListener<SchoolFeeSummary> listener) {
        // Arrays.toString uses each element's own toString, so {1, 2.5} is sent as "[1, 2.5]"; the
        // reply goes to parse without a null check.
        enqueueObject(service.classFeeSummary(DEFAULT_PLATFORM, getUserToken(), grouping, Arrays.toString(feeHeadPks)), object -> {
            listener.onSuccess(SchoolFeeSummary.parse(object));
        });
    }

    public void studentFeeSummary(Long sectionPk, Long stationPk, Long pickPointPk, Number[] feeHeadPks, OnSuccessListener<ClassFeeDetail> listener) {
        // Any of the three Long filters may be null; the reply is passed to ClassFeeDetail.parse
        // without a null check.
        enqueueObject(service.studentFeeSummary(DEFAULT_PLATFORM, getUserToken(), sectionPk, stationPk, pickPointPk, Arrays.toString(feeHeadPks)), object -> {
            listener.onSuccess(ClassFeeDetail.parse(object));
        });
    }

    public void feeReceiptDetail(long receiptPk, OnSuccessListener<ReceiptDetail> listener) {
        // The primitive receiptPk is boxed to Long for the query, so it is always sent.
        enqueueObject(service.feeReceiptDetail(DEFAULT_PLATFORM, getUserToken(), receiptPk), object -> {
            if (object != null) {
                listener.onSuccess(ReceiptDetail.parse(object));
            }
        });
    }

    public void classWiseFeesStructure(String session, OnSuccessListener<List<ClassWiseFeeStructure>> listener) {
        // The session string is sent under the "fee_list" key, and the "fees" array is
        // deserialized straight into ClassWiseFeeStructure objects by Gson field mapping.
        enqueueObject(service.classFeeList(DEFAULT_PLATFORM, getUserToken(), session), object -> {
            final Type type = new TypeToken<List<ClassWiseFeeStructure>>() {
            }.getType();
            if (object != null && object.has("fees")) {
                listener.onSuccess(new Gson().fromJson(object.get("fees"), type));
            } else {
                listener.onSuccess(new ArrayList<>());
            }
        });
    }

    public void classFeeDetail(String classFeePk, OnSuccessListener<FeeStructureDetailResponse> listener) {
        // classFeePk is sent as the "fee_detail" parameter, and the reply goes to
        // FeeStructureDetailResponse.parse without a null check.
        enqueueObject(service.classFeeDetail(DEFAULT_PLATFORM, getUserToken(), classFeePk), object -> {
            listener.onSuccess(FeeStructureDetailResponse.parse(object));
        });
    }
}
