/*
 * Wraps an existing collection summary layout and writes a FeeCollectionSummary's amounts into it.
 * The caller gets the view back through getItemView.
 */
package com.renrira.ssms.fees.collection_summary;

import android.text.TextUtils;
import android.view.View;

import com.renrira.ssms.databinding.LayoutCollectionAmountSummaryBinding;

/**
 * Header of the collection screens: the total and its cash, bank and online parts, plus the
 * discount line when there is one.
 */
public class FeeSummaryHeaderViewHolder {
    private final View itemView;
    private final LayoutCollectionAmountSummaryBinding binding;

    public FeeSummaryHeaderViewHolder(View itemView) {
        this.itemView = itemView;
        this.binding = LayoutCollectionAmountSummaryBinding.bind(itemView);
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * A null summary clears the amounts.
     */
    public void bind(FeeCollectionSummary summary) {
        binding.totalAmount.setText(summary != null ? summary.getTotal() : null);
        binding.cashAmount.setText(summary != null ? summary.getCash() : null);
        binding.bankAmount.setText(summary != null ? summary.getBank() : null);
        binding.onlineAmount.setText(summary != null ? summary.getOnline() : null);
        String discount = summary != null ? summary.getDiscount() : null;
        // The discount line shows only for a non-empty amount that holds a digit from 1 to 9, so
        // "0.00" is hidden and "1,250.00" shows. The empty check runs first, so hasNonZeroDigit
        // never gets null.
        binding.discount.setVisibility(TextUtils.isEmpty(discount) || !hasNonZeroDigit(discount)
                ? View.GONE : View.VISIBLE);
        binding.discount.setText(String.format("(Discount) %s", discount));
    }

    private static boolean hasNonZeroDigit(String amount) {
        for (int i = 0; i < amount.length(); i++) {
            // Character.digit gives -1 for a non-digit and 0 for a zero, so only the digits 1 to 9
            // pass.
            if (Character.digit(amount.charAt(i), 10) > 0) {
                return true;
            }
        }
        return false;
    }
}
