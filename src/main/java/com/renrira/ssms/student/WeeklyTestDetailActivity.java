/*
 * Loads one class test for a student, using the pks passed through start, and shows its fields.
 * The form stays invisible until a test arrives. show then reveals it, and through setRow hides
 * each labelled row whose value is null or empty. If the request fails, or the reply holds no
 * "test" object, the form stays invisible.
 */
package com.renrira.ssms.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityWeeklyTestDetailBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ClassTest;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.Util;

import retrofit2.Response;

/**
 * One class test of a student: name, date, teacher, marks, percentage, attendance status, remark
 * and description. A student pk of 0 or below means the signed-in student.
 */
public class WeeklyTestDetailActivity extends BaseActivity {

    private ActivityWeeklyTestDetailBinding binding;

    /**
     * Callers open the screen through this method so both extras are stored under the keys that
     * onCreate reads.
     */
    public static void start(Context context, long studentPk, long testPk) {
        Intent intent = new Intent(context, WeeklyTestDetailActivity.class);
        intent.putExtra("student_pk", studentPk);
        intent.putExtra("test_pk", testPk);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeeklyTestDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Class Test", null, true);
        // INVISIBLE keeps the empty labels out of sight while loading and still keeps the form's
        // space. show reveals it.
        binding.appForm.setVisibility(View.INVISIBLE);

        long studentPk = getIntent().getLongExtra("student_pk", 0);
        long testPk = getIntent().getLongExtra("test_pk", 0);
        showProgress("Loading data..");
        ServiceLoader.createService(AppService.class)
                .studentClassTest("mobile", Util.getUser(this).getToken(), studentPk > 0 ? studentPk : null, testPk)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject data) {
                        hideProgress();
                        // The "test" key must hold a JSON object. A missing key, a JSON null or an
                        // array all end in the toast and an invisible form.
                        if (data == null || !data.has("test") || !data.get("test").isJsonObject()) {
                            Util.showToast(WeeklyTestDetailActivity.this, "Test not found.");
                            return;
                        }
                        show(ClassTest.parse(data.getAsJsonObject("test")));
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

    private void show(ClassTest test) {
        binding.appForm.setVisibility(View.VISIBLE);
        binding.testName.setText(test.getTestName());
        setRow(binding.testDateItem, binding.testDate, test.getTestDate());
        setRow(binding.teacherItem, binding.teacher, test.getStaffName());
        setRow(binding.remarkItem, binding.remark, test.getRemark());
        setRow(binding.percentageItem, binding.percentage, test.getPercentage());
        boolean hasMarks = !TextUtils.isEmpty(test.getMarkObtained());
        // The marks row depends only on the obtained marks, and max marks are set regardless. So a
        // test with max marks but no obtained marks shows no marks row.
        binding.marksItem.setVisibility(hasMarks ? View.VISIBLE : View.GONE);
        binding.myMarks.setText(test.getMarkObtained());
        binding.maxMarks.setText(test.getMaxMarks());
        setRow(binding.attendence, binding.attendenceText, test.getStatus());
        boolean hasDescription = !TextUtils.isEmpty(test.getDescription());
        binding.description.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        binding.descriptionText.setText(test.getDescription());
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing field hides its row. The text is
     * still set.
     */
    private void setRow(View row, TextView value, String text) {
        row.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        value.setText(text);
    }
}
