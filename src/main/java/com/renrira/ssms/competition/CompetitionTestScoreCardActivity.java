/*
 * Fetches a competition test result as a raw JsonObject and writes its fields into the content
 * binding, reading each key by name. text turns a key into a string, or null when it is absent or
 * JSON null. show hides a row when its value is null and otherwise shows it with the text.
 * onCreate must set content before the request, because updateView writes through it. The section
 * blocks are rebuilt on each call: old views are removed and one inflated block is added per
 * element of the "sections" array.
 */
package com.renrira.ssms.competition;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityCompetitionTestScoreCardBinding;
import com.renrira.ssms.databinding.ContentCompetitionTestScoreCardBinding;
import com.renrira.ssms.databinding.LayoutCompetitionTestSectionBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.Util;

import retrofit2.Response;

/**
 * The student's score card of one competition test ("test_pk"): totals, ranks and one block per
 * section. A figure the server leaves out hides its row.
 */
public class CompetitionTestScoreCardActivity extends BaseActivity {

    /**
     * Set in onCreate, either by binding the existing included layout or by inflating a new one,
     * and used by updateView.
     */
    private ContentCompetitionTestScoreCardBinding content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompetitionTestScoreCardBinding binding = ActivityCompetitionTestScoreCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Score Card", null, true);
        // The content layout is included without an id; its root is the scroll view's parent. Where
        // the screen's layout only holds the content area, the content is put into that area.
        View appForm = findViewById(R.id.app_form);
        if (appForm != null) {
            content = ContentCompetitionTestScoreCardBinding.bind((View) appForm.getParent());
        } else {
            // The root's last child is taken as the content area; attachToParent true adds the
            // inflated content to it at once.
            android.view.ViewGroup root = binding.getRoot();
            content = ContentCompetitionTestScoreCardBinding.inflate(getLayoutInflater(),
                    (android.view.ViewGroup) root.getChildAt(root.getChildCount() - 1), true);
        }

        showProgress(true);
        // The trailing false is passed to the service as is.
        ServiceLoader.createService(AppService.class)
                .competitionTestResult("mobile", Util.getUser(this).getToken(), getIntent().getLongExtra("test_pk", 0), false)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject result) {
                        showProgress(false);
                        // A null body leaves the score card empty apart from hiding the progress.
                        if (result != null) updateView(result);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        showProgress(false);
                    }
                });
    }

    private void updateView(JsonObject r) {
        // These headline fields have no row to hide; a missing value only leaves the TextView
        // empty.
        content.testDate.setText(text(r, "date"));
        content.myMarks.setText(text(r, "marks"));
        content.topperMarks.setText(text(r, "topper_marks"));
        // Adds the percent sign only when a value exists: "72.5" gives "72.5%", and a missing
        // value stays null instead of showing a bare "%".
        content.percentage.setText(text(r, "percentage") == null ? null : text(r, "percentage") + "%");
        content.rank.setText(text(r, "rank"));
        content.batch.setText(text(r, "batch"));
        content.batchRank.setText(text(r, "batch_rank"));
        content.totalStudents.setText(text(r, "total_students"));
        show(content.totalPositiveMarksLayout, content.positiveMarks, text(r, "positive_marks"));
        show(content.totalNegativeMarksLayout, content.negativeMarks, text(r, "negative_marks"));

        // Clears blocks from an earlier call so that sections are never shown twice.
        content.sections.removeAllViews();
        JsonElement sections = r.get("sections");
        // A missing or non-array "sections" value adds no blocks.
        if (sections != null && sections.isJsonArray()) {
            for (JsonElement e : (JsonArray) sections) {
                // Each element must be a JSON object; Gson throws on any other element.
                JsonObject s = e.getAsJsonObject();
                // Inflated without attaching so that all fields are filled before addView places
                // the block.
                LayoutCompetitionTestSectionBinding b = LayoutCompetitionTestSectionBinding.inflate(getLayoutInflater(), content.sections, false);
                b.sectionName.setText(text(s, "name"));
                show(b.totalQuestionsView, b.totalQuestions, text(s, "total_questions"));
                show(b.rightQuestionsView, b.rightQuestions, text(s, "right_questions"));
                show(b.wrongQuestionsView, b.wrongQuestions, text(s, "wrong_questions"));
                show(b.notAttemptedQuestionsView, b.notAttemptedQuestions, text(s, "not_attempted_questions"));
                show(b.marksView, b.marks, text(s, "marks"));
                show(b.positiveMarksView, b.positiveMarks, text(s, "positive_marks"));
                show(b.negativeMarksView, b.negativeMarks, text(s, "negative_marks"));
                show(b.percentageView, b.percentage, text(s, "percentage"));
                show(b.rankView, b.rank, text(s, "rank"));
                show(b.batchRankView, b.batchRank, text(s, "batch_rank"));
                show(b.topperMarksView, b.topperMarks, text(s, "topper_marks"));
                show(b.avgMarksView, b.avgMarks, text(s, "avg_marks"));
                content.sections.addView(b.getRoot());
            }
        }
    }

    /**
     * Visibility follows the value, so a row hidden for one result is shown again when a later
     * result has the value.
     */
    private static void show(LinearLayout row, TextView view, String value) {
        row.setVisibility(value == null ? View.GONE : View.VISIBLE);
        view.setText(value);
    }

    /**
     * Numbers and booleans come back as their text, so 85 gives "85" and true gives "true". Both
     * an absent key and an explicit JSON null give null.
     */
    private static String text(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
