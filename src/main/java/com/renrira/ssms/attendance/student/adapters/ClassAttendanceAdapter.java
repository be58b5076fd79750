/*
 * Backs a RecyclerView of per-class attendance summaries for one date. Each row is built and bound
 * by ClassAttendanceVH, which calls back into takeOrChangeAttendanceAt when its action button is
 * pressed. That method opens the section attendance screen for the row, passing the date and the
 * SMS, notification and registration-number-order flags the adapter was created with.
 */
package com.renrira.ssms.attendance.student.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.attendance.student.ClassAttendanceActivity;
import com.renrira.ssms.attendance.student.SectionAttendanceActivity;
import com.renrira.ssms.model.ClassAttendance;

public class ClassAttendanceAdapter extends RecyclerView.Adapter<ClassAttendanceVH> {

    private final Context context;
    /**
     * May be null, in which case getItemCount reports zero, so onBindViewHolder is never asked to
     * index it.
     */
    private final ClassAttendance[] attendances;
    private final String date;
    private final boolean sendSMS;
    private final boolean sendNotification;
    private final boolean showRegFirst;

    public ClassAttendanceAdapter(final Context context,
                                  final ClassAttendance[] attendances,
                                  final String date,
                                  final boolean sendSMS,
                                  final boolean sendNotification,
                                  final boolean showRegFirst) {
        this.context = context;
        this.attendances = attendances;
        this.date = date;
        this.sendSMS = sendSMS;
        this.sendNotification = sendNotification;
        this.showRegFirst = showRegFirst;
    }

    public boolean isSendSMS() {
        return sendSMS;
    }

    public boolean isSendNotification() {
        return sendNotification;
    }

    @Override
    public ClassAttendanceVH onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return ClassAttendanceVH.createFrom(viewGroup);
    }

    @Override
    public void onBindViewHolder(final ClassAttendanceVH classAttendanceVH, final int position) {
        classAttendanceVH.bind(attendances[position]);
    }

    @Override
    public int getItemCount() {
        return attendances == null ? 0 : attendances.length;
    }

    /**
     * Holiday rows are ignored, even though the row also hides its button for them.
     */
    public void takeOrChangeAttendanceAt(int position) {
        // The position must come from a bound holder. ClassAttendanceVH checks for NO_POSITION
        // before calling.
        final ClassAttendance attendance = attendances[position];
        if (attendance.isHoliday()) {
            // Don't let teachers takeOrChangeAttendance if it's a holiday
            return;
        }
        final Intent intent = new Intent(context, SectionAttendanceActivity.class);
        intent.putExtra("section_pk", attendance.getSection_pk());
        intent.putExtra("date", date);
        intent.putExtra("class", attendance.getClass_name());
        // Whether the next screen can edit depends on the row's permission flags, not on the
        // adapter's own flags.
        intent.putExtra("editable", attendance.isTakeClassAttendance());
        intent.putExtra("editClassAttendance", attendance.isEditClassAttendance());
        intent.putExtra("attendance_taken", attendance.isAttendance_taken());
        intent.putExtra("send_sms", sendSMS);
        intent.putExtra("send_notification", sendNotification);
        intent.putExtra("show_reg_no_first", showRegFirst);
        ((ClassAttendanceActivity) context).startActivityForResult(intent, 1);
    }
}
