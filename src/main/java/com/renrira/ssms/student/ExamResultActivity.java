/*
 * Requests exam results from AppService.examResult and hands the list to ExamResultListAdapter.
 * start puts the student pk in the "student_pk" extra, and a pk of 0 or a missing extra is sent as
 * null. The success callback converts the "results" element with a TypeToken. A null body, a
 * missing key or an empty list ends with a toast and no adapter.
 */
package com.renrira.ssms.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityExamResultBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.adapter.ExamResultListAdapter;
import com.renrira.ssms.student.model.StudentExamResult;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * A student's exam results grouped by term: each exam's marks and grade under its term's totals.
 * Without a "student_pk" extra it is the signed-in student's own result.
 */
public class ExamResultActivity extends BaseActivity {

    public static void start(Context context, long studentPk) {
        Intent intent = new Intent(context, ExamResultActivity.class);
        intent.putExtra("student_pk", studentPk);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExamResultBinding binding = ActivityExamResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Exam Result", null, true);

        // A missing extra reads as 0, which the call below turns into null, the same as start with
        // 0.
        long studentPk = getIntent().getLongExtra("student_pk", 0);
        showProgress("Loading data..");
        ServiceLoader.createService(AppService.class)
                .examResult("mobile", Util.getUser(this).getToken(), studentPk > 0 ? studentPk : null)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject data) {
                        hideProgress();
                        // The TypeToken keeps the element type, so Gson builds StudentExamResult
                        // objects instead of generic maps.
                        List<StudentExamResult> results = data != null && data.has("results")
                                ? Util.convert(data.get("results"), new TypeToken<List<StudentExamResult>>() {
                        }.getType()) : null;
                        // Both a null and an empty result list end here, before an adapter is set.
                        if (CollectionsUtil.isEmpty(results)) {
                            Util.showToast(ExamResultActivity.this, "No result found.");
                            return;
                        }
                        // Copies the results into a new ArrayList before handing them to the
                        // adapter.
                        binding.examResultList.setAdapter(new ExamResultListAdapter(ExamResultActivity.this, new ArrayList<>(results)));
                    }

                    @Override
                    protected void failure(Throwable t) {
                        // Both failure paths only hide the progress, so the list stays empty.
                        hideProgress();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                    }
                });
    }
}
