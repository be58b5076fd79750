/*
 * Loads the students of one vehicle's pick-up or drop run for a date, adds a header row before
 * each pick point, and posts the marked statuses back. The date, vehicle pk, pick-up flag and
 * title come from the launching intent. fetchData fills the attendances list that was handed to
 * the adapter. submit walks the same list, skips rows without a name, and builds the JSON it
 * sends. A successful save returns RESULT_OK and closes the screen.
 */
package com.renrira.ssms.transport;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityPickDropTransportAttendanceBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.transport.adapters.PickDropTransportAttendanceAdapter;
import com.renrira.ssms.transport.model.StudentTransportAttendance;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

/**
 * The students of one vehicle for a date (extras "date", "pk", "isPickUp", "title"), under their
 * pick point headers. A tap marks a student picked (or dropped); Save sends the marks.
 */
public class PickDropTransportAttendanceActivity extends BaseActivity {
    private ActivityPickDropTransportAttendanceBinding binding;
    /**
     * The list is handed to the adapter at creation. It is cleared and refilled in place, never
     * replaced, and each refill is followed by notifyDataSetChanged. It holds header rows mixed
     * with student rows.
     */
    private final List<StudentTransportAttendance> attendances = new ArrayList<>();
    private String date;
    private long vehiclePk;
    private boolean isPickUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPickDropTransportAttendanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        date = getIntent().getStringExtra("date");
        // A missing "pk" extra gives 0, and a missing "isPickUp" extra defaults to pick-up.
        vehiclePk = getIntent().getLongExtra("pk", 0);
        isPickUp = getIntent().getBooleanExtra("isPickUp", true);
        setupToolbar(getIntent().getStringExtra("title"), date, true);

        binding.studentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.studentRecyclerView.setAdapter(new PickDropTransportAttendanceAdapter(this, attendances));
        // The list starts empty, so the screen shows nothing until this request succeeds.
        fetchData();
    }

    private void fetchData() {
        User user = Util.getUser(this);
        showProgress(true);
        ServiceLoader.createService(AppService.class)
                .studentRouteAttendance("mobile", user.getToken(), date, vehiclePk, isPickUp)
                .enqueue(new CallbackHandlerImpl<StudentTransportAttendance[]>(this, true, true, StudentTransportAttendance[].class) {
                    @Override
                    protected void success(StudentTransportAttendance[] result) {
                        showProgress(false);
                        // The old rows are dropped before the new ones are added, so a repeated
                        // fetch never doubles the list.
                        attendances.clear();
                        attendances.addAll(withHeaders(result));
                        binding.studentRecyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        showProgress(false);
                    }
                });
    }

    /**
     * Puts a pick point header before each run of students with the same pick point.
     */
    static List<StudentTransportAttendance> withHeaders(StudentTransportAttendance[] students) {
        List<StudentTransportAttendance> list = new ArrayList<>();
        // A null body yields no rows at all.
        if (students == null) return list;
        String pickPoint = null;
        for (int i = 0; i < students.length; i++) {
            StudentTransportAttendance student = students[i];
            // Only consecutive students are grouped: pick points A, A, B, A give headers A, B, A,
            // so the server's order decides the sections. The i == 0 test makes sure the first
            // student always gets a header. Without it, a first pick point of null would match the
            // starting null and be skipped.
            if (i == 0 || !Objects.equals(pickPoint, student.getPickPoint())) {
                pickPoint = student.getPickPoint();
                list.add(StudentTransportAttendance.header(pickPoint));
            }
            list.add(student);
        }
        return list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_save supplies the item whose R.id.save id is handled below.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.save) {
            submit();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves the same as the Back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * attendance_info: {"date", "pk" (vehicle), "pick_up", "attendance": [{"pk" (student), "status"}]}.
     */
    private void submit() {
        JsonArray marks = new JsonArray();
        for (StudentTransportAttendance attendance : attendances) {
            // Rows with a null name are left out. Every other row becomes one entry of its pk and
            // its current boolean status.
            if (attendance.getName() == null) continue;
            JsonObject mark = new JsonObject();
            mark.addProperty("pk", attendance.getPk());
            mark.addProperty("status", attendance.isStatus());
            marks.add(mark);
        }
        JsonObject info = new JsonObject();
        info.addProperty("date", date);
        info.addProperty("pk", vehiclePk);
        info.addProperty("pick_up", isPickUp);
        info.add("attendance", marks);

        User user = Util.getUser(this);
        // On either failure only the progress is hidden. The screen stays open with the marks as
        // they are, so Save can be pressed again.
        showProgress("Saving...");
        ServiceLoader.createService(AppService.class)
                .updateStudentRouteAttendance("mobile", user.getToken(), info.toString())
                .enqueue(new CallbackHandlerImpl<Object>(this, true, true, Object.class) {
                    @Override
                    protected void success(Object result) {
                        hideProgress();
                        Util.showToast(PickDropTransportAttendanceActivity.this, "Attendance saved");
                        // RESULT_OK tells the launching screen that a save went through before
                        // this one closes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                    }
                });
    }
}
