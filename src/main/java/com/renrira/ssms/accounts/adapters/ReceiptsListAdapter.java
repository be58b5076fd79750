/*
 * Feeds receipt entries to a sticky-header list, reusing the payment item and payment header
 * layouts. groupBy decides whether headers group by account or by date. The aggregates object
 * supplies each header's total under that group value. Rows show the account, the affected
 * accounts, the narration and the rupee-formatted amount, and both rows and headers recycle views
 * through tagged holders.
 */
package com.renrira.ssms.accounts.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.accounts.model.ReceiptDetail;
import com.renrira.ssms.util.Util;

import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ReceiptsListAdapter extends ArrayAdapter<ReceiptDetail> implements StickyListHeadersAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Checked case-insensitively against "Account"; every other value, null as well, groups by
     * date.
     */
    private String groupBy;
    /**
     * Maps an account name or date string to its group total; null until setAggregates is called.
     */
    private JsonObject aggregates;

    public ReceiptsListAdapter(@NonNull Context pContext, List<ReceiptDetail> pList, String groupBy) {
        super(pContext, R.layout.payment_item, pList);
        mContext = pContext;
        this.groupBy = groupBy;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public long getItemId(int pPosition) {
        // The row id is the receipt's pk; requireNonNull throws when the item here is null.
        return Objects.requireNonNull(getItem(pPosition)).getPk();
    }

    @Override
    public View getView(int position, View pView, ViewGroup pParent) {
        ReceiptDetail item = getItem(position);
        final ViewHolder holder;
        // Only a fresh row is inflated and tagged with a new holder; a reused row yields its
        // holder from getTag.
        if (pView == null) {
            pView = mInflater.inflate(R.layout.payment_item, pParent, false);
            holder = new ViewHolder();
            holder.accountView = (TextView) pView.findViewById(R.id.account);
            holder.narrationView = (TextView) pView.findViewById(R.id.narration);
            holder.effectedAccountsView = (TextView) pView.findViewById(R.id.effected_accounts);
            holder.amountView = (TextView) pView.findViewById(R.id.amount);
            pView.setTag(holder);
        } else {
            holder = (ViewHolder) pView.getTag();
        }
        holder.accountView.setText(item.getAccount());
        holder.effectedAccountsView.setText(item.getEffected_accounts());
        holder.narrationView.setText(item.getNarration());
        holder.amountView.setText(Util.formatRupee(mContext, item.getAmount()));

        return pView;
    }

    /**
     * Stores the grouping without redrawing anything, so headers on screen keep the old grouping
     * until they are bound again.
     */
    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public void setAggregates(JsonObject aggregates) {
        this.aggregates = aggregates;
    }

    @Override
    public View getHeaderView(int pPosition, View pView, ViewGroup pParent) {
        HeaderViewHolder holder;
        if (pView == null) {
            pView = LayoutInflater.from(mContext).inflate(R.layout.payment_item_header, pParent, false);
            holder = new HeaderViewHolder();
            holder.groupLabelView = (TextView) pView.findViewById(R.id.group_label);
            holder.groupValueView = (TextView) pView.findViewById(R.id.group);
            holder.aggregateView = (TextView) pView.findViewById(R.id.aggregate);
            pView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) pView.getTag();
        }
        ReceiptDetail receiptDetail = getItem(pPosition);
        holder.groupValueView.setTag(pPosition);
        // The same key sets the shown group value and picks the total. For example, groupBy
        // "account" with a receipt account of "Fees" shows "Account", "Fees" and the total stored
        // under "Fees".
        String key;
        if ("Account".equalsIgnoreCase(groupBy)) {
            holder.groupLabelView.setText("Account");
            holder.groupValueView.setText(receiptDetail.getAccount());
            key = receiptDetail.getAccount();
        } else {
            holder.groupLabelView.setText("Date");
            holder.groupValueView.setText(receiptDetail.getDate());
            key = receiptDetail.getDate();
        }
        // A missing key displays zero formatted in rupees. Null aggregates leave the aggregate
        // view showing its earlier text.
        if (aggregates != null) {
            if (aggregates.has(key)) {
                holder.aggregateView.setText(Util.formatRupee(mContext, aggregates.get(key).getAsString()));
            } else {
                holder.aggregateView.setText(Util.formatRupee(mContext, Integer.valueOf(0)));
            }
        }
        return pView;
    }

    @Override
    public long getHeaderId(int pPosition) {
        ReceiptDetail item = getItem(pPosition);
        // Uses the same field as getHeaderView, so adjacent receipts with an equal account or date
        // share one header; a null field throws NullPointerException.
        return "Account".equalsIgnoreCase(groupBy) ? item.getAccount().hashCode() : item.getDate().hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    private static class ViewHolder {
        TextView accountView;
        TextView amountView;
        TextView effectedAccountsView;
        TextView narrationView;
    }

    private static class HeaderViewHolder {
        TextView groupLabelView;
        TextView groupValueView;
        TextView aggregateView;
    }
}
