/*
 * Builds two tabs: the staff member's own leave requests and a form to apply for leave. The apply
 * fragment gets the requests fragment through setLeaveRequestFragment, so both share that one
 * instance. The activity keeps the same instance to call resetLeaves when a detail screen opened
 * through leaveDetail returns RESULT_OK.
 */
package com.renrira.ssms.attendance.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.renrira.ssms.attendance.TabPagerAdapter;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityLeaveRequestBinding;
import com.renrira.ssms.fragments.StaffLeaveApplyTabFragment;
import com.renrira.ssms.fragments.StaffLeaveRequestsTabFragment;

/**
 * My Leave Requests: the staff member's own requests (first tab) and the form to apply for
 * leave, with the balance of each leave type.
 */
public class StaffLeaveRequestActivity extends BaseActivity {
    private static final int REQUEST_DETAIL = 1;
    /**
     * The same instance that goes into the adapter and is handed to the apply form.
     */
    private StaffLeaveRequestsTabFragment requestsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLeaveRequestBinding binding = ActivityLeaveRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("My Leave Requests", null, true);

        requestsFragment = new StaffLeaveRequestsTabFragment();
        StaffLeaveApplyTabFragment applyFragment = new StaffLeaveApplyTabFragment();
        // Linked before either fragment is added to the adapter.
        applyFragment.setLeaveRequestFragment(requestsFragment);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(requestsFragment, "Leave Requests");
        adapter.addFrag(applyFragment, "Apply Leave");
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /** Opens one of the user's requests; the list reloads when it was cancelled there. */
    public void leaveDetail(Intent intent) {
        // The caller builds the intent; only the request code is fixed here, and onActivityResult
        // checks it.
        startActivityForResult(intent, REQUEST_DETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads the list; a cancel or any other result leaves it as it is.
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) requestsFragment.resetLeaves();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
