/*
 * Feeds accounts to a sticky-header list, where each row shows an account's name and amount and
 * each header shows its account group. A header's identity comes from the hash of the group name,
 * so adjacent accounts with the same group name fall under one header. Rows and headers both
 * recycle views through a holder kept in the view's tag.
 */
package com.renrira.ssms.accounts.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrira.ssms.R;
import com.renrira.ssms.accounts.model.Account;

import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AccountLedgerListAdapter extends ArrayAdapter<Account> implements StickyListHeadersAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;

    public AccountLedgerListAdapter(@NonNull Context pContext, List<Account> pList) {
        super(pContext, R.layout.account_list_item, pList);
        mContext = pContext;
        // The inflater is fetched once here and reused for every row.
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public long getItemId(int pPosition) {
        // The row id is the account's pk; a null item throws NullPointerException instead of
        // returning an id.
        return Objects.requireNonNull(getItem(pPosition)).getPk();
    }

    @Override
    public View getView(int position, View pView, ViewGroup pParent) {
        final ViewHolder holder;
        // A null convertView means a new row, so it is inflated and given a holder as its tag;
        // otherwise the holder stored earlier is reused.
        if (pView == null) {
            pView = mInflater.inflate(R.layout.account_list_item, pParent, false);
            holder = new ViewHolder();
            holder.accountName = (TextView) pView.findViewById(R.id.account_name);
            holder.amount = (TextView) pView.findViewById(R.id.amount);
            pView.setTag(holder);
        } else {
            holder = (ViewHolder) pView.getTag();
        }
        // The name view's tag is reset to the current position on every bind because recycled rows
        // move between positions.
        holder.accountName.setTag(position);
        Account item = getItem(position);

        holder.accountName.setText(item.getName());
        holder.amount.setText(item.getAmount());

        return pView;
    }

    @Override
    public View getHeaderView(int pPosition, View pView, ViewGroup pParent) {
        HeaderViewHolder holder;
        if (pView == null) {
            pView = LayoutInflater.from(mContext).inflate(R.layout.account_list_header, pParent, false);
            holder = new HeaderViewHolder();
            holder.accountGroup = (TextView) pView.findViewById(R.id.account_group_name);
            pView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) pView.getTag();
        }
        // The header text comes from the account at this position, which is the same account
        // getHeaderId hashes.
        Account account = getItem(pPosition);
        holder.accountGroup.setText(account.getAccount_group_name());
        return pView;
    }

    @Override
    public long getHeaderId(int pPosition) {
        // This must agree with the group name shown by getHeaderView; a null group name throws.
        return Objects.requireNonNull(getItem(pPosition)).getAccount_group_name().hashCode();
    }

    @Override
    public boolean hasStableIds() {
        // Declares the ids stable, which holds only while pk values stay unique per account.
        return true;
    }

    private static class ViewHolder {
        private TextView accountName;
        private TextView amount;
    }

    private static class HeaderViewHolder {
        TextView accountGroup;
    }
}
