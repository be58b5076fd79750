/*
 * Shows the signed-in student's own profile: a header with the name, a class-section-registration
 * line and the photo, and a tabbed pager whose tabs depend on which parts of the fetched Student
 * record have data. onCreate reads module settings and permissions and then starts the first load.
 * A local broadcast receiver and onResume also call fetchProfileData, which sends a request only
 * while the isDataChanged flag is set. Each successful response goes to updateView, which rebinds
 * the toolbar, pager and header. The edit menu item is visible only when the my-profile edit
 * permission is granted, and it opens the edit screen.
 */
package com.renrira.ssms.student;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renrira.ssms.ProfilePictureActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.ViewUtility;
import com.renrira.ssms.student.edit.EditableStudentProfileActivity;
import com.renrira.ssms.student.edit.StudentProfileUpdateReceiver;
import com.renrira.ssms.student.fragments.SAdditionalDetailTabFragment;
import com.renrira.ssms.student.fragments.SAdmissionDetailTabFragment;
import com.renrira.ssms.student.fragments.SBankDetailTabFragment;
import com.renrira.ssms.student.fragments.SProfileDetailTabFragment;
import com.renrira.ssms.student.fragments.SProfileHealthTabFragment;
import com.renrira.ssms.student.fragments.SProfileSubjectTabFragment;
import com.renrira.ssms.student.fragments.SProfileTransportTabFragment;
import com.renrira.ssms.student.fragments.SQualificationTabFragment;
import com.renrira.ssms.student.fragments.StudentDocumentsTabFragment;
import com.renrira.ssms.student.fragments.StudentSiblingsTabFragment;
import com.renrira.ssms.student.model.Student;
import com.renrira.ssms.user.helper.AppSetting;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.student.MyProfilePermission;
import com.renrira.ssms.user.student.StudentUserPermissions;
import com.renrira.ssms.util.AppBarStateChangeListener;
import com.renrira.ssms.util.UserPermissionMap;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

public class MyProfileActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Set only in updateView, so it is null until the first successful fetch. The enlarge listener
     * is attached in updateView, so student is already set when that listener runs.
     */
    private Student student;
    /**
     * Holds the most recently shown enlarge dialog, so a tap on the enlarged image can dismiss it.
     */
    private AlertDialog dialog;
    private boolean hideTeacherInSubjects;
    /**
     * Defaults to true, so the bank tab can appear when no general setting is available.
     */
    private boolean showBankDetails = true;

    /**
     * Builds a new dialog on each tap. With an image URL it loads the picture fit-center, capped
     * at 500x700, into a fresh ImageView; with an empty or null URL it shows only a text message.
     */
    @NonNull
    private final View.OnClickListener enlargeImageClickListener = v -> {
        AlertDialog.Builder builder = new AlertDialog.Builder(MyProfileActivity.this);
        if (!TextUtils.isEmpty(student.getImage())) {
            ImageView imageView = getProfilePictureImageView();
            Glide.with(getApplicationContext())
                    .load(student.getImage())
                    .placeholder(R.drawable.default_student)
                    .fitCenter()
                    .override(500, 700)
                    .into(imageView);
            builder.setView(imageView);
        } else {
            builder.setMessage("No Photo Available");
        }
        dialog = builder.create();
        dialog.show();
    };

    @NonNull
    private ImageView getProfilePictureImageView() {
        ImageView imageView = new ImageView(MyProfileActivity.this);
        imageView.setOnClickListener(v -> {
            Intent intent = new Intent(MyProfileActivity.this, ProfilePictureActivity.class);
            intent.putExtra("image", student.getImage());
            intent.putExtra("imageInfo", student.getName());
            startActivity(intent);
            dialog.dismiss();

        });
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return imageView;
    }

    /**
     * Computed once in onCreate from the permissions and read each time the options menu is
     * prepared.
     */
    private boolean myProfileEditEnabled;

    /**
     * Staleness flag: true means the next fetchProfileData call sends a request.
     */
    private boolean isDataChanged;

    private StudentProfileUpdateReceiver receiver;

    /**
     * Filled lazily by getCachedUser so that settings lookup and fetches reuse one user object.
     */
    private User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this call comes before
        // super.onCreate and setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_student);
        setupToolbar("", null, true);
        // The settings are looked up by the user's role. If there is no setting or no general
        // setting, hideTeacherInSubjects stays false and showBankDetails stays true.
        AppSetting setting = AppContextHelper.getModuleSettings(this, getCachedUser().getRole());
        if (setting != null && setting.getGeneralSetting() != null) {
            hideTeacherInSubjects = setting.getGeneralSetting()
                    .isHide_teacher_in_subjects();
            showBankDetails = setting.getGeneralSetting()
                    .isShow_bank_details();
        }
        // Missing student permissions fall back to an empty permissions object. A null my-profile
        // entry then leaves editing disabled.
        StudentUserPermissions permissions = UserPermissionMap.from(this).getStudentPermissions().orElse(new StudentUserPermissions());
        MyProfilePermission myProfile = permissions.getMyProfile();
        myProfileEditEnabled = myProfile != null && myProfile.isMyProfileEditEnabled();

        // Both header images stay hidden until a profile arrives; updateView makes them visible
        // again.
        ViewUtility.setViewVisible(findViewById(R.id.student_image), false);
        ViewUtility.setViewVisible(findViewById(R.id.imageView), false);

        // Forces the first fetch to run, because the flag starts out false.
        setDataChanged(true);
        fetchProfileData();

        // Any profile-update broadcast, whatever its category, marks the data stale and refetches
        // at once, even while the activity is in the background.
        receiver = new StudentProfileUpdateReceiver((category, profile) -> {
            setDataChanged(true);
            fetchProfileData();
        });
        // Registered for the activity's whole lifetime and removed in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("com.renrira.educare.filter.student.profile.update"));
    }

    /**
     * Loads only when the data is marked stale. The flag is cleared before the request, so an
     * empty response leaves it false and later resumes do not retry until another update
     * broadcast arrives. A failed request marks the data stale again so the next resume retries.
     */
    private void fetchProfileData() {
        if (!isDataChanged) {
            return;
        }
        setDataChanged(false);
        User user = getCachedUser();
        showProgress("");
        Student.myProfile(MyProfileActivity.this, user.getToken(), new Callback<Student>() {
            @Override
            public void onSuccess(Student student) {
                showProgress(false);
                // On a null result the header and tabs keep whatever they showed before, or stay
                // hidden on first load.
                if (student == null) {
                    Util.showToast(MyProfileActivity.this, "Student not found");
                    return;
                }
                updateView(student);
            }

            @Override
            public void onFailure(Throwable t) {
                showProgress(false);
                setDataChanged(true);
                Util.showToast(MyProfileActivity.this, "Unable to load profile");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is null if onCreate did not reach the registration step.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Just after onCreate the flag is already false, so this call returns early. It refetches
        // only after a failure has set the flag again.
        fetchProfileData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so visibility follows myProfileEditEnabled. The
        // click is handled here, not in onOptionsItemSelected.
        MenuItem editItem = menu.findItem(R.id.menu_edit);
        editItem.setVisible(myProfileEditEnabled);
        editItem.setOnMenuItemClickListener(item -> {
            startEditProfileActivity();
            return true;
        });
        return super.onPrepareOptionsMenu(menu);
    }

    private void startEditProfileActivity() {
        EditableStudentProfileActivity.start(this);
    }

    /**
     * Runs after every successful fetch. It shows the header images, stores the student, and
     * rebuilds the toolbar, tabs and header text for the new data.
     */
    private void updateView(Student student) {
        ViewUtility.setViewVisible(findViewById(R.id.student_image), true);
        ViewUtility.setViewVisible(findViewById(R.id.imageView), true);

        this.student = student;
        setupInternalToolbar(student);
        setupViewPager(student);
        setupCollapsingToolbar();
        final TextView name = findViewById(R.id.student_name);
        final TextView section_name = findViewById(R.id.student_class);
        final ImageView imageView = findViewById(R.id.imageView);
        final AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        final View studentImage = findViewById(R.id.student_image);
        imageView.setOnClickListener(enlargeImageClickListener);
        // The small toolbar photo is visible only while the app bar is fully collapsed, when the
        // large header image has scrolled away.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                ViewUtility.setViewVisible(studentImage, state == State.COLLAPSED);
            }
        });

        name.setText(student.getName());
        // For example, class "5", section "B" and registration "R42" give "5-B (R42)". A null part
        // is printed as the text "null" by String.format.
        String classSection = String.format("%s-%s (%s)", student.getClass_name(), student.getSection_name(), student.getRegisteration_no());
        section_name.setText(classSection);

        Glide.with(getApplicationContext())
                .load(student.getImage())
                .placeholder(R.drawable.default_student)
                .into(imageView);

    }

    /**
     * Reads the stored user on first call only; later calls return the same object.
     */
    private User getCachedUser() {
        if (user == null) {
            user = Util.getUser(this);
        }
        return user;
    }

    private void setupInternalToolbar(Student student) {
        // Makes the layout toolbar the action bar with up navigation and loads the student photo
        // into its small image. The titles are blanked so only the header views show the student's
        // identity.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            this.setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ImageView displayImage = toolbar.findViewById(R.id.student_image);
            Glide.with(getApplicationContext())
                    .load(student.getImage())
                    .placeholder(R.drawable.default_student)
                    .into(displayImage);

            toolbar.setTitle("");
            getSupportActionBar().setTitle("");
            getSupportActionBar().setSubtitle("");
            toolbar.setSubtitle("");
        }
    }

    private void setupCollapsingToolbar() {
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapse_toolbar);
        // Turns off the collapsing title so no text is drawn over the header.
        collapsingToolbarLayout.setTitleEnabled(false);
    }


    private void setupViewPager(Student student) {
        ViewPager viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager, student);

        TabLayout tabs = findViewById(R.id.profile_tabs);
        tabs.setupWithViewPager(viewPager);
        tabs.addOnTabSelectedListener(this);
    }

    /**
     * Tabs are added in a fixed order, and each is added only when its section has data, so
     * positions shift. For example, a student with only profile detail and subjects gets "Detail"
     * at 0 and "Subjects" at 1. All bundle-based tabs share one Bundle.
     */
    private void setupViewPager(ViewPager viewPager, Student student) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        Bundle data = new Bundle();
        data.putParcelable("student", student);
        data.putBoolean("hideTeacherInSubjects", hideTeacherInSubjects);
        if (!student.isProfileDetailEmpty()) {
            Fragment sprofdetail = new SProfileDetailTabFragment();
            sprofdetail.setArguments(data);
            adapter.addFrag(sprofdetail, "Detail");
        }
        // The transport tab appears only when the transport name is non-null and non-empty.
        String transportName = student.getTransport().getName();
        if (transportName != null && transportName.length() > 0) {
            Fragment stransportdetail = new SProfileTransportTabFragment();
            stransportdetail.setArguments(data);
            adapter.addFrag(stransportdetail, "Transport");
        }
        if (!student.isHealthEmpty()) {
            Fragment shealthdetail = new SProfileHealthTabFragment();
            shealthdetail.setArguments(data);
            adapter.addFrag(shealthdetail, "Health");
        }
        if (!student.isAdmissionDetailEmpty()) {
            Fragment admissiondetail = new SAdmissionDetailTabFragment();
            admissiondetail.setArguments(data);
            adapter.addFrag(admissiondetail, "Admission Detail");
        }
        if (student.getSubjects() != null && student.getSubjects().length > 0) {
            Fragment ssubjectdetail = new SProfileSubjectTabFragment();
            ssubjectdetail.setArguments(data);
            adapter.addFrag(ssubjectdetail, "Subjects");
        }
        if (!student.isAdditionalDetailEmpty()) {
            Fragment sadditionaldetail = new SAdditionalDetailTabFragment();
            sadditionaldetail.setArguments(data);
            adapter.addFrag(sadditionaldetail, "Additional Detail");
        }
        if (student.getQualifications() != null && student.getQualifications().length > 0) {
            Fragment squalificationdetail = new SQualificationTabFragment();
            squalificationdetail.setArguments(data);
            adapter.addFrag(squalificationdetail, "Qualification");
        }
        // The bank tab needs both non-empty bank data and the bank-details setting.
        if (!student.isBankDetailEmpty() && this.showBankDetails) {
            Fragment sbankdetail = new SBankDetailTabFragment();
            sbankdetail.setArguments(data);
            adapter.addFrag(sbankdetail, "Bank Details");
        }
        if (student.getDocuments() != null && student.getDocuments().length > 0) {
            Fragment sdocumentdetail = new StudentDocumentsTabFragment();
            sdocumentdetail.setArguments(data);
            adapter.addFrag(sdocumentdetail, "Documents");
        }
        // The siblings tab receives the sibling list through its own factory rather than the
        // shared Bundle.
        if (!CollectionUtils.isEmpty(student.getSiblings())) {
            adapter.addFrag(StudentSiblingsTabFragment.newInstance(student.getSiblings()), "Siblings");
        }
        viewPager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current page alive, so switching between
        // nearby tabs does not recreate their fragments.
        viewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by tab position.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        /**
         * A static counter, shared by every adapter created in the process, that gives each new
         * adapter its own id range.
         */
        private static long nextBaseId;
        /**
         * Each adapter gets a distinct base, shifted 16 bits. The first adapter yields ids 0, 1, 2
         * and the second yields 65536, 65537. FragmentPagerAdapter tags fragments by item id, so
         * after a refetch the new adapter's fragments get new tags and are not mixed up with the
         * old ones.
         */
        private final long baseId = (nextBaseId++) << 16;

        ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public long getItemId(int position) {
            return baseId + position;
        }

        /**
         * The fragment and its title are appended together, so index i in both lists describes the
         * same tab.
         */
        void addFrag(Fragment fragment, String title) {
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
     * Setter for the staleness flag that fetchProfileData reads before deciding whether to send a
     * request.
     */
    public void setDataChanged(boolean dataChanged) {
        this.isDataChanged = dataChanged;
    }
}
