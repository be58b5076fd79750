/*
 * Builds a class-test dashboard for one student. onCreate hides both test sections and their "show
 * all" buttons, then asks the repository for a summary and fills three areas from its callback.
 * Subject summaries are laid out two per horizontal row, and recent and upcoming tests get one
 * card each. Every card and button opens another screen with the same student key, read back from
 * the launching intent. A null summary leaves the screen as it was after setup, with only the
 * progress indicator cleared.
 */
package com.renrira.ssms.class_test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.ClassTestOverview;
import com.renrira.ssms.model.SubjectSummary;
import com.renrira.ssms.pushnotificatons.NotificationHelper;
import com.renrira.ssms.student.WeeklyTestDetailActivity;
import com.renrira.ssms.student.service.StudentServiceRepository;
import com.renrira.ssms.util.Util;

import java.text.DecimalFormat;
import java.util.List;

public class ClassTestOverviewActivity extends BaseActivity {
    public static final String KEY_STUDENT_PK = "student_pk";
    /**
     * Shared by all instances for marks and percentages; the static block below configures it
     * before any instance can use it.
     */
    public static final DecimalFormat marksFormatter = new DecimalFormat();

    private MaterialButton showAllRecentTestsButton;
    private MaterialButton showAllUpcomingTestsButton;
    private LinearLayout subjectItemContainer;
    private LinearLayout recentTestContainer;
    private LinearLayout upcomingTestContainer;

    private View recentTestView;
    private View upcomingTestView;

    StudentServiceRepository repository;

    static {
        // With zero minimum fraction digits a whole value prints with no decimal part, so 80.0
        // becomes 80 and 82.5 stays 82.5; turning grouping off keeps 1500 as 1500 rather than
        // 1,500.
        marksFormatter.setMinimumFractionDigits(0);
        marksFormatter.setGroupingUsed(false);
    }

    /**
     * The target screen sends a pk of zero or less to the repository as null rather than as a real
     * student.
     */
    public static void start(Context context, long studentPk) {
        Intent starter = new Intent(context, ClassTestOverviewActivity.class);
        starter.putExtra(KEY_STUDENT_PK, studentPk);

        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_test_overview);
        setupToolbar("Class Test", null, true);
        repository = new StudentServiceRepository(this);

        showAllRecentTestsButton = findViewById(R.id.show_all_recent);
        showAllUpcomingTestsButton = findViewById(R.id.show_all_upcoming);
        // Both sections and their buttons start hidden; setRecentTests and setUpcomingTests show
        // them only after a summary arrives.
        showAllRecentTestsButton.setVisibility(View.GONE);
        showAllUpcomingTestsButton.setVisibility(View.GONE);
        subjectItemContainer = findViewById(R.id.subject_item_container);
        recentTestContainer = findViewById(R.id.recent_test_container);
        upcomingTestContainer = findViewById(R.id.upcoming_test_container);
        recentTestView = findViewById(R.id.recent_test_view);
        upcomingTestView = findViewById(R.id.upcoming_test_view);
        recentTestView.setVisibility(View.GONE);
        upcomingTestView.setVisibility(View.GONE);

        // Empties the three containers so that only fetched items are shown in them.
        subjectItemContainer.removeAllViews();
        recentTestContainer.removeAllViews();
        upcomingTestContainer.removeAllViews();

        showAllRecentTestsButton.setOnClickListener(v -> {
            // A subject pk of 0 makes ClassTestsBySubjectActivity treat the list as covering all
            // subjects.
            ClassTestsBySubjectActivity.start(v.getContext(), "Recent tests", 0L, getStudentPk());
        });

        showAllUpcomingTestsButton.setOnClickListener(v -> {
            UpcomingClassTestsActivity.start(v.getContext(), getStudentPk());
        });

        fetchStudentClassTestSummary(getStudentPk());
    }

    /**
     * Read from the launching intent on every call; 0 when the extra is absent.
     */
    private long getStudentPk() {
        return getIntent().getLongExtra(KEY_STUDENT_PK, 0L);
    }

    /**
     * Lays subject cards out in rows of two: each even index starts a new row and the odd index
     * after it joins that row. For five subjects, indices 0, 2 and 4 start rows, so the last row
     * holds one half-width card. ll is never null at addView because index 0 always creates the
     * first row.
     */
    private void addSubjectItems(List<SubjectSummary> subjectSummeries) {
        subjectItemContainer.removeAllViews();
        LinearLayout ll = null;
        for (int i = 0; i < subjectSummeries.size(); i++) {
            SubjectSummary summary = subjectSummeries.get(i);
            View view = prepareSubjectSummaryView(summary);
            if (i % 2 == 0) {
                ll = prepareLinearLayout();
                subjectItemContainer.addView(ll);
            }
            ll.addView(view);
        }
    }

    /**
     * A weight sum of 1.0 with each card weighted 0.5 keeps every card at half the row width, even
     * in a row that holds a single card.
     */
    private LinearLayout prepareLinearLayout() {
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setGravity(Gravity.CENTER_VERTICAL);
        ll.setWeightSum(1.0f);
        return ll;
    }

    private void fetchStudentClassTestSummary(long studentPk) {
        showProgress(true);
        // A pk of zero or less is sent as null. The callback clears progress before the null
        // check, so the indicator goes away even when no summary comes back.
        repository.studentClassTestSummary(studentPk <= 0 ? null : studentPk, studentClassTestSummary -> {
            showProgress(false);
            if (studentClassTestSummary == null) return;

            // Runs only once a non-null summary has arrived, before the sections are filled.
            NotificationHelper.updateNotificationStatus(this, "WeeklyTests", "WeeklyUpcomingTest", "WeeklyTestResult");
            addSubjectItems(studentClassTestSummary.getSubjectSummeries());
            setRecentTests(studentClassTestSummary.getRecentTests());
            setUpcomingTests(studentClassTestSummary.getUpcomingTests());
        });
    }

    private View prepareSubjectSummaryView(SubjectSummary summary) {
        // Inflated with no parent, so the layout params are set by hand: width 0 plus weight 0.5
        // gives a half-row card.
        View consView = getLayoutInflater().inflate(R.layout.class_test_overview_subject_item, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 0.5f;

        consView.setLayoutParams(params);

        TextView subjectNameTextView = consView.findViewById(R.id.subject_name);
        // The ids do not match their use: checked_notebooks shows the maximum percentage and
        // submitted_notebooks shows the average.
        TextView maxTextView = consView.findViewById(R.id.checked_notebooks);
        TextView averageTextView = consView.findViewById(R.id.submitted_notebooks);
        TextView totalTestTextView = consView.findViewById(R.id.total_tests);
        subjectNameTextView.setText(summary.getSubjectName());
        totalTestTextView.setText(summary.getTotalTests());
        String max = marksFormatter.format(summary.getMaxPercentage());
        String average = marksFormatter.format(summary.getAveragePercentage());
        // The %% escape appends a literal percent sign, so 92.5 is shown as 92.5%.
        maxTextView.setText(String.format(Util.getDefaultLocale(), "%s%%", max));
        averageTextView.setText(String.format(Util.getDefaultLocale(), "%s%%", average));

        consView.setOnClickListener(v -> {
            // Opens the per-subject list, titled with the subject name, for this subject and this
            // student.
            ClassTestsBySubjectActivity.start(v.getContext(), summary.getSubjectName(), summary.getSubjectPk(), getStudentPk());
        });
        return consView;
    }

    private View prepareRecentClassTestItem(ClassTestOverview overview) {
        // Inflated against recentTestContainer without attaching so that the container's layout
        // params apply; setRecentTests adds the view.
        View consView = getLayoutInflater().inflate(R.layout.recent_class_test_item, recentTestContainer, false);
        TextView subjectNameTextView = consView.findViewById(R.id.subject_name);
        TextView testNameTextView = consView.findViewById(R.id.test_name);
        TextView dateTextView = consView.findViewById(R.id.date);
        TextView marksTextView = consView.findViewById(R.id.marks);
        TextView rankTextView = consView.findViewById(R.id.rank_view);
        ImageView rankIconView = consView.findViewById(R.id.rank_icon);
        TextView percentageTextView = consView.findViewById(R.id.percentage);
        String marks = marksFormatter.format(overview.getMarkObtained());
        String maxMarks = marksFormatter.format(overview.getMaxMarks());
        String percentage = marksFormatter.format(overview.getPercentage());
        subjectNameTextView.setText(overview.getSubjectName());
        // A null or empty rank hides both the icon and the text. Both branches set visibility so
        // that each card is fully set up.
        if (!TextUtils.isEmpty(overview.getRank())) {
            rankIconView.setVisibility(View.VISIBLE);
            rankTextView.setVisibility(View.VISIBLE);
            rankTextView.setText(overview.getRank());
        } else {
            rankIconView.setVisibility(View.GONE);
            rankTextView.setVisibility(View.GONE);
        }
        testNameTextView.setText(overview.getTestName());
        dateTextView.setText(Util.formatDate(overview.getTestDate(), "dd MMM yyyy"));
        // Marks read as obtained over maximum, so 18 and 20.0 give "18 / 20".
        marksTextView.setText(String.format(Util.getDefaultLocale(), "%s / %s", marks, maxMarks));
        percentageTextView.setText(String.format(Util.getDefaultLocale(), "%s%%", percentage));

        consView.setOnClickListener(v -> WeeklyTestDetailActivity.start(v.getContext(), getStudentPk(), overview.getTestPk()));
        return consView;
    }

    /**
     * An empty list hides the section. The "show all" button appears only when exactly 10 items
     * came back, so a list of 9 or 11 hides it.
     */
    private void setRecentTests(List<ClassTestOverview> recentClassTests) {
        recentTestView.setVisibility(recentClassTests.isEmpty() ? View.GONE : View.VISIBLE);
        showAllRecentTestsButton.setVisibility(recentClassTests.size() == 10 ? View.VISIBLE : View.GONE);
        recentTestContainer.removeAllViews();
        for (ClassTestOverview overview : recentClassTests) {
            View view = prepareRecentClassTestItem(overview);
            recentTestContainer.addView(view);
        }
    }

    /**
     * Follows the same rules as setRecentTests: an empty list hides the section, and the button
     * shows only for exactly 10 items.
     */
    private void setUpcomingTests(List<ClassTestOverview> upcomingClassTests) {
        upcomingTestView.setVisibility(upcomingClassTests.isEmpty() ? View.GONE : View.VISIBLE);
        showAllUpcomingTestsButton.setVisibility(upcomingClassTests.size() == 10 ? View.VISIBLE : View.GONE);
        upcomingTestContainer.removeAllViews();
        for (ClassTestOverview overview : upcomingClassTests) {
            View view = prepareUpcomingClassTestItem(overview);
            upcomingTestContainer.addView(view);
        }
    }

    private View prepareUpcomingClassTestItem(ClassTestOverview overview) {
        View consView = getLayoutInflater().inflate(R.layout.upcoming_class_test_item, upcomingTestContainer, false);
        TextView subjectNameTextView = consView.findViewById(R.id.subject_name);
        TextView classTestTextView = consView.findViewById(R.id.class_test_name);
        TextView teacherNameTextView = consView.findViewById(R.id.teacher_name);
        TextView dateTextView = consView.findViewById(R.id.date);
        TextView maxMarksTextView = consView.findViewById(R.id.max_marks);
        subjectNameTextView.setText(overview.getSubjectName());
        classTestTextView.setText(overview.getTestName());
        teacherNameTextView.setText(overview.getStaffName());
        dateTextView.setText(Util.formatDate(overview.getTestDate(), "dd MMM yyyy"));
        // This format call uses the device's default locale, not Util.getDefaultLocale; a maximum
        // of 25.0 gives "M.M: 25".
        maxMarksTextView.setText(String.format("M.M: %s", marksFormatter.format(overview.getMaxMarks())));

        consView.setOnClickListener(v -> WeeklyTestDetailActivity.start(v.getContext(), getStudentPk(), overview.getTestPk()));
        return consView;
    }
}
