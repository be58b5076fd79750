/*
 * Shows one staff member's profile. Display flags are read from the launching intent in onCreate,
 * and the staff key is resolved in onPostCreate, from the intent or else from a notification. The
 * record is then fetched over the network, and the response builds the header, the photo and a tab
 * pager. Beyond the two detail tabs, the other tabs depend on the training permission, on
 * non-empty subjects or leave balances, and on an intent flag. The edit and photo screens are
 * started for a result, and an OK result closes this screen with OK too.
 */
package com.renrira.ssms.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.base.RefreshFragment;
import com.renrira.ssms.fragments.StaffDetailTabFragment;
import com.renrira.ssms.fragments.StaffLeaveHistoryFragment;
import com.renrira.ssms.fragments.StaffOfficeDetailTabFragment;
import com.renrira.ssms.fragments.StaffSubjectTabFragment;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.fragments.StaffLeaveBalTabFragment;
import com.renrira.ssms.staff.model.Staff;
import com.renrira.ssms.staff_training.StaffTrainingFragment;
import com.renrira.ssms.ucrop.UpdateStaffImageActivity;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.StaffTrainingPermission;
import com.renrira.ssms.util.AppBarStateChangeListener;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.UserPermissionMap;
import com.renrira.ssms.util.Util;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class StaffProfileActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    /**
     * Assigned in onPostCreate, which runs after onCreate, so the edit click listener reads it at
     * click time rather than capturing it. A value of zero or below means no key was found.
     */
    long staffPk;
    private TabLayout tabLayout;
    /**
     * Set only when the leave history tab is added; onRestart uses it to reload that tab.
     */
    private RefreshFragment refreshFragmentListner;
    private boolean editable;
    private boolean showLeaveHistory;
    private StaffTrainingPermission staffTrainingPermission;

    private boolean showContact;
    private boolean showCredential;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile);
        // Editable, contact and credential flags default to true when the extra is absent, while
        // leave history defaults to false.
        editable = getIntent().getBooleanExtra("editable", true);
        showContact = getIntent().getBooleanExtra("show_contact", true);
        showCredential = getIntent().getBooleanExtra("show_credential", true);
        showLeaveHistory = getIntent().getBooleanExtra("show_leave_history", false);
        // Hiding this only removes the edit link; the photo screen still opens and receives the
        // editable flag to decide for itself.
        if (!editable) {
            findViewById(R.id.edit_profile_container).setVisibility(View.GONE);
        }

        // When no staff permissions exist, the training permission stays null and the Trainings
        // tab is never added.
        StaffUserPermissions staffPermissions = UserPermissionMap.from(this).getStaffPermissions().orElse(null);

        staffTrainingPermission = staffPermissions != null ? staffPermissions.getStaffTrainings() : null;

        ((TextView) findViewById(R.id.edit_profile)).setOnClickListener(v -> {
            Intent intent = new Intent(StaffProfileActivity.this, EditStaffActivity.class);
            intent.putExtra("SID", staffPk);
            // The request code is not checked in onActivityResult, so only the result code
            // matters.
            startActivityForResult(intent, 203);
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // -1 is the fallback so that the check below can detect a missing extra.
        staffPk = getIntent().getLongExtra("staff_pk", -1);
        if (staffPk <= 0) {
            staffPk = getNotificationPk("staff_pk");
        }
        // If neither source gives a positive key, nothing is fetched and the screen keeps its
        // empty layout with no tabs.
        if (staffPk > 0) {
            fetchData(staffPk);
        }
    }

    private void fetchData(long pk) {
        User user = Util.getUser(this);
        // With no logged-in user, a null token is sent.
        Call<ResponseBody> staffDetail = ServiceLoader.createService(AppService.class)
                .staffDetail("mobile", user != null ? user.getToken() : null, pk);
        showProgress(true);
        // Progress is hidden on every outcome, but only success builds the profile, so a failed
        // request leaves the screen empty.
        staffDetail.enqueue(new CallbackHandler<Staff>(this, true, Staff.class) {
            @Override
            protected void failure(Throwable t) {
                StaffProfileActivity.this.showProgress(false);
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                StaffProfileActivity.this.showProgress(false);
            }

            @Override
            protected void success(Staff staff) {
                StaffProfileActivity.this.showProgress(false);
                setupProfile(staff);
            }
        });
    }

    private void setupInternalToolbar(Staff staff) {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The toolbar carries its own copy of the photo, loaded with the same placeholder as
            // the header image.
            ImageView studentImage = toolbar.findViewById(R.id.student_image);
            Glide.with(getApplicationContext())
                    .load(staff.getPhoto())
                    .placeholder(R.drawable.default_staff)
                    .into(studentImage);
            // The title and subtitle are blanked so the name appears only through the header views
            // set in setupProfile.
            toolbar.setTitle("");
            toolbar.setSubtitle("");
        }
    }

    private void setupProfile(Staff staff) {
        // The pager must be built before the tab layout is used, because setupViewPager stores
        // tabLayout, which onRestart relies on.
        setupInternalToolbar(staff);
        setupViewPager(staff);
        setupCollapsingToolbar();

        TextView studentName = findViewById(R.id.student_name);
        TextView studentClass = findViewById(R.id.student_class);
        ImageView studentImg = findViewById(R.id.imageView);
        AppBarLayout appBar = findViewById(R.id.app_bar_layout);
        View headerLay = findViewById(R.id.header_layout);

        // The compact header appears only when the app bar is fully collapsed; expanded and
        // intermediate states hide it.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.COLLAPSED) {
                    headerLay.setVisibility(View.VISIBLE);
                } else {
                    headerLay.setVisibility(View.GONE);
                }
            }
        });

        studentName.setText(staff.getName());
        studentClass.setText(String.valueOf(staff.getCode()));
        Glide.with(getApplicationContext())
                .load(staff.getPhoto())
                .placeholder(R.drawable.default_staff)
                .into(studentImg);

        // The listener captures the fetched staff object, so the photo screen gets the photo, user
        // key and name as they were at load time.
        studentImg.setOnClickListener(v -> {
            Intent intent = new Intent(StaffProfileActivity.this, UpdateStaffImageActivity.class);
            intent.putExtra("staff_image", staff.getPhoto());
            intent.putExtra("staff_user_pk", staff.getUser_pk());
            intent.putExtra("staff_name", staff.getName());
            intent.putExtra("editable", this.editable);
            startActivityForResult(intent, Constants.Requests.EDIT_IMAGE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either RESULT_OK or the custom code 1 closes this screen and reports OK to its caller.
        // Cancel and any other code leave it open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (resultCode == RESULT_CANCELED) {

        } else if (resultCode == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void setupCollapsingToolbar() {
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapse_toolbar);
        collapsingToolbarLayout.setTitleEnabled(false);
    }

    private void setupViewPager(Staff staff) {
        ViewPager viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager, staff);
        tabLayout = findViewById(R.id.profile_tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
    }

    private void setupViewPager(ViewPager viewPager, Staff staff) {
        // The adapter class is borrowed from MyProfileActivity as a nested type.
        MyProfileActivity.ViewPagerAdapter adapter = new MyProfileActivity.ViewPagerAdapter(getSupportFragmentManager());
        StaffDetailTabFragment personalFragment = new StaffDetailTabFragment();
        StaffOfficeDetailTabFragment officialFragment = new StaffOfficeDetailTabFragment();
        StaffSubjectTabFragment subjectFragment = new StaffSubjectTabFragment();
        StaffLeaveHistoryFragment leaveHistoryFragment = new StaffLeaveHistoryFragment();
        StaffLeaveBalTabFragment leaveBalanceFragment = new StaffLeaveBalTabFragment();
        // A single Bundle is shared as the arguments of all five fragments, so each of them sees
        // the same staff and flags.
        Bundle bundle = new Bundle();
        bundle.putParcelable("staff", staff);
        bundle.putBoolean("show_contact", showContact);
        bundle.putBoolean("show_credential", showCredential);
        personalFragment.setArguments(bundle);
        officialFragment.setArguments(bundle);
        subjectFragment.setArguments(bundle);
        leaveBalanceFragment.setArguments(bundle);
        leaveHistoryFragment.setArguments(bundle);
        adapter.addFrag(personalFragment, "Personal Detail");
        adapter.addFrag(officialFragment, "Official Detail");
        // Tab order is fixed: Personal, Official, then any of Trainings, Subjects, Leave Balance
        // and Leaves History. For example, with training enabled, subjects present, no leave
        // balances and history shown, there are five tabs with history at index 4.
        if (staffTrainingPermission != null && staffTrainingPermission.isEnabled()) {
            adapter.addFrag(StaffTrainingFragment.newInstance(staffPk, staffTrainingPermission.isEditStaffTraining()), "Trainings");
        }
        if (staff.getSubjects() != null && staff.getSubjects().length > 0) {
            adapter.addFrag(subjectFragment, "Subjects");
        }
        if (staff.getLeave_bal() != null && staff.getLeave_bal().length > 0) {
            adapter.addFrag(leaveBalanceFragment, "Leave Balance");
        }
        if (showLeaveHistory) {
            refreshFragmentListner = leaveHistoryFragment;
            adapter.addFrag(leaveHistoryFragment, "Leaves History");
        }

        viewPager.setAdapter(adapter);
        // This keeps up to four pages on each side of the current one alive. With all six tabs,
        // only the farthest page from the current one can be dropped.
        viewPager.setOffscreenPageLimit(4);
    }

    @Override
    protected void onRestart() {
        // tabLayout stays null until a fetch succeeds, so a restart before loading does nothing.
        super.onRestart();
        // The leave history tab, when shown, is the last one
        if (tabLayout != null && refreshFragmentListner != null
                && tabLayout.getSelectedTabPosition() == tabLayout.getTabCount() - 1)
            refreshFragmentListner.refresh();
    }

    /**
     * The pager is looked up by id on each selection and moved to the tapped tab's position.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((ViewPager) findViewById(R.id.viewpager)).setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
