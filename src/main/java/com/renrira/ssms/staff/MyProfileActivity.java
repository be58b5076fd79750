/*
 * Shows the signed-in staff member's own profile. onCreate reads the edit permission and then
 * fetches the profile with the user's token. When it arrives, updateView fills the toolbar and
 * header and builds a tabbed ViewPager whose tabs appear only for sections that have data. The
 * editable flag hides the edit container and is passed to the photo screen. Returning from the
 * edit screen (request 3, OK only) or the photo screen (request 4, any result) calls recreate(),
 * which fetches again. A floating add button is shown only when the current page is a
 * StaffTrainingFragment, and adding a training or resuming reloads that fragment.
 */
package com.renrira.ssms.staff;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityMyProfileBinding;
import com.renrira.ssms.staff.fragments.ProfileDetailTabFragment;
import com.renrira.ssms.staff.fragments.ProfileOfficeDetailTabFragment;
import com.renrira.ssms.staff.fragments.ProfileSubjectTabFragment;
import com.renrira.ssms.staff.fragments.StaffLeaveBalTabFragment;
import com.renrira.ssms.staff.model.Staff;
import com.renrira.ssms.staff_training.AddStaffTrainingActivity;
import com.renrira.ssms.staff_training.StaffTrainingFragment;
import com.renrira.ssms.ucrop.UpdateStaffImageActivity;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.util.AppBarStateChangeListener;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

public class MyProfileActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    private ActivityMyProfileBinding binding;

    /**
     * Stays false unless the permissions say otherwise. It is set synchronously in onCreate
     * through Optional.ifPresent, so it is already final when the profile callback reaches
     * updateView.
     */
    private boolean editable = false;

    /**
     * Convenience launcher; it needs only a Context and passes no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyProfileActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The user is used below without a null check, because user.getToken() is called for the
        // profile request.
        User user = Util.getUser(this);

        // If the user has no permissions or no my-profile entry, editable keeps its false default.
        AppContextHelper.getUserPermissions(this, user).ifPresent(permissions -> {
            StaffUserPermissions userPermissions = (StaffUserPermissions) permissions;
            if (userPermissions.getMyProfile() != null) {
                editable = userPermissions.getMyProfile().isEditable();
            }
        });

        binding.addButton.setOnClickListener(this::onClickAddButton);
        // The button is hidden first. At this point the ViewPager has no adapter, so getFragmentAt
        // returns null and updateAddButtonVisibility also hides it.
        binding.addButton.setVisibility(View.GONE);
        updateAddButtonVisibility();

        // The finally block hides the progress even if updateView throws partway through building
        // the screen.
        showProgress("Loading..");
        Staff.myProfile(this, user.getToken(), new Callback<Staff>() {
            @Override
            public void onSuccess(Staff data) {
                try {
                    updateView(data);
                } finally {
                    hideProgress();
                }
            }
            @Override
            public void onFailure(Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Builds the toolbar, the tabs and the collapsing behaviour before the listeners and the
     * header values are set.
     */
    private void updateView(Staff staff) {
        setupInternalToolbar(staff);
        setupViewPager(staff);
        setupCollapsingToolbar();

        // The edit container stays visible unless editable is false.
        if (!editable) {
            binding.editProfileContainer.setVisibility(View.GONE);
        }

        // Request code 3 is matched in onActivityResult, where only RESULT_OK triggers a reload.
        binding.editButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, EditMyProfileActivity.class);
            intent.putExtra("SID", staff.getPk());
            startActivityForResult(intent, 3);
        });

        // The small header appears only once the app bar is fully collapsed, and is hidden in
        // every other state.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.COLLAPSED) {
                    binding.headerLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.headerLayout.setVisibility(View.GONE);
                }
            }
        });

        binding.staffName.setText(staff.getName());
        binding.staffCode.setText(String.valueOf(staff.getCode()));
        Glide.with(getApplicationContext())
                .load(staff.getPhoto())
                .placeholder(R.drawable.default_staff)
                .into(binding.imageView);

        // Request code 4 reloads on any result, so even a cancelled photo screen recreates this
        // activity.
        binding.imageView.setOnClickListener(view -> {
            Intent intent = new Intent(this, UpdateStaffImageActivity.class);
            intent.putExtra("staff_image", staff.getPhoto());
            intent.putExtra("staff_user_pk", staff.getUser_pk());
            intent.putExtra("staff_name", staff.getName());
            intent.putExtra("editable", editable);
            intent.putExtra("update_for_current_staff", true);
            startActivityForResult(intent, 4);
        });
    }

    /**
     * recreate() runs onCreate again, which fetches the profile afresh instead of patching the
     * views already shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            recreate();
        } else if (requestCode == 4) {
            recreate();
        }
    }

    /**
     * toolbar is a field shared with BaseActivity. The built-in title and subtitle are blanked
     * because the custom title views and the staff image already show the name and code.
     */
    private void setupInternalToolbar(Staff staff) {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            TextView title = getTitleView();
            TextView subtitle = getSubtitleView();

            if (title != null) {
                title.setText(staff.getName());
            }

            if (subtitle != null) {
                subtitle.setText(String.valueOf(staff.getCode()));
            }

            ImageView imageView = toolbar.findViewById(R.id.staff_image);
            Glide.with(getApplicationContext())
                    .load(staff.getPhoto())
                    .placeholder(R.drawable.default_staff)
                    .into(imageView);

            toolbar.setTitle("");
            getSupportActionBar().setTitle("");

            getSupportActionBar().setSubtitle("");
            toolbar.setSubtitle("");
        }
    }

    private void setupCollapsingToolbar() {
        binding.collapseToolbar.setTitleEnabled(false);
    }

    private void setupViewPager(Staff staff) {
        setupViewPagerAdapter(staff);

        binding.profileTabs.setupWithViewPager(binding.viewpager);
        binding.profileTabs.addOnTabSelectedListener(this);
    }

    /**
     * One Bundle holding the parcelable staff is given to every tab fragment. Tabs are added in a
     * fixed order: personal, official, subjects, leave balance. Each is added only if its data is
     * present; for example, a staff member with no subjects and no leave balances gets two tabs.
     */
    private void setupViewPagerAdapter(Staff staff) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        Bundle bundle = new Bundle();
        bundle.putParcelable("staff", staff);

        if (!staff.isPersonalDetailEmpty()) {
            ProfileDetailTabFragment personalDetailTabFragment = new ProfileDetailTabFragment();
            personalDetailTabFragment.setArguments(bundle);
            adapter.addFrag(personalDetailTabFragment, "Personal Detail");
        }

        if (!staff.isOfficialDetailEmpty()) {
            ProfileOfficeDetailTabFragment officeDetailTabFragment = new ProfileOfficeDetailTabFragment();
            officeDetailTabFragment.setArguments(bundle);
            adapter.addFrag(officeDetailTabFragment, "Official Detail");
        }

        Staff.Subject[] subjects = staff.getSubjects();
        if (subjects != null && subjects.length > 0) {
            ProfileSubjectTabFragment subjectsTabFragment = new ProfileSubjectTabFragment();
            subjectsTabFragment.setArguments(bundle);

            adapter.addFrag(subjectsTabFragment, "Subjects");
        }

        if (staff.getLeave_bal() != null && staff.getLeave_bal().length > 0) {
            StaffLeaveBalTabFragment leaveBalanceTabFragment = new StaffLeaveBalTabFragment();
            leaveBalanceTabFragment.setArguments(bundle);

            adapter.addFrag(leaveBalanceTabFragment, "Leave Balance");
        }

        binding.viewpager.setAdapter(adapter);
        // A limit of 4 keeps every page alive, since at most four tabs are ever added here.
        binding.viewpager.setOffscreenPageLimit(4);

        // Need to update visibility as it is hidden by default
        updateAddButtonVisibility();
    }

    /**
     * The TabLayout is already linked to the ViewPager; this listener also refreshes the add
     * button for the newly selected page.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        binding.viewpager.setCurrentItem(tab.getPosition());

        updateAddButtonVisibility();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * show() and hide() are used instead of setVisibility.
     */
    private void updateAddButtonVisibility() {
        Fragment fragment = getFragmentAtCurrentPosition(binding.viewpager);
        if (fragment instanceof StaffTrainingFragment) {
            binding.addButton.show();
        } else {
            binding.addButton.hide();
        }
    }

    /**
     * Returns null if the ViewPager has no FragmentPagerAdapter yet, and null fails the instanceof
     * checks of its callers.
     */
    private Fragment getFragmentAtCurrentPosition(ViewPager viewPager) {
        int position = viewPager.getCurrentItem();
        return getFragmentAt(viewPager, position);
    }

    private void onClickAddButton(View view) {
        // A null second argument is passed, and the result goes through addTrainingLauncher rather
        // than onActivityResult.
        Intent intent = AddStaffTrainingActivity.getIntent(view.getContext(), null);
        addTrainingLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer, so the registration happens before the activity is
     * started, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> addTrainingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            reloadTrainingsFragmentData();
        }
    });

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Calls the adapter's getItem, which for ViewPagerAdapter returns the stored fragment instance
     * from its list.
     */
    private Fragment getFragmentAt(ViewPager viewPager, int position) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof FragmentPagerAdapter) {
            return ((FragmentPagerAdapter) adapter).getItem(position);
        }
        return null;
    }

    /**
     * Keeps two parallel lists that addFrag and clear change together, so the title at index i
     * belongs to the fragment at index i.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        public void clear() {
            mFragmentList.clear();
            mFragmentTitleList.clear();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Also runs right after onCreate, when the adapter is still missing, in which case nothing is
     * reloaded.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Reload the trainings list if it is the current tab
        reloadTrainingsFragmentData();
    }

    /**
     * Reloads only when the visible page is a StaffTrainingFragment; any other page is left as it
     * is.
     */
    private void reloadTrainingsFragmentData() {
        Fragment fragment = getFragmentAtCurrentPosition(binding.viewpager);
        if (fragment instanceof StaffTrainingFragment) {
            ((StaffTrainingFragment) fragment).reloadData();
        }
    }
}
