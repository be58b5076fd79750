/*
 * Binds leave requests to list rows with sticky section headers grouped by class name. getView
 * fills a recycled row from the item at its position: the date range, the student name (with the
 * class appended when flag is 1), a status icon tinted by status, and the reason. Tapping a row
 * hands the item and the flag back to the hosting LeaveRequestActivity. getHeaderView and
 * getHeaderId share the flag: with flag 1 each header is a blank View, otherwise it shows the
 * class name, and getHeaderId groups rows by the hash of that name in both cases.
 */
package com.renrira.ssms.attendance.student.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.color.MaterialColors;
import com.renrira.ssms.R;
import com.renrira.ssms.attendance.student.LeaveRequestActivity;
import com.renrira.ssms.model.LeaveRequest;
import com.renrira.ssms.util.Util;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class LeaveRequestAdapter extends ArrayAdapter<LeaveRequest> implements StickyListHeadersAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Display mode shared by rows and headers. A value of 1 appends the class name to each student
     * name and hides section titles; any other value shows the bare name under a class-name
     * header. The flag is also passed back on row clicks.
     */
    private final int flag;

    public LeaveRequestAdapter(Context context, int flag) {
        // This ArrayAdapter constructor starts with an empty list, so items must be added through
        // the inherited add or addAll before any rows appear.
        super(context, R.layout.leave_request_item);

        this.mContext = context;
        this.flag = flag;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder;
        // Child views are looked up only once per inflated row and cached in its tag. Recycled
        // rows reuse that holder, so every field below has to be set on each call or the previous
        // item's values would remain.
        if (rowView == null) {
            rowView = mInflater.inflate(R.layout.leave_request_item, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.fromToDate = rowView.findViewById(R.id.leave_from_to_date);
            viewHolder.studentName = rowView.findViewById(R.id.leave_student_name);
            viewHolder.icon = rowView.findViewById(R.id.leave_icon);
            viewHolder.reason = rowView.findViewById(R.id.leave_reason_text);
            viewHolder.leave_layout = rowView.findViewById(R.id.leave_relative_layout);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        LeaveRequest leaveRequest = getItem(position);
        viewHolder.fromToDate.setText(String.format("%s  to  %s", leaveRequest.getFrom_date(), leaveRequest.getTo_date()));
        if (flag == 1) {
            viewHolder.studentName.setText(String.format("%s (%s)", leaveRequest.getStudent_name(), leaveRequest.getClass_name()));
        } else viewHolder.studentName.setText(leaveRequest.getStudent_name());
        viewHolder.studentName.setTypeface(viewHolder.studentName.getTypeface(), Typeface.BOLD);

        // The status is trimmed before matching, so " Approved " still matches, but the match is
        // case-sensitive. Each case picks an icon and tints it from a theme attribute or a colour
        // resource.
        switch (leaveRequest.getStatus().trim()) {
            case "Approved":
                Drawable icon_ok = AppCompatResources.getDrawable(mContext, R.drawable.ic_check);
                // MaterialColors.getColor falls back to black when the theme does not define
                // colorSuccess.
                setDrawableTint(icon_ok, MaterialColors.getColor(parent.getContext(), R.attr.colorSuccess, Color.BLACK));
                viewHolder.icon.setImageDrawable(icon_ok);
                break;
            case "Rejected":
                Drawable icon_error = AppCompatResources.getDrawable(mContext, R.drawable.ic_close_24dp);
                setDrawableTint(icon_error, Util.getAttributeColor(mContext, R.attr.colorError));
                viewHolder.icon.setImageDrawable(icon_error);
                break;
            case "Pending":
                Drawable icon_info = AppCompatResources.getDrawable(mContext, R.drawable.ic_info);
                setDrawableTint(icon_info, Util.getColor(mContext, R.color.list_yellow));
                viewHolder.icon.setImageDrawable(icon_info);
                break;
            case "Cancelled":
                Drawable icon_remove = AppCompatResources.getDrawable(mContext, R.drawable.ic_outline_remove_circle_outline_24);
                setDrawableTint(icon_remove, Util.getAttributeColor(mContext, R.attr.colorError));
                viewHolder.icon.setImageDrawable(icon_remove);
                break;
        }

        // Displays reason if available and sets it to bold
        if (!leaveRequest.getReason().isEmpty()) {
            viewHolder.reason.setText(leaveRequest.getReason());
            viewHolder.reason.setTypeface(viewHolder.reason.getTypeface(), Typeface.BOLD);
        } else {
            // Cleared explicitly so a recycled row does not keep the previous item's reason.
            viewHolder.reason.setText("");
        }

        // The context must be a LeaveRequestActivity, or the click throws ClassCastException. The
        // listener captures this position's item, and each rebind replaces it.
        viewHolder.leave_layout.setOnClickListener(v -> ((LeaveRequestActivity) mContext).leaveRequestDetail(leaveRequest, flag));

        return rowView;
    }

    /**
     * Applies the colour as a tint through DrawableCompat, which handles tinting across API
     * levels.
     */
    private void setDrawableTint(Drawable drawable, int colour) {
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, colour);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // With flag 1 the header is a blank View, reused when one is offered, so the list shows no
        // visible section titles.
        if (flag == 1) {
            if (convertView != null)
                return convertView;
            return new View(parent.getContext());
        } else {
            HeaderViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.leave_request_list_header, parent, false);
                holder = new HeaderViewHolder();
                holder.ClassName = convertView.findViewById(R.id.leave_class_name);
                convertView.setTag(holder);
            } else {
                holder = (HeaderViewHolder) convertView.getTag();
            }

            LeaveRequest leaveRequest = getItem(position);
            holder.ClassName.setText(leaveRequest.getClass_name());
            return convertView;
        }
    }

    @Override
    public long getHeaderId(int position) {
        // StickyListHeaders puts consecutive rows with equal ids under one header. For example,
        // two adjacent items with class "5A" get the same id and share a single header.
        return getItem(position).getClass_name().hashCode();
    }

    /**
     * Holds the row's child views, found once when the row is inflated.
     */
    private static class ViewHolder {
        public TextView fromToDate;
        public TextView studentName;
        public TextView reason;
        public ImageView icon;
        public RelativeLayout leave_layout;
    }

    private static class HeaderViewHolder {
        public TextView ClassName;
    }
}
