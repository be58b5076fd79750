/*
 * Shows a tabbed dialog listing the student and staff profiles linked to one mobile number, and
 * resends a password for the profile the user picks. showDialog inflates the dialog, links its
 * TabLayout to a ViewPager and fills a pager adapter holding one UsersListFragment per tab. Both
 * fragments report a pick through onSelect, which calls resendPassword with the chosen id and the
 * stored mobile and then closes the dialog. The outcome reaches the IProgressIndicator as
 * callback(true) or callback(false).
 */
package com.renrira.ssms.util;

import android.app.Dialog;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.IProgressIndicator;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.fragments.UsersListFragment;
import com.renrira.ssms.model.StudentProfile;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.model.Staff;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the selection listener for both list fragments, so one onSelect serves students and
 * staff alike.
 */
public class DialogStudentSelectorUtils implements UsersListFragment.OnUsersListFragmentInteractionListener {
    private final AppCompatActivity activity;
    private final IProgressIndicator progressIndicator;
    private final String mobile;
    private Dialog mDialog;
    private RecyclerView recyclerView;
    private ViewPager viewPager;
    /**
     * Keeps the pager in step with tab taps, animating to the tapped position. The null check
     * covers a tap that arrives before showDialog has found the pager.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (viewPager != null) {
                viewPager.setCurrentItem(tab.getPosition(), true);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public DialogStudentSelectorUtils(
            AppCompatActivity activity,
            IProgressIndicator progressIndicator,
            String mobile) {
        this.activity = activity;
        this.progressIndicator = progressIndicator;
        this.mobile = mobile;
    }

    /**
     * Each array is wrapped with Arrays.asList, so neither may be null. Every call creates a new
     * adapter with new fragments.
     */
    public void showDialog(Staff[] staffs, StudentProfile[] profiles) {
        if (this.mDialog == null) {
            this.mDialog = new Dialog(activity, R.style.ThemeOverlay_eduCare_Dialog);
        }
        this.mDialog.setContentView(R.layout.dialog_students);
        this.mDialog.show();

        TabLayout tabLayout = this.mDialog.findViewById(R.id.tab_layout);
        this.viewPager = this.mDialog.findViewById(R.id.view_pager);
        // The tabs are linked to the pager before it has an adapter. The tab count read next is
        // whatever the tab layout holds at that moment.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // The adapter is given the activity's fragment manager, not one belonging to the dialog.
        UsersListPagerAdapter adapter = new UsersListPagerAdapter(activity.getSupportFragmentManager(), tabLayout.getTabCount());
        // The lists are set after the adapter is constructed because each setter also forwards its
        // list to a fragment the constructor built.
        adapter.setStaffList(Arrays.asList(staffs));
        adapter.setStudentProfileList(Arrays.asList(profiles));
        this.viewPager.setAdapter(adapter);


        this.mDialog.setOnDismissListener(dialog -> {

        });
        this.mDialog.setOnCancelListener(dialog -> {

        });
    }

    /**
     * Called from either list with the id of the picked profile. The dialog is dismissed right
     * after the request is queued, without waiting for the reply. The progress indicator then
     * reports the outcome.
     */
    @Override
    public void onSelect(long id) {
        Call<ZResponse> call = ServiceLoader.createService(AppService.class)
                .resendPassword("mobile", id, mobile);
        progressIndicator.showProgress("Sending password on " + mobile);
        call.enqueue(new CallbackHandlerImpl<JsonObject>(activity, true, true, JsonObject.class) {
            @Override
            protected void failure(Throwable t) {
                progressIndicator.hideProgress();
                // Both failure paths report false, so through this callback the caller cannot tell
                // a network error from an error response.
                progressIndicator.callback(false);
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                progressIndicator.hideProgress();
                progressIndicator.callback(false);
            }

            @Override
            protected void success(JsonObject result) {
                progressIndicator.hideProgress();
                progressIndicator.callback(true);
                // Only the success path shows a toast from this class.
                Util.showToast(activity.getApplicationContext(), "Password sent successfully", Toast.LENGTH_LONG);
            }
        });
        mDialog.dismiss();
    }

    public void dismissDialog() {
        this.mDialog.dismiss();
    }

    /**
     * Holds exactly two fragments, students at index 0 and staff at index 1. The two setters and
     * getPageTitle rely on that order.
     */
    private class UsersListPagerAdapter extends FragmentPagerAdapter {
        private final List<BaseFragment> mFragmentList = new ArrayList<>();
        private final int tabsCount;
        private List<StudentProfile> studentProfileList;
        private List<Staff> staffList;

        public UsersListPagerAdapter(FragmentManager fm, int tabsCount) {
            super(fm);
            this.tabsCount = tabsCount;

            // The lists are still null at this point because the setters have not run yet. The
            // fragments receive the real lists when setStudentProfileList and setStaffList are
            // called.
            UsersListFragment studentListFragment = UsersListFragment.newInstance(UsersListFragment.TAB_STUDENTS);
            studentListFragment.setStudentList(getStudentProfileList());
            studentListFragment.setOnListFragmentInteractionListener(DialogStudentSelectorUtils.this);

            UsersListFragment staffListFragment = UsersListFragment.newInstance(UsersListFragment.TAB_STAFFS);
            staffListFragment.setStaffList(getStaffList());
            staffListFragment.setOnListFragmentInteractionListener(DialogStudentSelectorUtils.this);

            mFragmentList.add(0, studentListFragment);
            mFragmentList.add(1, staffListFragment);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        public void clear() {
            mFragmentList.clear();
        }

        /**
         * Reports the tab count captured when the adapter was made, although getItem can serve
         * only positions 0 and 1.
         */
        @Override
        public int getCount() {
            return tabsCount;
        }

        public List<StudentProfile> getStudentProfileList() {
            return studentProfileList;
        }

        public void setStudentProfileList(List<StudentProfile> studentProfileList) {
            this.studentProfileList = studentProfileList;
            ((UsersListFragment) mFragmentList.get(0)).setStudentList(studentProfileList);
        }

        public List<Staff> getStaffList() {
            return staffList;
        }

        public void setStaffList(List<Staff> staffList) {
            this.staffList = staffList;
            ((UsersListFragment) mFragmentList.get(1)).setStaffList(staffList);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Every position other than 0 gets the title "Staffs".
            return position == 0 ? "Students" : "Staffs";
        }
    }
}
