/*
 * Dialog that lets the user pick a student or staff account tied to a mobile number and have its
 * password resent to that number. The host builds it with the activity, a progress indicator and
 * the number, then passes the lists through the setters, which also copy them into the arguments
 * so a dialog recreated by the system can restore them in onCreate. A view pager shows the student
 * and staff pages. Picking a row in either page calls onSelect, which queues the request,
 * dismisses the dialog and reports the outcome through the progress indicator.
 */
package com.renrira.ssms.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.IProgressIndicator;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.StudentProfile;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.model.Staff;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UsersListDialogFragment extends DialogFragment implements UsersListFragment.OnUsersListFragmentInteractionListener {

    private static final String ARG_MOBILE_NO = "mobile_no";
    private static final String ARG_STUDENTS = "students";
    private static final String ARG_STAFFS = "staffs";

    /**
     * These three are set by the three-argument constructor, or filled from the host and arguments
     * in onCreate after recreation.
     */
    private AppCompatActivity activity;
    private IProgressIndicator progressIndicator;
    private String mobileNo;
    /**
     * Scrolls the pager to the chosen tab; the null check is needed because this listener is built
     * with the object, before onCreateView assigns viewPager.
     */
    private final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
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
    private ViewPager viewPager;
    private List<StudentProfile> studentProfileList = new ArrayList<>();
    private List<Staff> staffList = new ArrayList<>();

    /**
     * Used when the system recreates the dialog: the number and lists then come from the arguments,
     * and the activity, which is also the progress indicator, from the host.
     */
    public UsersListDialogFragment() {
    }

    /**
     * The number is also stored in the arguments so a recreated dialog can read it back.
     */
    public UsersListDialogFragment(AppCompatActivity activity, IProgressIndicator progressIndicator, String mobileNo) {
        this.activity = activity;
        this.progressIndicator = progressIndicator;
        this.mobileNo = mobileNo;
        setStyle(STYLE_NO_TITLE, getTheme());
        Bundle args = new Bundle();
        args.putString(ARG_MOBILE_NO, mobileNo);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null activity means the system rebuilt the dialog through the empty constructor; the
        // host activity must then implement IProgressIndicator or the cast throws, and lists never
        // passed to the setters come back null.
        if (activity == null) {
            activity = (AppCompatActivity) requireActivity();
            progressIndicator = (IProgressIndicator) activity;
            mobileNo = requireArguments().getString(ARG_MOBILE_NO);
            studentProfileList = requireArguments().getParcelableArrayList(ARG_STUDENTS);
            staffList = requireArguments().getParcelableArrayList(ARG_STAFFS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_students, container, false);

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(tabListener);

        // With 3 students and no staff the count is 1, so only the Students tab shows; with no
        // students and 2 staff it is 2, showing an empty Students tab first; with both it is also
        // 2; with neither it is 0.
        int tabsCount = 0;
        if (!studentProfileList.isEmpty()) {
            tabsCount = tabsCount + 1;
        }
        if (!staffList.isEmpty()) {
            tabsCount = 2;
        }

        // Pages that the system recreated are shown again in place of the new ones, so they get
        // the lists and this listener here too.
        for (Fragment page : getChildFragmentManager().getFragments()) {
            ((UsersListFragment) page).setStudentList(studentProfileList);
            ((UsersListFragment) page).setStaffList(staffList);
            ((UsersListFragment) page).setOnListFragmentInteractionListener(this);
        }
        // The adapter always builds both pages; getCount alone decides how many the pager shows.
        UsersListPagerAdapter adapter = new UsersListPagerAdapter(getChildFragmentManager(), tabsCount, studentProfileList, staffList);
        viewPager.setAdapter(adapter);

        return view;
    }

    @Override
    public void onSelect(long userId) {
        // The id comes from the row picked in a page and the number from this dialog.
        Call<ZResponse> call = ServiceLoader.createService(AppService.class).resendPassword("mobile", userId, mobileNo);
        progressIndicator.showProgress("Sending password on " + mobileNo);
        // The callbacks use the activity and progress indicator, not this dialog, so
        // they still run after the dismiss below.
        call.enqueue(new CallbackHandlerImpl<JsonObject>(activity, true, true, JsonObject.class) {
            @Override
            protected void failure(Throwable throwable) {
                progressIndicator.hideProgress();
                progressIndicator.callback(false);
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                progressIndicator.hideProgress();
                progressIndicator.callback(false);
            }

            @Override
            protected void success(JsonObject jsonObject) {
                progressIndicator.hideProgress();
                progressIndicator.callback(true);
                Util.showToast(activity.getApplicationContext(), "Password sent successfully", Toast.LENGTH_LONG);
            }
        });
        // The dialog closes right after the request is queued; the result reaches the user only
        // through the progress indicator and the toast.
        dismiss();
    }

    public void setStudentProfileList(List<StudentProfile> studentProfileList) {
        this.studentProfileList = studentProfileList;
        // requireArguments throws unless arguments are already set, as the three-argument
        // constructor does, so the setters belong after construction; the list is copied because
        // putParcelableArrayList takes an ArrayList.
        requireArguments().putParcelableArrayList(ARG_STUDENTS, new ArrayList<>(studentProfileList));
    }

    public void setStaffList(List<Staff> staffList) {
        this.staffList = staffList;
        // Same rule as for students: arguments must exist, and the copy lets a recreated dialog
        // restore the staff page.
        requireArguments().putParcelableArrayList(ARG_STAFFS, new ArrayList<>(staffList));
    }

    /**
     * Page 0 is always the student list and page 1 the staff list, each reporting picks back to
     * the enclosing dialog.
     */
    private class UsersListPagerAdapter extends FragmentPagerAdapter {


        private final List<BaseFragment> mFragmentList = new ArrayList<>();
        private final int tabsCount;

        public UsersListPagerAdapter(FragmentManager fm, int tabsCount, List<StudentProfile> studentProfileList, List<Staff> staffList) {
            super(fm);
            this.tabsCount = tabsCount;
            UsersListFragment studentsListFragment = UsersListFragment.newInstance(UsersListFragment.TAB_STUDENTS);
            studentsListFragment.setStudentList(studentProfileList);
            studentsListFragment.setOnListFragmentInteractionListener(UsersListDialogFragment.this);
            UsersListFragment staffListFragment = UsersListFragment.newInstance(UsersListFragment.TAB_STAFFS);
            staffListFragment.setStaffList(staffList);
            staffListFragment.setOnListFragmentInteractionListener(UsersListDialogFragment.this);
            mFragmentList.add(0, studentsListFragment);
            mFragmentList.add(1, staffListFragment);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        public void clear() {
            mFragmentList.clear();
        }

        @Override
        public int getCount() {
            return tabsCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 is titled Staff.
            if (position == 0) return "Students";
            else return "Staff";
        }


    }
}
