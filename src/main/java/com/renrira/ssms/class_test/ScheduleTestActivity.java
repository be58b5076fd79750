/*
 * Provides the form for scheduling a new class test or editing an existing one. onCreate binds the
 * views, then loadingAndSettingData reads the subjects, current subject, class and edit-mode
 * extras from the launching Intent and prefills the form. The date and subject rows open pickers,
 * which update fromDateInstance and currentSubjectPk. Choosing the Done menu item runs validate
 * and, only when it passes, uploadData, which packs the form into a JSON string and posts it
 * through AppService. A successful response returns RESULT_OK to the caller and closes the screen.
 */
package com.renrira.ssms.class_test;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.class_test.model.WeeklyTest;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.model.Subject;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ScheduleTestActivity extends BaseActivity implements View.OnClickListener {

    private TextView textViewClass;
    private TextView textViewSubject;
    private TextView textViewDate;
    private EditText editTextMaxMarks;
    private EditText editTextDescription;
    private EditText editTextTestName;
    private LinearLayout linearLayoutSubjects;
    private LinearLayout linearLayoutDate;

    /**
     * Date shown when the picker opens, and the date its callback writes into. It starts at the
     * current time and is only changed by the picker.
     */
    private Calendar fromDateInstance;
    private boolean editMode = false;
    private boolean check;
    /**
     * Subject pk sent as subject_pk. It stays 0 if no subject matches the CurrentSubject extra and
     * none is picked from the dialog.
     */
    private long currentSubjectPk;
    private long classPk;
    private int weeklyTestPk;
    /**
     * Subject names in the same order as subjects, so options[i] is the name of subjects.get(i).
     */
    private CharSequence[] options;
    private ArrayList<Subject> subjects;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_test);

        fromDateInstance = Calendar.getInstance();
        editTextTestName = findViewById(R.id.test_name);
        textViewDate = findViewById(R.id.test_date);
        linearLayoutDate = findViewById(R.id.test_date_layout);
        textViewClass = findViewById(R.id.class_name);
        linearLayoutSubjects = findViewById(R.id.subjects_layout);
        textViewSubject = findViewById(R.id.subject_name);
        editTextMaxMarks = findViewById(R.id.max_marks);
        editTextDescription = findViewById(R.id.description);

        // Must run after the views are looked up, because it writes the prefilled values into
        // them.
        loadingAndSettingData();

        linearLayoutDate.setOnClickListener(this);
        linearLayoutSubjects.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.test_date_layout) {
            // DatePickerDialog months are zero-based like Calendar.MONTH, so monthOfYear is stored
            // unchanged. For example, picking the third month gives 2, which formats as "03".
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
                fromDateInstance.set(Calendar.YEAR, year);
                fromDateInstance.set(Calendar.MONTH, monthOfYear);
                fromDateInstance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date selectedDate = fromDateInstance.getTime();
                textViewDate.setText(Util.formatDate(selectedDate, "yyyy-MM-dd"));
            }, fromDateInstance.get(Calendar.YEAR), fromDateInstance.get(Calendar.MONTH), fromDateInstance.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } else if (v.getId() == R.id.subjects_layout) {
            popUpSubjectDialog();
        }
    }

    /**
     * Clears earlier errors, then flags each empty required field, which are the test name and max
     * marks. Focus goes to the first flagged field in form order. Returns true only when both
     * fields are non-empty; the description and date are not checked.
     */
    private boolean validate() {
        editTextMaxMarks.setError(null);
        editTextTestName.setError(null);

        String maxMarks = editTextMaxMarks.getText().toString();
        View typedView = null;
        boolean error = false;

        if (TextUtils.isEmpty(editTextTestName.getText().toString())) {
            editTextTestName.setError(getString(R.string.error_field_required));
            typedView = editTextTestName;
            error = true;
        }
        if (TextUtils.isEmpty(maxMarks)) {
            editTextMaxMarks.setError(getString(R.string.error_field_required));
            // The test name is checked first, so when both fields are empty the focus lands on the
            // test name.
            if (typedView == null) {
                typedView = editTextMaxMarks;
            }
            error = true;
        }
        if (error) {
            typedView.requestFocus();
            return false;
        }
        return true;

    }

    private void uploadData() {
        JSONObject object = new JSONObject();
        try {

            // The text values are put as the views' current contents, so max_marks is sent as text
            // rather than as a number.
            object.put("test_date", textViewDate.getText());
            object.put("section_pk", classPk);
            object.put("subject_pk", currentSubjectPk);
            object.put("max_marks", editTextMaxMarks.getText());
            object.put("description", editTextDescription.getText());
            object.put("test_name", editTextTestName.getText());

            // In create mode weeklyTestPk stays 0, so "pk" is left out. In edit mode the loaded
            // test's pk is included.
            String classTestPk = Integer.toString(weeklyTestPk);
            if (!classTestPk.equals("") && !classTestPk.equals("0")) {
                object.put("pk", weeklyTestPk);
            }
        } catch (JSONException e) {
            // If a put fails, the partly filled object is still sent below.
            e.printStackTrace();
        }

        showProgress(true);

        // The request carries the stored user's token together with the literal "mobile".
        User user = Util.getUser(getBaseContext());

        Call<JsonObject> apply;

        apply = ServiceLoader.createService(AppService.class).addWeeklyTest("mobile", user.getToken(), object.toString());

        showProgress(true);
        // On either failure path only the progress indicator is hidden, so the form stays open
        // with its input intact. Success reports RESULT_OK to the caller and finishes the
        // activity.
        apply.enqueue(new DataCallback<JsonObject>(getBaseContext()) {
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
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    private void popUpSubjectDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("Select Subject");
        // The tapped index both sets the label and, through setCurrentSubjectPk, selects the pk
        // from the parallel subjects list.
        builder.setItems(options, (dialog, which) -> {
            textViewSubject.setText(options[which]);
            setCurrentSubjectPk(which);
        });

        builder.show();
    }

    private void setCurrentSubjectPk(int position) {
        // The pk changes only when the name at that index matches. This holds because options was
        // built from subjects in the same order.
        if (options[position].equals(subjects.get(position).getName())) {
            currentSubjectPk = subjects.get(position).getPk();
        }
    }

    private void loadingAndSettingData() {
        Intent intent = getIntent();
        String subject = intent.getStringExtra("CurrentSubject");
        // The Subjects extra is iterated without a null check, so every caller must supply it.
        subjects = intent.getParcelableArrayListExtra("Subjects");
        List<String> subjectsArrayList = new ArrayList<>();

        for (Subject temp : subjects) {
            subjectsArrayList.add(temp.getName());
            // The match ignores case. If several subjects share the name, the last one wins.
            if (temp.getName().equalsIgnoreCase(subject)) {
                currentSubjectPk = temp.getPk();
            }
        }
        options = subjectsArrayList.toArray(new CharSequence[0]);
        textViewSubject.setText(subject);
        textViewClass.setText(intent.getStringExtra("CurrentClass"));
        classPk = intent.getLongExtra("ClassPk", 0);

        editMode = intent.getBooleanExtra("EditMode", false);
        if (editMode) {
            // Edit mode rebuilds the date from separate year, month-name and day strings stored on
            // the model.
            final WeeklyTest classTestDataModel = intent.getParcelableExtra("SelectedWeeklyTest");

            Calendar date = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            try {
                // The "MMM" pattern, in the default locale, is parsed only to get the month index;
                // "Jan" gives Calendar.MONTH 0. If parsing fails, calendar keeps the current
                // month.
                SimpleDateFormat inputDate = new SimpleDateFormat("MMM");
                Date d = inputDate.parse(classTestDataModel.getMonth());
                calendar.setTime(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The year and day go through parseInt, so non-numeric strings throw
            // NumberFormatException here.
            date.set(Calendar.YEAR, Integer.parseInt(classTestDataModel.getYear()));
            date.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            date.set(Calendar.DAY_OF_MONTH, Integer.parseInt(classTestDataModel.getDay()));
            textViewDate.setText(Util.formatDate(date.getTime(), "yyyy-MM-dd"));
            editTextTestName.setText(classTestDataModel.getName());
            // A value such as "50.00" is shown as "50", while "50.50" stays as it is.
            editTextMaxMarks.setText(classTestDataModel.getMax_marks().replace(".00", ""));
            editTextDescription.setText(classTestDataModel.getDescription());

            setupToolbar("Edit Class Test", null, true);

            weeklyTestPk = classTestDataModel.getPk();
        } else {
            // A new test defaults to today's date.
            textViewDate.setText(Util.formatDate(new Date(), "yyyy-MM-dd"));
            setupToolbar("Scheduled Test", null, true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes the Done tap even when validation fails and nothing is uploaded.
        if (item.getItemId() == R.id.menu_apply) {
            if (validate()) {
                uploadData();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_apply, menu);
        menu.findItem(R.id.menu_apply).setTitle("Done");
        return true;
    }

}
