/*
 * Lists one subject's notebook tests for a student in pages of eight, under the month headers
 * supplied by StudentNotebookTestAdapter. onCreate reads the title, subject pk and student pk that
 * start put in the intent, then wires the list and requests the first page with a progress
 * indicator. Later pages are requested from the scroll listener, without a progress indicator, for
 * as long as hasMoreData holds. Tapping a row opens the test detail for that row's id.
 */
package com.renrira.ssms.notebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.renrira.ssms.R;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.notebook.service.NotebookRepository;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class NotebookTestsBySubjectActivity extends BaseActivity {

    private final int pageSize = 8;
    /**
     * Counts the requests already sent; fetchData derives each offset from it and then increments
     * it.
     */
    private int page = 0;
    /**
     * Cleared once a page comes back with fewer than pageSize items, which stops further
     * scroll-triggered loads.
     */
    private boolean hasMoreData = true;
    private StudentNotebookTestAdapter notebookAdapter;

    public static final String KEY_STUDENT_PK = "student_pk";

    private Long subjectPk;
    private Long studentPk;
    NotebookRepository repository;

    public static void start(Context context, String title, Long subjectPk, Long studentPk) {
        Intent intent = new Intent(context, NotebookTestsBySubjectActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("subjectPk", subjectPk);
        intent.putExtra(KEY_STUDENT_PK, studentPk);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_tests_by_subject);

        String title = getIntent().getStringExtra("title");
        if (title == null) {
            title = "";
        }

        setupToolbar(title, null, true);

        repository = new NotebookRepository(this);

        // A missing extra reads as 0 and becomes null just below.
        subjectPk = getIntent().getLongExtra("subjectPk", 0);
        studentPk = getIntent().getLongExtra(KEY_STUDENT_PK, 0);

        if (subjectPk <= 0) subjectPk = null;

        StickyListHeadersListView stickyList = findViewById(R.id.weekly_test_list);
        stickyList.setFitsSystemWindows(true);

        // The id comes from the adapter's getItemId, which returns the notebook's pk.
        stickyList.setOnItemClickListener((parent, view, position, id) -> NotebookTestDetailActivity.start(parent.getContext(), getStudentPk(), id));

        stickyList.setAdapter(
                notebookAdapter = new StudentNotebookTestAdapter(this, new ArrayList<>()));

        stickyList.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                // Scroll-triggered pages load without the progress indicator.
                if (hasMoreData) {
                    fetchData(false);
                }
            }
        });

        fetchData(true);
    }

    private long getStudentPk() {
        Intent intent = getIntent();
        return intent.getLongExtra(KEY_STUDENT_PK, 0);
    }

    private void fetchData(boolean showProgress) {

        if (showProgress) {
            showProgress(true);
        }
        // Only an exact 0 is sent as null here, while subjectPk was nulled for any value up to 0.
        Long studentPK = studentPk == 0 ? null : studentPk;

        // The offset is computed before page increments: the first call uses offset 0 and leaves
        // page at 1, and the second uses offset 8 and leaves page at 2.
        repository.notebooksBySubject(pageSize * page++, pageSize, subjectPk, studentPK, pagedResult -> {
            if (showProgress) {
                showProgress(false);
            }
            if (pagedResult != null && pagedResult.size() > 0) {
                notebookAdapter.addAll(pagedResult);
                notebookAdapter.notifyDataSetChanged();
                // A full page of 8 means more may follow. A page of 5, for example, stops further
                // loading.
                hasMoreData = (pageSize == pagedResult.size());
            } else {
                // page equals 1 only after the first request, so the toast appears only when the
                // very first page is empty.
                if (page == 1) {
                    Util.showToast(this, "No Data Found.", Toast.LENGTH_SHORT);
                }
            }
        });
    }
}
