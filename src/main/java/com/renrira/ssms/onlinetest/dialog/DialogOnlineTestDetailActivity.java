/*
 * Reads a test pk from the launching intent and shows a progress indicator while the detail
 * request runs. It then fills the hidden detail container from the JSON reply. updateView runs
 * only on a successful non-null reply. Every outcome hides the progress indicator, and after a
 * failure the container stays invisible. The OK button just finishes the screen.
 */
package com.renrira.ssms.onlinetest.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.DialogOnlineTestDetailBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.Util;

import retrofit2.Response;

/**
 * An online test's detail as a dialog screen: name, duration, marks, questions, its subjects and
 * description. Opened with "test_pk", or from a notification with "param_test_pk".
 */
public class DialogOnlineTestDetailActivity extends BaseActivity {

    /**
     * The list adapter puts this extra as a long, so getLongExtra must read it with the same type.
     */
    public static final String TEST_PK = "test_pk";

    private DialogOnlineTestDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogOnlineTestDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.okAction.setOnClickListener(v -> finish());

        // Gives 0 when the extra is absent, so any non-positive value means no pk came this way.
        long testPk = getIntent().getLongExtra(TEST_PK, 0);
        String param = getIntent().getStringExtra("param_test_pk");
        // The string form is trimmed before parsing, so " 42 " gives 42; non-numeric text throws
        // NumberFormatException here.
        if (testPk <= 0 && param != null) testPk = Long.parseLong(param.trim());

        binding.progressIndicator.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the container's space in the layout while it waits for data.
        binding.detailContainer.setVisibility(View.INVISIBLE);
        ServiceLoader.createService(AppService.class).onlineTestDetail("mobile", Util.getUser(this).getToken(), testPk)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject detail) {
                        binding.progressIndicator.setVisibility(View.GONE);
                        if (detail != null) updateView(detail);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        binding.progressIndicator.setVisibility(View.GONE);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        binding.progressIndicator.setVisibility(View.GONE);
                    }
                });
    }

    private void updateView(JsonObject d) {
        binding.detailContainer.setVisibility(View.VISIBLE);
        binding.testName.setText(text(d, "name"));
        binding.duration.setText(text(d, "duration"));
        binding.maxMarks.setText(text(d, "max_marks"));
        binding.totalQuestions.setText(text(d, "total_questions"));
        String description = text(d, "description");
        // A missing or JSON-null description hides the web view; otherwise the text is rendered as
        // HTML with no base URL.
        binding.wvDescription.setVisibility(description == null ? View.GONE : View.VISIBLE);
        if (description != null) binding.wvDescription.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
        // Cleared first so that filling the view again does not append the subjects a second time.
        binding.subjects.removeAllViews();
        JsonElement subjects = d.get("subjects");
        if (subjects != null && subjects.isJsonArray()) {
            // Each subject becomes one TextView row; name "Physics" with questions "30" gives
            // "Physics: 30 questions", and a missing field prints "null".
            for (JsonElement e : (JsonArray) subjects) {
                // Each array element must be a JSON object; getAsJsonObject throws
                // IllegalStateException otherwise.
                JsonObject s = e.getAsJsonObject();
                TextView view = new TextView(this);
                // setPadding takes raw pixels, not dp.
                view.setPadding(0, 4, 0, 4);
                view.setText(String.format("%s: %s questions", text(s, "name"), text(s, "questions")));
                binding.subjects.addView(view);
            }
        }
    }

    /**
     * Gives null for an absent or JSON-null key; a number comes back as its text form, so
     * "duration": 60 gives "60".
     */
    private static String text(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
