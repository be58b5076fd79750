/*
 * Models one fee head paid on a receipt and travels inside FeeReceipt's parcel as an element of
 * its heads list. The Parcel constructor and writeToParcel must keep the same field order, with
 * the extra flag sent as one byte. isHeadLateCharges decides from the head's name whether the row
 * is a late charge.
 */
package com.renrira.ssms.fees.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One fee head paid by a receipt, with its due period. Extra heads (paid outside the fee plan)
 * carry no period.
 */
public class FeeReceiptLineItem implements Parcelable {
    public static final Creator<FeeReceiptLineItem> CREATOR = new Creator<FeeReceiptLineItem>() {
        @Override
        public FeeReceiptLineItem createFromParcel(Parcel in) {
            return new FeeReceiptLineItem(in);
        }

        @Override
        public FeeReceiptLineItem[] newArray(int size) {
            return new FeeReceiptLineItem[size];
        }
    };
    private String head;
    private String period;
    private String amount;
    private String amount_formatted;
    private boolean extra;

    public FeeReceiptLineItem() {
    }

    protected FeeReceiptLineItem(Parcel in) {
        head = in.readString();
        period = in.readString();
        amount = in.readString();
        amount_formatted = in.readString();
        // extra is written as a byte, 1 or 0, and any non-zero byte reads back as true.
        extra = in.readByte() != 0;
    }

    public String getHead() {
        return head;
    }

    public String getPeriod() {
        return period;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmount_formatted() {
        // Falls back to the raw amount, so the result is null only when both are missing.
        return amount_formatted != null ? amount_formatted : amount;
    }

    public boolean isExtra() {
        return extra;
    }

    /**
     * Late charges come as a head of their own, named after them ("Late Charges", "Late Fee").
     */
    public boolean isHeadLateCharges() {
        // Matching ignores case and looks for a substring. "Late Charges", "LATE FEE" and "Late
        // fees (Apr)" all give true, "Fine" gives false, and a null head gives false.
        String name = head == null ? "" : head.toLowerCase();
        return name.contains("late charge") || name.contains("late fee");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the Parcel constructor.
        dest.writeString(head);
        dest.writeString(period);
        dest.writeString(amount);
        dest.writeString(amount_formatted);
        dest.writeByte((byte) (extra ? 1 : 0));
    }
}
