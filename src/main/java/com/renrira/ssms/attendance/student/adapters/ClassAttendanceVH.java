/*
 * Holds and fills the views of one class-attendance row. bind shows the present, absent, leave and
 * unmarked counts when attendance is taken, or a status line and possibly a Take button when it is
 * not. It also shows the in-charge teacher and the availability percentage. A click on the action
 * button is forwarded to the bound ClassAttendanceAdapter with the holder's current position.
 * Because holders are recycled, bind sets the visibility of each conditional view on every path.
 */
package com.renrira.ssms.attendance.student.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;
import com.renrira.ssms.model.ClassAttendance;
import com.renrira.ssms.util.Util;

class ClassAttendanceVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ClassAttendanceAdapter classAttendanceAdapter;
    /**
     * Layout inflated by createFrom for each new holder.
     */
    public static int layoutResId = R.layout.class_attendance_item;
    private final TextView classNameView;
    private final TextView studentCountView;

    private final View presentView;
    private final TextView presentCountView;
    private final View absentView;
    private final TextView absentCountView;
    private final View unmarkedView;
    private final TextView unmarkedCountView;
    private final View leaveView;
    private final TextView leaveCountView;

    private final View percentageViewLayout;
    private final TextView percentageView;
    private final TextView attendanceStatus;

    private final MaterialButton attendanceActionView;
    private final TextView teacherName;

    ClassAttendanceVH(final View itemView) {
        super(itemView);
        classNameView = itemView.findViewById(R.id.class_name);
        studentCountView = itemView.findViewById(R.id.student_count);
        presentCountView = itemView.findViewById(R.id.present_count);
        presentView = itemView.findViewById(R.id.present_view);
        absentCountView = itemView.findViewById(R.id.absent_count);
        absentView = itemView.findViewById(R.id.absent_view);
        leaveCountView = itemView.findViewById(R.id.leave_count);
        unmarkedCountView = itemView.findViewById(R.id.unmarked_count);
        leaveView = itemView.findViewById(R.id.leave_view);
        unmarkedView = itemView.findViewById(R.id.unmarked_view);

        percentageView = itemView.findViewById(R.id.availability_per);
        percentageViewLayout = itemView.findViewById(R.id.availability_per_layout);
        attendanceActionView = itemView.findViewById(R.id.attendance_action);
        attendanceStatus = itemView.findViewById(R.id.attendance_status);
        teacherName = itemView.findViewById(R.id.teacher_name);

        // The holder itself is the button's listener, so one object serves every row this holder
        // is bound to.
        attendanceActionView.setOnClickListener(this);
    }

    public static ClassAttendanceVH createFrom(final ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new ClassAttendanceVH(view);
    }

    public void bind(final ClassAttendance attendance) {

        final Context context = itemView.getContext();

        if (attendance.isAttendance_taken()) {

            presentView.setVisibility(View.VISIBLE);
            absentView.setVisibility(View.VISIBLE);
            leaveView.setVisibility(View.VISIBLE);
            unmarkedView.setVisibility(View.VISIBLE);
            attendanceActionView.setVisibility(View.VISIBLE);

            // The counts arrive as strings and are shown as they are. The same strings are parsed
            // below for the unmarked total.
            presentCountView.setText(attendance.getPresent_count());
            absentCountView.setText(attendance.getAbsent_count());
            leaveCountView.setText(attendance.getLeave_count());
            // Unmarked means students with no mark at all, for example 40 - 30 - 5 - 2 = 3. A
            // count that is not a plain integer makes parseInt throw.
            int unmarkedCount = Integer.parseInt(attendance.getStudent_count()) -
                    Integer.parseInt(attendance.getPresent_count()) -
                    Integer.parseInt(attendance.getAbsent_count()) -
                    Integer.parseInt(attendance.getLeave_count());

            unmarkedCountView.setText(String.valueOf(unmarkedCount));

            // Rows the user may edit get an edit icon and a "Change" label. Otherwise the icon is
            // cleared so a recycled holder does not keep it.
            if (attendance.isEditClassAttendance()) {
                final Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_edit);
                attendanceActionView.setIcon(icon);
                attendanceActionView.setText("Change Attendance");
            } else {
                attendanceActionView.setIcon(null);
                attendanceActionView.setText("View Attendance");
            }
            attendanceStatus.setVisibility(View.GONE);
        } else {
            // Attendance is not taken
            presentView.setVisibility(View.GONE);
            absentView.setVisibility(View.GONE);
            leaveView.setVisibility(View.GONE);
            unmarkedView.setVisibility(View.GONE);

            if (attendance.isTakeClassAttendance()) {
                final Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_access_time_black_24dp);
                attendanceActionView.setIcon(icon);
                attendanceActionView.setText("Take Attendance");
                attendanceActionView.setVisibility(View.VISIBLE);
            } else {
                attendanceActionView.setVisibility(View.GONE);
            }

            attendanceStatus.setVisibility(View.VISIBLE);
            // Checked after the take-attendance branch, so a holiday hides the button even when
            // taking attendance is allowed.
            if (attendance.isHoliday()) {
                attendanceStatus.setText("it's holiday");
                attendanceStatus.setTextColor(Util.getColor(context, R.color.material_blue_900));
                attendanceActionView.setVisibility(View.GONE);
            } else {
                attendanceStatus.setText("attendance not taken");
                attendanceStatus.setTextColor(Util.getColor(context, R.color.material_red_900));
            }
        }

        final String inChargeName = attendance.getTeacher_name();
        if (!TextUtils.isEmpty(inChargeName)) {
            teacherName.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder("Incharge: " + inChargeName);
            // Indices 0 to 10 cover the ten characters of "Incharge: ", bolding the label and its
            // trailing space but not the name.
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            teacherName.setText(builder);
        } else {
            teacherName.setVisibility(View.GONE);
        }
        classNameView.setText(attendance.getClass_name());
        studentCountView.setText(String.format("%s students", attendance.getStudent_count()));

        // The percentage block is hidden when the value is null or empty.
        percentageViewLayout.setVisibility(!TextUtils.isEmpty(attendance.getAvailability_per()) ? View.VISIBLE : View.GONE);
        percentageView.setText(attendance.getAvailability_per());
    }

    /**
     * Caches the last adapter found, returning it even if the holder is currently unbound. Null if
     * it has never been bound to a ClassAttendanceAdapter.
     */
    private ClassAttendanceAdapter getClassAttendanceAdapter() {
        final RecyclerView.Adapter bindingAdapter = getBindingAdapter();
        if (bindingAdapter instanceof ClassAttendanceAdapter) {
            classAttendanceAdapter = (ClassAttendanceAdapter) bindingAdapter;
        }
        return classAttendanceAdapter;
    }

    @Override
    public void onClick(View v) {
        final int position = getBindingAdapterPosition();
        // A holder whose item was removed or is pending a layout reports NO_POSITION, and the
        // click is ignored.
        if (RecyclerView.NO_POSITION == position)
            return;

        final ClassAttendanceAdapter classAttendanceAdapter = getClassAttendanceAdapter();
        if (classAttendanceAdapter != null) {
            classAttendanceAdapter.takeOrChangeAttendanceAt(position);
        }
    }
}
