/*
 * Shows the fee structure in a two-page ViewPager2 with matching tabs, one
 * ClassWiseFeeStructureFragment per entry of TABS. The student types loaded from
 * AppServiceRepository are stored on the filter, which the Filter menu item hands to
 * ClassWiseFeeStructureFilterActivity. A filter returned with RESULT_OK replaces the current one
 * and goes to PagerAdapter.apply. The adapter pushes it to the tab fragments already in the
 * fragment manager and keeps it so that tab fragments attached later get it through a lifecycle
 * callback.
 */
package com.renrira.ssms.fees;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityClassWiseFeeStructureBinding;
import com.renrira.ssms.service.AppServiceRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Two tabs show the fee structure classwise and sectionwise. One filter is pushed to every tab
 * fragment in this activity.
 */
public class ClassWiseFeeStructureActivity extends BaseActivity {
    /**
     * Order matters: the position picks both the tab text and the argument passed to
     * ClassWiseFeeStructureFragment.forTab, and the length is the page count.
     */
    private static final String[] TABS = {

            "Classwise",
            "Sectionwise",
    };

    private FeeStructureFilter feeStructureFilter = new FeeStructureFilter();
    private AppServiceRepository repository;
    private PagerAdapter pagerAdapter;
    private ActivityClassWiseFeeStructureBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassWiseFeeStructureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar("Fee Structure", null, true);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        pagerAdapter = new PagerAdapter(this);

        repository = new AppServiceRepository(this);
        // The callback sets the student types on the filter held when it runs, so they travel with
        // that filter to the filter screen.
        repository.studentTypes(studentTypes -> feeStructureFilter.setmOriginalStudentTypes(studentTypes));

        binding.viewPager.setAdapter(pagerAdapter);

        // The mediator names each tab from TABS and keeps tab and page selection in step.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(TABS[position]));
        tabLayoutMediator.attach();
    }

    private void apply(FeeStructureFilter filter) {
        // Kept so the next filter screen opens with the filter just applied.
        feeStructureFilter = filter;
        pagerAdapter.apply(filter);
    }

    private final ActivityResultLauncher<Intent> filterLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    apply(FeeStructureFilter.fromIntent(result.getData()));
                }
            }
    );

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem filterItem = menu.add("Filter");
        filterItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        filterItem.setIcon(R.drawable.ic_filter);
        filterItem.setOnMenuItemClickListener(item -> {
            filterLauncher.launch(ClassWiseFeeStructureFilterActivity.getIntent(this, feeStructureFilter));
            return true;
        });

        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Page fragments are added to the activity's support fragment manager, so filters reach them
     * through that manager.
     */
    static class PagerAdapter extends FragmentStateAdapter {
        /**
         * Holds only the fragments made by createFragment.
         */
        final List<Fragment> fragments = new ArrayList<>();
        private final FragmentManager fragmentManager;
        private FeeStructureFilter filter;

        public PagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            fragmentManager = fragmentActivity.getSupportFragmentManager();
            // The false flag makes the callback non-recursive, so only fragments added directly to
            // the activity's manager are seen; onFragmentPreAttached runs before the fragment's
            // own onAttach.
            fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                  @NonNull Context context) {
                    // filter stays null until the first apply, so fragments attached before any
                    // filter is chosen get nothing here.
                    if (filter != null && f instanceof ClassWiseFeeStructureFragment) {
                        ((ClassWiseFeeStructureFragment) f).apply(filter);
                    }
                }
            }, false);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // FragmentStateAdapter needs a new instance on each call, so a fragment is built every
            // time rather than taken from the list.
            Fragment fragment = ClassWiseFeeStructureFragment.forTab(ClassWiseFeeStructureActivity.TABS[position]);
            // A fragment created again for the same position is added again.
            fragments.add(fragment);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return TABS.length;
        }

        /**
         * A tab fragment not created yet receives this filter before it is attached, so its first
         * load already uses it.
         */
        public void apply(FeeStructureFilter filter) {
            // getFragments lists only fragments currently added, so this loop covers existing tabs
            // and the stored field covers the rest.
            this.filter = filter;
            fragmentManager.getFragments().iterator().forEachRemaining(fragment -> {
                if (fragment instanceof ClassWiseFeeStructureFragment) {
                    ((ClassWiseFeeStructureFragment) fragment).apply(filter);
                }
            });
        }
    }
}
