/*
 * Shows a day's transport attendance totals and a per-route list, and reloads them whenever the
 * chosen date changes or a pick/drop screen reports success. Choosing a date in the dialog updates
 * the shared calendar and globalDate, refreshes the date label and calls fetchData. fetchData
 * posts the date as yyyy-MM-dd with the user's token, then fills the count labels and a new route
 * adapter on success. startPickDropActivity opens the pick/drop screen with the same date under
 * request code 1, and onActivityResult refetches when that screen returns RESULT_OK.
 */
package com.renrira.ssms.transport;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.TransportAttendance;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.transport.adapters.TransportRouteListAdapter;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class TransportAttendanceActivity extends BaseActivity {
    /**
     * Holds the selected day and is changed in place by onDateSet, so the date label and
     * globalDate always come from the same instant.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final DatePickerDialog.OnDateSetListener onDateSetListener = this::onDateSet;
    /**
     * Date sent to the server and to the pick/drop screen; it starts as the current moment and is
     * replaced only by onDateSet.
     */
    private Date globalDate = new Date();
    private RecyclerView recyclerView;
    private TextView totalStudents;
    private TextView totalPickedStudents;
    private TextView totalDroppedStudents;

    private TextView dateDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_attendance);
        setupToolbar("Transport Attendance", null, true);

        recyclerView = findViewById(R.id.transport_route_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        totalStudents = findViewById(R.id.total_students);
        totalPickedStudents = findViewById(R.id.total_picked);
        totalDroppedStudents = findViewById(R.id.total_dropped);
        View view = findViewById(R.id.date_view);

        dateDisplay = findViewById(R.id.date);

        // The dialog is built once and starts on today's date taken from the calendar, so it
        // should be created after the calendar is in its initial state.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, onDateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        view.setOnClickListener(v -> datePickerDialog.show());
        dateDisplay.setText(Util.formatDate(calendar.getTime(), "EEE, dd MMM yyyy"));

        // The first load uses globalDate, which starts as the current date, so the screen opens on
        // today's attendance.
        fetchData();
    }

    /**
     * Each call starts a new request and replaces the adapter on success, so a date change or a
     * returned result rebuilds the whole route list.
     */
    private void fetchData() {
        // If no user is stored, the token argument is null and the request is still sent.
        User user = Util.getUser(this);
        Call<ZResponse> attendance = ServiceLoader.createService(AppService.class)
                .studentTransportAttendance("mobile", user != null ? user.getToken() : null,
                        Util.formatDate(globalDate, "yyyy-MM-dd"));
        showProgress(true);
        // Both failure paths only hide the progress indicator, so the counts and list keep
        // whatever the previous successful load showed.
        attendance.enqueue(new CallbackHandlerImpl<TransportAttendance>(this, true, true,
                TransportAttendance.class) {
            @Override
            protected void failure(Throwable t) {
                TransportAttendanceActivity.this.showProgress(false);
            }

            @Override
            protected void failure(Response<ZResponse> res) {
                TransportAttendanceActivity.this.showProgress(false);
            }

            @Override
            protected void success(TransportAttendance result) {
                TransportAttendanceActivity.this.showProgress(false);
                updateStudentCountView(result);
                TransportRouteListAdapter adapter =
                        new TransportRouteListAdapter(TransportAttendanceActivity.this,
                                Arrays.asList(result.getRouteAttendance()));
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Passes the screen's current date, so marking done on the next screen applies to the date
     * shown here; request code 1 is the one onActivityResult checks before refetching.
     */
    public void startPickDropActivity(long routePointId, boolean isPickUp, String fullTitle) {
        Intent intent = new Intent(this, PickDropTransportAttendanceActivity.class);
        intent.putExtra("date", Util.formatDate(globalDate, "yyyy-MM-dd"));
        intent.putExtra("pk", routePointId);
        intent.putExtra("isPickUp", isPickUp);
        intent.putExtra("title", fullTitle);
        startActivityForResult(intent, 1);
    }

    /**
     * Builds the three summary labels from the server totals; only the total-students number is
     * styled.
     */
    private void updateStudentCountView(TransportAttendance result) {
        String displayText = String.valueOf(result.getTotalStudents());
        String title = "Total Students: ";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(title);
        spannableStringBuilder.append(displayText);

        // Both spans cover only the number after the "Total Students: " prefix; with a total of 40
        // the text is "Total Students: 40" and only "40" becomes bold at 14dp.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true),
                title.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), title.length(),
                spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        totalStudents.setText(spannableStringBuilder);

        displayText = String.valueOf(result.getNoOfStudentsPicked());
        // Picked label reads picked, a dot, then the students still to pick; with 40 total and 25
        // picked it shows "25・15".
        int count = result.getTotalStudents() - result.getNoOfStudentsPicked();
        String msg = String.format("%s%s%s", displayText, "・", count);
        spannableStringBuilder = new SpannableStringBuilder(msg);
        totalPickedStudents.setText(spannableStringBuilder);

        displayText = String.valueOf(result.getNoOfStudentsDropped());
        // Same layout for drop-offs: 40 total and 30 dropped gives "30・10".
        count = result.getTotalStudents() - result.getNoOfStudentsDropped();
        msg = String.format("%s%s%s", displayText, "・", count);
        spannableStringBuilder = new SpannableStringBuilder(msg);
        totalDroppedStudents.setText(spannableStringBuilder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the pick/drop screen with RESULT_OK trigger a reload; a cancelled
        // return leaves the current data.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            fetchData();
        }
    }

    /**
     * DatePicker months are zero-based, the same as Calendar.MONTH, so the value is stored without
     * adjustment.
     */
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        globalDate = calendar.getTime();
        dateDisplay.setText(Util.formatDate(globalDate, "EEE, dd MMM yyyy"));
        fetchData();
    }
}
