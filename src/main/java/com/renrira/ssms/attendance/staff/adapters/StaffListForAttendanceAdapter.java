/*
 * Binds a list of Staff records to rows and department section headers in a sticky-header list,
 * where each row shows the photo, name, code and designation. Rows and headers are recycled
 * through holder objects stored in each view's tag, so child views are looked up only when a view
 * is first inflated. Item ids come from each record's pk and are declared stable. Header ids come
 * from the department text, so neighbouring rows with the same department share one header.
 */
package com.renrira.ssms.attendance.staff.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.staff.model.Staff;

import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StaffListForAttendanceAdapter extends ArrayAdapter<Staff> implements StickyListHeadersAdapter {

    /**
     * Holds a row's child views, found once at inflation. Several fields keep the shared item
     * layout's student ids, for example staffDesignationView fills the father_name slot.
     */
    private static class ViewHolder {
        private ImageView imageView;
        private TextView staffNameView, studentAdmissionNoView, studentNewAdmissionView, staffDesignationView;
        private ImageView studentMobileView;
    }

    private static class HeaderViewHolder {
        TextView departmentNameView;
    }

    @Override
    public long getItemId(int position) {
        // Uses the record's pk as the id, so together with hasStableIds the list matches rows to
        // records by pk rather than by position. requireNonNull makes a missing item fail here
        // with an exception.
        return Objects.requireNonNull(getItem(position)).getPk();
    }

    private final Context mContext;
    private final LayoutInflater mInflater;

    public StaffListForAttendanceAdapter(Context context, List<Staff> data) {
        super(context, R.layout.student_list_header, data);
        this.mContext = context;
        // Rows inflate through this cached inflater, while headers inflate through
        // LayoutInflater.from with the same context.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {
        HeaderViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.student_list_header, parent, false);
            holder = new HeaderViewHolder();
            holder.departmentNameView = view.findViewById(R.id.class_name);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }
        Staff item = getItem(position);
        holder.departmentNameView.setText(item.getDepartment());
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        Staff item = getItem(position);
        // Rows get the same header id whenever their department strings are equal, for example two
        // staff in "Science" both map to "Science".hashCode(). The list draws a new header only
        // where this id changes between neighbouring rows.
        return item.getDepartment().hashCode();

    }

    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.student_list_item, parent, false);
            holder = new ViewHolder();
            holder.imageView = view.findViewById(R.id.image);
            holder.staffNameView = view.findViewById(R.id.student_name);
            holder.studentAdmissionNoView = view.findViewById(R.id.admission_no);
            holder.studentMobileView = view.findViewById(R.id.mobile);
            holder.studentNewAdmissionView = view.findViewById(R.id.new_student);
            holder.staffDesignationView = view.findViewById(R.id.father_name);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();
        holder.studentMobileView.setTag(position);
        Staff staff = getItem(position);
        // Clear the recycled image before loading the staff photo
        Glide.with(parent.getContext().getApplicationContext()).load("").dontAnimate().into(holder.imageView);
        Glide.with(parent.getContext().getApplicationContext()).load(staff.getPhoto()).placeholder(R.drawable.default_staff).dontAnimate().into(holder.imageView);

        holder.staffNameView.setText(staff.getName());
        holder.studentAdmissionNoView.setText(staff.getCode());
        // The mobile and new-admission slots of the shared item layout do not apply to staff, so
        // they are hidden on every bind, including recycled rows.
        holder.studentMobileView.setVisibility(View.GONE);
        holder.studentNewAdmissionView.setVisibility(View.GONE);
        holder.staffDesignationView.setText(staff.getDesignation());
        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Declared true because getItemId returns pks rather than positions, so an id keeps naming
        // the same record after the data changes.
        return true;
    }
}
