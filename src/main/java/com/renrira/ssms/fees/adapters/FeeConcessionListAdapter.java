/*
 * Lists student fee concessions in a sticky-header list grouped by class. Each row shows the
 * photo, name, trimmed father's name, formatted amount and concession head. Each header shows the
 * class name and the section-wise concession total as rupees, read from the item at the header's
 * position. Rows and headers are recycled with holders kept in view tags, and row ids come from
 * each concession's pk. The header id is the hash of the class name, so adjacent rows of one class
 * share one header.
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
import com.renrira.ssms.fees.model.StudentFeeConcession;
import com.renrira.ssms.util.Util;

import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class FeeConcessionListAdapter extends ArrayAdapter<StudentFeeConcession> implements StickyListHeadersAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;

    public FeeConcessionListAdapter(Context context, List<StudentFeeConcession> objects) {
        super(context, R.layout.fee_concession_item, objects);
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public long getItemId(int position) {
        // requireNonNull fails right here with a NullPointerException if there is no item at this
        // position, before pk is read.
        return Objects.requireNonNull(getItem(position)).getPk();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    //view holder pattern and Glide used
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FeeConcessionListAdapter.ViewHolder holder;
        final StudentFeeConcession studentFeeConcession = getItem(position);

        // Lookups by id run only on first inflation; a recycled row's holder comes from its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.fee_concession_item, parent, false);
            holder = new FeeConcessionListAdapter.ViewHolder();
            holder.imageView = convertView.findViewById(R.id.image);
            holder.nameView = convertView.findViewById(R.id.name);
            holder.fatherNameView = convertView.findViewById(R.id.father_name);
            holder.amountView = convertView.findViewById(R.id.amount);
            holder.concessionHeadView = convertView.findViewById(R.id.concession_head);
            convertView.setTag(holder);
        } else {
            holder = (FeeConcessionListAdapter.ViewHolder) convertView.getTag();
        }
        holder.nameView.setText(studentFeeConcession.getName());
        // The father's name is trimmed before display. A null name stays null, which TextView
        // shows as empty text.
        holder.fatherNameView.setText(studentFeeConcession.getFather_name() != null? studentFeeConcession.getFather_name().trim(): null);
        holder.amountView.setText(studentFeeConcession.getAmount_formatted());
        holder.concessionHeadView.setText(studentFeeConcession.getConcession_head());


        // Both Glide requests target the same ImageView, and the second replaces the first. The
        // placeholder covers the view until this student's image loads, so a recycled row does not
        // show the previous student's photo.
        Glide.with(parent.getContext().getApplicationContext()).load("")
                .dontAnimate().into(holder.imageView);
        Glide.with(parent.getContext().getApplicationContext())
                .load(studentFeeConcession.getImage())
                .placeholder(R.drawable.default_student)
                .dontAnimate()
                .into(holder.imageView);

        holder.nameView.setTag(position);
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        FeeConcessionListAdapter.HeaderViewHolder holder;
        if (convertView == null) {
            // Headers use their own layout and holder, recycled through the view tag like the
            // rows.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fee_concession_item_header, parent, false);
            holder = new FeeConcessionListAdapter.HeaderViewHolder();
            holder.className = convertView.findViewById(R.id.class_name);
            holder.classWiseFeeConcession = convertView.findViewById(R.id.class_wise_concession);
            convertView.setTag(holder);
        } else
            holder = (FeeConcessionListAdapter.HeaderViewHolder) convertView.getTag();
        StudentFeeConcession studentFeeConcession = getItem(position);

        holder.className.setTag(position);
        holder.className.setText(studentFeeConcession.getClass_name());
        // The total comes from the item at this position and is formatted by Util.formatRupee.
        holder.classWiseFeeConcession.setText(Util.formatRupee(mContext, studentFeeConcession.getSection_wise_concession()));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Equal class names give equal ids. The library merges only adjacent rows with the same id
        // under one header.
        return Objects.requireNonNull(getItem(position)).getClass_name().hashCode();
    }


    private static class ViewHolder {
        ImageView imageView;
        TextView nameView;
        TextView fatherNameView;
        TextView amountView;
        TextView concessionHeadView;
    }

    private static class HeaderViewHolder {
        TextView className;
        TextView classWiseFeeConcession;
    }

}
