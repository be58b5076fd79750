/*
 * Shows a read-only summary of the attendance passed in the launching intent, lets the user choose
 * SMS and notification options, and sends the attendance to the server. onCreate reads the
 * SectionAttendance parcelable, the date and the flags, and fills the count and name views. It
 * then sets default SMS and notification types through setSMSSetting and setNotificationSetting,
 * which write the type into a SectionAttendance read from the intent and update a label. The
 * submit button converts the object to JSON, removes each student's image and posts it. On success
 * the activity returns RESULT_OK and finishes; on failure it only hides progress, so the user can
 * submit again.
 */
package com.renrira.ssms.attendance.student;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.attendance.student.dialog.DialogStudentAttendanceNotificationSetting;
import com.renrira.ssms.attendance.student.dialog.DialogStudentAttendanceSMSSetting;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.SectionAttendance;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SectionAttendanceSubmitActivity extends BaseActivity {

    /**
     * Labels for the current notification and SMS choice; the setters write to them, so they are
     * bound before onCreate first calls the setters.
     */
    private TextView notification;
    private TextView sms;
    /**
     * Each dialog is created on the first click of its setting row and reused after that.
     */
    private DialogStudentAttendanceNotificationSetting notificationSetting;
    private DialogStudentAttendanceSMSSetting smsSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section_attendance_submit);
        setupToolbar("Submit Attendance", null, true);

        TextView presentCount   = findViewById(R.id.present_count);
        TextView absentCount    = findViewById(R.id.absent_count);
        TextView leaveCount     = findViewById(R.id.leave_count);
        TextView unmarkedCount  = findViewById(R.id.unmarked_count);
        TextView className       = findViewById(R.id.class_name);
        View     countView      = findViewById(R.id.count_view);
        TextView unmarkedInfo   = findViewById(R.id.unmarked_attendance);

        View     notificationSettings = findViewById(R.id.notification_settings);

        View     absentLeaveWrapper = findViewById(R.id.student_count_names_view);
        View     absentCountWrapper = findViewById(R.id.absent_count_names_view);
        View     leaveCountWrapper  = findViewById(R.id.leave_count_names_view);
        TextView absentCountNames   = findViewById(R.id.absent_count_names);
        TextView leaveCountNames    = findViewById(R.id.leave_count_names);

        View     smsSettings        = findViewById(R.id.sms_settings);
        View     submitButton       = findViewById(R.id.submit_button);

        notification    = findViewById(R.id.notification);
        sms             = findViewById(R.id.sms);

        boolean sendSMS  = getIntent().getBooleanExtra("send_sms", false);
        boolean isHoliday  = getIntent().getBooleanExtra("isHoliday", false);
        boolean sendNotification  = getIntent().getBooleanExtra("send_notification", false);

        // On a holiday the present, absent, leave and unmarked counts are hidden.
        if (isHoliday)
            countView.setVisibility(View.GONE);
        else
            countView.setVisibility(View.VISIBLE);

        View smsLabel           = findViewById(R.id.sms_label);
        View notificationLabel  = findViewById(R.id.notification_label);
        TextView dateView       = findViewById(R.id.date);

        SectionAttendance sectionAttendance = getIntent().getParcelableExtra("section_attendance");
        String absent_count_names = getIntent().getStringExtra("absent_count_names");
        String leave_count_names  = getIntent().getStringExtra("leave_count_names");
        String date = getIntent().getStringExtra("date");
        // Stores the date extra on the object that the submit button serializes.
        sectionAttendance.setDate(date);
        dateView.setText(Util.formatDate(Util.convertToDate(date), "EEE, dd MMM yyyy"));

        // Unmarked students take priority: any unmarked shows the red warning even on a holiday,
        // e.g. 3 unmarked gives "Attendance not Marked for 3 students". Only with none unmarked
        // does a holiday show the larger black holiday text.
        if(sectionAttendance.getUnmarked_count() > 0) {
            unmarkedInfo.setVisibility(View.VISIBLE);
            unmarkedInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            unmarkedInfo.setTextColor(ContextCompat.getColor(this, R.color.material_red_700));
            unmarkedInfo.setText("Attendance not Marked for " + sectionAttendance.getUnmarked_count() + " students");
        } else {
            if (isHoliday) {
                unmarkedInfo.setVisibility(View.VISIBLE);
                unmarkedInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                unmarkedInfo.setTextColor(Color.BLACK);
                unmarkedInfo.setText("TODAY IS HOLIDAY FOR THIS CLASS");
            } else {
                unmarkedInfo.setVisibility(View.GONE);
            }
        }

        // The names block is hidden when both lists are empty; otherwise each list is shown only
        // if it has text.
        if (TextUtils.isEmpty(absent_count_names) && TextUtils.isEmpty(leave_count_names)) {
            absentLeaveWrapper.setVisibility(View.GONE);
        } else {
            absentLeaveWrapper.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(absent_count_names)) {
                absentCountWrapper.setVisibility(View.VISIBLE);
                absentCountNames.setText(absent_count_names);
            } else {
                absentCountWrapper.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(leave_count_names)) {
                leaveCountWrapper.setVisibility(View.VISIBLE);
                leaveCountNames.setText(leave_count_names);
            } else {
                leaveCountWrapper.setVisibility(View.GONE);
            }
        }

        className.setText(sectionAttendance.getClass_name());
        presentCount.setText(sectionAttendance.getPresent_count());
        absentCount.setText(sectionAttendance.getAbsent_count());
        leaveCount.setText(sectionAttendance.getLeave_count());
        unmarkedCount.setText(String.valueOf(sectionAttendance.getUnmarked_count()));

        // SMS defaults to skip in both branches; the row is shown and clickable only when SMS is
        // enabled and the day is not a holiday. The dialog opens on the object's current SMS type.
        if (sendSMS && !isHoliday) {
            smsLabel.setVisibility(View.VISIBLE);
            smsSettings.setVisibility(View.VISIBLE);
            setSMSSetting(DialogStudentAttendanceSMSSetting.SKIP_SMS);
            smsSettings.setOnClickListener(v -> {
                if(smsSetting == null)
                    smsSetting = new DialogStudentAttendanceSMSSetting(this);
                smsSetting.showDialog(sectionAttendance.getSms_type());
            });
        } else {
            smsLabel.setVisibility(View.GONE);
            smsSettings.setVisibility(View.GONE);
            setSMSSetting(DialogStudentAttendanceSMSSetting.SKIP_SMS);
        }

        // Notifications default to all students when enabled on a non-holiday day, and to skip
        // otherwise.
        if (sendNotification && !isHoliday) {
            notificationLabel.setVisibility(View.VISIBLE);
            notificationSettings.setVisibility(View.VISIBLE);
            setNotificationSetting(DialogStudentAttendanceNotificationSetting.ALL_STUDENTS);
            notificationSettings.setOnClickListener(v -> {
                if (notificationSetting == null)
                    notificationSetting = new DialogStudentAttendanceNotificationSetting(this);
                notificationSetting.showDialog(sectionAttendance.getNotification_type());
            });
        } else {
            notificationLabel.setVisibility(View.GONE);
            notificationSettings.setVisibility(View.GONE);
            setNotificationSetting(DialogStudentAttendanceNotificationSetting.SKIP_NOTIFICATION);
        }

        submitButton.setOnClickListener(v -> {
            // The object is turned into a mutable JsonObject through Util's JSON helpers, so
            // fields can be removed before sending.
            JsonObject jsonObject = Util.convert(Util.json(sectionAttendance), JsonObject.class);
            JsonArray array = jsonObject.getAsJsonArray("attendance");

            // Student images are not sent with the attendance update
            for(int i = 0; i < array.size(); i++) {
                JsonElement jsonElement = array.get(i);
                JsonObject attendance = jsonElement.getAsJsonObject();
                attendance.remove("image");
            }
            // getAsJsonArray returns the member itself, so the removals already apply; this add
            // puts the same array back under the same key.
            jsonObject.add("attendance", array);

            User user = Util.getUser(this);

            // The whole object goes as one JSON string, with the user's token passed alongside.
            Call<ResponseBody> call = ServiceLoader.createService(AppService.class).updateStudentAttendance("mobile", user.getToken(), jsonObject.toString());
            showProgress("Updating attendance");
            call.enqueue(new CallbackHandler<JsonObject>(this, true, JsonObject.class) {
                @Override
                protected void failure(Throwable throwable) {
                    hideProgress();
                }

                @Override
                protected void failure(Response<ResponseBody> response) {
                    hideProgress();
                }

                @Override
                protected void success(JsonObject data) {
                    hideProgress();
                    // Tells the launching activity that the attendance was saved.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        });
    }

    /**
     * Stores the chosen type on the SectionAttendance read from the intent and updates the label;
     * a type outside the three cases keeps the previous label.
     */
    public void setNotificationSetting(int notification_type) {
        SectionAttendance sectionAttendance = getIntent().getParcelableExtra("section_attendance");
        sectionAttendance.setNotification_type(notification_type);

        switch (notification_type) {
            case DialogStudentAttendanceNotificationSetting.SKIP_NOTIFICATION:
                notification.setText("Skip");
                break;
            case DialogStudentAttendanceNotificationSetting.ALL_STUDENTS:
                notification.setText("All Students");
                break;
            case DialogStudentAttendanceNotificationSetting.ABSENT_LEAVE_STUDENTS:
                notification.setText("Absent/Leave Students");
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Same pattern as setNotificationSetting with two SMS types; any other value leaves the label
     * unchanged.
     */
    public void setSMSSetting(int sms_type) {
        SectionAttendance sectionAttendance = getIntent().getParcelableExtra("section_attendance");
        sectionAttendance.setSms_type(sms_type);

        switch (sms_type) {
            case DialogStudentAttendanceSMSSetting.SKIP_SMS:
                sms.setText("Skip");
                break;
            case DialogStudentAttendanceSMSSetting.ABSENT_LEAVE_STUDENTS:
                sms.setText("Absent/Leave Students");
                break;
        }
    }
}
