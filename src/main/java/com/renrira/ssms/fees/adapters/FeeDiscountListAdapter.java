/*
 * Lists student fee discounts in a sticky-header list grouped by class. Each row shows the photo,
 * name, father's name and formatted amount. Each header shows the class name and the section-wise
 * discount total as rupees, read from the item at the header's position. Rows and headers are
 * recycled with holders kept in view tags, and row ids come from each discount's pk. The header id
 * is the hash of the class name, so adjacent rows of one class share a header.
 */
package com.renrira.ssms.fees.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.model.StudentFeeDiscount;
import com.renrira.ssms.util.Util;

import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class FeeDiscountListAdapter extends ArrayAdapter<StudentFeeDiscount> implements StickyListHeadersAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;

    public FeeDiscountListAdapter(Context context, List<StudentFeeDiscount> objects) {
        super(context, R.layout.fee_discount_item, objects);
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the record's pk, and hasStableIds reports them as lasting. requireNonNull
        // fails immediately if no item exists at this position.
        return Objects.requireNonNull(getItem(position)).getPk();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    //view holder pattern and Glide used
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FeeDiscountListAdapter.ViewHolder holder;
        final StudentFeeDiscount studentFeeDiscount = getItem(position);

        // Lookups by id run only when a row is first inflated; recycled rows reuse the holder from
        // their tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.fee_discount_item, parent, false);
            holder = new FeeDiscountListAdapter.ViewHolder();
            holder.imageView = convertView.findViewById(R.id.image);
            holder.nameView = convertView.findViewById(R.id.name);
            holder.fatherNameView = convertView.findViewById(R.id.father_name);
            holder.amountView = convertView.findViewById(R.id.amount);
            convertView.setTag(holder);
        } else {
            holder = (FeeDiscountListAdapter.ViewHolder) convertView.getTag();
        }
        holder.nameView.setText(studentFeeDiscount.getName());
        // Unlike the concession list, the father's name is shown untrimmed.
        holder.fatherNameView.setText(studentFeeDiscount.getFather_name());
        holder.amountView.setText(studentFeeDiscount.getAmount_formatted());


        // The second Glide request into the same ImageView replaces the first. The placeholder
        // shows while this student's image loads, so recycled rows do not keep an old photo.
        Glide.with(parent.getContext().getApplicationContext()).load("")
                .dontAnimate().into(holder.imageView);
        Glide.with(parent.getContext().getApplicationContext())
                .load(studentFeeDiscount.getImage())
                .placeholder(R.drawable.default_student)
                .dontAnimate()
                .into(holder.imageView);

        holder.nameView.setTag(position);
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        FeeDiscountListAdapter.HeaderViewHolder holder;
        if (convertView == null) {
            // The header view and its holder are created once and reused through the tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fee_discount_item_header, parent, false);
            holder = new FeeDiscountListAdapter.HeaderViewHolder();
            holder.className = convertView.findViewById(R.id.class_name);
            holder.classWiseFeeDiscount = convertView.findViewById(R.id.class_wise_discount);
            convertView.setTag(holder);
        } else
            holder = (FeeDiscountListAdapter.HeaderViewHolder) convertView.getTag();
        StudentFeeDiscount studentFeeDiscount = getItem(position);

        holder.className.setTag(position);
        holder.className.setText(studentFeeDiscount.getClass_name());
        // The discount total comes from the item at this position, formatted by Util.formatRupee.
        holder.classWiseFeeDiscount.setText(Util.formatRupee(mContext, studentFeeDiscount.getSection_wise_discount()));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Adjacent rows with equal class names get equal ids and are grouped under one header.
        return Objects.requireNonNull(getItem(position)).getClass_name().hashCode();
    }


    private static class ViewHolder {
        ImageView imageView;
        TextView nameView;
        TextView fatherNameView;
        TextView amountView;
    }

    private static class HeaderViewHolder {
        TextView className;
        TextView classWiseFeeDiscount;
    }

}
