/*
 * Shows one notebook of a student, requested by student and notebook pk from the intent extras.
 * onCreate hides the content and shows progress, then asks NotebookRepository for the detail as a
 * raw JsonObject. updateView fills each field from that object through text(), and show() hides
 * any row whose value is null or empty. The items array becomes one inflated row per entry, added
 * to a container that is cleared first.
 */
package com.renrira.ssms.notebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityNotebookTestDetailBinding;
import com.renrira.ssms.databinding.NotebookDetailListItemBinding;
import com.renrira.ssms.notebook.service.NotebookRepository;

/**
 * One notebook of a student: its title, date, teacher, marks and percentage, whether it was
 * submitted and checked, the teacher's remark, description and the items (chapters, topics) it
 * covers. A row whose value is missing is hidden.
 */
public class NotebookTestDetailActivity extends BaseActivity {

    /**
     * The intent extra keys; start() and onCreate() must use the same names.
     */
    public static final String KEY_STUDENT_PK = "student_pk", KEY_NOTEBOOK_PK = "notebook_pk";

    private ActivityNotebookTestDetailBinding binding;

    /**
     * Passing 0 or less as the student pk stands for the logged-in student; onCreate turns it into
     * null.
     */
    public static void start(Context context, long studentPk, long notebookPk) {
        Intent intent = new Intent(context, NotebookTestDetailActivity.class);
        intent.putExtra(KEY_STUDENT_PK, studentPk);
        intent.putExtra(KEY_NOTEBOOK_PK, notebookPk);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotebookTestDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Notebook", null, true);

        long studentPk = getIntent().getLongExtra(KEY_STUDENT_PK, 0);
        // INVISIBLE keeps the layout's space but hides the empty labels until the detail arrives.
        binding.testView.setVisibility(View.INVISIBLE);
        showProgress(true);
        new NotebookRepository(this).notebookDetail(studentPk <= 0 ? null : studentPk, getIntent().getLongExtra(KEY_NOTEBOOK_PK, 0), detail -> {
            showProgress(false);
            // When the call fails, progress stops and the content stays hidden.
            if (detail != null) updateView(detail);
        });
    }

    private void updateView(JsonObject d) {
        binding.testView.setVisibility(View.VISIBLE);
        binding.testName.setText(text(d, "title"));
        show(binding.testDateItem, binding.testDate, text(d, "due_date"));
        show(binding.teacherItem, binding.teacher, text(d, "submitted_to"));
        // Max marks has no row of its own to hide, so it is always set, even to null.
        binding.maxMarks.setText(text(d, "max_marks"));
        show(binding.marksItem, binding.myMarks, text(d, "marks"));
        String percentage = text(d, "percentage");
        // The "%" is added only when a value exists, so "85" shows as "85%" and a missing
        // percentage stays null, which hides its row.
        show(binding.percentageItem, binding.percentage, percentage == null ? null : percentage + "%");
        show(binding.remarkItem, binding.remark, text(d, "remarks"));
        String description = text(d, "description");
        binding.description.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        binding.descriptionText.setText(description);

        // has() guards the lookup, because get() on a missing key gives null and calling
        // getAsBoolean on it would throw.
        boolean submitted = d.has("submitted") && d.get("submitted").getAsBoolean();
        boolean checked = d.has("checked") && d.get("checked").getAsBoolean();
        // Checked wins over submitted: checked=true with submitted=false still shows "Checked".
        binding.attendenceText.setText(checked ? "Checked" : submitted ? "Submitted" : "Not Submitted");

        // Clearing first keeps the rows from doubling if updateView runs again.
        binding.itemList.removeAllViews();
        JsonElement items = d.get("items");
        if (items != null && items.isJsonArray()) {
            for (JsonElement e : (JsonArray) items) {
                // Each entry of items must be a JSON object holding title and value.
                JsonObject item = e.getAsJsonObject();
                // Inflated with attachToParent false because addView below adds the row itself.
                NotebookDetailListItemBinding row = NotebookDetailListItemBinding.inflate(getLayoutInflater(), binding.itemList, false);
                row.title.setText(text(item, "title"));
                row.value.setText(text(item, "value"));
                binding.itemList.addView(row.getRoot());
            }
        }
    }

    /**
     * Hides the whole row for null or empty text, so a missing field leaves no empty label behind.
     */
    private static void show(LinearLayout row, TextView view, String value) {
        row.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        view.setText(value);
    }

    /**
     * A missing key or a JSON null gives null; numbers come back as text, e.g. 45 becomes "45".
     */
    private static String text(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
