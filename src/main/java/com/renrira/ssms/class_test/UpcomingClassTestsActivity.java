/*
 * Shows a paged list of a student's upcoming class tests. onCreate builds the adapter with a
 * load-more callback and makes the first fetch with a progress indicator. Each later fetch is
 * triggered by that callback while hasMoreData is true. The page field counts the requests issued,
 * pageSize sets both the offset and the limit, and onResponse appends each batch and decides
 * whether more pages exist.
 */
package com.renrira.ssms.class_test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.class_test.adapters.UpcomingClassTestListAdapter;
import com.renrira.ssms.model.ClassTest;
import com.renrira.ssms.student.service.StudentServiceRepository;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

public class UpcomingClassTestsActivity extends BaseActivity {

    private final int pageSize = 15;
    public static final String KEY_STUDENT_PK = "student_pk";
    private int page = 0;
    private boolean hasMoreData = true;
    private UpcomingClassTestListAdapter adapter;
    StudentServiceRepository repository;

    public static void start(Context context, Long studentPk) {
        Intent intent = new Intent(context, UpcomingClassTestsActivity.class);
        intent.putExtra(KEY_STUDENT_PK, studentPk);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_class_tests);
        setupToolbar("Upcoming tests", null, true);

        repository = new StudentServiceRepository(this);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        // The adapter calls this when it needs another page. Once a short or empty page has been
        // seen, it calls removeItem(null) instead of fetching.
        adapter = new UpcomingClassTestListAdapter(this, recyclerView, new ArrayList<>(), () -> {
            if (hasMoreData) {
                fetchStudentRecentClassTest(false);
            } else {
                adapter.removeItem(null);
            }
        });

        adapter.setStudentPk(getStudentPk());

        recyclerView.setAdapter(adapter);

        fetchStudentRecentClassTest(true);
    }

    /**
     * A missing extra reads as 0, which the fetch sends as null.
     */
    private long getStudentPk() {
        Intent intent = getIntent();
        return intent.getLongExtra(KEY_STUDENT_PK, 0);
    }

    private void fetchStudentRecentClassTest(boolean isProgress) {
        if (isProgress) {
            showProgress(true);
        }
        // The offset uses page before the increment, so the calls request offsets 0, 15, 30 and so
        // on, each with limit 15.
        repository.studentUpcomingClassTestList(
                page++ * pageSize,
                pageSize,
                getStudentPk() == 0 ? null : getStudentPk(),
                (list) -> onResponse(isProgress, list)
        );
    }

    private void onResponse(final boolean isProgress, List<ClassTest> list) {
        if (isProgress) {
            showProgress(false);
        }

        // A full page of 15 means more may follow; a page of 7 ends the paging.
        if (list != null && list.size() > 0) {
            adapter.removeItem(null);
            adapter.addItems(list);
            hasMoreData = list.size() == pageSize;
        } else {
            adapter.removeItem(null);
            hasMoreData = false;
            // page is already 1 after the first request, so the toast appears only when the very
            // first fetch returns nothing.
            if (page == 1) {
                Util.showToast(this, "No Data Found.");
            }
        }
    }
}
