/*
 * Hosts two tabs in a view pager: the student's leave requests and the form to apply for leave.
 * Both fragments are built here, and the apply fragment is handed the very requests fragment
 * instance that the pager shows in the first tab.
 */
package com.renrira.ssms.attendance.student;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.renrira.ssms.attendance.TabPagerAdapter;
import com.renrira.ssms.attendance.student.fragments.StudentLeaveApplyTabFragment;
import com.renrira.ssms.attendance.student.fragments.StudentLeaveRequestsTabFragment;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityStudentLeaveRequestBinding;

/**
 * A student's Leaves: his leave requests (first tab) and the form to apply for one.
 */
public class StudentLeaveRequestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStudentLeaveRequestBinding binding = ActivityStudentLeaveRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Leaves", null, true);

        StudentLeaveRequestsTabFragment requestsFragment = new StudentLeaveRequestsTabFragment();
        StudentLeaveApplyTabFragment applyFragment = new StudentLeaveApplyTabFragment();
        // The link is made before either fragment is added, so the apply tab holds the same
        // instance that is displayed, not a separate copy.
        applyFragment.setLeaveRequestFragment(requestsFragment);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Tab order follows the addFrag calls: requests first, apply second.
        adapter.addFrag(requestsFragment, "Leave Requests");
        adapter.addFrag(applyFragment, "Apply Leave");
        binding.viewpager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow acts as Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
