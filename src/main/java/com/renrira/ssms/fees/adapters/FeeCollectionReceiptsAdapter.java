/*
 * Keeps its own list of fee receipts and shows them in a sticky-header list, with each receipt as
 * a card and headers carrying the receipt date. Callers change the data through clear and addAll,
 * and both notify observers so the list redraws. getCount, getItem and getHeaderId all read the
 * same backing list. Rows and headers keep a holder in their view tag. ItemViewHolder.bind fills
 * the card and sets its click to open the receipt detail screen for the receipt's pk.
 */
package com.renrira.ssms.fees.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.fees.collection_summary.FeeCollectionReceiptDetailActivity;
import com.renrira.ssms.fees.model.FeeReceiptCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringJoiner;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class FeeCollectionReceiptsAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Backing store for every count, item and header lookup. Only addAll and clear change it, and
     * both notify afterwards.
     */
    private final List<FeeReceiptCollection> elements = new ArrayList<>();

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = inflate(parent, R.layout.fee_collection_receipt_header);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        FeeReceiptCollection item = getItem(position);
        holder.bind(item);

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Receipts with equal date strings get the same id and so share a header. A null item or a
        // missing date falls under id 0. The library groups only adjacent rows, so a date split by
        // other dates gets more than one header.
        FeeReceiptCollection item = getItem(position);
        if (item != null && item.getDate() != null) {
            return item.getDate().hashCode();
        } else {
            return 0;
        }
    }

    @Override
    public int getCount() {
        return elements.size();
    }

    @Override
    public FeeReceiptCollection getItem(int position) {
        return elements.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not receipt keys. hasStableIds keeps the BaseAdapter default of
        // false, so the list does not treat these ids as lasting.
        return position;
    }

    public void addAll(Collection<FeeReceiptCollection> collection) {
        // Appends without removing earlier receipts, so clear must run first to replace the
        // contents.
        elements.addAll(collection);
        notifyDataSetChanged();
    }

    public void clear() {
        elements.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = inflate(parent, R.layout.fee_collection_receipt_item);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        FeeReceiptCollection item = getItem(position);
        holder.bind(item);

        return convertView;
    }

    /**
     * Used for both rows and headers. The parent supplies only the Context, and the view is
     * inflated without a root.
     */
    private View inflate(ViewGroup parent, int layout) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(layout, null, false);
    }

    private static class ItemViewHolder {
        private final View itemView;
        private final TextView receiptId;
        private final TextView session;
        private final TextView mode;
        private final TextView balance;
        private final TextView discount;

        private final TextView sessionAmountTextView;
        private final TextView receiptAmount;

        private final TextView studentClass;
        private final TextView studentInfo;
        private final View studentDetailView;

        private final TextView refNo;
        private final View cardView;
        private final View suspenseEntry;

        /**
         * All view lookups happen once per inflated card and are then reused on every bind.
         */
        private ItemViewHolder(View itemView) {
            this.itemView = itemView;
            cardView = itemView.findViewById(R.id.cardView);
            receiptId = itemView.findViewById(R.id.receiptId);
            session = itemView.findViewById(R.id.session);
            receiptAmount = itemView.findViewById(R.id.receiptAmount);

            sessionAmountTextView = itemView.findViewById(R.id.sessionAmount);

            mode = itemView.findViewById(R.id.mode);

            studentInfo = itemView.findViewById(R.id.studentInfo);
            studentClass = itemView.findViewById(R.id.studentClass);
            suspenseEntry = itemView.findViewById(R.id.suspenseEntry);

            balance = itemView.findViewById(R.id.balance);
            discount = itemView.findViewById(R.id.discount);

            studentDetailView = itemView.findViewById(R.id.studentDetailView);
            refNo = itemView.findViewById(R.id.refNo);

        }

        void bind(FeeReceiptCollection feeReceiptCollection) {
            // A null receipt returns early, leaving the recycled card as it was last bound.
            if (feeReceiptCollection == null) {
                return;
            }
            receiptId.setText(feeReceiptCollection.getReceiptNo());
            session.setText(feeReceiptCollection.getSession());
            receiptAmount.setText(feeReceiptCollection.getAmount());

            // The balance line is always shown. The discount text is set even when hasDiscount
            // hides it.
            balance.setText(String.format("Balance: %s", feeReceiptCollection.getBalanceAmount()));
            discount.setVisibility(feeReceiptCollection.hasDiscount() ? View.VISIBLE : View.GONE);
            discount.setText(String.format("Discount: %s", feeReceiptCollection.getDiscountAmount()));

            // The optional label is wrapped as " (label)" and appended to the session amount.
            // Without a label, the amount is shown unchanged.
            CharSequence sessionAmount = feeReceiptCollection.getSessionAmount();
            CharSequence amountLabel = feeReceiptCollection.getSessionAmountLabel();
            if (!TextUtils.isEmpty(amountLabel)) {
                amountLabel = String.format(" (%s)", amountLabel);
                StringJoiner joiner = new StringJoiner("");
                joiner.add(sessionAmount);
                joiner.add(amountLabel);
                sessionAmount = joiner.toString();

                // label part is drawn in a smaller font
                SpannableString spannableString = new SpannableString(sessionAmount);
                // The span starts at the total length minus the label length, so it covers exactly
                // the appended " (label)" part, drawn at 10 with true meaning density-independent
                // pixels. For example, "1,000" plus label "Tuition" gives "1,000 (Tuition)", 15
                // characters, with the span over 5 to 15.
                spannableString.setSpan(new AbsoluteSizeSpan(10, true), sessionAmount.length() - amountLabel.length(), sessionAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sessionAmount = spannableString;
            }

            // The view is hidden only when the amount is empty and no label was appended.
            sessionAmountTextView.setVisibility(!TextUtils.isEmpty(sessionAmount) ? View.VISIBLE: View.GONE);
            sessionAmountTextView.setText(sessionAmount);

            mode.setText(feeReceiptCollection.getMode());

            // Suspense receipts show the suspense marker instead of the student block. Name,
            // admission number and class are written only for non-suspense receipts, so the hidden
            // student views may still hold an earlier receipt's text.
            suspenseEntry.setVisibility(feeReceiptCollection.isSuspense() ? View.VISIBLE : View.GONE);
            studentDetailView.setVisibility(!feeReceiptCollection.isSuspense() ? View.VISIBLE : View.GONE);

            refNo.setText(feeReceiptCollection.getRefNo("Ref. No."));
            if(!feeReceiptCollection.isSuspense()) {
                studentInfo.setText(String.format("%s (%s)", feeReceiptCollection.getName(), feeReceiptCollection.getAdmissionNo()));
                studentClass.setText(feeReceiptCollection.getClassName());
            }

            // The listener is replaced on every bind, so a tap opens the detail screen for the
            // receipt currently on the card, not the one it was first created for.
            cardView.setOnClickListener((view) -> FeeCollectionReceiptDetailActivity.start(view.getContext(), feeReceiptCollection.getPk()));
        }
    }

    private static class HeaderViewHolder {
        private final View itemView;
        private final TextView headerText;

        HeaderViewHolder(View itemView) {
            this.itemView = itemView;
            headerText = itemView.findViewById(R.id.headerText);
        }

        void bind(FeeReceiptCollection feeReceiptCollection) {
            // The header text is the date string whose hash getHeaderId uses as the header id.
            headerText.setText(feeReceiptCollection.getDate());
        }
    }
}
