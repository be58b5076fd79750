/*
 * Models one paid fee receipt of a student and carries it between Android components as a
 * Parcelable. writeToParcel writes fourteen strings and then the list of line items, and the
 * Parcel constructor reads them back in the same order; CREATOR calls that constructor. The static
 * detail method works apart from any instance: it takes a receipt key, asks FeesService for the
 * detail, and hands a FeeReceiptDetail or an error to the given Callback. For missing data, the
 * formatted amount falls back to the raw amount and the heads list falls back to an empty list.
 */
package com.renrira.ssms.fees.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.fees.service.FeesService;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.ServiceLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * One paid receipt of a student, as the fee-receipts list returns it. Numbers stay strings as
 * received; the date also comes split into day, month and year for the list rows.
 */
public class FeeReceipt implements Parcelable {
    public static final Creator<FeeReceipt> CREATOR = new Creator<FeeReceipt>() {
        @Override
        public FeeReceipt createFromParcel(Parcel in) {
            return new FeeReceipt(in);
        }

        @Override
        public FeeReceipt[] newArray(int size) {
            return new FeeReceipt[size];
        }
    };
    private String pk;
    private String receipt_no;
    private String date, day, month, year;
    private String amount, amount_formatted, total_amount;
    private String mode, receipt_by, remarks, discount, late_charges;
    private List<FeeReceiptLineItem> heads;

    public FeeReceipt() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * adding or moving a field in one method and not the other shifts every later value into the
     * wrong field.
     */
    protected FeeReceipt(Parcel in) {
        pk = in.readString();
        receipt_no = in.readString();
        date = in.readString();
        day = in.readString();
        month = in.readString();
        year = in.readString();
        amount = in.readString();
        amount_formatted = in.readString();
        total_amount = in.readString();
        mode = in.readString();
        receipt_by = in.readString();
        remarks = in.readString();
        discount = in.readString();
        late_charges = in.readString();
        // The line items are read with their own CREATOR. A null list written by writeTypedList
        // comes back as null here, and getHeads turns that into an empty list.
        heads = in.createTypedArrayList(FeeReceiptLineItem.CREATOR);
    }

    /**
     * Fetches the detail of one receipt; a failed call reaches onFailure.
     */
    public static void detail(Context context, String token, Long receiptPk, Callback<FeeReceiptDetail> callback) {
        // The call is queued and runs asynchronously, so the callback fires later and callers must
        // not expect a result when detail returns.
        ServiceLoader.createService(FeesService.class).feeReceiptDetail("mobile", token, receiptPk)
                .enqueue(new CallbackHandlerImpl<FeeReceiptDetail>(context, true, true, FeeReceiptDetail.class) {
                    @Override
                    protected void success(FeeReceiptDetail detail) {
                        callback.onSuccess(detail);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        // A response that arrived but was not a success becomes an exception
                        // carrying the HTTP status code, for example "Receipt detail failed: 404".
                        // The caller thus handles both kinds of failure through onFailure.
                        callback.onFailure(new IllegalStateException("Receipt detail failed: " + response.code()));
                    }

                    @Override
                    protected void failure(Throwable t) {
                        // Errors raised by the call itself pass straight through unchanged.
                        callback.onFailure(t);
                    }
                });
    }

    public String getPk() {
        return pk;
    }

    public String getReceipt_no() {
        return receipt_no;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmount_formatted() {
        // Prefers the server's formatted text. When it is absent the raw amount string is used, so
        // a receipt with amount "1500" and no formatted value shows "1500".
        return amount_formatted != null ? amount_formatted : amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getMode() {
        return mode;
    }

    public String getReceipt_by() {
        return receipt_by;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getDiscount() {
        return discount;
    }

    public String getLate_charges() {
        return late_charges;
    }

    public List<FeeReceiptLineItem> getHeads() {
        return heads == null ? new ArrayList<>() : heads;
    }

    /**
     * The footer row shows who received the fee and the payment mode; it is empty when both are.
     */
    public boolean isFooterDataEmpty() {
        // TextUtils.isEmpty treats both null and "" as empty, so the footer is empty only when
        // neither value has any character. A value made only of spaces counts as present.
        return TextUtils.isEmpty(receipt_by) && TextUtils.isEmpty(mode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pk);
        dest.writeString(receipt_no);
        dest.writeString(date);
        dest.writeString(day);
        dest.writeString(month);
        dest.writeString(year);
        dest.writeString(amount);
        dest.writeString(amount_formatted);
        dest.writeString(total_amount);
        dest.writeString(mode);
        dest.writeString(receipt_by);
        dest.writeString(remarks);
        dest.writeString(discount);
        dest.writeString(late_charges);
        dest.writeTypedList(heads);
    }
}
