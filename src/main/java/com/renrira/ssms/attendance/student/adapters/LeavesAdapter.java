/*
 * Binds staff leave records to list rows with sticky section headers grouped by department. For
 * each row, getView rebuilds two dynamic areas: a flexbox of leave-type tags and a container of
 * approval-stage status labels. It then fills the dates, the staff name (with the department when
 * flag is 1), an overall status icon and the reason. Tapping a row passes the record and the flag
 * to the hosting LeavesActivity. Headers follow the same flag: flag 1 gives blank headers, any
 * other value shows the department name, and getHeaderId groups by the department name's hash
 * either way.
 */
package com.renrira.ssms.attendance.student.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.attendance.staff.LeavesActivity;
import com.renrira.ssms.model.LeaveType;
import com.renrira.ssms.model.Leaves;
import com.renrira.ssms.model.Status;
import com.renrira.ssms.util.Util;

import java.text.MessageFormat;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class LeavesAdapter extends ArrayAdapter<Leaves> implements StickyListHeadersAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<Leaves> leaveRequestList;

    /**
     * Background drawables for the leave-type tags. One is chosen at random for each tag on every
     * bind, so a tag's colour can change when its row is redrawn.
     */
    private final int[] backgrounds = {
            R.drawable.text_bg_cyan, R.drawable.text_bg_green, R.drawable.text_bg_indigo,
            R.drawable.text_bg_red, R.drawable.text_bg_purple, R.drawable.text_bg_lime,
            R.drawable.text_bg_pink, R.drawable.text_bg_brown, R.drawable.text_bg_teal,
            R.drawable.text_bg_grey, R.drawable.text_bg_orange
    };

    /**
     * Value 1 appends the department to the staff name and blanks the headers; any other value
     * shows the bare name under department headers. The flag is also passed back on clicks.
     */
    private final int flag;

    public LeavesAdapter(Context context, List<Leaves> leavesList, int flag) {
        // Rows reuse the leave_request_item layout, and items come from the given list.
        super(context, R.layout.leave_request_item, leavesList);

        this.mContext = context;
        this.leaveRequestList = leavesList;
        this.flag = flag;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public long getItemId(int position) {
        // Returns ArrayAdapter's default id, which is the position itself.
        return super.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder;
        // Views are found once per inflated row and cached in its tag. Recycled rows reuse the
        // holder, so each bound value below must be reset.
        if (rowView == null) {
            rowView = mInflater.inflate(R.layout.leave_request_item, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.fromToDate = rowView.findViewById(R.id.leave_from_to_date);
            viewHolder.staffName = rowView.findViewById(R.id.leave_student_name);
            viewHolder.icon = rowView.findViewById(R.id.leave_icon);
            viewHolder.reason = rowView.findViewById(R.id.leave_reason_text);
            viewHolder.leave_layout = rowView.findViewById(R.id.leave_relative_layout);
            viewHolder.statusContainer = rowView.findViewById(R.id.status_container);
            viewHolder.flexboxLayout = rowView.findViewById(R.id.flex_box);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        Leaves leaves = getItem(position);
        Status[] status = leaves.getLeave_approval();
        // Rows are recycled, so the tags added for the previous item are removed before this
        // item's leave types are added; otherwise tags would pile up across binds.
        viewHolder.flexboxLayout.removeAllViews();
        // A null or empty leave balance leaves the flexbox empty.
        if (leaves.getLeave_bal() != null && leaves.getLeave_bal().length > 0) {
            for (LeaveType l_type : leaves.getLeave_bal()) {
                // Each tag is inflated against the flexbox for its layout attributes but not
                // attached (false), then added explicitly below.
                TextView tag_text = (TextView) LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.homework_subject_icon_item, viewHolder.flexboxLayout, false);
                tag_text.setText(l_type.getLeave_type_name());
                // The inflated layout params are replaced with wrap-content, zero-margin ones, so
                // any margins set in the tag layout are dropped.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0, 0, 0, 0);
                tag_text.setLayoutParams(params);
                // Math.random() lies in [0, 1), so the index runs from 0 to 10 over the 11
                // backgrounds. For example, 0.95 * 11 = 10.45 truncates to 10, the orange one.
                tag_text.setBackgroundResource(backgrounds[(int) (Math.random() * backgrounds.length)]);
                viewHolder.flexboxLayout.addView(tag_text);
            }
        }
        // Cleared for the same reason as the flexbox, so the previous item's approval labels do
        // not remain.
        viewHolder.statusContainer.removeAllViews();
        if (status != null) {
            for (Status stat : status) {
                TextView statusTextView = (TextView) mInflater.inflate(R.layout.status_icon_item, viewHolder.statusContainer, false);
                statusTextView.setText(stat.getStatus_name());
                // The match on each approval stage's name is case-sensitive and untrimmed.
                // Rejected and Cancelled share red, and any other name keeps the freshly inflated
                // label's own text colour.
                switch (stat.getStatus_name()) {
                    case "Pending":
                        statusTextView.setTextColor(ContextCompat.getColor
                                (getContext(), R.color.material_yellow_500));
                        break;
                    case "Rejected":
                        statusTextView.setTextColor(ContextCompat.getColor
                                (getContext(), R.color.material_red_500));
                        break;
                    case "Cancelled":
                        statusTextView.setTextColor(ContextCompat.getColor
                                (getContext(), R.color.material_red_500));
                        break;
                    case "Approved":
                        statusTextView.setTextColor(ContextCompat.getColor
                                (getContext(), R.color.material_green_500));
                        break;
                }
                viewHolder.statusContainer.addView(statusTextView);
            }
        }
        // MessageFormat fills {0} and {1} with the from and to dates, separated by "to".
        viewHolder.fromToDate.setText(MessageFormat.format("{0}  to  {1}", leaves.getFrom_date(), leaves.getTo_date()));
        if (flag == 1) {
            viewHolder.staffName.setText(MessageFormat.format("{0} ({1})", leaves.getStaff_name(), leaves.getDepartment_name()));
        } else {
            viewHolder.staffName.setText(leaves.getStaff_name());
        }
        viewHolder.staffName.setTypeface(viewHolder.staffName.getTypeface(), Typeface.BOLD);

        // The overall status is trimmed, then matched case-sensitively to choose the icon and its
        // colour.
        switch (leaves.getStatus().trim()) {
            case "Approved":
                Drawable icon_ok = AppCompatResources.getDrawable(mContext, R.drawable.ic_check);
                // MULTIPLY multiplies each pixel by the colour, so white parts of the icon take on
                // the full colour and black parts stay black.
                icon_ok.setColorFilter(
                        Util.getAttributeColor(mContext, R.attr.colorSuccess),
                        PorterDuff.Mode.MULTIPLY
                );
                viewHolder.icon.setImageDrawable(icon_ok);
                break;
            case "Rejected":
                Drawable icon_error = AppCompatResources.getDrawable(mContext, R.drawable.ic_close_24dp);
                icon_error.setColorFilter(
                        Util.getAttributeColor(mContext, R.attr.colorError),
                        PorterDuff.Mode.MULTIPLY
                );
                viewHolder.icon.setImageDrawable(icon_error);
                break;
            case "Pending":
                Drawable icon_info = AppCompatResources.getDrawable(mContext, R.drawable.ic_info);
                icon_info.setColorFilter(
                        Util.getColor(mContext, R.color.list_yellow),
                        PorterDuff.Mode.MULTIPLY
                );
                viewHolder.icon.setImageDrawable(icon_info);
                break;
            case "Cancelled":
                Drawable icon_remove = AppCompatResources.getDrawable(mContext, R.drawable.ic_outline_remove_circle_outline_24);
                icon_remove.setColorFilter(
                        Util.getAttributeColor(mContext, R.attr.colorError),
                        PorterDuff.Mode.MULTIPLY
                );
                viewHolder.icon.setImageDrawable(icon_remove);
                break;
        }

        // Displays reason if available and sets it to bold
        if (!leaves.getReason().isEmpty()) {
            viewHolder.reason.setText(leaves.getReason());
            viewHolder.reason.setTypeface(viewHolder.reason.getTypeface(), Typeface.BOLD);
        } else {
            // Cleared explicitly so a recycled row does not keep the previous record's reason.
            viewHolder.reason.setText("");
        }

        // The context must be a LeavesActivity, or the click throws ClassCastException. The
        // listener captures this position's record.
        viewHolder.leave_layout.setOnClickListener(v -> ((LeavesActivity) mContext).leavesDetail(leaves, flag));

        return rowView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // With flag 1 the header is a blank View, reused when offered, so no section titles are
        // visible.
        if (flag == 1) {
            if (convertView != null)
                return convertView;
            return new View(parent.getContext());
        } else {
            HeaderViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.leave_request_list_header, parent, false);
                holder = new HeaderViewHolder();
                // The department name goes into the view with id leave_class_name, which comes
                // from the header layout shared with the student leave list.
                holder.DepartmentName = convertView.findViewById(R.id.leave_class_name);
                convertView.setTag(holder);
            } else {
                holder = (HeaderViewHolder) convertView.getTag();
            }

            Leaves leaveRequest = getItem(position);
            holder.DepartmentName.setText(leaveRequest.getDepartment_name());
            return convertView;
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Consecutive records with the same department name hash share one sticky header.
        return getItem(position).getDepartment_name().hashCode();
    }

    /**
     * Caches the row's child views, including the two containers that are rebuilt on every bind.
     */
    private static class ViewHolder {
        public TextView fromToDate;
        public TextView staffName;
        public TextView reason;
        public ImageView icon;
        public RelativeLayout leave_layout;
        public LinearLayout statusContainer;
        public FlexboxLayout flexboxLayout;
    }

    private static class HeaderViewHolder {
        public TextView DepartmentName;
    }
}
