/*
 * Shows a day's per-class attendance summary and a list of classes for a staff user. onCreate
 * reads the SMS and notification permission flags and the "registration number first" setting,
 * wires the views, then loads today's data. Picking a date in the dialog reloads the list for that
 * date. fetchData records the requested date, calls the attendance endpoint, and on success fills
 * the five summary counters and builds a new ClassAttendanceAdapter. The permission fields must be
 * set before fetchData runs, because each adapter takes their values at construction.
 */
package com.renrira.ssms.attendance.student;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.staff.StaffAppSetting;
import com.renrira.ssms.attendance.student.adapters.ClassAttendanceAdapter;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.ClassAttendance;
import com.renrira.ssms.pushnotificatons.NotificationHelper;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.ClassAttendancePermission;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.Calendar;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ClassAttendanceActivity extends BaseActivity{

    private static final String TAG = "ClassAttendanceActivity";
    private TextView presentCount, absentCount, leaveCount, notMarkedCount, totalCount;
    private RecyclerView recyclerView;

    private Date fromDate;
    private Calendar calendar;
    private String globalDate;
    /**
     * sendSMS and sendNotification stay false unless the permission lookup below finds a
     * class-attendance entry. All three flags are handed to every adapter built in fetchData.
     */
    private boolean sendSMS, sendNotification, showRegFirst = false;
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView(R.layout.activity_class_attendance);
        setupToolbar("Attendance", null, true);

        User user  = Util.getUser(this);
        // The callback runs only when permissions exist, and the cast assumes a staff user's
        // permissions object.
        AppContextHelper.getUserPermissions(this, user).ifPresent(userPermissions -> {
            StaffUserPermissions permissions = (StaffUserPermissions) userPermissions;
            if (permissions.getClassAttendance() != null) {
                ClassAttendancePermission classAttendance = permissions.getClassAttendance();
                if (classAttendance != null) {
                    sendSMS = classAttendance.isSmsEnable();
                    sendNotification = classAttendance.isNotificationEnable();
                }
            }
        });

        // showRegFirst is true only when the setting object, its class-attendance section and the
        // flag are all present; any missing level gives false.
        StaffAppSetting appSetting = (StaffAppSetting) AppContextHelper.getModuleSettings(this, user.getRole());
        showRegFirst = appSetting != null && appSetting.getClassAttendanceSetting() != null && appSetting.getClassAttendanceSetting().isShow_reg_no_first();
        recyclerView = findViewById (R.id.list_rv);
        presentCount = findViewById (R.id.present_count);
        absentCount = findViewById (R.id.absent_count);
        leaveCount = findViewById (R.id.leave_count);
        notMarkedCount = findViewById (R.id.not_marked_count);
        totalCount = findViewById (R.id.total_count);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        View dateView = findViewById(R.id.date_view);
        TextView _date = findViewById(R.id.date);
        // The same Calendar seeds the picker and is updated by it, so the dialog reopens on the
        // last chosen day.
        calendar = Calendar.getInstance();

        dateView.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The picked day is formatted twice: once with a weekday-day-month-year pattern
                // for display, and once as year-month-day text for the request.
                fromDate = calendar.getTime();
                _date.setText(Util.formatDate(fromDate, "EEE, dd MMM yyyy"));
                String formattedDate = Util.formatDate(fromDate, "yyyy-MM-dd");
                fetchData(formattedDate);
            },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        });
        _date.setText(Util.formatDate(calendar.getTime(), "EEE, dd MMM yyyy"));
        String formattedDate = Util.formatDate(calendar.getTime(), "yyyy-MM-dd");
        // This is the initial load for the current day, before the user picks anything.
        fetchData(formattedDate);

    }

    private void fetchData(String date){
        // The day is kept so that onActivityResult can reload the same date later.
        globalDate = date;
        User user  = Util.getUser(this);
        AppService service  = ServiceLoader.createService(AppService.class);

        Call<ResponseBody> call = service.attendance("mobile",user.getToken(),date);
        // The progress indicator is shown before enqueue, and every callback path below (both
        // failure overloads and success) hides it again.
        showProgress("Fetching Data");
        call.enqueue(new CallbackHandler<JsonObject>(this, true, JsonObject.class) {
            @Override
            protected void failure (Throwable t) {
                ClassAttendanceActivity.this.hideProgress ();
            }

            @Override
            protected void failure (Response<ResponseBody> response) {
                ClassAttendanceActivity.this.hideProgress ();
            }

            @Override
            protected void success (JsonObject responseBody) {
                ClassAttendanceActivity.this.hideProgress ();
                NotificationHelper.updateNotificationStatus(ClassAttendanceActivity.this, "Attendance");
                // The response must carry an "attendance" array. It is serialised back to JSON
                // text and converted to ClassAttendance objects by Util.convert.
                String data = responseBody.get("attendance").getAsJsonArray().toString();
                ClassAttendance[] attendances = Util.convert(data, ClassAttendance[].class);
                countTotalAttendance(attendances);
                // A fresh adapter replaces the previous one on each load, taking the current date
                // and flags.
                ClassAttendanceAdapter classAttendanceAdapter = new ClassAttendanceAdapter(ClassAttendanceActivity.this, attendances, date, sendSMS, sendNotification, showRegFirst);
                recyclerView.setAdapter (classAttendanceAdapter);
            }
        });
    }
    /**
     * Sums counts across classes. A class with attendance taken adds its present, absent and leave
     * counts, and counts as not marked whatever is left of its student count. Example: 30 students
     * with 25 present, 3 absent and 1 on leave gives 1 not marked. A second class of 20 students
     * with no attendance taken adds 20 not marked and nothing else. The totals are then 25, 3, 1,
     * 21 and 50. Counts arrive as strings, so a non-numeric value makes Integer.parseInt throw. An
     * empty array shows all zeros.
     */
    private void countTotalAttendance(ClassAttendance[] classData){
        int _present=0,_absent=0,_leave=0,_notMarked=0,_total=0;

        for (ClassAttendance data: classData){
            int notMarked = 0;
            if(data.isAttendance_taken()){
                _present = _present + Integer.parseInt(data.getPresent_count());
                _absent = _absent + Integer.parseInt(data.getAbsent_count());
                _leave = _leave + Integer.parseInt(data.getLeave_count());
                notMarked = (Integer.parseInt(data.getStudent_count())) - (Integer.parseInt(data.getPresent_count()) + Integer.parseInt(data.getAbsent_count()) + Integer.parseInt(data.getLeave_count()));
            }else {
                notMarked = Integer.parseInt(data.getStudent_count());
            }
            _notMarked = _notMarked + notMarked;
            _total = _total + Integer.parseInt(data.getStudent_count());
        }
        presentCount.setText(String.valueOf(_present));
        absentCount.setText(String.valueOf(_absent));
        leaveCount.setText(String.valueOf(_leave));
        notMarkedCount.setText(String.valueOf(_notMarked));
        totalCount.setText(String.valueOf(_total));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a request code of 1 with RESULT_OK reloads the last fetched date; other results are
        // ignored.
        if (requestCode == 1 && resultCode == RESULT_OK){
            fetchData(globalDate);
        }
    }
}
