/*
 * Shows a report for one class test: how many students were present, absent, passed and failed,
 * the teacher's performance, and a list of titled student grids. onCreate finds the test key,
 * binds the header views and calls gettingPerforma. That method sends the key and the current
 * user's token through AppService and, on success, passes the JSON body to settingLayout. Both
 * failure paths only hide the progress indicator, which leaves the views unfilled.
 */
package com.renrira.ssms.class_test;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.class_test.adapters.PerformaAdapter;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.extended.ExpandableHeightGridView;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import retrofit2.Call;
import retrofit2.Response;

public class PerformaTestActivity extends BaseActivity {

    private LinearLayout performaLinearLayout;
    private TextView className;
    private TextView subjectName;
    private TextView testDate;
    private TextView totalStudents;
    private TextView totalPresent;
    private TextView totalAbsent;
    private TextView totalPass;
    private TextView totalFail;
    private TextView teacherPerformance;
    private int pk;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performa_test);
        setupToolbar("Performa", null, true);

        Intent intent = getIntent();
        // The key comes from the int extra "TestPk" or, when that is missing or not positive, from
        // the string extra "test_pk". Integer.parseInt throws NumberFormatException for a null or
        // non-numeric string, which is caught and leaves pk as it was.
        pk = intent.getIntExtra("TestPk", 0);
        if (pk <= 0) {
            try {
                pk = Integer.parseInt(intent.getStringExtra("test_pk"));
            } catch (NumberFormatException ignored) {}
        }

        performaLinearLayout = findViewById(R.id.perfoma_linear_layout);
        className = findViewById(R.id.class_name_performa);
        subjectName = findViewById(R.id.subject_name_performa);
        testDate = findViewById(R.id.test_date_performa);
        totalStudents = findViewById(R.id.total_students_performa);
        totalPresent = findViewById(R.id.total_present_performa);
        totalAbsent = findViewById(R.id.total_absent_performa);
        totalPass = findViewById(R.id.total_pass_performa);
        totalFail = findViewById(R.id.total_fail_performa);
        teacherPerformance = findViewById(R.id.teacher_performance_performa);
        gettingPerforma();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the Back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void settingLayout(JsonObject jsonObject) {
        // Each header key must be present with a value, because these reads sit outside the try
        // block that guards the performa list.
        className.setText(jsonObject.get("class_name").getAsString());
        subjectName.setText(jsonObject.get("subject_name").getAsString());
        testDate.setText(jsonObject.get("test_date").getAsString());
        totalPresent.setText(jsonObject.get("present")
                .getAsInt() + "");

        totalAbsent.setText(jsonObject.get("absent")
                .getAsInt() + "");
        totalPass.setText(jsonObject.get("pass")
                .getAsInt() + "");

        totalFail.setText(jsonObject.get("fail")
                .getAsInt() + "");

        teacherPerformance.setText(jsonObject.get("teacher_performance")
                .getAsString());

        // Present and absent are added as ints before the string concatenation, so 28 and 2 give
        // "30", not "282".
        totalStudents.setText(jsonObject.get("present")
                .getAsInt() + jsonObject.get("absent")
                .getAsInt() + "");
        // A problem anywhere in the performa array, such as a missing key or an element that is
        // not an object, is caught and logged, and the cards already added stay on screen.
        try {
            JsonArray jsonArray = jsonObject.getAsJsonArray("performa");
            for (int i = 0; i < jsonArray.size(); i++) {
                // Each performa entry becomes its own card, inflated against the container without
                // attaching and then added at the end of the loop.
                View view = this.getLayoutInflater().inflate(R.layout.performa_item, this.performaLinearLayout, false);
                View noStudentTextView = view.findViewById(R.id.no_student);
                TextView titlePerform = view.findViewById(R.id.percent_title_performa);
                ExpandableHeightGridView gridView = view.findViewById(R.id.percent_grid_view);
                gridView.setExpanded(true);
                JsonObject fromJson = (JsonObject) jsonArray.get(i);
                // The title gets " :" appended, so a title X is shown as "X :".
                titlePerform.setText(fromJson.get("title")
                        .getAsString() + " :");

                JsonArray students = fromJson.getAsJsonArray("students");
                // An empty students array shows the no-student message; the grid still gets an
                // adapter, which has nothing to show.
                boolean isEmpty = students.size() == 0;
                noStudentTextView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                gridView.setAdapter(new PerformaAdapter(this, students));
                this.performaLinearLayout.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void gettingPerforma() {
        this.showProgress(true);
        // The request uses the stored user's token and sends pk as onCreate left it, even when
        // that is still 0.
        User currentUser = Util.getUser(this.getBaseContext());
        AppService appService = ServiceLoader.createService(AppService.class);
        Call<JsonObject> call = appService.classTestPerformaPdf("mobile", currentUser.getToken(), pk);
        call.enqueue(new DataCallback<JsonObject>(this.getBaseContext()) {
            @Override
            protected void failure(Throwable throwable) {
                PerformaTestActivity.this.showProgress(false);
            }

            @Override
            protected void failure(Response<JsonObject> response) {
                PerformaTestActivity.this.showProgress(false);
            }

            @Override
            protected void success(Response<JsonObject> response) {
                // The body goes straight to settingLayout, and progress is hidden after the layout
                // has been filled.
                JsonObject jsonObject = response.body();
                settingLayout(jsonObject);
                PerformaTestActivity.this.showProgress(false);
            }
        });
    }
}
