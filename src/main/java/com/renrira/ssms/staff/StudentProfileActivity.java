/*
 * Shows one student's profile, fetched from the server by primary key, as a header plus a tabbed
 * pager of detail fragments. onCreate reads the launch flags from the intent, wires the pager and
 * tabs, and calls fetchData. A successful response flows into setupProfile, which fills the header
 * and builds the tabs. The add button appears only on the Documents tab when the user has staff
 * edit rights. refreshData clears the adapter and fetches again, and results from child screens
 * either trigger that refresh or are passed back to the caller before this screen finishes.
 */
package com.renrira.ssms.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityStudentProfileBinding;
import com.renrira.ssms.fragments.BankDetailTabFragment;
import com.renrira.ssms.model.StudentProfile;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.fragments.StudentAdditionalDetailTabFragment;
import com.renrira.ssms.staff.fragments.StudentProfileAdmissionTabFragment;
import com.renrira.ssms.staff.fragments.StudentProfileDetailTabFragment;
import com.renrira.ssms.staff.fragments.StudentProfileHealthTabFragment;
import com.renrira.ssms.staff.fragments.StudentProfileSubjectTabFragment;
import com.renrira.ssms.staff.fragments.StudentProfileTransportTabFragment;
import com.renrira.ssms.staff.fragments.StudentQualificationTabFragment;
import com.renrira.ssms.student.edit.EditableStudentProfileActivity;
import com.renrira.ssms.student.fragments.SStudentDocumentsTabFragment;
import com.renrira.ssms.student.fragments.StudentSiblingsTabFragment;
import com.renrira.ssms.ucrop.UpdateStudentImageActivity;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.StudentListPermission;
import com.renrira.ssms.util.AppBarStateChangeListener;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.UserPermissionMap;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class StudentProfileActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    ActivityStudentProfileBinding binding;
    /**
     * Primary key of the student shown; it is -1 when the launching intent carried no "student_pk"
     * extra.
     */
    long studentPk;
    private boolean editable;
    private boolean showContact;
    private boolean showCredential;
    /**
     * The initial true is overwritten in onCreate from the intent, which also defaults to true.
     */
    private boolean showBankDetails = true;
    /**
     * Null until the first fetch succeeds; onAddButtonClicked reads its profile key from here.
     */
    private StudentProfile student;
    ViewPagerAdapter viewPagerAdapter;

    /**
     * Builds the launch intent; each key here must match the key read back in onCreate, or the
     * flag silently falls back to its default there.
     */
    public static Intent getIntent(Context context, long studentPk, boolean editable, boolean showContact, boolean showCredential, boolean showBankDetails) {
        Intent intent = new Intent(context, StudentProfileActivity.class);
        intent.putExtra("student_pk", studentPk);
        intent.putExtra("editable", editable);
        intent.putExtra("show_contact", showContact);
        intent.putExtra("show_credential", showCredential);
        intent.putExtra("showBankDetails", showBankDetails);
        return intent;
    }

    /**
     * Opens another profile on top; when it returns, its result code and data are forwarded to
     * this screen's caller and this screen closes too.
     */
    private final ActivityResultLauncher<Intent> studentProfileLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            setResult(result.getResultCode(), result.getData());
            finish();
        });

    public void showNewStudentProfile(long studentPk) {
        // The new profile inherits this screen's edit, contact, credential and bank flags.
        Intent intent = StudentProfileActivity.getIntent(this, studentPk, editable, showContact, showCredential, showBankDetails);
        studentProfileLauncher.launch(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this runs ahead of
        // super.onCreate and setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }

        super.onCreate(savedInstanceState);

        binding = ActivityStudentProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        studentPk = getIntent().getLongExtra("student_pk", -1);
        // Every flag defaults to true when the intent lacks it.
        editable = getIntent().getBooleanExtra("editable", true);
        showContact = getIntent().getBooleanExtra("show_contact", true);
        showCredential = getIntent().getBooleanExtra("show_credential", true);
        showBankDetails = getIntent().getBooleanExtra("showBankDetails", true);

        binding.collapseToolbar.setTitleEnabled(false);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(viewPagerAdapter);
        binding.viewpager.addOnPageChangeListener(pageChangeListener);
        // Keeps up to four pages on each side of the current one alive, so nearby tabs are not
        // rebuilt while swiping.
        binding.viewpager.setOffscreenPageLimit(4);
        binding.profileTabs.setupWithViewPager(binding.viewpager);
        binding.profileTabs.addOnTabSelectedListener(this);

        // Read-only launches hide the whole edit container, not just the button.
        if (!editable) {
            findViewById(R.id.edit_profile_container).setVisibility(View.GONE);
        }

        binding.addButton.setOnClickListener(this::onAddButtonClicked);

        TextView editButton = findViewById(R.id.edit_profile);
        editButton.setOnClickListener(view -> {
            EditableStudentProfileActivity.start(view.getContext(), Long.valueOf(this.studentPk));
        });
        fetchData(studentPk);
    }

    private void onAddButtonClicked(View view) {

        // The current tab is identified by its title; a null title means the pager has no
        // ViewPagerAdapter, and the click is ignored.
        String title = getPageTitleAt(binding.viewpager.getCurrentItem());
        if (title == null) {
            return;
        }

        if ("Documents".equals(title)) {

            // The cast is valid because only SStudentDocumentsTabFragment is added under the
            // "Documents" title.
            SStudentDocumentsTabFragment fragment =
                (SStudentDocumentsTabFragment) getViewPagerItemAt(binding.viewpager.getCurrentItem());
            if (fragment != null) {
                fragment.addDocument(this, student.getStudent_profile_pk());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 22 reloads the profile in place; any other returning result is handed to
        // this screen's caller and the screen finishes.
        if (requestCode == 22) {
            refreshData();
        } else {
            setResult(resultCode, data);
            finish();
        }
    }

    private void fetchData(long pk) {
        User user = Util.getUser(getBaseContext());
        AppService appService = ServiceLoader.createService(AppService.class);
        // The request uses the stored user's token together with the requested key.
        Call<ResponseBody> call = appService.studentProfile("mobile", user.getToken(), pk);
        showProgress(true);
        // The progress indicator is switched off in each of the three outcomes; only success goes
        // on to build the profile.
        call.enqueue(new CallbackHandler<StudentProfile>(StudentProfileActivity.this, true, StudentProfile.class) {
            @Override
            protected void failure(Throwable t) {
                StudentProfileActivity.this.showProgress(false);
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                StudentProfileActivity.this.showProgress(false);
            }

            @Override
            protected void success(StudentProfile profile) {
                StudentProfileActivity.this.showProgress(false);
                setupProfile(profile);
            }
        });
    }

    private void setupInternalToolbar(StudentProfile student) {

        // Assigns the inherited toolbar field; when the layout has no toolbar, neither the action
        // bar nor the small toolbar image is set up.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            toolbar.setTitle("");
            toolbar.setSubtitle("");
            ImageView imageView = toolbar.findViewById(R.id.student_image);

            // Glide shows the default student drawable until the image loads.
            Glide.with(getApplicationContext())
                .load(student.getImage())
                .placeholder(R.drawable.default_student)
                .into(imageView);
        }
    }

    // Shows the compact header only while the app bar is collapsed
    private final AppBarStateChangeListener appBarStateChangeListener = new AppBarStateChangeListener() {
        // Any state other than COLLAPSED hides the header, including the in-between states during
        // a scroll.
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
            if (state == State.COLLAPSED) {
                binding.headerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.headerLayout.setVisibility(View.GONE);
            }
        }
    };

    private void setupProfile(StudentProfile student) {

        // Stored so the add button can later read the profile key.
        this.student = student;

        setupInternalToolbar(student);
        setupViewPagerAdapter(student);
        // Run after the tabs exist so the check sees the tab actually at the current position.
        updateFabVisibility(binding.viewpager.getCurrentItem());

        // Removing before adding keeps each refresh from stacking a second copy of the same
        // listener.
        binding.appBarLayout.removeOnOffsetChangedListener(appBarStateChangeListener);
        binding.appBarLayout.addOnOffsetChangedListener(appBarStateChangeListener);

        binding.studentName.setText(student.getName());
        // Class, section and registration number are joined; for example, class "10", section "A"
        // and number "R12" become "10-A (R12)".
        binding.studentClass.setText(String.format("%s-%s (%s)", student.getClass_name(),
            student.getSection_name(), student.getRegisteration_no()));

        // The old image is cleared first so a refresh does not briefly show the previous picture.
        binding.imageView.setImageDrawable(null);

        Glide.with(getApplicationContext())
            .load(student.getImage())
            .placeholder(R.drawable.default_student)
            .into(binding.imageView);

        binding.imageView.setOnClickListener(view -> {
            // The editable flag goes along, so the image screen receives the same edit setting as
            // this one.
            Intent intent = UpdateStudentImageActivity.createIntent(
                view.getContext(),
                student,
                editable
            );
            startActivityForResult(intent, Constants.Requests.EDIT_IMAGE);
        });
    }

    public void refreshData() {
        // clearing view pager adapter before refreshing data
        viewPagerAdapter.clear();
        fetchData(studentPk);
    }

    /**
     * The result is cached in the nullable field after the first call, so later permission changes
     * are not seen during this screen's life.
     */
    private boolean hasPermission() {
        if (permission != null) {
            return permission;
        }

        permission = isStaffStudentListPermissionEdiAllowed(this);
        return permission;
    }

    private Boolean permission;

    /**
     * Returns false when there are no staff permissions or no student-list permission; otherwise
     * the student-list permission's edit flag decides.
     */
    private boolean isStaffStudentListPermissionEdiAllowed(Context context) {

        Optional<StaffUserPermissions> optional = UserPermissionMap.from(context).getStaffPermissions();

        if (optional.isPresent()) {
            StaffUserPermissions permissions = optional.get();
            StudentListPermission studentListPermission =
                permissions.getStudentListPermission();

            if (studentListPermission != null) {
                return studentListPermission.isEditAllowed();
            }
        }

        return false;
    }

    private void setupViewPagerAdapter(StudentProfile student) {

        // One bundle is shared by every tab that takes arguments; the siblings tab gets its list
        // through newInstance instead.
        Bundle bundle = new Bundle();
        bundle.putParcelable("student", student);
        bundle.putBoolean("show_contact", showContact);
        bundle.putBoolean("show_credential", showCredential);
        bundle.putBoolean("editable", editable);

        // Tabs are appended in a fixed order and each is skipped when its section is empty, so
        // positions shift per student; for example, with only detail and health data and bank
        // details hidden, the tabs are Detail, Health, Documents, with Documents at position 2.
        if (!student.isDetailEmpty()) {
            StudentProfileDetailTabFragment detailFragment = new StudentProfileDetailTabFragment();
            detailFragment.setArguments(bundle);
            viewPagerAdapter.addFrag(detailFragment, "Detail");
        }

        if (!CollectionUtils.isEmpty(student.getSiblings())) {
            StudentSiblingsTabFragment siblingsTabFragment
                = StudentSiblingsTabFragment.newInstance(student.getSiblings());
            viewPagerAdapter.addFrag(siblingsTabFragment, "Siblings");
        }

        String transport_name = student.getTransport().getName();
        // The transport tab appears only for a non-null, non-empty transport name.
        if (transport_name != null && transport_name.length() > 0) {
            StudentProfileTransportTabFragment transportTabFragment = new StudentProfileTransportTabFragment();
            transportTabFragment.setArguments(bundle);
            viewPagerAdapter.addFrag(transportTabFragment, "Transport");
        }

        if (!student.isHealthEmpty()) {
            StudentProfileHealthTabFragment healthTabFragment = new StudentProfileHealthTabFragment();
            healthTabFragment.setArguments(bundle);
            viewPagerAdapter.addFrag(healthTabFragment, "Health");
        }

        if (!student.isAdmissionDetailEmpty()) {
            StudentProfileAdmissionTabFragment admissionTabFragment = new StudentProfileAdmissionTabFragment();
            admissionTabFragment.setArguments(bundle);
            viewPagerAdapter.addFrag(admissionTabFragment, "Admission Detail");
        }

        if (!student.isSubjectsEmpty()) {
            StudentProfileSubjectTabFragment student_subject = new StudentProfileSubjectTabFragment();
            student_subject.setArguments(bundle);
            viewPagerAdapter.addFrag(student_subject, "Subjects");
        }

        if (!student.isAdditionalDetailEmpty()) {
            StudentAdditionalDetailTabFragment additionalDetailTabFragment = new StudentAdditionalDetailTabFragment();
            additionalDetailTabFragment.setArguments(bundle);
            viewPagerAdapter.addFrag(additionalDetailTabFragment, "Additional Detail");
        }

        // Bank details need both data and the caller's showBankDetails flag.
        if (!student.isBankDetailEmpty() && showBankDetails) {
            BankDetailTabFragment bankDetailTabFragment = new BankDetailTabFragment();
            bankDetailTabFragment.setArguments(bundle);
            viewPagerAdapter.addFrag(bankDetailTabFragment, "Bank Details");
        }

        // Documents is the only tab added unconditionally, so the add button always has a place to
        // appear.
        SStudentDocumentsTabFragment documentsTabFragment = new SStudentDocumentsTabFragment();
        documentsTabFragment.setArguments(bundle);
        viewPagerAdapter.addFrag(documentsTabFragment, "Documents");

        if (!student.isQualificationEmpty()) {
            StudentQualificationTabFragment qualificationTabFragment = new StudentQualificationTabFragment();
            qualificationTabFragment.setArguments(bundle);
            viewPagerAdapter.addFrag(qualificationTabFragment, "Qualification");
        }

        // Together with getItemPosition returning POSITION_NONE, this makes the pager drop its old
        // pages and show the new list.
        viewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The "Documents" title must match the one used in setupViewPagerAdapter and
     * onAddButtonClicked, or the add button never shows.
     */
    private boolean isDocumentsTabAt(int position) {
        String title = getPageTitleAt(position);
        return title != null && title.equals("Documents");
    }

    /**
     * Returns null when the pager has no ViewPagerAdapter, for example before one is set.
     */
    private String getPageTitleAt(int position) {
        PagerAdapter adapter = binding.viewpager.getAdapter();
        if (adapter instanceof ViewPagerAdapter) {
            return (String) adapter.getPageTitle(position);
        }
        return null;
    }

    /**
     * Returns the fragment kept in the adapter's list at that position, or null when the pager has
     * some other adapter.
     */
    private Fragment getViewPagerItemAt(int position) {
        PagerAdapter adapter = binding.viewpager.getAdapter();
        if (adapter instanceof ViewPagerAdapter) {
            return ((ViewPagerAdapter) adapter).getItem(position);
        }
        return null;
    }

    /**
     * The button is visible only when the given position holds the Documents tab and the user may
     * edit the student list; otherwise it is GONE.
     */
    private void updateFabVisibility(int currentPosition) {
        binding.addButton.setVisibility(isDocumentsTabAt(currentPosition) && hasPermission() ? View.VISIBLE : View.GONE);
    }

    /**
     * Of the three callbacks, only page selection acts, keeping the add button in step with
     * swipes.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            updateFabVisibility(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the tab's index, which matches the adapter position because the tabs
        // come from the same adapter.
        binding.viewpager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Keeps fragments and titles in two parallel lists, where index i in both describes the same
     * page.
     */
    static class ViewPagerAdapter extends FragmentStatePagerAdapter {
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

        /**
         * Adds to both lists together, so the lists stay the same length and getPageTitle lines up
         * with getItem.
         */
        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        /**
         * Notifies straight away, so the pager empties while the next fetch is still running.
         */
        public void clear() {
            mFragmentList.clear();
            mFragmentTitleList.clear();
            notifyDataSetChanged();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        /**
         * Reporting every page as gone forces the pager to recreate all pages on each
         * notifyDataSetChanged, so a rebuilt list with different tabs replaces the old fragments.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }

}
