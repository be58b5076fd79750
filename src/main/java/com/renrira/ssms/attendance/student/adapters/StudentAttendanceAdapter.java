/*
 * Shows a class's attendance as list rows backed by a fixed array, and lets callers change the
 * marked status of all or some students in place. getView renders each student's name, a coloured
 * status badge from the updated status, an optional father name, a roll or registration number,
 * and a photo loaded with Glide. updateStatus and updateStatusIf only change the model objects.
 * The caller must refresh the list, for example with notifyDataSetChanged, to see the new badges.
 */
package com.renrira.ssms.attendance.student.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.attendance.student.model.StudentAttendance;
import com.renrira.ssms.util.Util;

import java.util.function.Predicate;

public class StudentAttendanceAdapter extends BaseAdapter {

    private final Activity context;
    private final StudentAttendance[] attendances;
    /**
     * When true, the number line prefers the registration number; otherwise it prefers the roll
     * number. Either one falls back to the other when its own value is empty.
     */
    private final boolean showRegFirst;

    public StudentAttendanceAdapter(Activity context, StudentAttendance[] attendances, boolean showRegFirst) {
        this.context = context;
        this.attendances = attendances;
        this.showRegFirst = showRegFirst;
    }

    @Override
    public int getCount() {
        // A null array counts as zero rows rather than failing.
        return attendances == null ? 0 : attendances.length;
    }

    /**
     * Sets every student's updated status, whatever its current value.
     */
    public void updateStatus(String status) {
        updateStatusIf(status, s -> true);
    }

    /**
     * Tests each student's current updated status, which may be null, and replaces it wherever the
     * predicate holds. For example, updateStatusIf("Present", s -> s == null) marks only the
     * students not yet marked.
     */
    public void updateStatusIf(String newStatus, Predicate<String> condition) {
        int count = getCount();
        for (int i = 0; i < count; ++i) {
            StudentAttendance attendance = getItem(i);
            if (condition.test(attendance.getUpdated_status())) {
                attendance.setUpdated_status(newStatus);
            }
        }
    }

    @Override
    public StudentAttendance getItem(int position) {
        return attendances[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so these ids do not distinguish rows.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        StudentAttendanceVH vh;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_attendance_item, parent, false);
            vh = new StudentAttendanceVH();
            vh.studentName = view.findViewById(R.id.student_name);
            vh.statusView = view.findViewById(R.id.status);
            vh.rollNoView = view.findViewById(R.id.roll_no);
            vh.imageView = view.findViewById(R.id.image);
            vh.fatherNameView = view.findViewById(R.id.father_name);
            view.setTag(vh);
        } else {
            vh = (StudentAttendanceVH) view.getTag();
        }

        StudentAttendance attendance = attendances[position];

        vh.studentName.setText(attendance.getName());

        String status = attendance.getUpdated_status();
        // A null status means the student is not yet marked, and the row shows a grey "Not Marked"
        // badge.
        if (status == null) {
            vh.statusView.setText("Not Marked");
            vh.statusView.setBackgroundResource(R.color.list_grey);
            vh.statusView.setTextColor(Util.getColor(context, R.color.list_grey_on_color));
        } else {
            vh.statusView.setText(status);
            // Status names are compared ignoring case, so "present" still gets the green badge,
            // while the text shows as stored.
            if (status.equalsIgnoreCase("Present")) {
                vh.statusView.setBackgroundResource(R.color.list_green);
                vh.statusView.setTextColor(Util.getColor(context, R.color.list_green_on_color));
            } else if (status.equalsIgnoreCase("Absent")) {
                vh.statusView.setBackgroundResource(R.color.list_red);
                vh.statusView.setTextColor(Util.getColor(context, R.color.list_red_on_color));
            } else if (status.equalsIgnoreCase("Leave")) {
                vh.statusView.setBackgroundResource(R.color.list_lime);
                vh.statusView.setTextColor(Util.getColor(context, R.color.list_lime_on_color));
            } else if (status.equalsIgnoreCase("Holiday")) {
                vh.statusView.setBackgroundResource(R.color.list_blue);
                vh.statusView.setTextColor(Util.getColor(context, R.color.list_blue_on_color));
            }
        }

        String fatherName = attendance.getFather_name();
        vh.fatherNameView.setText(fatherName);
        // A null or empty father name removes the view from the layout rather than leaving a blank
        // line.
        if (!TextUtils.isEmpty(fatherName)) {
            vh.fatherNameView.setVisibility(View.VISIBLE);
        } else {
            vh.fatherNameView.setVisibility(View.GONE);
        }

        // Hidden first so that, when both numbers are empty, the recycled view stays hidden
        // instead of showing the previous student's number.
        vh.rollNoView.setVisibility(View.GONE);
        if (showRegFirst) {
            setWithRegNo(vh.rollNoView, attendance);
        } else {
            setWithRollNo(vh.rollNoView, attendance);
        }

        // Loaded with the application context, so the request is not tied to the activity's
        // lifecycle. The placeholder shows while the image loads.
        Glide
                .with(parent.getContext().getApplicationContext())
                .load(attendance.getImage())
                .placeholder(R.drawable.default_student)
                .into(vh.imageView);

        return view;
    }

    /**
     * The two setters call each other only when their own number is empty and the other's is not,
     * so the recursion stops after one hop. For example, with an empty reg number and roll "12",
     * setWithRegNo calls setWithRollNo, which shows "Roll No. 12".
     */
    private void setWithRegNo(TextView textView, StudentAttendance attendance) {

        if (!TextUtils.isEmpty(attendance.getReg_no())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.format("Reg. No. %s", attendance.getReg_no()));
        } else if (!TextUtils.isEmpty(attendance.getRoll_no())) {
            setWithRollNo(textView, attendance);
        }

    }

    private void setWithRollNo(TextView textView, StudentAttendance attendance) {

        if (!TextUtils.isEmpty(attendance.getRoll_no())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.format("Roll No. %s", attendance.getRoll_no()));
        } else if (!TextUtils.isEmpty(attendance.getReg_no())) {
            setWithRegNo(textView, attendance);
        }
    }

    /**
     * Caches the row's child views in the view tag so they are looked up once per inflated row.
     */
    static class StudentAttendanceVH {
        TextView studentName;
        TextView statusView;
        TextView rollNoView;
        TextView fatherNameView;
        ImageView imageView;
    }
}
