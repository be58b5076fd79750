/*
 * Shows a failed fee payment. It reads the same "amount" and "txn_id" extras as the success screen
 * and fills its rows through TransactionCompleteActivity.showTransaction, so formatting, hidden
 * empty rows and the current-time stamp match on both screens.
 */
package com.renrira.ssms.student;

import android.os.Bundle;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityTransactionFailureBinding;

/**
 * Tells that a fee payment did not go through: the amount, the transaction id and when.
 */
public class TransactionFailureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransactionFailureBinding binding = ActivityTransactionFailureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Payment Failed", null, true);
        binding.message.setText("Your payment could not be completed.");
        TransactionCompleteActivity.showTransaction(getIntent().getStringExtra("amount"), getIntent().getStringExtra("txn_id"),
                binding.amount, binding.amountView, binding.transactionId, binding.txnView, binding.date);
    }
}
