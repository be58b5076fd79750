/*
 * Lists students for attendance with sticky section headers that group them by class. getView
 * fills a recycled row with the student's photo, name, admission number in brackets, a
 * new-admission marker, and a son-of or daughter-of line. getHeaderView shows the class name, and
 * getHeaderId decides which rows share a header. Item ids come from each student's primary key and
 * are declared stable.
 */
package com.renrira.ssms.attendance.student.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.model.Student;

import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StudentListForAttendanceAdapter extends ArrayAdapter<Student> implements StickyListHeadersAdapter {

    private final LayoutInflater mInflater;
    private final Context mContext;

    public StudentListForAttendanceAdapter(Context context, List<Student> students) {
        super(context, R.layout.student_list_for_attendance_item, students);
        this.mContext = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public boolean hasStableIds() {
        // Stable ids tell the list that getItemId identifies the same student across data changes.
        // This holds because ids come from getPk rather than from the position.
        return true;
    }

    @Override
    public long getItemId(int position) {
        // requireNonNull throws NullPointerException at once if the position holds a null student.
        return Objects.requireNonNull(getItem(position)).getPk();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder;

        // Child views are found once per inflated row and cached in its tag; recycled rows reuse
        // the holder.
        if (rowView == null) {
            rowView = mInflater.inflate(R.layout.student_list_for_attendance_item, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.imageView = rowView.findViewById(R.id.image);
            viewHolder.studentNameView = rowView.findViewById(R.id.student_name);
            viewHolder.studentAdmissionNoView = rowView.findViewById(R.id.admission_no);
            viewHolder.studentNewAdmissionView = rowView.findViewById(R.id.new_student);
            viewHolder.studentFatherNameView = rowView.findViewById(R.id.father_name);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        Student student = getItem(position);

        // Clear last image load otherwise recycling view gives old image
        Glide
                .with(parent.getContext().getApplicationContext())
                .load("")
                .dontAnimate()
                .into(viewHolder.imageView);

        // Load the student image without animation
        Glide
                .with(parent.getContext().getApplicationContext())
                .load(student.getImage())
                .placeholder(R.drawable.default_student)
                .dontAnimate()
                .into(viewHolder.imageView);

        viewHolder.studentNameView.setText(student.getName());
        // For example, admission number 1024 shows as "(1024)".
        viewHolder.studentAdmissionNoView.setText(String.format("(%s)", student.getAdmissionNo()));
        // Visibility is set in both directions so a recycled row does not keep the previous
        // student's marker.
        viewHolder.studentNewAdmissionView.setVisibility(student.isNewAdmission() ? View.VISIBLE : View.GONE);
        // Only an exact, case-sensitive "Male" gives "S/O". Any other gender value, including
        // "male", gives "D/O".
        String parentage = student.getGender().contentEquals("Male") ?
                "S/O " + student.getFather_name() : "D/O " + student.getFather_name();
        viewHolder.studentFatherNameView.setText(parentage);
        return rowView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.student_list_header, parent, false);
            holder = new HeaderViewHolder();
            holder.classNameView = convertView.findViewById(R.id.class_name);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        Student student = getItem(position);
        // The header shows the class of the first row in the group whose header is being drawn.
        holder.classNameView.setText(student.getClassName());
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Consecutive rows with the same class name hash share one header, so students need to be
        // ordered by class for each class to get a single header.
        return getItem(position).getClassName().hashCode();
    }

    private static class ViewHolder {
        private ImageView imageView;
        private TextView studentNameView;
        private TextView studentAdmissionNoView;
        private TextView studentNewAdmissionView;
        private TextView studentFatherNameView;
    }

    private static class HeaderViewHolder {
        public TextView classNameView;
    }

}
