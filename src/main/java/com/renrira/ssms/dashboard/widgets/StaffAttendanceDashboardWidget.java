/*
 * Builds today's staff attendance card from this widget's data entry. Seven counts are read under
 * fixed JSON keys and bound with the inherited showValue, and a tap opens the daily attendance
 * screen. Each count is displayed exactly as the entry gives it; no total is checked against its
 * parts.
 */
package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDStaffAttendanceBinding;
import com.renrira.ssms.attendance.staff.StaffDailyAttendanceActivity;

/**
 * Card with today's staff attendance: total, present, absent, on leave, late, left early and not marked. The values come from this widget's entry of the dashboard data; a tap opens
 * StaffDailyAttendanceActivity.
 */
public class StaffAttendanceDashboardWidget extends DashboardWidget {

    /**
     * These field names must match the data entry; renaming one leaves that count unbound without
     * a compile error.
     */
    public static final String KEY_TOTAL = "total";
    public static final String KEY_PRESENT = "present";
    public static final String KEY_ABSENT = "absent";
    public static final String KEY_LEAVE = "leave";
    public static final String KEY_LATE_COMING = "late_coming";
    public static final String KEY_LEFT_EARLY = "left_early";
    public static final String KEY_NOT_MARKED = "not_marked";

    public StaffAttendanceDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        // The view is inflated with attachToRoot false, so the returned root is not yet in the
        // container.
        LayoutDStaffAttendanceBinding binding = LayoutDStaffAttendanceBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        // Each count goes to its own view, so whether the parts add up to the total depends
        // entirely on the server's data.
        showValue(binding.totalCount, data, KEY_TOTAL);
        showValue(binding.presentCount, data, KEY_PRESENT);
        showValue(binding.absentCount, data, KEY_ABSENT);
        showValue(binding.leaveCount, data, KEY_LEAVE);
        showValue(binding.lateComingCount, data, KEY_LATE_COMING);
        showValue(binding.leftEarlyCount, data, KEY_LEFT_EARLY);
        showValue(binding.notMarkedCount, data, KEY_NOT_MARKED);
        // The activity is started from the tapped view's context.
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), StaffDailyAttendanceActivity.class)));
        return binding.getRoot();
    }
}
