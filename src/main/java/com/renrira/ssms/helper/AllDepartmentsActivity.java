/*
 * Shares one ContactDataHolder between the activity and the DepartmentsArrayAdapter. The holder is
 * filled from the incoming list and handed to the adapter before any data arrives, and the check
 * action returns whatever the holder holds at that moment. Search and select-all are delegated to
 * the adapter's filter, selectAll and deselectAll. The fetch marks each server department checked
 * when its pk matches one already in the holder, so the incoming selection shows on screen.
 */
package com.renrira.ssms.helper;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAllDepartmentsBinding;
import com.renrira.ssms.helper.adapters.DepartmentsArrayAdapter;
import com.renrira.ssms.helper.model.ContactDataHolder;
import com.renrira.ssms.model.Department;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Picks staff departments (fetch_departments) with search and select-all. The "departments" passed
 * in are pre-checked; the check action returns the checked ones under the same key.
 */
public class AllDepartmentsActivity extends BaseActivity {

    private final ContactDataHolder holder = new ContactDataHolder();
    private DepartmentsArrayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAllDepartmentsBinding binding = ActivityAllDepartmentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Select Departments", null, true);

        List<Department> selected = getIntent().getParcelableArrayListExtra("departments");
        if (selected != null) for (Department department : selected) holder.addDepartment(department);

        // The adapter starts with an empty list and is filled only by a successful fetch.
        adapter = new DepartmentsArrayAdapter(this, new ArrayList<>());
        adapter.setContactDataList(holder);
        binding.departmentsList.setAdapter(adapter);
        binding.searchValue.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                adapter.filter(s.toString());
            }
        });
        binding.selectAll.setOnCheckedChangeListener((button, checked) -> {
            if (checked) adapter.selectAll();
            else adapter.deselectAll();
        });
        fetchDepartments();
    }

    private void fetchDepartments() {
        User user = Util.getUser(this);
        showProgress("Loading...");
        ServiceLoader.createService(AppService.class)
                .fetchDepartments("mobile", user != null ? user.getToken() : null)
                .enqueue(new CallbackHandler<Department[]>(this, true, Department[].class) {
                    @Override
                    protected void success(Department[] departments) {
                        hideProgress();
                        // A null result leaves the list empty. The holder keeps the passed-in
                        // departments, so the check action still returns them.
                        if (departments == null) return;
                        for (Department department : departments) {
                            // Matching is by pk because the fetched objects are distinct from the
                            // ones passed in. The holder is scanned once per department, so n
                            // departments and m picks cost n times m comparisons.
                            department.setChecked(holder.getDepartments().stream().anyMatch(d -> d.getPk() == department.getPk()));
                        }
                        // Arrays.asList wraps the array without copying, so setOriginalList and
                        // addAll receive the same Department objects with the checked flags set
                        // above.
                        adapter.setOriginalList(departments);
                        adapter.addAll(Arrays.asList(departments));
                    }

                    @Override
                    protected void failure(Throwable throwable) {
                        hideProgress();
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        hideProgress();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_check) {
            Intent data = new Intent();
            // The result is read from the holder, not from the rows on screen. It is copied into
            // the ArrayList that putParcelableArrayListExtra requires, and an empty holder sends
            // an empty list.
            data.putParcelableArrayListExtra("departments", new ArrayList<>(holder.getDepartments()));
            setResult(RESULT_OK, data);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
