/*
 * Hosts student leave-request lists in a ViewPager: a "Leaves" page, a "History" page, or both,
 * chosen from the staff user's student-leave permission. onCreate reads the permission, picks one
 * of three flags and builds MyPagerAdapter. The adapter creates LeaveRequestFragment pages, with
 * argument 0 for leaves and 1 for history. Selecting a request calls leaveRequestDetail, which
 * opens the detail screen with the sanction permission. When the activity returns to view,
 * onRestart reloads every page through the adapter.
 */
package com.renrira.ssms.attendance.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.attendance.student.fragments.LeaveRequestFragment;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.LeaveRequest;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.StudentLeaveRequestPermission;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

public class LeaveRequestActivity extends BaseActivity implements TabLayout.OnTabSelectedListener{
    /**
     * These three flags tell MyPagerAdapter which pages to build. FLAG_LEAVES_HISTORY_TAB is the
     * only case with two pages and visible tabs.
     */
    public static final int FLAG_LEAVES_TAB = 0;
    public static final int FLAG_HISTORY_TAB = 1;
    public static final int FLAG_LEAVES_HISTORY_TAB = 2;
    private ViewPager viewpager;
    private TabLayout mTabLayout;
    private MyPagerAdapter mAdapter;
    /**
     * With no permission object, both pages are shown and editable stays false.
     */
    private boolean editable, showHistory=true, showLeaves=true;
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_leave_request);
        setupToolbar ("Leaves", null, true);
        User user  = Util.getUser(this);
        viewpager = findViewById (R.id.view_pager);
        mTabLayout = findViewById (R.id.tab_layout);

        AppContextHelper.getUserPermissions(this, user).ifPresent(userPermissions -> {
            StaffUserPermissions permissions = (StaffUserPermissions) userPermissions;
            StudentLeaveRequestPermission leaveRequest = permissions.getStudentLeaveRequest();
            if (leaveRequest!=null){
                editable = leaveRequest.isCanSanctionStudentLeave();
                showHistory= leaveRequest.isLeaveHistoryEnable();
                showLeaves = leaveRequest.isEnable();
            }
        });
        // If neither permission is granted, mAdapter stays null. The pager gets a null adapter and
        // refreshFragment does nothing.
        if (showHistory && showLeaves) {
            // The tab layout takes its tab titles from getPageTitle. Titles are only filled in the
            // two-page case, which is the only case that links tabs to the pager.
            mTabLayout.setupWithViewPager (viewpager);
            mTabLayout.addOnTabSelectedListener (this);
            mAdapter = new MyPagerAdapter (getSupportFragmentManager (),FLAG_LEAVES_HISTORY_TAB);
        }else {
            if (showHistory){
                mTabLayout.setVisibility (View.GONE);
                mAdapter = new MyPagerAdapter (getSupportFragmentManager (),FLAG_HISTORY_TAB);
            } else if(showLeaves) {
                mTabLayout.setVisibility (View.GONE);
                mAdapter = new MyPagerAdapter (getSupportFragmentManager (),FLAG_LEAVES_TAB);
            }else {
                mTabLayout.setVisibility (View.GONE);
                Util.showToast(this, "You don't have permission to see leaves");
            }
        }
        viewpager.setAdapter (mAdapter);

    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // Runs each time the activity comes back into view (not on first start),
        // so the leave lists are reloaded then.

        refreshFragment ();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, LeaveRequestActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onTabSelected (TabLayout.Tab tab) {
        viewpager.setCurrentItem (tab.getPosition ());
    }

    @Override
    public void onTabUnselected (TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected (TabLayout.Tab tab) {

    }

    /**
     * The flag travels to the detail screen, where 0 enables status-dependent approve and reject
     * actions. The screen is opened with startActivity, so its result is not delivered here, and
     * the lists are reloaded via onRestart instead.
     */
    public void leaveRequestDetail(LeaveRequest data, int flag){
        Intent intent = new Intent(this, LeaveRequestDetailActivity.class);
        intent.putExtra("LeaveData", data);
        intent.putExtra("editable", editable);
        intent.putExtra("flag", flag);
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void refreshFragment() {
        if(mAdapter != null) mAdapter.refresh();
    }


    /**
     * Keeps its own references to the page fragments so that refresh can call them directly.
     */
    private static class MyPagerAdapter extends FragmentPagerAdapter {

        private final List<LeaveRequestFragment> mFragmentList = new ArrayList<> ();
        private final List<String> titles = new ArrayList<> ();
        private final int flag;
        MyPagerAdapter (FragmentManager manager, int flag) {
            super(manager);
            this.flag = flag;
            // In the one-page cases titles stays empty, which is why those cases hide the tab
            // layout.
            if (flag==FLAG_LEAVES_HISTORY_TAB){
                titles.add (0,"Leaves");
                titles.add (1,  "History");
                mFragmentList.add (0, LeaveRequestFragment.newInstance (0));
                mFragmentList.add (1, LeaveRequestFragment.newInstance (1));
            }else if(flag == FLAG_LEAVES_TAB){
                mFragmentList.add (LeaveRequestFragment.newInstance (0));
            }else if (flag == FLAG_HISTORY_TAB){
                mFragmentList.add (LeaveRequestFragment.newInstance (1));
            }

        }

        /**
         * Each page resets its paging parameters, clears its list and reloads. In the one-page
         * cases, index 0 is whichever fragment was created.
         */
        private void refresh(){
            if (flag==FLAG_LEAVES_HISTORY_TAB){
                mFragmentList.get (0).resetParameters ().clearAdapter ().getLeaves(true);
                mFragmentList.get (1).resetParameters ().clearAdapter ().getLeaves(true);
            }else {
                mFragmentList.get (0).resetParameters ().clearAdapter ().getLeaves(true);
            }
        }

        @Override
        public Fragment getItem (int position) {
            return mFragmentList.get (position);
        }

        @Override
        public Object instantiateItem (ViewGroup container, int position) {
            // The FragmentManager may return an already-existing fragment rather than the one made
            // in the constructor. Storing it keeps refresh aimed at the fragment actually shown.
            LeaveRequestFragment fragment = (LeaveRequestFragment) super.instantiateItem (container, position);
            mFragmentList.set (position, fragment);
            return fragment;
        }

        public void clear(){
            mFragmentList.clear ();
        }

        @Override
        public int getCount () {
            return mFragmentList.size ();
        }


        @Override
        public CharSequence getPageTitle (int position) {
            return titles.get (position);
        }



    }


}
