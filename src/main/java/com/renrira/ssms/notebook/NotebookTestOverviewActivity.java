/*
 * Shows a student's notebook tests as one tappable card per subject with its counts, plus a list
 * of upcoming tests. onCreate hides the upcoming section and its show-all button, then asks
 * NotebookRepository for the overview. The callback fills the subject container and the upcoming
 * container from that one result. The student pk travels in the intent under KEY_STUDENT_PK and is
 * handed on to each screen opened from here: the per-subject list, the upcoming tests list and the
 * test detail. A launch that carries a testPK extra also opens that test's detail straight away.
 */
package com.renrira.ssms.notebook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.class_test.UpcomingClassTestsActivity;
import com.renrira.ssms.databinding.ActivityNotebookTestOverviewBinding;
import com.renrira.ssms.databinding.NotebookTestOverviewSubjectItemBinding;
import com.renrira.ssms.databinding.UpcomingNotebookTestItemBinding;
import com.renrira.ssms.notebook.model.Notebook;
import com.renrira.ssms.notebook.model.NotebookSubjectSummary;
import com.renrira.ssms.notebook.service.NotebookRepository;

import java.util.List;

public class NotebookTestOverviewActivity extends BaseActivity {

    NotebookRepository repository;
    ActivityNotebookTestOverviewBinding binding;
    /**
     * start writes the student pk under this key and getStudentPk reads it back.
     */
    public final static String KEY_STUDENT_PK = "student_pk";

    /**
     * The pk is stored as a long, so a caller's 0 or negative value reaches
     * fetchStudentNotebookTestSummary, which sends it to the repository as null.
     */
    public static void start(Context context, long studentPK) {
        Intent intent = new Intent(context, NotebookTestOverviewActivity.class);
        intent.putExtra(KEY_STUDENT_PK, studentPK);
        context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNotebookTestOverviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Notebook", null, true);

        repository = new NotebookRepository(this);

        // Both upcoming views start hidden so nothing shows before the repository answers;
        // setUpcomingTests later decides their visibility.
        binding.showAllUpcoming.setVisibility(View.GONE);
        long studentPK = getStudentPk();
        // The pk is read once here and captured, so the show-all screen gets the same value used
        // for the fetch.
        binding.showAllUpcoming.setOnClickListener(view -> UpcomingClassTestsActivity.start(view.getContext(), studentPK));

        binding.upcomingTestView.setVisibility(View.GONE);
        binding.upcomingTestContainer.removeAllViews();

        fetchStudentNotebookTestSummary(studentPK);

        Intent notificationIntent = getIntent();
        // -1 stays the value when there is no intent or no testPK extra, which the positive check
        // below rejects.
        long testPk = -1;
        if (notificationIntent != null) {
            if (notificationIntent.hasExtra("testPK")) {
                // testPK arrives as a string extra rather than a long, so it is parsed here.
                testPk = Long.parseLong(notificationIntent.getStringExtra("testPK"));
            }
        }
        // Only a positive pk opens the detail. Because the overview fetch has already been
        // requested, the detail screen opens on top of this one.
        if (testPk > 0) {
            NotebookTestDetailActivity.start(NotebookTestOverviewActivity.this, studentPK, testPk);
        }
    }

    private long getStudentPk() {
        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing.
        return intent.getLongExtra(KEY_STUDENT_PK, 0);
    }

    /**
     * Each summary gets its own horizontal wrapper row, and rows are appended after any children
     * the container already holds.
     */
    private void addSubjectItems(List<NotebookSubjectSummary> subjectSummaryList) {
        for (int index = 0; index < subjectSummaryList.size(); index++) {

            View subjectItemView = prepareSubjectSummaryView(subjectSummaryList.get(index));

            LinearLayout linearLayout = prepareLinearLayout();
            binding.subjectItemContainer.addView(linearLayout);
            linearLayout.addView(subjectItemView);
        }
    }

    private LinearLayout prepareLinearLayout() {
        LinearLayout linearLayout = new LinearLayout(NotebookTestOverviewActivity.this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);

        linearLayout.setWeightSum(1f);
        return linearLayout;
    }

    private void fetchStudentNotebookTestSummary(long studentPK) {
        showProgress(true);
        // A non-positive pk is sent as null. For example, a launch without the extra reads 0 and
        // fetches with null.
        Long pk = studentPK <= 0 ? null : studentPK;
        repository.notebookTestOverview(pk, overviewResult -> {
            showProgress(false);
            // A null result only stops the progress indicator, and both sections keep their
            // initial hidden or empty state.
            if (overviewResult == null) return;
            List<NotebookSubjectSummary> subjectSummaryList = overviewResult.getNotebookSubjectWiseList();
            addSubjectItems(subjectSummaryList);

            List<Notebook> notebookList = overviewResult.getUpcomingNotebookTests();
            setUpcomingTests(notebookList);
        });
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    private View prepareSubjectSummaryView(NotebookSubjectSummary summary) {
        // Inflated with no parent, so the layout params are set by hand just below.
        NotebookTestOverviewSubjectItemBinding itemBinding = NotebookTestOverviewSubjectItemBinding.inflate(getLayoutInflater(), null, false);
        View view = itemBinding.getRoot();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        itemBinding.subjectName.setText(summary.getSubjectName());
        itemBinding.totalTests.setText(summary.getTotalNotebooks());
        itemBinding.submittedNotebooks.setText(summary.getNotebooksSubmitted());
        itemBinding.checkedNotebooks.setText(summary.getNotebooksChecked());
        itemBinding.notCheckedNotebooks.setText(summary.getNotebooksNotChecked());
        itemBinding.notSubmittedNotebooks.setText(summary.getNotebooksNotSubmitted());

        view.setOnClickListener(v -> {
            // The subject name becomes the next screen's toolbar title, and the student pk is
            // re-read from this activity's intent.
            NotebookTestsBySubjectActivity.start(v.getContext(), summary.getSubjectName(), summary.getSubjectPk(), getStudentPk());
        });

        return view;
    }

    private void setUpcomingTests(List<Notebook> upcomingNotebookTests) {
        // The section shows only when at least one upcoming test came back.
        binding.upcomingTestView.setVisibility(upcomingNotebookTests.isEmpty() ? View.GONE : View.VISIBLE);
        // The show-all button appears only when exactly ten tests came back. For example, 10 shows
        // it, while 9 or 11 hide it.
        binding.showAllUpcoming.setVisibility(upcomingNotebookTests.size() == 10 ? View.VISIBLE : View.GONE);

        // Cleared first so that a repeated call replaces the rows instead of stacking new ones
        // after the old.
        binding.upcomingTestContainer.removeAllViews();
        for (Notebook test : upcomingNotebookTests) {
            binding.upcomingTestContainer.addView(prepareUpcomingClassTestItem(test));
        }
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    private View prepareUpcomingClassTestItem(Notebook test) {
        UpcomingNotebookTestItemBinding itemBinding = UpcomingNotebookTestItemBinding.inflate(getLayoutInflater(), null, false);
        View view = itemBinding.getRoot();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        itemBinding.subjectName.setText(test.getSubject());
        itemBinding.title.setText(test.getTitle());
        itemBinding.submittedTo.setText(test.getSubmittedTo());
        itemBinding.date.setText(test.getDueDate());
        // Formatted with %s, so a marks value of 20 shows as "M.M: 20" whatever its type.
        itemBinding.marks.setText(String.format("M.M: %s", test.getMarks()));
        itemBinding.notebookType.setVisibility(TextUtils.isEmpty(test.getType()) ? View.GONE : View.VISIBLE);
        itemBinding.notebookType.setVisibility(View.GONE);

        // The student pk is read from the intent when the item is tapped, not when it is built.
        view.setOnClickListener(v -> NotebookTestDetailActivity.start(v.getContext(), getStudentPk(), test.getPk()));
        return view;
    }
}
