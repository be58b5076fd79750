/*
 * Shows a Caldroid month calendar and loads the logged-in staff member's attendance for whichever
 * month the calendar reports. onChangeMonth calls fetchMonth, whose reply goes to
 * updateAttendanceView; that fills attendanceStatus keyed by date string, colours the days and
 * sets the three counters. A tap on a day looks its date up in that same map, so taps only find
 * days of the month last loaded. onCreate makes no fetch of its own, so the first load depends on
 * onChangeMonth being called.
 */
package com.renrira.ssms.attendance;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.Attendance;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * My Attendance: the logged-in staff member's attendance of the month shown in the calendar,
 * each day coloured by its status, with the month's present, absent and leave counts. A tap on a
 * day shows its status and in/out times.
 */
public class AttendanceActivity extends BaseActivity {
    /**
     * Kept so each load can set the day backgrounds and refresh the calendar.
     */
    private CaldroidFragment caldroidFragment;
    /**
     * Keyed by the date string exactly as the server sends it, while onSelectDate rebuilds the key
     * as yyyy-MM-dd, so the two must match or taps find nothing.
     */
    private final Map<String, Attendance> attendanceStatus = new HashMap<>();
    private TextView presentCountText, absentCountText, leaveCountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendence);
        setupToolbar("My Attendance", null, true);

        presentCountText = findViewById(R.id.present_count_text);
        absentCountText = findViewById(R.id.absent_count_text);
        leaveCountText = findViewById(R.id.leave_count_text);

        caldroidFragment = new CaldroidFragment();
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0 while Caldroid counts from 1, so March is 2 here and is
        // passed as 3.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
        args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.AttendanceCalendar);
        caldroidFragment.setArguments(args);
        caldroidFragment.setCaldroidListener(new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                // Only the map is read here, so a tap never starts a request.
                Attendance attendance = attendanceStatus.get(Util.formatDate(date, "yyyy-MM-dd"));
                String text = Util.formatDate(date, "dd MMM yyyy");
                // A day with no record or an empty status shows just the date; in and out times
                // are added only with a status and only when they are not blank.
                if (attendance != null && attendance.getStatus() != null && attendance.getStatus().length() > 0) {
                    text += ": " + attendance.getStatus();
                    if (attendance.getIn_time() != null && attendance.getIn_time().trim().length() > 0)
                        text += "\nIn Time: " + attendance.getIn_time();
                    if (attendance.getOut_time() != null && attendance.getOut_time().trim().length() > 0)
                        text += "\nOut Time: " + attendance.getOut_time();
                }
                Util.showToast(AttendanceActivity.this, text);
            }

            @Override
            public void onChangeMonth(int month, int year) {
                fetchMonth(month, year);
            }
        });
        // replace, not add, so the container holds only this calendar.
        getSupportFragmentManager().beginTransaction().replace(R.id.attendance_calendar, caldroidFragment).commit();
    }

    /** month is 1-based, as Caldroid gives it. */
    private void fetchMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // month - 1 turns the 1-based month back into Calendar's 0-based one and pins day 1; the
        // time of day is kept but dropped by the date-only format.
        calendar.set(year, month - 1, 1);
        String fromDate = Util.formatDate(calendar.getTime(), "yyyy-MM-dd");
        // getActualMaximum gives the real last day, leap years included: a leap-year February runs
        // from -02-01 to -02-29.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        String toDate = Util.formatDate(calendar.getTime(), "yyyy-MM-dd");
        User user = Util.getUser(this);
        showProgress("Loading Data...");
        ServiceLoader.createService(AppService.class).staffAttendance("mobile", user.getToken(), fromDate, toDate)
                .enqueue(new CallbackHandler<Attendance[]>(this, true, Attendance[].class) {
                    @Override
                    protected void success(Attendance[] attendances) {
                        hideProgress();
                        if (attendances != null && attendances.length > 0) updateAttendanceView(attendances);
                        else {
                            // An empty reply still goes through updateAttendanceView with no
                            // records, so the last month's colours, counts and tap details are
                            // cleared before the toast.
                            updateAttendanceView(new Attendance[0]);
                            Util.showToast(AttendanceActivity.this, "Attendance for this month is not found", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    protected void failure(Throwable throwable) {
                        // On failure only the spinner is hidden; the calendar keeps what the last
                        // successful load showed, which may belong to another month.
                        hideProgress();
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        hideProgress();
                    }
                });
    }

    /**
     * Colours each day by its status and counts the month: a half-day status counts half present
     * and half absent (or leave).
     */
    void updateAttendanceView(Attendance[] attendances) {
        // A fresh map on each call holds only the days that get a colour.
        Map<Date, Drawable> backgrounds = new HashMap<>();
        // Doubles, because a half-day status adds 0.5.
        double present = 0, absent = 0, leave = 0;
        attendanceStatus.clear();
        for (Attendance attendance : attendances) {
            // Every record is stored for taps, even one whose status matches no case below.
            attendanceStatus.put(attendance.getDate(), attendance);
            // A null status becomes empty, which matches no case: no colour and no count.
            String status = attendance.getStatus() == null ? "" : attendance.getStatus();
            Drawable background = null;
            // Lower-cased first, so the server's casing does not matter; a status not listed here
            // gets no background and no count.
            switch (status.toLowerCase()) {
                case "present":
                    present++;
                    background = color(R.color.present);
                    break;
                case "absent":
                    absent++;
                    background = color(R.color.absent);
                    break;
                case "leave":
                    leave++;
                    background = color(R.color.leave);
                    break;
                // Holidays are coloured but not counted; the Event holiday status gets its own
                // colour and any other value the weekend colour.
                case "holiday":
                    background = color("Event".equalsIgnoreCase(attendance.getHoliday_status()) ? R.color.other_holiday_color : R.color.weekend_holiday);
                    break;
                // Both half-day absences count half present and half absent: one first-half-absent
                // day plus two present days gives present 2.5 and absent 0.5.
                case "first half absent":
                case "second half absent":
                    absent += 0.5;
                    present += 0.5;
                    // A case-insensitive check of the first 5 characters against First picks which
                    // half is drawn absent; any other start takes the mirrored drawable.
                    background = AppCompatResources.getDrawable(this, status.regionMatches(true, 0, "First", 0, 5) ? R.drawable.diagonal_color_absent_present : R.drawable.diagonal_color_present_absent);
                    break;
                case "first half leave":
                case "second half leave":
                    leave += 0.5;
                    present += 0.5;
                    // Same split as the absences, with leave in place of absent.
                    background = AppCompatResources.getDrawable(this, status.regionMatches(true, 0, "First", 0, 5) ? R.drawable.diagonal_color_leave_present : R.drawable.diagonal_color_present_leave);
                    break;
            }
            // The calendar key comes from Util.convertToDate on the raw date string, not from the
            // string itself.
            if (background != null) backgrounds.put(Util.convertToDate(attendance.getDate()), background);
        }
        // The pattern #.# prints at most one decimal and drops a trailing .0, so 3.0 shows as 3
        // and 2.5 as 2.5; getInstance follows the default locale, so the decimal separator does
        // too.
        DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance();
        format.applyPattern("#.#");
        presentCountText.setText(format.format(present));
        absentCountText.setText(format.format(absent));
        leaveCountText.setText(format.format(leave));
        caldroidFragment.setBackgroundDrawableForDates(backgrounds);
        // Redraws the calendar so the new backgrounds appear.
        caldroidFragment.refreshView();
    }

    private Drawable color(int colorRes) {
        // Wraps the resolved colour in a plain ColorDrawable for one day cell.
        return new ColorDrawable(getResources().getColor(colorRes));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
