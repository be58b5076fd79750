/*
 * Shows one section's student attendance for a chosen date as a grid. Each tap on a student
 * changes that student's status, and the result goes to SectionAttendanceSubmitActivity. onCreate
 * reads the flags from the launching intent, sets up the date picker and the grid, then calls
 * fetchData. On success, fetchData builds the adapter, stores the SectionAttendance and decides
 * whether editing is allowed. updateCounts recounts statuses and writes both the on-screen totals
 * and the shared sectionAttendance, so it must run after sectionAttendance is set and before the
 * submit intent is built. Grid taps and the Mark and Next menu items depend on
 * canChangeAttendance, which stays false until a fetch succeeds.
 */
package com.renrira.ssms.attendance.student;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.renrira.ssms.R;
import com.renrira.ssms.attendance.student.adapters.StudentAttendanceAdapter;
import com.renrira.ssms.attendance.student.model.StudentAttendance;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.helper.util.PassThroughActivityResultCallback;
import com.renrira.ssms.model.SectionAttendance;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.DialogStudentAttendanceDefaultOptions;
import com.renrira.ssms.util.Util;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.function.Predicate;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SectionAttendanceActivity extends BaseActivity {
    public static final ZoneId IST = ZoneId.of(ZoneId.SHORT_IDS.get("IST"));
    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires; the Next menu item launches the submit screen
     * through it.
     */
    private final ActivityResultLauncher<Intent> attendanceSubmitLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new PassThroughActivityResultCallback(this));
    private TextView presentCount;
    private TextView absentCount;
    private TextView leaveCount;
    private TextView unmarkedCount;
    private GridView gridView;
    private StudentAttendanceAdapter adapter;
    /**
     * Whether attendance already exists for the day. It defaults to true when the extra is
     * missing, and in that case editing depends only on editClassAttendance.
     */
    private boolean attendanceTaken;
    private boolean sendSMS;
    private SectionAttendance sectionAttendance;
    private boolean sendNotification;
    private boolean showRegFirst;
    private Calendar calendar;
    /**
     * Comma-joined names of absent and leave students, rebuilt on every updateCounts call and
     * passed to the submit screen as extras.
     */
    private StringBuilder absentCountNames = new StringBuilder();
    private StringBuilder leaveCountNames = new StringBuilder();
    /**
     * Only markAllIf sets this: it is true after the last mark-all used "Holiday", and tapping
     * individual students does not change it.
     */
    private boolean isHoliday;
    private DialogStudentAttendanceDefaultOptions attendanceDefaultOptions;
    /**
     * This and editable are copied from the fetched SectionAttendance and stay false until a fetch
     * succeeds.
     */
    private boolean editClassAttendance;
    private boolean editable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section_attendance);
        setupToolbar("Attendance", null, true);

        attendanceTaken =  getIntent().getBooleanExtra("attendance_taken", true);
        sendSMS =  getIntent().getBooleanExtra("send_sms", false);
        sendNotification = getIntent().getBooleanExtra("send_notification", false);
        showRegFirst = getIntent().getBooleanExtra("show_reg_no_first", false);

        // Defaults to -1 when the extra is missing; the value is passed as given to every fetch.
        int sectionPk = getIntent().getIntExtra("section_pk", -1);
        String initialDate = getIntent().getStringExtra("date");

        presentCount = findViewById(R.id.present_count);
        absentCount  = findViewById(R.id.absent_count);
        leaveCount   = findViewById(R.id.leave_count);
        unmarkedCount= findViewById(R.id.unmarked_count);
        gridView = findViewById(R.id.student_grid_view);

        View dateView = findViewById(R.id.date_view);
        TextView date = findViewById(R.id.date);

        // Shared state: the date picker changes this calendar and createAttendanceSubmitIntent
        // reads it, so the submitted date is whatever day was last picked.
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Util.convertToDate(initialDate).getTime());


        // Midnight today in the device's zone, computed once here; as the picker's max date it
        // blocks future days but still allows today.
        long todayTimestamp =
                LocalDate.now()
                        .atStartOfDay(ZoneId.systemDefault())
                        .toInstant()
                        .toEpochMilli();

        dateView.setOnClickListener(v -> {
            // Calendar and DatePicker both use zero-based months, so month is stored as given,
            // e.g. picking 5 March passes month 2.
            DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                Date time = calendar.getTime();
                date.setText(Util.formatDate(time, "EEE, dd MMM yyyy"));
                fetchData(Util.formatDate(time, "yyyy-MM-dd"), sectionPk);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            dialog.getDatePicker().setMaxDate(todayTimestamp);
            dialog.show();
        });

        date.setText(Util.formatDate(calendar.getTime(), "EEE, dd MMM yyyy"));

        // Taps are ignored until a fetch has built the adapter and the user is allowed to change
        // attendance.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if(adapter == null)
                return;

            if (!canChangeAttendance())
                return;

            StudentAttendance item = adapter.getItem(position);

            String updated_status = item.getUpdated_status();

            // Each tap moves one step through unmarked, Present, Absent, Leave and back to
            // unmarked. A status outside these four, such as "Holiday" from markAll, matches no
            // branch and is left unchanged.
            if(updated_status == null) // Unmarked
                item.setUpdated_status("Present");
            else if(updated_status.equalsIgnoreCase("Present"))
                item.setUpdated_status("Absent");
            else if(updated_status.equalsIgnoreCase("Absent"))
                item.setUpdated_status("Leave");
            else if(updated_status.equalsIgnoreCase("Leave"))
                item.setUpdated_status(null);
            
            adapter.notifyDataSetChanged();

            updateCounts();
        });

        fetchData(Util.formatDate(calendar.getTime(), "yyyy-MM-dd"), sectionPk);
    }

    /**
     * True when the user may take attendance not yet taken, or may edit attendance already taken.
     * E.g. attendanceTaken true with editClassAttendance false gives false whatever editable is.
     */
    private boolean canChangeAttendance() {
        return ((editable && !attendanceTaken) || (attendanceTaken && editClassAttendance));
    }

    /**
     * Loads the attendance for a yyyy-MM-dd date and sectionPk using the stored user's token.
     * Progress is shown before the call and each of the three callbacks hides it; on failure the
     * previous grid and state stay in place.
     */
    private void fetchData(String date, int sectionPk) {

        User user = Util.getUser(this);
        Call<ResponseBody> call = ServiceLoader.createService(AppService.class).sectionAttendance("mobile", user.getToken(), sectionPk, date);

        showProgress("Fetching Data");

        call.enqueue(new CallbackHandler<SectionAttendance>(this, true, SectionAttendance.class) {
            @Override
            protected void failure(Throwable throwable) {
                hideProgress();
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                hideProgress();
            }

            @Override
            protected void success(SectionAttendance data) {
                hideProgress();
                if(data != null) {

                    // Permissions come from the response, so the menu is invalidated right after
                    // to rebuild it with or without Mark and Next.
                    editable = data.isTakeClassAttendance();
                    editClassAttendance = data.isEditClassAttendance();

                    supportInvalidateOptionsMenu();

                    StudentAttendance[] attendances = data.getAttendance();
                    // Starts each student's editable status from the saved one, so edits begin
                    // from what the server returned.
                    for (StudentAttendance attendance : attendances) {
                        attendance.setUpdated_status(attendance.getStatus());
                    }

                    adapter = new StudentAttendanceAdapter(SectionAttendanceActivity.this, data.getAttendance(), showRegFirst);
                    gridView.setAdapter(adapter);
                    // Must be assigned before updateCounts, which writes the recomputed totals
                    // into this object.
                    sectionAttendance = data;
                    // These server totals are overwritten at once by updateCounts, which recounts
                    // from the adapter.
                    presentCount.setText(data.getPresent_count());
                    absentCount.setText(data.getAbsent_count());
                    leaveCount.setText(data.getLeave_count());
                    unmarkedCount.setText(String.valueOf(data.getUnmarked_count()));
                    updateCounts();

                    // Read after updateCounts has set the counts from the grid; a null count is
                    // treated as 0.
                    int present_count = data.getPresent_count() == null ? 0 : Integer.parseInt(data.getPresent_count());
                    int absent_count = data.getAbsent_count() == null ? 0 : Integer.parseInt(data.getAbsent_count());
                    int leave_count = data.getLeave_count() == null ? 0 : Integer.parseInt(data.getLeave_count());

                    // Offers the mark-all dialog only when the user may edit, the day is not a
                    // holiday and no student is present, absent or on leave, e.g. a fresh day with
                    // every student unmarked.
                    if (canChangeAttendance() && !sectionAttendance.isHoliday() && present_count == 0 && absent_count == 0 && leave_count == 0) {
                        getAttendanceDefaultOptions().showDialog();
                    }
                }
            }
        });
    }

    /**
     * Recounts statuses from the adapter's items and updates both the header texts and
     * sectionAttendance, the object the submit screen receives. It does nothing before the first
     * successful fetch.
     */
    private void updateCounts() {
        if(adapter != null) {
            int present = 0;
            int absent = 0;
            int leave = 0;
            int unmarked = 0;

            int count = adapter.getCount();
            // Both name lists are started afresh on each call so names from earlier counts don't
            // pile up.
            absentCountNames = new StringBuilder();
            leaveCountNames = new StringBuilder();

            for (int i = 0; i < count; i++) {
                StudentAttendance item = adapter.getItem(i);
                String updated_status = item.getUpdated_status();
                // Statuses other than the four handled here, such as "Holiday", are not counted in
                // any total.
                if(updated_status == null)
                    unmarked++;
                else if(updated_status.equalsIgnoreCase("Present"))
                    present++;
                else if(updated_status.equalsIgnoreCase("Absent")) {
                    // Absent students with an empty name are counted but left out of the list;
                    // leave names are appended without this check.
                    if(!TextUtils.isEmpty(item.getName()))
                         absentCountNames.append(" ").append(item.getName()).append(",");
                    absent++;
                } else if(updated_status.equalsIgnoreCase("Leave")) {
                    leaveCountNames.append(" ").append(item.getName()).append(",");
                    leave++;
                }
            }

            // Drops only the trailing comma, e.g. absent A and B build " A, B," which becomes " A,
            // B"; the leading space stays.
            if(absentCountNames.length() > 0) absentCountNames.deleteCharAt(absentCountNames.length()-1);
            if(leaveCountNames.length() > 0) leaveCountNames.deleteCharAt(leaveCountNames.length()-1);

            presentCount.setText(String.valueOf(present));
            absentCount.setText(String.valueOf(absent));
            leaveCount.setText(String.valueOf(leave));
            unmarkedCount.setText(String.valueOf(unmarked));

            sectionAttendance.setPresent_count(String.valueOf(present));
            sectionAttendance.setAbsent_count(String.valueOf(absent));
            sectionAttendance.setLeave_count(String.valueOf(leave));
            sectionAttendance.setUnmarked_count(unmarked);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Before the first fetch succeeds this is false and no items are added; the invalidation
        // in fetchData runs this again with the fetched permissions.
        if (canChangeAttendance()) {
            MenuItem mark = menu.add("Mark");
            MenuItem next = menu.add("Next");

            mark.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            next.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

            mark.setOnMenuItemClickListener(item -> {
                getAttendanceDefaultOptions().showDialog();
                return true;
            });

            next.setOnMenuItemClickListener(item -> {
                // Recounts first so the names and totals put into the intent match the grid.
                updateCounts();
                attendanceSubmitLauncher.launch(createAttendanceSubmitIntent());
                return true;
            });
        }

        return super.onCreateOptionsMenu(menu);
    }

    public void markAllPresent() {
        markAll("Present");
    }

    public void markAllAbsent() {
        markAll("Absent");
    }

    public void markAllLeave() {
        markAll("Leave");
    }

    public void markAllHoliday() {
        markAll("Holiday");
    }

    /**
     * A null status means unmarked, the same state a tap cycle returns to.
     */
    public void markAllUnmarked() {
        markAll(null);
    }

    /**
     * Bundles everything the submit screen reads: the SectionAttendance as a parcelable, the
     * calendar's date as yyyy-MM-dd, the holiday flag, the absent and leave name lists, and the
     * SMS and notification flags from the launching intent.
     */
    private Intent createAttendanceSubmitIntent() {
        Intent i = new Intent(SectionAttendanceActivity.this, SectionAttendanceSubmitActivity.class);
        i.putExtra("section_attendance", sectionAttendance);
        i.putExtra("date", Util.formatDate(calendar.getTime(), "yyyy-MM-dd"));
        i.putExtra("send_sms", sendSMS);
        i.putExtra("isHoliday", isHoliday);
        i.putExtra("absent_count_names", absentCountNames.toString());
        i.putExtra("leave_count_names", leaveCountNames.toString());
        i.putExtra("send_notification", sendNotification);
        return i;
    }

    public void markAll(String status) {
        markAllIf(status, e -> true);
    }

    /**
     * The holiday flag is set from status before the adapter check, so it changes even when no
     * data is loaded. The adapter's updateStatusIf, given the predicate, decides which items
     * change; markAll passes one that accepts everything.
     */
    public void markAllIf(String status, Predicate<String> statusPredicate) {
        this.isHoliday = (status != null && status.equals("Holiday"));
        if(adapter != null) {
            adapter.updateStatusIf(status, statusPredicate);
            updateCounts();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Created on first use and reused, so the fetch handler and the Mark item share one dialog
     * instance.
     */
    private DialogStudentAttendanceDefaultOptions getAttendanceDefaultOptions() {
        if (attendanceDefaultOptions == null) {
            attendanceDefaultOptions = new DialogStudentAttendanceDefaultOptions(this);
        }

        return attendanceDefaultOptions;
    }
}
