/*
 * Shows staff a student list, filtered by class section (or "All Classes") and by new or old
 * admission, and filled eight students at a time as the user scrolls. A change of section, a
 * change of admission type, or a return from any started activity calls reload. reload clears the
 * list, resets paging and bumps a generation counter so late replies to an earlier query are
 * dropped. Permission and setting flags read in onCreate are passed on to the profile and search
 * screens. Subclasses swap the title, the tap target and the search intent through the protected
 * methods.
 */
package com.renrira.ssms.student;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.R;
import com.renrira.ssms.SearchStudentActivity;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.staff.StaffAppSetting;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityStudentListBinding;
import com.renrira.ssms.helper.adapters.StudentListAdapter;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.Student;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.StudentProfileActivity;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.StudentListPermission;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.UserPermissionMap;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The staff's student list: students of the chosen class section (or all), new or old admissions,
 * grouped by class and loaded a page at a time. A tap opens the student's profile with the
 * student-list permissions; the search action searches all students.
 */
public class StudentListActivity extends BaseActivity {

    protected ActivityStudentListBinding binding;
    protected StudentListAdapter adapter;
    /**
     * Contact, credentials and bank details start as shown, and editing starts as off. These
     * defaults change only when a student-list permission or a staff general setting is present.
     */
    protected boolean showContact = true;
    protected boolean showCredential = true;
    protected boolean editable;
    protected boolean showBankDetails = true;
    private String admissionType;
    private final int pageSize = 8;
    /**
     * Index of the next page to request. fetchData bumps it as soon as a request is queued, so it
     * is already 1 when the first page's reply is handled.
     */
    private int page = 0;
    /**
     * Cleared by a short or empty page. After that the scroll listener stops fetching until reload
     * sets it again.
     */
    private boolean hasMoreData = true;
    /**
     * Bumped by every reload. Each request captures the current value, and a reply whose captured
     * value no longer matches is ignored. This keeps a slow reply for an old section or admission
     * type out of the new list.
     */
    private int requestGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(getScreenTitle(), null, true);

        StudentListPermission permission = UserPermissionMap.from(this).getStaffPermissions()
                .map(StaffUserPermissions::getStudentListPermission).orElse(null);
        if (permission != null) {
            showContact = permission.isShowContact();
            showCredential = permission.isShowCredential();
            editable = permission.isEditAllowed();
        }
        User user = Util.getUser(this);
        // Bank details follow the general setting only when the settings for the user's role are
        // StaffAppSetting with a general setting. Otherwise they stay shown.
        Object settings = user == null ? null : AppContextHelper.getModuleSettings(this, user.getRole());
        if (settings instanceof StaffAppSetting && ((StaffAppSetting) settings).getGeneralSetting() != null) {
            showBankDetails = ((StaffAppSetting) settings).getGeneralSetting().isShow_bank_details();
        }

        adapter = new StudentListAdapter(this, new ArrayList<>(), showContact, true);
        binding.studentList.setAdapter(adapter);
        binding.studentList.setOnItemClickListener((parent, view, position, id) -> onStudentClicked((Student) adapter.getItem(position)));
        binding.studentList.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                // Next-page loads run without the progress indicator and stop once a short page
                // has shown there is nothing more.
                if (hasMoreData) fetchData(false);
            }
        });
        binding.admissionTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the new or old radio id sets a filter. Any other id, including none checked,
            // leaves admissionType null.
            admissionType = checkedId == binding.newAdmission.getId() ? "new"
                    : checkedId == binding.oldAdmission.getId() ? "old" : null;
            reload();
        });
        binding.classSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                reload();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // No students are fetched here. The first reload comes from the section spinner's
        // selection listener once loadClassSections sets its adapter.
        loadClassSections();
    }

    protected String getScreenTitle() {
        return "Students";
    }

    protected void onStudentClicked(Student student) {
        Intent intent = new Intent(this, StudentProfileActivity.class);
        intent.putExtra("student_pk", student.getPk());
        intent.putExtra("editable", editable);
        intent.putExtra("show_contact", showContact);
        intent.putExtra("show_credential", showCredential);
        intent.putExtra("showBankDetails", showBankDetails);
        startActivityForResult(intent, 203);
    }

    protected Intent getSearchIntent() {
        Intent intent = new Intent(this, SearchStudentActivity.class);
        intent.putExtra("editable", editable);
        intent.putExtra("show_contact", showContact);
        intent.putExtra("show_credential", showCredential);
        intent.putExtra("showBankDetails", showBankDetails);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity, profile or search, with any request or result code, triggers a
        // full reload from the first page, so edits made there show up.
        reload();
    }

    private void reload() {
        // Clearing the list and resetting page and hasMoreData makes the next fetch start at
        // offset 0. Bumping the generation discards any reply still in flight.
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 0;
        hasMoreData = true;
        requestGeneration++;
        fetchData(true);
    }

    private void loadClassSections() {
        showProgress(true);
        ServiceLoader.createService(AppService.class)
                .classSectionsOnly("mobile", Util.getUser(this).getToken())
                .enqueue(new CallbackHandler<ClassSection[]>(this, true, ClassSection[].class) {
                    @Override
                    protected void success(ClassSection[] sections) {
                        showProgress(false);
                        // The synthetic first entry, with pk -1, stands for all classes, and
                        // fetchData sends -1 as the section when it is picked.
                        ClassSection all = new ClassSection();
                        all.setName("All Classes");
                        all.setPk(-1);
                        List<ClassSection> list = new ArrayList<>();
                        list.add(all);
                        if (sections != null) list.addAll(Arrays.asList(sections));
                        ArrayAdapter<ClassSection> spinnerAdapter = new ArrayAdapter<ClassSection>(StudentListActivity.this,
                                android.R.layout.simple_spinner_item, list) {
                            @Override
                            public long getItemId(int position) {
                                return list.get(position).getPk();
                            }
                        };
                        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.classSection.setAdapter(spinnerAdapter);
                    }

                    @Override
                    protected void failure(Throwable throwable) {
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        showProgress(false);
                    }
                });
    }

    private void fetchData(boolean showProgress) {
        final int generation = requestGeneration;
        long sectionPk = binding.classSection.getSelectedItemId();
        // Before any section is selected the spinner reports INVALID_ROW_ID, which is treated like
        // "All Classes".
        if (sectionPk == AdapterView.INVALID_ROW_ID) sectionPk = -1;
        if (showProgress) showProgress(true);
        ServiceLoader.createService(AppService.class)
                .students("mobile", Util.getUser(this).getToken(), admissionType, sectionPk, page * pageSize, pageSize, null)
                .enqueue(new CallbackHandler<Student[]>(this, true, Student[].class) {
                    @Override
                    protected void success(Student[] students) {
                        // A reply from before the latest reload is dropped without touching the
                        // list, paging or progress state.
                        if (generation != requestGeneration) return;
                        if (showProgress) showProgress(false);
                        if (students != null && students.length > 0) {
                            adapter.addAll(Arrays.asList(students));
                            adapter.notifyDataSetChanged();
                            // A full page of 8 may be followed by more. A shorter page, for
                            // example 5, marks the end.
                            hasMoreData = students.length == pageSize;
                        } else {
                            hasMoreData = false;
                            // page is already 1 when the first page's reply arrives. So this toast
                            // appears only when the very first page comes back empty, not when a
                            // later page runs out.
                            if (page == 1) Util.showToast(StudentListActivity.this, "No students found.", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    protected void failure(Throwable throwable) {
                        if (showProgress) showProgress(false);
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        if (showProgress) showProgress(false);
                    }
                });
        // Incremented right after queuing and before any reply. A scroll-triggered load that fires
        // while this request is pending therefore asks for the following page rather than
        // repeating this one.
        page++;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_action, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.search) {
            startActivityForResult(getSearchIntent(), 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
