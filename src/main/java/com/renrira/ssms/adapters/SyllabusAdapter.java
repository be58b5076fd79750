/*
 * Lists syllabus entries under sticky headers grouped by class name, each row showing a start day,
 * start month, title and an attachment marker. Both rows and headers reuse inflated views through
 * holders kept in the view tags, so child views are looked up once per inflation.
 */
package com.renrira.ssms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.model.Syllabus;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class SyllabusAdapter extends ArrayAdapter<Syllabus> implements StickyListHeadersAdapter {
    private final Context mContext;
    private final List<Syllabus> syllabusList;
    private final LayoutInflater mInflater;

    public SyllabusAdapter(Context context, List<Syllabus> syllabusList) {
        // The base adapter keeps the given list as its storage, so getItem() and getCount() read
        // it, and items added to this adapter go into it.
        super(context, R.layout.syllabus_item, syllabusList);
        this.mContext = context;
        this.syllabusList = syllabusList;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The base ArrayAdapter returns the position itself as the id.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already carries its holder in the tag, so findViewById runs only when a
        // row is first inflated.
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.syllabus_item, parent, false);
            holder = new ViewHolder();

            holder.syllabusDate = convertView.findViewById(R.id.syllabus_date);
            holder.syllabusMonth = convertView.findViewById(R.id.syllabus_month);
            holder.syllabusTitle = convertView.findViewById(R.id.syllabus_title);
            holder.syllabusAttachment = convertView.findViewById(R.id.syllabus_attachment);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Syllabus syllabus = getItem(position);

        holder.syllabusDate.setText(syllabus.getStart_day());
        holder.syllabusMonth.setText(syllabus.getStart_month());
        holder.syllabusTitle.setText(syllabus.getTitle());

        // Visibility is set in both branches because a recycled row keeps the marker state of the
        // entry it showed before.
        if (syllabus.hasAttachment())
            holder.syllabusAttachment.setVisibility(View.VISIBLE);
        else
            holder.syllabusAttachment.setVisibility(View.GONE);


        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.syllabus_list_header, parent, false);
            holder = new HeaderViewHolder();
            holder.ClassName = convertView.findViewById(R.id.class_name);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        Syllabus syllabus = getItem(position);
        holder.ClassName.setText(syllabus.getClass_name());
        return convertView;
    }

    /**
     * Entries whose class names hash the same share one header id. The sticky list starts a new
     * header wherever this id differs from the previous row's.
     */
    @Override
    public long getHeaderId(int position) {
        Syllabus syllabus = getItem(position);
        return syllabus.getClass_name().hashCode();
    }

    /**
     * Keeps a row's child views so getView can rebind a recycled row without searching its layout
     * again.
     */
    private static class ViewHolder {
        public TextView syllabusDate, syllabusMonth, syllabusTitle;
        public View syllabusAttachment;
    }

    /**
     * Holds the header's class name view for the same reuse in getHeaderView.
     */
    private static class HeaderViewHolder {
        public TextView ClassName;
    }
}
