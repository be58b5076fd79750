/*
 * Binds day-book transactions into the rows of a paged RecyclerView. The footer base class handles
 * loading more and calls onCreateBasicItemViewHolder and onBindBasicItemView for the ordinary
 * rows.
 */
package com.renrira.ssms.accounts.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.accounts.model.AccountTransaction;
import com.renrira.ssms.databinding.CashBankBookItemBinding;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.scroll.OnLoadMoreListener;
import com.renrira.ssms.util.Util;

import java.util.List;

/**
 * Paged day book. Each row is one voucher line: date, accounts, narration, the debit (success
 * colour) or credit (error colour) amount and the voucher type.
 */
public class DayBookListAdapter extends AbstractRecyclerViewFooterAdapter<AccountTransaction> {

    public DayBookListAdapter(Context context, RecyclerView recyclerView, List<AccountTransaction> items, OnLoadMoreListener onLoadMoreListener) {
        super(context, recyclerView, items, onLoadMoreListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemVH(CashBankBookItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
        CashBankBookItemBinding binding = ((ItemVH) holder).binding;
        AccountTransaction transaction = getItem(position);
        // A row counts as a debit when its debit text is neither null nor empty; otherwise the
        // credit is shown, so a line carrying both amounts shows only the debit.
        boolean isDebit = !TextUtils.isEmpty(transaction.getDebit());
        binding.amount.setText(Util.formatRupee(context, isDebit ? transaction.getDebit() : transaction.getCredit()));
        // The colour comes from theme attributes, so it follows the current theme.
        binding.amount.setTextColor(Util.getAttributeColor(context, isDebit ? R.attr.colorSuccess : R.attr.colorError));
        binding.date.setText(Util.formatDate(Util.convertToDate(transaction.getVoucher_date()), "dd-MMM-yyyy"));
        binding.effectedAccounts.setText(transaction.getEffected_accounts());
        binding.narration.setText(transaction.getNarration());
        // The view named balance shows the voucher type here, not a running balance.
        binding.balance.setText(transaction.getType());
    }

    /**
     * The holder keeps the binding, so binding a row needs no view lookups.
     */
    static class ItemVH extends RecyclerView.ViewHolder {
        final CashBankBookItemBinding binding;

        ItemVH(@NonNull CashBankBookItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
