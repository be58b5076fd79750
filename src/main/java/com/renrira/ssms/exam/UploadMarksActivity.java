/*
 * Lets a user enter marks for one class test and send them to the server. On creation it reads the
 * test id, class name, subject name and maximum marks from the launching intent. It then loads the
 * students' existing result rows from the server into a list shared with UploadMarksAdapter and
 * shows them under a fixed header. Tapping the check menu item hides the keyboard and validates
 * the rows in order. If they pass, every row goes up as one JSON payload and the activity closes
 * with RESULT_OK; otherwise an error dialog appears and the first invalid row is redrawn.
 */
package com.renrira.ssms.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.exam.adapters.UploadMarksAdapter;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.helper.util.DefaultOnShowListener;
import com.renrira.ssms.model.WeeklyTestResult;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The same weeklyTestResults list object is handed to the adapter, so rows added here after
 * loading and values edited through the adapter are visible to both sides.
 */
public class UploadMarksActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private UploadMarksAdapter uploadMarksAdapter;
    private TextView textViewMarks;
    private TextView testName;
    private List<WeeklyTestResult> weeklyTestResults;
    /**
     * Stays -1 until validate finds a failing row; the menu handler only acts on it when it is a
     * real index into weeklyTestResults.
     */
    private int indexOfInvalidRow = -1;
    private double MaxMarks;
    private int testPk;
    /**
     * Passed straight to the adapter; when the launching intent lacks the extra it defaults to
     * true.
     */
    private boolean uploadClassTestResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_marks);

        weeklyTestResults = new ArrayList<>();

        uploadClassTestResult = getIntent().getBooleanExtra("upload_class_test_result", true);
        settingLayout();
    }

    /**
     * Focus is cleared first, and hiding the keyboard is posted to the focused view's queue so it
     * runs after the focus change has been handled; HIDE_IMPLICIT_ONLY leaves a keyboard that was
     * opened explicitly in place.
     */
    private void dismissKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
            currentFocus.post(() -> {
                final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            });
        }
    }

    private void settingLayout() {
        setupToolbar("Upload Result", null, true);

        textViewMarks = findViewById(R.id.marks_from);
        testName = findViewById(R.id.test_name);
        View header = findViewById(R.id.list_header);
        Intent intent = getIntent();
        testPk = intent.getIntExtra("pk", 0);
        String className = intent.getStringExtra("ClassName");
        String subjectName = intent.getStringExtra("TestName");

        testName.setText(className + " (" + subjectName + ")");
        // A missing extra gives 0 as the maximum, which the adapter receives as its limit and the
        // header shows as "Marks (0.0)".
        MaxMarks = intent.getDoubleExtra("MaxMarks", 0);

        textViewMarks.setText("Marks (" + MaxMarks + ")");

        recyclerView = findViewById(R.id.test_marks_list_view);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);

        uploadMarksAdapter = new UploadMarksAdapter(this, weeklyTestResults, MaxMarks, uploadClassTestResult);

        // Offset the list below the header row
        header.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The header has no size before the first layout pass, so it is measured explicitly here
        // and its natural height becomes the list's top padding.
        int height = header.getMeasuredHeight();
        recyclerView.setPadding(0, height, 0, 0);
        recyclerView.setAdapter(uploadMarksAdapter);

        // Progress stays visible until one of the three callbacks below runs; on either failure
        // nothing is added and the list stays empty.
        showProgress(true);
        User user = Util.getUser(getBaseContext());
        AppService service = ServiceLoader.createService(AppService.class);
        Call<ResponseBody> call = service.weeklyTestResult("mobile", user.getToken(), testPk);

        call.enqueue(new CallbackHandler<WeeklyTestResult[]>(this, true, WeeklyTestResult[].class) {
            @Override
            protected void failure(Throwable t) {
                showProgress(false);

            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                showProgress(false);
            }

            @Override
            protected void success(WeeklyTestResult[] value) {
                showProgress(false);
                // CallbackHandler parses the body as a WeeklyTestResult array; the rows are
                // appended to the shared list and the adapter is told to redraw everything.
                weeklyTestResults.addAll(Arrays.asList(value));
                uploadMarksAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Switches validation on for each row up to and including the first invalid one, records that
     * row's index and stops there. An empty list returns false and leaves indexOfInvalidRow
     * unchanged.
     */
    private boolean validate() {
        boolean valid = false;
        for (int i = 0; i < weeklyTestResults.size(); i++) {
            WeeklyTestResult weeklyTestResult = weeklyTestResults.get(i);
            weeklyTestResult.setValidationEnable(true);
            valid = weeklyTestResult.isValid();
            if (!valid) {
                indexOfInvalidRow = i;
                break;
            }

        }
        return valid;
    }

    private void uploadResult() {
        // Builds a body shaped like
        // {"test_pk":12,"student_array":[{"marks":..,"status":..,"student_pk":..,"pk":..}]}, with
        // one entry per row in list order, and sends it as a string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("test_pk", testPk);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < weeklyTestResults.size(); i++) {
                JSONObject js = new JSONObject();
                WeeklyTestResult weeklyTestResult = weeklyTestResults.get(i);
                js.put("marks", weeklyTestResult.getMarks());
                js.put("status", weeklyTestResult.getStatus());
                js.put("student_pk", weeklyTestResult.getStudent_pk());
                js.put("pk", weeklyTestResult.getPk());
                jsonArray.put(js);
            }
            jsonObject.put("student_array", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        showProgress(true);

        User user = Util.getUser(getBaseContext());
        AppService service = ServiceLoader.createService(AppService.class);
        Call<JsonObject> call = service.uploadWeeklyTestResult("mobile", user.getToken(), jsonObject.toString());
        showProgress(true);
        call.enqueue(new DataCallback<JsonObject>(getBaseContext()) {
            @Override
            protected void failure(Throwable t) {
                showProgress(false);
            }

            @Override
            protected void failure(Response<JsonObject> response) {
                showProgress(false);
            }

            @Override
            protected void success(Response<JsonObject> response) {
                showProgress(false);

                Util.showToast(getApplicationContext(), "Result Uploaded Successfully");
                // The result is set before finish so it is delivered with the closing activity.
                setResult(Activity.RESULT_OK);
                finish();

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_check) {
            dismissKeyboard();
            boolean valid = validate();
            if (valid) {
                uploadResult();
            } else {
                // With an empty list validate returns false without setting an index, so this path
                // returns without showing a dialog.
                if (indexOfInvalidRow < 0 || indexOfInvalidRow >= weeklyTestResults.size()) return true;
                // Posted so the row holding the first failure is rebound after the current handler
                // returns, letting the adapter redraw it with its validation flag now on.
                new Handler().post(() -> uploadMarksAdapter.notifyItemChanged(indexOfInvalidRow));
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
                materialAlertDialogBuilder.setTitle("Error");
                materialAlertDialogBuilder.setMessage("Some marks fields are invalid");
                materialAlertDialogBuilder.setNegativeButton("OK", (dialog, which) -> dialog.dismiss());
                AlertDialog alertDialog = materialAlertDialogBuilder.create();
                alertDialog.setOnShowListener(new DefaultOnShowListener());
                alertDialog.show();

            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
