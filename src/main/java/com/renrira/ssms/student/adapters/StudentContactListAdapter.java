/*
 * Backs a sticky-header ListView of students grouped by class, each row showing photo, name,
 * admission number, mobile, a parent line and a selection checkbox. getView inflates or recycles
 * rows through a ViewHolder kept in the view's tag, while getHeaderView and getHeaderId group the
 * rows by class name. Ticking a checkbox writes the choice into the Student and reports it through
 * the optional DataChangeListener. Row ids come from each student's pk, and hasStableIds declares
 * that they stay fixed for a given item.
 */
package com.renrira.ssms.student.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.Interfaces.DataChangeListener;
import com.renrira.ssms.R;
import com.renrira.ssms.model.Student;

import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StudentContactListAdapter extends ArrayAdapter<Student> implements StickyListHeadersAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Optional; it may stay null, and the checkbox handler checks it before calling.
     */
    private DataChangeListener<Student> studentDataChangeListener;

    public void setStudentDataChangeListener(DataChangeListener<Student> studentDataChangeListener) {
        this.studentDataChangeListener = studentDataChangeListener;
    }

    public StudentContactListAdapter(Context context, List<Student> studentList) {
        super(context, R.layout.student_contact_list_item, studentList);
        this.mContext = context;
        // The inflater is fetched once from the system service and reused for every new row.
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the student's pk, which backs the hasStableIds promise; requireNonNull
        // turns a null item into an immediate NullPointerException.
        return Objects.requireNonNull(getItem(position)).getPk();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.student_contact_list_item, parent, false);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.image);
            holder.studentNameView = convertView.findViewById(R.id.student_name);
            holder.studentAdmissionNoView = convertView.findViewById(R.id.admission_no);
            holder.studentMobileView = convertView.findViewById(R.id.mobile);
            holder.studentCheckView = convertView.findViewById(R.id.check_student);
            holder.studentFatherNameView = convertView.findViewById(R.id.father_name);

            // This listener is attached once per inflated view and outlives recycling, so it
            // cannot capture a position; it reads the row's current position from the checkbox tag
            // set on each bind.
            holder.studentCheckView.setOnCheckedChangeListener((checkBox, isChecked) -> {
                Student student = getItem((Integer) checkBox.getTag());
                student.setChecked(isChecked);
                if(studentDataChangeListener != null) studentDataChangeListener.dataChanged(student);
            });

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The tag has to be updated before setChecked below, because setChecked fires the listener
        // when the state changes, and the listener must then find this row's student.
        holder.studentCheckView.setTag(position);
        Student student = getItem(position);

        Context context = parent.getContext();
        Glide.with(context.getApplicationContext())
                .load(student.getImage())
                .placeholder(R.drawable.default_student)
                .into(holder.imageView);

        holder.studentNameView.setText(student.getName());
        // Wraps the admission number in parentheses, so "A12" is shown as "(A12)".
        holder.studentAdmissionNoView.setText(String.format("(%s)", student.getAdmissionNo()));
        holder.studentMobileView.setText(student.getMobile());
        holder.studentCheckView.setChecked(student.isChecked());
        // contentEquals is exact and case-sensitive: only the gender "Male" gives "S/O " plus the
        // father's name, and any other value, including "male", gives "D/O ".
        String relation = student.getGender().contentEquals("Male") ? "S/O " + student.getFather_name() : "D/O " + student.getFather_name();
        holder.studentFatherNameView.setText(relation);

        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        final HeaderViewHolder holder;
        if (convertView == null) {
            // The header inflater is built from mContext here rather than reusing mInflater; both
            // come from the same context.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.student_list_header, parent, false);
            holder = new HeaderViewHolder();
            holder.classNameView = convertView.findViewById(R.id.class_name);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // header shows the student's class name
        Student item = getItem(position);
        holder.classNameView.setText(item.getClassName());
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows with the same class name share a header id, and the sticky-header list starts a new
        // header when the id changes between adjacent rows, so each class forms one section only
        // when its students sit next to each other.
        return getItem(position).getClassName().hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Caches the row's subviews in the convertView tag, so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        private ImageView imageView;
        private TextView studentNameView;
        private TextView studentAdmissionNoView;
        private TextView studentMobileView;
        private TextView studentFatherNameView;
        private CheckBox studentCheckView;
    }

    private static class HeaderViewHolder {
        public TextView classNameView;
    }
}
