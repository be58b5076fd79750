/*
 * Loads the signed-in student's session-wise ledger once, when the screen is created, then fills
 * in its ledger number and final balance. It flattens every session's transactions into one list
 * of Row objects, and each row keeps a reference to its session. LedgerAdapter draws one line per
 * transaction and a sticky header per session. It tells sessions apart by the hash of the session
 * name, so a session's header stays pinned while its transactions scroll beneath it. Ledger,
 * Session and Transaction are Gson-mapped to the reply's JSON keys.
 */
package com.renrira.ssms.student;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityStudentLedgerFeeBinding;
import com.renrira.ssms.databinding.FeeLedgerItemHeaderBinding;
import com.renrira.ssms.databinding.StudentFeeLedgerItemLayoutBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The signed-in student's fee ledger, session by session: each receipt or charge with its debit,
 * credit and running balance under the session's opening balance, and the final balance.
 */
public class StudentLedgerFeeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStudentLedgerFeeBinding binding = ActivityStudentLedgerFeeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Ledger", null, true);

        showProgress("Loading data..");
        ServiceLoader.createService(AppService.class)
                .ledgerFeeOverviewSessionWise("mobile", Util.getUser(this).getToken())
                .enqueue(new CallbackHandlerImpl<Ledger>(this, true, true, Ledger.class) {
                    @Override
                    protected void success(Ledger ledger) {
                        hideProgress();
                        if (ledger == null) return;
                        binding.ledgerNo.setText(ledger.ledgerNo);
                        binding.finalBalance.setText(Util.formatCurrency(ledger.finalBalance));
                        // Rows are built a session at a time, in reply order, so each session's
                        // transactions sit next to each other, which the sticky headers need to
                        // group them. A session with no transactions adds no rows, so its header
                        // and opening balance never appear.
                        List<Row> rows = new ArrayList<>();
                        for (Session session : CollectionsUtil.emptyOrList(ledger.sessions)) {
                            for (Transaction transaction : CollectionsUtil.emptyOrList(session.transactions)) {
                                rows.add(new Row(session, transaction));
                            }
                        }
                        // The ledger number and final balance stay on screen when there are no
                        // rows. The empty adapter is still set, so the list simply shows nothing.
                        if (rows.isEmpty()) Util.showToast(StudentLedgerFeeActivity.this, "No transactions found.");
                        binding.ledgerTransactionList.setAdapter(new LedgerAdapter(StudentLedgerFeeActivity.this, rows));
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                    }
                });
    }

    static class Ledger {
        @SerializedName("ledger_no")
        String ledgerNo;
        @SerializedName("final_balance")
        double finalBalance;
        List<Session> sessions;
    }

    static class Session {
        String session;
        @SerializedName("opening_balance")
        double openingBalance;
        List<Transaction> transactions;
    }

    static class Transaction {
        String date;
        @SerializedName("receipt_no")
        String receiptNo;
        double debit;
        double credit;
        double balance;
    }

    /**
     * Pairs a transaction with its session, so getView reads the transaction and getHeaderView
     * reads the same position's session.
     */
    static class Row {
        final Session session;
        final Transaction transaction;

        Row(Session session, Transaction transaction) {
            this.session = session;
            this.transaction = transaction;
        }
    }

    static class LedgerAdapter extends ArrayAdapter<Row> implements StickyListHeadersAdapter {

        LedgerAdapter(Context context, List<Row> rows) {
            // The layout id is never used, because getView is overridden to inflate its own
            // binding.
            super(context, -1, rows);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            StudentFeeLedgerItemLayoutBinding item = convertView == null
                    ? StudentFeeLedgerItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : StudentFeeLedgerItemLayoutBinding.bind(convertView);
            Transaction transaction = getItem(position).transaction;
            // The shared item layout also holds a header, footer and drop-down icon. They are
            // hidden here because the session header comes from getHeaderView.
            item.header.setVisibility(View.GONE);
            item.footer.setVisibility(View.GONE);
            item.dropDownIcon.setVisibility(View.GONE);
            item.date.setText(transaction.date);
            item.receiptNo.setText(transaction.receiptNo);
            // A zero debit or credit is left blank, while the running balance is always shown. For
            // example, a receipt with debit 0 and credit 5000 shows only the credit and the
            // balance.
            item.debit.setText(transaction.debit == 0 ? "" : Util.formatCurrency(transaction.debit));
            item.credit.setText(transaction.credit == 0 ? "" : Util.formatCurrency(transaction.credit));
            item.balance.setText(Util.formatCurrency(transaction.balance));
            return item.getRoot();
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            FeeLedgerItemHeaderBinding header = convertView == null
                    ? FeeLedgerItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : FeeLedgerItemHeaderBinding.bind(convertView);
            Session session = getItem(position).session;
            header.session.setText(session.session);
            header.openingBalanceValue.setText(Util.formatCurrency(session.openingBalance));
            return header.getRoot();
        }

        @Override
        public long getHeaderId(int position) {
            String session = getItem(position).session.session;
            // Every row of one session returns the same id, the hash of its session name, so
            // consecutive rows share one header. A null session name maps to 0.
            return session == null ? 0 : session.hashCode();
        }
    }
}
