/*
 * Shows one LedgerFee passed in as a Serializable extra. start packs it, and onCreate reads it
 * back, fills the ledger number and final balance, and hands the transactions to a sticky-header
 * adapter. TransactionAdapter draws each voucher row and groups rows under month headers.
 * getHeaderId and getHeaderView both derive the group from month, so rows with the same formatted
 * month share a header. A missing extra or a missing transaction array shows an empty ledger.
 */
package com.renrira.ssms.fees;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityLedgerFeeBinding;
import com.renrira.ssms.databinding.FeeLedgerItemHeaderBinding;
import com.renrira.ssms.databinding.FeeLedgerItemLayoutBinding;
import com.renrira.ssms.model.CashBankTransaction;
import com.renrira.ssms.model.LedgerFee;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * A fee ledger's vouchers, grouped by month: date, voucher type, debit (charged) or credit (paid)
 * and the running balance, with the ledger's closing balance at the bottom.
 */
public class LedgerFeeActivity extends BaseActivity {
    /**
     * Extra key under which start stores the ledger and onCreate reads it.
     */
    public static final String KEY_LEDGER_FEE = "ledger_fee";

    public static void start(Context context, LedgerFee ledgerFee) {
        Intent intent = new Intent(context, LedgerFeeActivity.class);
        intent.putExtra(KEY_LEDGER_FEE, ledgerFee);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLedgerFeeBinding binding = ActivityLedgerFeeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Ledger Fee", null, true);

        LedgerFee ledgerFee = (LedgerFee) getIntent().getSerializableExtra(KEY_LEDGER_FEE);
        if (ledgerFee == null) {
            // An empty ledger gives the getters below an object to read.
            ledgerFee = new LedgerFee();
        }
        binding.ledgerNo.setText(ledgerFee.getLedger_no());
        binding.finalBalance.setText(ledgerFee.getFinal_balance());
        // A null array becomes an empty one, so the adapter always gets a list.
        CashBankTransaction[] transactions = ledgerFee.getTransactions() == null ? new CashBankTransaction[0] : ledgerFee.getTransactions();
        // Copying into an ArrayList gives the adapter its own list that it can change;
        // Arrays.asList alone is fixed-size.
        binding.ledgerTransactionList.setAdapter(new TransactionAdapter(this, new ArrayList<>(Arrays.asList(transactions))));
    }

    /**
     * Gives both the header text and the header id; an unparseable date falls into the group with
     * the empty label.
     */
    private static String month(CashBankTransaction transaction) {
        Date date = Util.convertToDate(transaction.getVoucher_date());
        return date == null ? "" : Util.formatDate(date, "MMM yyyy");
    }

    private static class TransactionAdapter extends ArrayAdapter<CashBankTransaction> implements StickyListHeadersAdapter {

        TransactionAdapter(Context context, java.util.List<CashBankTransaction> items) {
            // The resource id -1 is not needed because getView inflates rows through view binding.
            super(context, -1, items);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A recycled row is rebound instead of inflated again.
            FeeLedgerItemLayoutBinding item = convertView == null
                    ? FeeLedgerItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : FeeLedgerItemLayoutBinding.bind(convertView);
            CashBankTransaction transaction = getItem(position);
            // These parts are hidden on every bind, so a row stays plain whatever a recycled view
            // showed before.
            item.header.setVisibility(View.GONE);
            item.footer.setVisibility(View.GONE);
            item.dropDownIcon.setVisibility(View.GONE);
            item.discount.setVisibility(View.GONE);
            item.discountLabel.setVisibility(View.GONE);
            item.paidAmount.setVisibility(View.GONE);
            item.paidAmountLabel.setVisibility(View.GONE);
            Date date = Util.convertToDate(transaction.getVoucher_date());
            // An unparseable date is shown as the raw string.
            item.date.setText(date == null ? transaction.getVoucher_date() : Util.formatDate(date, "dd-MMM-yyyy"));
            item.receiptNo.setText(transaction.getType());
            // Negative amounts are credits and fill the credit column; zero and positive amounts
            // are debits. Example: -500 goes under credit, 500 under debit.
            boolean credit = transaction.getAmount() < 0;
            item.debit.setText(credit ? "" : transaction.getAmount_formatted());
            item.credit.setText(credit ? transaction.getAmount_formatted() : "");
            item.balance.setText(transaction.getBalance_formatted());
            return item.getRoot();
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            FeeLedgerItemHeaderBinding header = convertView == null
                    ? FeeLedgerItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : FeeLedgerItemHeaderBinding.bind(convertView);
            header.session.setText(month(getItem(position)));
            // Month headers here show no opening balance.
            header.openingBalanceValue.setVisibility(View.GONE);
            return header.getRoot();
        }

        @Override
        public long getHeaderId(int position) {
            // Rows are grouped by the hash of their month label.
            return month(getItem(position)).hashCode();
        }
    }
}
