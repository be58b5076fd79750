/*
 * Builds a fresh dialog on each showDialog call, prefilled with the amount due. Its OK button
 * validates the input and hands the accepted value to the listener.
 */
package com.renrira.ssms.util;

import android.app.Dialog;
import android.content.Context;

import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.R;
import com.renrira.ssms.databinding.DialogAskAmountBinding;

import java.util.Locale;

/**
 * Asks for the amount to pay, starting from the amount due. An amount below the minimum payment
 * is refused, unless it is the whole amount due.
 */
public class DialogAskAmount {

    private final double minAmount;
    private final Context context;
    private final OnSuccessListener<Double> listener;

    public DialogAskAmount(double minAmount, Context context, OnSuccessListener<Double> listener) {
        this.minAmount = minAmount;
        this.context = context;
        this.listener = listener;
    }

    public void showDialog(double currentAmount) {
        Dialog dialog = new Dialog(context, R.style.ThemeOverlay_eduCare_Dialog);
        DialogAskAmountBinding binding = DialogAskAmountBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.currencySign.setText(Util.getDefaultCurrencySymbol(context));
        // Fixed to two decimals in an English locale, so the text uses '.' and Double.parseDouble
        // can read it back.
        String currentText = String.format(Locale.ENGLISH, "%.2f", currentAmount);
        binding.amount.setText(currentText);
        binding.amount.setSelection(binding.amount.getText().length());
        binding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        binding.okButton.setOnClickListener(v -> {
            double amount;
            try {
                amount = Double.parseDouble(binding.amount.getText().toString().trim());
            } catch (NumberFormatException e) {
                binding.amount.setError("Enter an amount");
                return;
            }
            // Comparing against the rounded text means a due amount of 1234.567 is matched by
            // 1234.57. With a minimum of 500 and 300 due, 300 passes but 200 is refused. Zero and
            // negative amounts always fail.
            if (amount <= 0 || (amount < minAmount && amount != Double.parseDouble(currentText))) {
                binding.amount.setError("Minimum amount is " + Util.formatCurrency(minAmount));
                return;
            }
            // Dismissed before the listener runs, so the listener can open another dialog without
            // this one on top.
            dialog.dismiss();
            listener.onSuccess(amount);
        });
        dialog.show();
        // Runs after show() so the field is attached and can take focus for the keyboard.
        Util.focusAndShowSoftInputKeyboard(binding.amount);
    }
}
