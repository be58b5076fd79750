/*
 * Lists class tests for a student, either for one subject or for all subjects, and pages through
 * the repository eight at a time. onCreate reads the title, subject and student from the intent,
 * installs the adapter and requests the first page. Later pages are requested by the scroll
 * listener while hasMoreData stays true. Each page is appended to the same adapter, and tapping a
 * row opens the detail of the test whose key is the row id.
 */
package com.renrira.ssms.class_test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.renrira.ssms.R;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.student.WeeklyTestDetailActivity;
import com.renrira.ssms.student.adapter.StudentClassTestAdapter;
import com.renrira.ssms.student.service.StudentServiceRepository;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ClassTestsBySubjectActivity extends BaseActivity {

    private final int pageSize = 8;
    /**
     * Counts the requests made so far; fetchData advances it as soon as it sends a request, before
     * the reply arrives.
     */
    private int page = 0;
    /**
     * Cleared once a page comes back with fewer than pageSize items, which stops further
     * scroll-triggered loads.
     */
    private boolean hasMoreData = true;

    private Long studentPk;
    private Long subjectPk;
    StudentServiceRepository repository;
    private StudentClassTestAdapter studentClassTestAdapter;

    public static final String KEY_STUDENT_PK = "student_pk";

    public static void start(Context context, String title, Long subjectPk, Long studentPk) {
        Intent starter = new Intent(context, ClassTestsBySubjectActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("subjectPk", subjectPk);
        starter.putExtra(KEY_STUDENT_PK, studentPk);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_tests_by_subject);

        String title = getIntent().getStringExtra("title");
        setupToolbar(title == null ? "" : title, null, true);
        repository = new StudentServiceRepository(this);
        subjectPk = getIntent().getLongExtra("subjectPk", 0L);
        studentPk = getIntent().getLongExtra(KEY_STUDENT_PK, 0L);
        // A subject pk of zero or less, as the overview's "Recent tests" button sends, means all
        // subjects; the adapter learns this through isAllSubjectTest.
        if (subjectPk <= 0) subjectPk = null;
        boolean isAllSubjectTest = subjectPk == null;
        StickyListHeadersListView weeklyTestList = findViewById(R.id.weekly_test_list);
        weeklyTestList.setFitsSystemWindows(true);
        weeklyTestList.setOnItemClickListener((parent, view, position, id) -> {
            // The row id supplied by the adapter is passed on as the test key.
            WeeklyTestDetailActivity.start(parent.getContext(), getStudentPk(), id);
        });
        weeklyTestList.setAdapter(studentClassTestAdapter = new StudentClassTestAdapter(this, new ArrayList<>(), isAllSubjectTest));
        weeklyTestList.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                // The listener's own page argument is ignored; offsets come from this activity's
                // page field.
                if (hasMoreData) fetchData(false);
            }
        });

        fetchData(true);
    }

    private long getStudentPk() {
        return getIntent().getLongExtra(KEY_STUDENT_PK, 0L);
    }

    private void fetchData(boolean isLoadIndicatorEnabled) {
        if (isLoadIndicatorEnabled) showProgress(true);
        // The offset uses page before the increment, so the first call asks for items 0 to 7 and
        // the second for 8 to 15. A student pk of 0 is sent as null.
        repository.studentClassTestList(page++ * pageSize, pageSize, subjectPk, studentPk == 0 ? null : studentPk, list -> {
            if (isLoadIndicatorEnabled) showProgress(false);
            if (list == null || list.size() <= 0) {
                // page is already 1 after the first request, so the toast appears only when the
                // very first page is empty; an empty later page just returns and leaves
                // hasMoreData unchanged.
                if (page == 1) {
                    Util.showToast(this, "No weekly test scheduled.", Toast.LENGTH_SHORT);
                }
                return;
            }

            studentClassTestAdapter.addAll(list);
            studentClassTestAdapter.notifyDataSetChanged();
            // A full page of 8 keeps paging open, while a page of 5 ends it.
            hasMoreData = pageSize == list.size();
        });
    }
}
