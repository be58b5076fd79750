/*
 * Shows a successful fee payment from the "amount" and "txn_id" string extras. The row filling
 * lives in the static showTransaction so the failure screen reuses the same logic with its own
 * binding.
 */
package com.renrira.ssms.student;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityTransactionCompleteBinding;
import com.renrira.ssms.util.Util;

import java.util.Date;

/**
 * Tells that a fee payment went through: the amount, the transaction id and when.
 */
public class TransactionCompleteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransactionCompleteBinding binding = ActivityTransactionCompleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Payment Successful", null, true);
        binding.message.setText("Your payment was successful.");
        showTransaction(getIntent().getStringExtra("amount"), getIntent().getStringExtra("txn_id"),
                binding.amount, binding.amountView, binding.transactionId, binding.txnView, binding.date);
    }

    /**
     * Fills the amount, id and date rows; a row with no value is hidden.
     */
    static void showTransaction(String amount, String txnId, android.widget.TextView amountView, View amountRow,
                                android.widget.TextView txnIdView, View txnRow, android.widget.TextView dateView) {
        amountRow.setVisibility(TextUtils.isEmpty(amount) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(amount)) {
            try {
                // A numeric amount is formatted as currency; for example, "1500" goes through
                // formatCurrency(1500.0). Text that does not parse, such as "1,500", is shown as
                // it came.
                amountView.setText(Util.formatCurrency(Double.parseDouble(amount)));
            } catch (NumberFormatException e) {
                amountView.setText(amount);
            }
        }
        txnRow.setVisibility(TextUtils.isEmpty(txnId) ? View.GONE : View.VISIBLE);
        txnIdView.setText(txnId);
        // The time shown is the device's current time when the screen is built, not a time sent
        // with the payment.
        dateView.setText(Util.formatDate(new Date(), "dd MMM yyyy, hh:mm a"));
    }
}
