/*
 * Shows cash and bank book transactions as RecyclerView rows through a base adapter that also
 * takes the scrolling view and a load-more listener. Rows use the same layout and holder shape as
 * the ledger detail list. Here the amount and balance arrive preformatted, and the amount's color
 * follows its sign.
 */
package com.renrira.ssms.accounts.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.model.CashBankTransaction;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.scroll.OnLoadMoreListener;
import com.renrira.ssms.util.Util;

import java.util.List;

public class CashBankBookListAdapter extends AbstractRecyclerViewFooterAdapter<CashBankTransaction> {


    public CashBankBookListAdapter(Context context, RecyclerView pRecyclerView, List<CashBankTransaction> pListItem, OnLoadMoreListener pOnLoadMoreListener) {
        super(context, pRecyclerView, pListItem, pOnLoadMoreListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup pParent, int pPosition) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View pView = LayoutInflater.from(pParent.getContext()).inflate(R.layout.cash_bank_book_item, pParent, false);
        return new MyViewHolder(pView);
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder pViewHolder, int pPosition) {
        MyViewHolder viewHolder = (MyViewHolder) pViewHolder;
        CashBankTransaction transaction = getItem(pPosition);

        Log.e("item.getAmount()", transaction.getAmount() + "   " + transaction.getType());

        // A negative amount such as -250 shows in dark green, while zero or a positive amount such
        // as 250 shows in dark red. Both branches display the same preformatted amount text.
        if (transaction.getAmount() < 0) {
            viewHolder.amountView.setText(transaction.getAmount_formatted());
            viewHolder.amountView.setTextColor(Util.getColor(context, R.color.material_green_900));
        } else {
            viewHolder.amountView.setText(transaction.getAmount_formatted());
            viewHolder.amountView.setTextColor(Util.getColor(context, R.color.material_red_900));
        }
        // Parses the voucher date string and shows it again as the day, the short month name and a
        // four-digit year.
        viewHolder.dateView.setText(Util.formatDate(Util.convertToDate(transaction.getVoucher_date()), "dd-MMM-yyyy"));
        viewHolder.effectedAccountsView.setText(transaction.getEffected_accounts());

        viewHolder.narrationView.setText(transaction.getNarration());
        // The balance text is taken preformatted and only gets a "BAL: " prefix.
        viewHolder.balanceView.setText(String.format("BAL: %s", transaction.getBalance_formatted()));
    }

    /**
     * Caches the five text views once per inflated row, so rebinding skips view lookups.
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
