/*
 * Sets up a recycler list of recent class tests for one student. The adapter gets the student key
 * from the intent and a callback that leads back to the loader. fetchStudentRecentClassTest is the
 * single loading entry point: onCreate calls it once with the progress flag on, and the adapter's
 * callback calls it again with the flag off.
 */
package com.renrira.ssms.class_test;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.class_test.adapters.RecentClassTestListAdapter;

import java.util.ArrayList;

public class RecentClassTestsActivity extends BaseActivity {
    public static final String KEY_STUDENT_PK = "student_pk";

    private RecentClassTestListAdapter adapter;

    private final int pageSize = 15;
    private final int page = 0;
    private final boolean hasMoreData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_class_tests);

        setupToolbar("Recent class tests", null, true);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // The adapter starts with an empty list; the lambda handed to it calls the loader with the
        // progress indicator off.
        adapter = new RecentClassTestListAdapter(this, recyclerView, new ArrayList<>(), () -> fetchStudentRecentClassTest(false));
        // Read from the launching intent, 0 when the extra is absent.
        adapter.setStudentPk(getStudentPk());
        recyclerView.setAdapter(adapter);

        fetchStudentRecentClassTest(true);
    }

    private long getStudentPk() {
        return getIntent().getLongExtra(KEY_STUDENT_PK, 0L);
    }

    private void fetchStudentRecentClassTest(boolean isLoadIndicatorEnabled) {
    }
}
