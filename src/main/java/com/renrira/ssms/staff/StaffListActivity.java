/*
 * Lists staff page by page, filtered by the department chosen in a spinner. onCreate reads the
 * permission and settings flags that decide what the list, the profile screen and the search
 * screen show, then loads departments into the spinner. The spinner gets an "All Departments"
 * entry with pk -1 ahead of the server's list. Any selection, including the first one made when
 * the adapter is set, clears the list and fetches from page 0. Scrolling fetches more pages while
 * hasMoreData holds, and a generation counter drops responses that belong to a list already reset.
 * Returning from any activity started here resets the list and loads it again.
 */
package com.renrira.ssms.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.R;
import com.renrira.ssms.SearchStaffActivity;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.staff.GeneralSetting;
import com.renrira.ssms.app.model.staff.StaffAppSetting;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.Department;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.adapters.StaffListAdapter;
import com.renrira.ssms.staff.model.Staff;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.StaffListPermission;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class StaffListActivity extends BaseActivity {
    private StaffListAdapter staffListAdapter;
    /**
     * page is the index of the next page to request, and the offset sent is page * pageSize. For
     * example, page 2 asks for 8 rows starting at row 16.
     */
    int pageSize = 8;
    int page = 0;
    boolean hasMoreData = true;
    /**
     * Incremented at every reset, meaning each fetch with page 0, so responses from an older list
     * can be recognised.
     */
    private int generation = 0;
    private Spinner spinner;

    /**
     * These defaults apply when no staff list permission is found: contact and credentials shown,
     * editing off, leave history off.
     */
    private boolean showContact = true;
    private boolean showCredential = true;
    private boolean showLeaveHistory = false;
    private boolean editable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_list);

        StaffListPermission permission = null;

        setupToolbar("Staff List", null, true);

        User user = Util.getUser(this);

        Optional<UserPermissions> optional = AppContextHelper.getUserPermissions(this, user);
        if (optional.isPresent()) {
            permission = ((StaffUserPermissions) optional.get()).getStaffListPermission();
        }

        // The module settings are cast to StaffAppSetting without a check. A null general setting
        // leaves showLeaveHistory false.
        StaffAppSetting appSettings = (StaffAppSetting) AppContextHelper.getModuleSettings(this, user.getRole());
        GeneralSetting generalSetting = appSettings.getGeneralSetting();
        if (generalSetting != null) {
            showLeaveHistory = generalSetting.isShowLeaveHistory();
        }

        if (permission != null) {
            showContact = permission.isShowContact();
            showCredential = permission.isShowCredential();
            editable = permission.isEditAllowed();
        }

        spinner = findViewById(R.id.class_section);

        StickyListHeadersListView listView = findViewById(R.id.student_list);

        listView.setFitsSystemWindows(true);

        // The row id passed as "staff_pk" comes from the list adapter's getItemId. The permission
        // flags travel with it so the profile screen applies the same rules.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, StaffProfileActivity.class);
            intent.putExtra("staff_pk", id);
            intent.putExtra("editable", editable);
            intent.putExtra("show_contact", showContact);
            intent.putExtra("show_credential", showCredential);
            intent.putExtra("show_leave_history", showLeaveHistory);
            startActivityForResult(intent, 203);
        });

        staffListAdapter = new StaffListAdapter(this, new ArrayList<>(), showContact);

        listView.setAdapter(staffListAdapter);
        // The page argument of loadMore is ignored; fetchData uses this activity's own page field.
        listView.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                if (hasMoreData) {
                    fetchData(false);
                }
            }
        });

        // Resets in a fixed order: clear the rows, reset paging and allow more data, then fetch
        // the first page with progress shown.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                staffListAdapter.clear();
                staffListAdapter.notifyDataSetChanged();
                page = 0;
                hasMoreData = true;
                fetchData(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        loadDepartments();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        staffListAdapter.clear();
        staffListAdapter.notifyDataSetChanged();
        page = 0;
        hasMoreData = true;
        fetchData(true);
    }

    /**
     * The CallbackHandler hides the progress on both kinds of failure as well as on success.
     */
    private void loadDepartments() {
        showProgress(true);
        User user = Util.getUser(getBaseContext());
        AppService service = ServiceLoader.createService(AppService.class);
        Call<ResponseBody> call = service.fetchDepartments("mobile", user != null ? user.getToken() : null);
        call.enqueue(new CallbackHandler<Department[]>(this, true, Department[].class) {
            @Override
            protected void failure(Throwable t) {
                StaffListActivity.this.showProgress(false);
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                StaffListActivity.this.showProgress(false);
            }

            @Override
            protected void success(final Department[] array) {
                StaffListActivity.this.showProgress(false);
                // The sentinel entry has pk -1, so the spinner's selected id becomes -1 when all
                // departments are chosen.
                Department department = new Department();
                department.setName("All Departments");
                department.setPk(-1);
                List<Department> departments = new ArrayList<Department>();
                departments.add(department);
                departments.addAll(Arrays.asList(array));
                final Department[] allDepartments = departments.toArray(new Department[]{});
                // getItemId is overridden to return the department pk, which fetchData reads
                // through spinner.getSelectedItemId().
                ArrayAdapter<Department> adapter = new ArrayAdapter<Department>(StaffListActivity.this, android.R.layout.simple_spinner_item, allDepartments) {
                    @Override
                    public long getItemId(int position) {
                        return allDepartments[position].getPk();
                    }
                };
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
            }
        });
    }

    /**
     * page is incremented before the request finishes, so a second scroll event asks for the next
     * page rather than repeating the same one. On success the generation is checked first and
     * stale results are dropped. hasMoreData becomes true only for a full page: 8 rows keeps
     * loading, while 5 rows stops it.
     */
    private void fetchData(boolean showProgress) {
        User user = Util.getUser(getBaseContext());
        AppService service = ServiceLoader.createService(AppService.class);
        Call<ResponseBody> staffCaller = service.allStaffs("mobile",
                user != null ? user.getToken() : null, spinner.getSelectedItemId(), page * pageSize, pageSize, null);
        if (page == 0) generation++;
        final int requestGeneration = generation;
        page++;
        if (showProgress) showProgress(true);
        staffCaller.enqueue(new CallbackHandler<Staff[]>(this, true, Staff[].class) {
            @Override
            protected void failure(Throwable t) {
                if (showProgress) StaffListActivity.this.showProgress(false);
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                if (showProgress) StaffListActivity.this.showProgress(false);
            }

            @Override
            protected void success(final Staff[] array) {
                // The progress is hidden before the generation check, so a stale response still
                // clears the indicator it showed.
                if (showProgress) StaffListActivity.this.showProgress(false);
                if (requestGeneration != generation) return;
                if (array != null && array.length > 0) {
                    staffListAdapter.addAll(Arrays.asList(array));
                    staffListAdapter.notifyDataSetChanged();
                    hasMoreData = pageSize == array.length;
                } else {
                    if (page == 1) {
                        Util.showToast(getApplicationContext(), "No staffs found.", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_action, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The search screen receives the same permission flags as the profile screen, and its
        // result triggers a reload through onActivityResult.
        if (item.getItemId() == R.id.search) {
            Intent intent = new Intent(getBaseContext(), SearchStaffActivity.class);
            intent.putExtra("editable", editable);
            intent.putExtra("show_contact", showContact);
            intent.putExtra("show_credential", showCredential);
            intent.putExtra("show_leave_history", showLeaveHistory);
            startActivityForResult(intent, 1);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
