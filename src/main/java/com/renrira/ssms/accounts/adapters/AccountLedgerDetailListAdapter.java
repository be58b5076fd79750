/*
 * Shows ledger transactions as RecyclerView rows through a base adapter that also receives the
 * scrolling view and a load-more listener. The two overrides build and fill ordinary item rows,
 * reading items with getItem and colors through the inherited context. Each row shows a date, the
 * affected accounts, a narration, a colored amount and a running balance.
 */
package com.renrira.ssms.accounts.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.accounts.model.AccountTransaction;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.scroll.OnLoadMoreListener;
import com.renrira.ssms.util.Util;

import java.util.List;

public class AccountLedgerDetailListAdapter extends AbstractRecyclerViewFooterAdapter<AccountTransaction> {


    public AccountLedgerDetailListAdapter(Context context, RecyclerView pRecyclerView, List<AccountTransaction> pListItem, OnLoadMoreListener pOnLoadMoreListener) {
        super(context, pRecyclerView, pListItem, pOnLoadMoreListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup pParent, int pPosition) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; this
        // adapter reuses the cash and bank book item layout.
        View pView = LayoutInflater.from(pParent.getContext()).inflate(R.layout.cash_bank_book_item, pParent, false);
        return new MyViewHolder(pView);
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder pViewHolder, int pPosition) {
        MyViewHolder viewHolder = (MyViewHolder) pViewHolder;
        AccountTransaction transaction = getItem(pPosition);

        Log.e("item.getAmount()", transaction.getAmount() + "   " + transaction.getType());

        // A non-empty debit wins. For example, debit "500" with credit "" shows "500" in the
        // theme's success color. An empty or null debit shows the credit text in the error color,
        // even when the credit is empty too.
        if (!TextUtils.isEmpty(transaction.getDebit())) {
            viewHolder.amountView.setText(transaction.getDebit());
            viewHolder.amountView.setTextColor(Util.getAttributeColor(context, R.attr.colorSuccess));
        } else {
            viewHolder.amountView.setText(transaction.getCredit());
            viewHolder.amountView.setTextColor(Util.getAttributeColor(context, R.attr.colorError));
        }
        // The voucher date string is parsed to a Date and shown again as the day, the short month
        // name and a four-digit year.
        viewHolder.dateView.setText(Util.formatDate(Util.convertToDate(transaction.getVoucher_date()), "dd-MMM-yyyy"));
        viewHolder.effectedAccountsView.setText(transaction.getEffected_accounts());

        viewHolder.narrationView.setText(transaction.getNarration());
        // The balance goes through formatRupee and gets a "BAL: " prefix.
        viewHolder.balanceView.setText(String.format("BAL: %s", Util.formatRupee(context, transaction.getBalance())));
    }

    /**
     * Looks up the five text views once per inflated row, so rebinding a recycled row skips
     * findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView dateView;
        private final TextView effectedAccountsView;
        private final TextView narrationView;
        private final TextView amountView;
        private final TextView balanceView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            dateView = (TextView) itemView.findViewById(R.id.date);
            effectedAccountsView = (TextView) itemView.findViewById(R.id.effected_accounts);
            narrationView = (TextView) itemView.findViewById(R.id.narration);
            amountView = (TextView) itemView.findViewById(R.id.amount);
            balanceView = (TextView) itemView.findViewById(R.id.balance);
        }
    }
}
