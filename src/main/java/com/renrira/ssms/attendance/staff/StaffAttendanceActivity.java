/*
 * Shows one staff member's attendance as a month calendar, with counts for the displayed month and
 * yearly totals. Either start method packs the pk, name, image and department into intent extras,
 * and onCreate reads them back. onCreate embeds a Caldroid calendar whose listener fetches each
 * displayed month's records. updateAttendanceView then colors the days, recounts the month and
 * rebuilds attendanceStatus, which date taps read to build a toast. A separate summary request,
 * sent once from onCreate, fills the total fields.
 */
package com.renrira.ssms.attendance.staff;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.JsonObject;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.renrira.ssms.ProfilePictureActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.AnnualAttendance;
import com.renrira.ssms.model.Attendance;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.pushnotificatons.NotificationHelper;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.model.Staff;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class StaffAttendanceActivity extends BaseActivity {
    private TextView presentCountText, absentCountText, leaveCountText;
    private TextView totalPresentCountText, totalAbsentCountText, totalLeaveCountText;
    /**
     * Read from the "staffPk" extra in onCreate, so it is -1 when the extra is absent, and that
     * value is sent unchanged to both requests.
     */
    private long staffPk;

    /**
     * Keyed by the record's own date string, while onSelectDate looks days up with "yyyy-MM-dd",
     * so taps only find records whose server dates use that format. Null until the first
     * successful month load.
     */
    private HashMap<String, Attendance> attendanceStatus;

    private CaldroidFragment caldroidFragment;
    /**
     * Used only when building fresh Caldroid arguments; after recreation the saved calendar state
     * supplies these settings instead.
     */
    private final boolean sixWeekInCalendar = true;
    private final int startDayOfWeek = CaldroidFragment.SUNDAY;
    private String staffName = "staff";
    private String staffImage;
    private String staffDep = "";
    /**
     * Limits the notification-status update to the first month that returns records within this
     * activity instance.
     */
    private boolean isNotificationUpdated;

    private AlertDialog dialog;

    public static void start(Context context, long pk, String name, String staffImage, String staffDep) {
        Intent starter = getIntent(context, pk, name, staffImage, staffDep);
        context.startActivity(starter);
    }

    /**
     * These extra keys must match the ones read in onCreate, or the activity gets nulls and a pk
     * of -1.
     */
    private static Intent getIntent(Context context, long pk, String name, String staffImage, String staffDep) {
        Intent intent = new Intent(context, StaffAttendanceActivity.class);
        intent.putExtra("staffPk", pk);
        intent.putExtra("staff_name", name);
        intent.putExtra("staff_image", staffImage);
        intent.putExtra("staff_dep", staffDep);
        return intent;
    }

    public static void start(Context context, Staff staff) {
        Intent starter = getIntent(context, staff.getPk(), staff.getName(), staff.getPhoto(), staff.getDepartment());
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_attendence);

        staffName = getIntent().getStringExtra("staff_name");
        staffPk = getIntent().getLongExtra("staffPk", -1);
        staffImage = getIntent().getStringExtra("staff_image");
        staffDep = getIntent().getStringExtra("staff_dep");

        // The overridden setupToolbar reads staffImage, so the extras must be read before this
        // call.
        setupToolbar(staffName, staffDep, true);

        // Setup the embedded caldroid calendar
        caldroidFragment = new CaldroidFragment();
        // Restoring the saved state keeps the month the user was viewing; only a fresh start opens
        // on the current month.
        if (savedInstanceState != null) {
            caldroidFragment.restoreStatesFromKey(savedInstanceState, "CALDROID_SAVED_STATE");
        } else {
            Bundle args = new Bundle();
            Calendar cal = Calendar.getInstance();
            // Calendar.MONTH is zero-based while the Caldroid argument is one-based, so March (2)
            // is passed as 3; onChangeMonth undoes this with month - 1.
            args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
            args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
            args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
            args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, sixWeekInCalendar);
            args.putInt(CaldroidFragment.START_DAY_OF_WEEK, startDayOfWeek);
            args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.AttendanceCalendar);

            caldroidFragment.setArguments(args);
        }

        presentCountText = findViewById(R.id.present_count_text);
        absentCountText = findViewById(R.id.absent_count_text);
        leaveCountText = findViewById(R.id.leave_count_text);

        totalPresentCountText = findViewById(R.id.total_present_count_text);
        totalAbsentCountText = findViewById(R.id.total_absent_count_text);
        totalLeaveCountText = findViewById(R.id.total_leave_count_text);

        // replace swaps out any fragment already in the container, such as one restored by the
        // fragment manager after recreation.
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.attendance_calendar, caldroidFragment);
        t.commit();

        final CaldroidListener listener = new CaldroidListener() {

            @Override
            public void onSelectDate(Date date, View view) {
                // Must match the date format of the attendanceStatus keys, or every lookup returns
                // null.
                final String staffAttendanceStatusFormat = "yyyy-MM-dd";
                String dateFormat = "dd MMM yyyy";
                String dateKey = Util.formatDate(date, staffAttendanceStatusFormat);
                Attendance attendance = null;
                if (attendanceStatus != null) {
                    attendance = attendanceStatus.get(dateKey);
                }
                String status = Util.formatDate(date, dateFormat);
                // With no record or an empty status, the toast shows only the formatted date.
                // Otherwise it has status, in and out times and leave type, each on its own line
                // when present, e.g. "dd MMM yyyy: Present\nIn Time: …".
                if (attendance != null && attendance.getStatus() != null && attendance.getStatus().length() > 0) {
                    status += ": " + attendance.getStatus();
                    if (attendance.getIn_time() != null && attendance.getIn_time().trim().length() != 0)
                        status += "\nIn Time: " + attendance.getIn_time();
                    if (attendance.getOut_time() != null && attendance.getOut_time().trim().length() != 0)
                        status += "\nOut Time: " + attendance.getOut_time();
                    if (attendance.getLeave_type_name() != null && !attendance.getLeave_type_name().isEmpty())
                        status += "\nLeave Type: " + attendance.getLeave_type_name();
                }
                Util.showToast(StaffAttendanceActivity.this, status);
            }

            // This is the only place month records are fetched, so the calendar colors depend on
            // Caldroid calling it for each month it displays.
            @Override
            public void onChangeMonth(int month, int year) {
                Calendar fromDateCal = Calendar.getInstance();
                fromDateCal.set(Calendar.YEAR, year);
                // Caldroid's month is one-based, so it is shifted back to Calendar's zero-based
                // month before the first and last day are computed.
                fromDateCal.set(Calendar.MONTH, month - 1);
                fromDateCal.set(Calendar.DATE, 1);
                String fromDate = Util.formatDate(fromDateCal.getTime(), "yyyy-MM-dd");
                // getActualMaximum gives the real month length, e.g. 29 for month 2 of a leap
                // year, so toDate is the last day of that month.
                fromDateCal.set(Calendar.DATE, fromDateCal.getActualMaximum(Calendar.DATE));
                String toDate = Util.formatDate(fromDateCal.getTime(), "yyyy-MM-dd");
                User user = Util.getUser(getBaseContext());
                AppService service = ServiceLoader.createService(AppService.class);
                Call<ResponseBody> call = service.allStaffAttendance("mobile", user.getToken(), staffPk, fromDate, toDate);
                showProgress("Loading Data...");
                call.enqueue(new CallbackHandler<Attendance[]>(StaffAttendanceActivity.this, true, Attendance[].class) {
                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }

                    // Both failure paths only hide progress, leaving the previous month's colors,
                    // counts and attendanceStatus in place.
                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        hideProgress();
                    }

                    @Override
                    protected void success(Attendance[] attendances) {
                        hideProgress();
                        if (attendances != null && attendances.length > 0) {
                            if (!isNotificationUpdated) {
                                isNotificationUpdated = true;
                                NotificationHelper.updateNotificationStatus(StaffAttendanceActivity.this,
                                        "StaffAttendanceUpdate");
                            }
                            updateAttendanceView(attendances);
                        } else {
                            // An empty array still goes through updateAttendanceView so the counts
                            // drop to 0 and the previous month's colors and tap details are
                            // cleared.
                            updateAttendanceView(new Attendance[0]);
                            Toast.makeText(getApplicationContext(), "Attendance for this month is not found", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }

            @Override
            public void onLongClickDate(Date date, View view) {
            }

            @Override
            public void onCaldroidViewCreated() {
            }

        };

        caldroidFragment.setCaldroidListener(listener);

        getAnnualAttendance(staffPk);
    }

    /**
     * Sends null for both date arguments and reads the yearly totals from the "staff_attendance"
     * object of the wrapped response.
     */
    private void getAnnualAttendance(long staffPk) {
        User user = Util.getUser(getBaseContext());
        AppService service = ServiceLoader.createService(AppService.class);
        Call<ZResponse> call = service.staffAttendanceSummary("mobile", user.getToken(), staffPk, null, null);
        showProgress("Loading Data...");
        call.enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
            @Override
            protected void failure(Throwable t) {
                hideProgress();
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                hideProgress();
            }

            @Override
            protected void success(JsonObject data) {
                hideProgress();
                // When the response lacks "staff_attendance", a fresh AnnualAttendance is used, so
                // the total fields are still set to whatever its getters return by default.
                AnnualAttendance annualAttendance = new AnnualAttendance();
                if (data != null && data.has("staff_attendance")) {
                    annualAttendance = Util.convert(data.get("staff_attendance"), AnnualAttendance.class);
                }
                totalPresentCountText.setText(String.valueOf(annualAttendance.getPresent_count()));
                totalAbsentCountText.setText(String.valueOf(annualAttendance.getAbsent_count()));
                totalLeaveCountText.setText(String.valueOf(annualAttendance.getLeave_count()));
            }
        });
    }

    /**
     * Rebuilds all per-day state for the displayed month from the given records. Each status maps
     * to a background drawable, a text color and a contribution to the present, absent and leave
     * counts. The maps then replace the calendar's current ones.
     */
    private void updateAttendanceView(Attendance[] attendanceArray) {
        // Each drawable is created once per call and shared by every date with that status.
        ColorDrawable holidayEventColorDrawable = new ColorDrawable(getResources().getColor(R.color.other_holiday_color));
        ColorDrawable weekendColorDrawable = new ColorDrawable(getResources().getColor(R.color.weekend_holiday));
        ColorDrawable presentColorDrawable = new ColorDrawable(getResources().getColor(R.color.present));
        ColorDrawable absentColorDrawable = new ColorDrawable(getResources().getColor(R.color.absent));
        ColorDrawable leaveColorDrawable = new ColorDrawable(getResources().getColor(R.color.leave));
        Drawable halfDayAbsentPresent = AppCompatResources.getDrawable(this, R.drawable.diagonal_color_absent_present);
        Drawable halfDayPresentAbsent = AppCompatResources.getDrawable(this, R.drawable.diagonal_color_present_absent);
        Drawable halfDayLeavePresent = AppCompatResources.getDrawable(this, R.drawable.diagonal_color_leave_present);
        Drawable halfDayPresentLeave = AppCompatResources.getDrawable(this, R.drawable.diagonal_color_present_leave);
        Map<Date, Drawable> backgroundForDates = new HashMap<>();
        Map<Date, Integer> textColorMap = new HashMap<>();
        Date attendanceDate;
        attendanceStatus = new HashMap<>();
        // Doubles so half days can count 0.5. E.g. one Present day plus one First Half Leave day
        // gives present 1.5 and leave 0.5.
        double presentCount = 0, absentCount = 0, leaveCount = 0;
        for (Attendance attendance : attendanceArray) {
            // Every record is stored for the tap toast, including ones whose status matches no
            // branch below; those get no color and no count.
            attendanceStatus.put(attendance.getDate(), attendance);
            // Calling equalsIgnoreCase on the literal means a null status just falls through every
            // branch.
            if ("Present".equalsIgnoreCase(attendance.getStatus())) {
                attendanceDate = Util.convertToDate(attendance.getDate());
                backgroundForDates.put(attendanceDate, presentColorDrawable);
                textColorMap.put(attendanceDate, R.color.list_green_on_color);
                presentCount++;
            } else if ("Absent".equalsIgnoreCase(attendance.getStatus())) {
                attendanceDate = Util.convertToDate(attendance.getDate());
                backgroundForDates.put(attendanceDate, absentColorDrawable);
                textColorMap.put(attendanceDate, R.color.list_red_on_color);
                absentCount++;
            } else if ("Leave".equalsIgnoreCase(attendance.getStatus())) {
                attendanceDate = Util.convertToDate(attendance.getDate());
                backgroundForDates.put(attendanceDate, leaveColorDrawable);
                textColorMap.put(attendanceDate, R.color.list_lime_on_color);
                leaveCount++;
            } else if ("Holiday".equalsIgnoreCase(attendance.getStatus())) {
                attendanceDate = Util.convertToDate(attendance.getDate());
                // Uses the event color only when holiday_status equals "Event" ignoring case,
                // otherwise the weekend color. Holidays add to no count.
                backgroundForDates.put(attendanceDate, (attendance.getHoliday_status() != null && attendance.getHoliday_status().equalsIgnoreCase("Event")) ? holidayEventColorDrawable : weekendColorDrawable);
                textColorMap.put(attendanceDate, R.color.white);
            } else if ("First Half Absent".equalsIgnoreCase(attendance.getStatus())) {
                attendanceDate = Util.convertToDate(attendance.getDate());
                backgroundForDates.put(attendanceDate, halfDayAbsentPresent);
                textColorMap.put(attendanceDate, R.color.white);
                absentCount += 0.5;
                presentCount += 0.5;
            } else if ("Second Half Absent".equalsIgnoreCase(attendance.getStatus())) {
                attendanceDate = Util.convertToDate(attendance.getDate());
                backgroundForDates.put(attendanceDate, halfDayPresentAbsent);
                textColorMap.put(attendanceDate, R.color.white);
                absentCount += 0.5;
                presentCount += 0.5;
            } else if ("First Half Leave".equalsIgnoreCase(attendance.getStatus())) {
                attendanceDate = Util.convertToDate(attendance.getDate());
                backgroundForDates.put(attendanceDate, halfDayLeavePresent);
                textColorMap.put(attendanceDate, R.color.white);
                leaveCount += 0.5;
                presentCount += 0.5;
            } else if ("Second Half Leave".equalsIgnoreCase(attendance.getStatus())) {
                attendanceDate = Util.convertToDate(attendance.getDate());
                backgroundForDates.put(attendanceDate, halfDayPresentLeave);
                textColorMap.put(attendanceDate, R.color.white);
                leaveCount += 0.5;
                presentCount += 0.5;
            }
        }
        // "#.#" shows at most one decimal and drops a zero fraction, so 3.0 shows as "3" and 2.5
        // as "2.5", using the default locale's decimal separator.
        DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
        decimalFormat.applyPattern("#.#");
        presentCountText.setText(String.valueOf(decimalFormat.format(presentCount)));
        absentCountText.setText(String.valueOf(decimalFormat.format(absentCount)));
        leaveCountText.setText(String.valueOf(decimalFormat.format(leaveCount)));

        caldroidFragment.setBackgroundDrawableForDates(backgroundForDates);
        caldroidFragment.setTextColorForDates(textColorMap);
        // The new backgrounds and text colors take effect on the calendar only after this refresh.
        caldroidFragment.refreshView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (caldroidFragment != null) {
            // Saved under the same key that onCreate restores from, so the calendar keeps its
            // month across recreation.
            caldroidFragment.saveStatesToKey(outState, "CALDROID_SAVED_STATE");
        }
    }

    /**
     * Adds the staff photo to the toolbar. With no image set, nothing is loaded and the photo gets
     * no click handler. Tapping the photo shows it larger in a dialog, and tapping that image
     * opens ProfilePictureActivity with the image and name, then closes the dialog.
     */
    @Override
    protected void setupToolbar(String title, String subtitle, boolean showBackArrow) {
        super.setupToolbar(title, subtitle, showBackArrow);
        ImageView userImage = toolbar.findViewById(R.id.user_image);
        if (!TextUtils.isEmpty(staffImage)) {
            glideLoadImage(staffImage)
                    .into(userImage);
            userImage.setOnClickListener(v -> {
                final Dialog dialog = new Dialog(this);
                ImageView imageView = new ImageView(this);
                imageView.setOnClickListener(view -> {
                    Intent intent = new Intent(this, ProfilePictureActivity.class);
                    intent.putExtra("image", staffImage);
                    intent.putExtra("imageInfo", staffName);
                    startActivity(intent);
                    dialog.dismiss();
                });
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                glideLoadImage(staffImage).into(imageView);
                dialog.setContentView(imageView);
                dialog.show();
            });
        }
    }

    /**
     * Shared by the toolbar photo and the dialog. It loads through the application context, shows
     * default_student until loaded and resizes to 500 by 700 before center-cropping.
     */
    private RequestBuilder<Drawable> glideLoadImage(String profileImage) {
        return Glide.with(getApplicationContext()).load(profileImage)
                .placeholder(R.drawable.default_student).centerCrop().override(500, 700);
    }
}
