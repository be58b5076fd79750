/*
 * Binds fee receipts to rows of a StickyListHeaders list and groups them under headers that show
 * each group's name and total. getView fills a recycled row through a cached ViewHolder and hides
 * the session, discount and late-charge fields when they have nothing to show. getHeaderView and
 * getHeaderId read the group of the item at the given position. Item ids come from each receipt's
 * remote primary key, which is why hasStableIds reports true.
 */
package com.renrira.ssms.fees.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.fees.model.SchoolFeeReceipt;
import com.renrira.ssms.util.Util;

import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class SchoolFeeReceiptAdapter extends ArrayAdapter<SchoolFeeReceipt> implements StickyListHeadersAdapter {
    private final Context mContext;
    private final LayoutInflater mInflater;

    public SchoolFeeReceiptAdapter(Context context, List<SchoolFeeReceipt> items) {
        super(context, R.layout.school_fee_receipt_item, items);
        this.mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Remote database id
     * @param position item position
     * @return item id
     */
    @Override
    public long getItemId(int position) {
        // requireNonNull throws on a null item rather than returning a made-up id; the key from
        // getPk stays tied to the same receipt however the list is reordered.
        return Objects.requireNonNull(getItem(position)).getPk();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // Only a freshly inflated row runs the findViewById lookups; the holder is stored as the
        // view's tag so a recycled row takes the else branch and skips them.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.school_fee_receipt_item, parent, false);
            mViewHolder = new ViewHolder();
            mViewHolder.nameView = convertView.findViewById(R.id.name);
            mViewHolder.receiptNoView = convertView.findViewById(R.id.receipt_no);
            mViewHolder.classNameView = convertView.findViewById(R.id.class_name);
            mViewHolder.paymentModeView = convertView.findViewById(R.id.payment_mode);
            mViewHolder.feeReceivedView = convertView.findViewById(R.id.received_amount);
            mViewHolder.discountView = convertView.findViewById(R.id.discount_amount);
            mViewHolder.discountLabel = convertView.findViewById(R.id.discount_amount_label);
            mViewHolder.lateFeeLabel = convertView.findViewById(R.id.late_charges_label);
            mViewHolder.lateFeeView = convertView.findViewById(R.id.late_charges);
            mViewHolder.balance = convertView.findViewById(R.id.balance);
            mViewHolder.admissionNo = convertView.findViewById(R.id.admission_no);
            mViewHolder.session = convertView.findViewById(R.id.session_name);

            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        SchoolFeeReceipt receipt = getItem(position);

        mViewHolder.nameView.setText(receipt.getName());
        // Each branch sets both the text and the visibility, because a recycled row may still show
        // the previous receipt's session; a null or empty session collapses the view with GONE.
        if (!TextUtils.isEmpty(receipt.getSession())) {
            mViewHolder.session.setVisibility(View.VISIBLE);
            mViewHolder.session.setText(receipt.getSession());
        } else {
            mViewHolder.session.setText(null);
            mViewHolder.session.setVisibility(View.GONE);
        }

        mViewHolder.feeReceivedView.setText(Util.formatRupee(mContext, receipt.getPaid_amount()));
        mViewHolder.admissionNo.setText(String.format("Admission No: %s", receipt.getAdmission_no()));

        // The discount row shows only for a non-null, non-empty string that parses to a non-zero
        // number: "0" or "0.00" hides it, "150" shows it, and a string Double.valueOf cannot parse
        // throws NumberFormatException.
        if (receipt.getDiscount() != null && receipt.getDiscount().length() != 0 && Double.valueOf(receipt.getDiscount()) != 0) {
            mViewHolder.discountView.setVisibility(View.VISIBLE);
            mViewHolder.discountLabel.setVisibility(View.VISIBLE);
            mViewHolder.discountView.setText(Util.formatRupee(mContext, receipt.getDiscount()));
        } else {
            mViewHolder.discountView.setVisibility(View.GONE);
            mViewHolder.discountLabel.setVisibility(View.GONE);
        }

        // Late charges follow the same rule as the discount; the label and the value are toggled
        // together so neither appears alone.
        if (receipt.getLate_charges() != null && receipt.getLate_charges().length() != 0 && Double.valueOf(receipt.getLate_charges()) != 0) {
            mViewHolder.lateFeeLabel.setVisibility(View.VISIBLE);
            mViewHolder.lateFeeView.setVisibility(View.VISIBLE);
            mViewHolder.lateFeeView.setText(Util.formatRupee(mContext, receipt.getLate_charges()));
        } else {
            mViewHolder.lateFeeView.setVisibility(View.GONE);
            mViewHolder.lateFeeLabel.setVisibility(View.GONE);
        }
        mViewHolder.paymentModeView.setText(receipt.getPayment_mode());
        mViewHolder.receiptNoView.setText(receipt.getReceipt_no());
        mViewHolder.classNameView.setText(receipt.getClass_name());
        // Unlike the discount and late charges, the balance is always set, whatever its value.
        mViewHolder.balance.setText(Util.formatRupee(mContext, receipt.getBalance()));
        mViewHolder.nameView.setTag(position);
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.school_fee_receipt_header, parent, false);
            holder = new HeaderViewHolder();
            holder.session = convertView.findViewById(R.id.session);
            holder.sessionTotal = convertView.findViewById(R.id.session_total);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        //set header text as the group name and its total

        SchoolFeeReceipt feeReceipt = getItem(position);
        // A null item returns the header as inflated or as last bound, because the early return
        // skips setting its text.
        if (feeReceipt == null) return convertView;

        holder.session.setTag(position);

        // The header is drawn from whichever receipt sits at the position, so the group name and
        // total are read from that one receipt.
        holder.session.setText(feeReceipt.getGroup());
        holder.sessionTotal.setText(Util.formatRupee(mContext, feeReceipt.getGroupTotal()));

        return convertView;
    }

    //header ids have to be stable: the same position should always return the same id.

    @Override
    public long getHeaderId(int position) {
        // Receipts with equal group strings get equal ids and so share one header; because the
        // library starts a new header wherever adjacent ids differ, each group's receipts must be
        // contiguous in the list.
        return Objects.requireNonNull(getItem(position)).getGroup().hashCode();
    }

    @Override
    public boolean hasStableIds() {
        // True because getItemId returns the remote key, not the position.
        return true;
    }

    /**
     * Caches the two header TextViews so a recycled header skips findViewById.
     */
    private static class HeaderViewHolder {
        TextView session;
        TextView sessionTotal;
    }

    /**
     * Holds every row TextView found in getView; a row view's tag always holds one of these.
     */
    private static class ViewHolder {
        TextView receiptNoView;
        TextView classNameView;
        TextView paymentModeView;
        TextView feeReceivedView;
        TextView balance;
        TextView admissionNo;
        TextView discountView;
        TextView discountLabel;
        TextView lateFeeLabel;
        TextView lateFeeView;
        TextView session;
        TextView nameView;
    }
}
