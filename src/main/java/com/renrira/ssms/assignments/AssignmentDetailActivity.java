package com.renrira.ssms.assignments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrira.ssms.assignments.fragments.AssignmentDetailFragment;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAssignmentDetailBinding;

/**
 * Staff view of one assignment ("assignment_pk"), its details in a tab. "edit_allowed" lets the
 * detail open the edit screen; an edit made there is passed back as RESULT_OK so the list reloads.
 */
public class AssignmentDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAssignmentDetailBinding binding = ActivityAssignmentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Assignment", null, true);

        long assignmentPk = getIntent().getLongExtra("assignment_pk", -1);
        boolean editAllowed = getIntent().getBooleanExtra("edit_allowed", false);
        // The detail reloads after an edit; the list behind it is told to reload as well.
        if (editAllowed) setResult(RESULT_OK);

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return AssignmentDetailFragment.newInstance(assignmentPk, editAllowed);
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "Details";
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
