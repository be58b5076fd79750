/*
 * Lets the user pick staff from a list loaded from the server, in single or multiple selection
 * mode set by the SINGLE_SELECTION extra. onCreate builds the matching adapter, wires the search,
 * select-all and done controls to it, attaches it to the RecyclerView and then calls fetchData.
 * fetchData loads staff through getResponseCall, pre-checks those whose pks arrive in
 * SELECTED_STAFF and fills the adapter. In multiple mode the done action returns the checked
 * employees under "data" with RESULT_OK.
 */
package com.renrira.ssms.helper;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.model.Employee;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.helper.adapter.EmployeeSelectionAdapter;
import com.renrira.ssms.helper.adapter.MultipleEmployeeSelectorAdapter;
import com.renrira.ssms.helper.adapter.SingleEmployeeSelectorAdapter;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

public class EmployeeSelectorActivity extends BaseActivity {
    /**
     * Key of an optional Integer ArrayList extra holding the pks of staff to show as already
     * checked.
     */
    public static final String SELECTED_STAFF = "selected_staff";

    /**
     * Set once in onCreate; the search, select-all, done and network callbacks all work through
     * this one reference.
     */
    private EmployeeSelectionAdapter employeeSelectionAdapter;

    public static final String SINGLE_SELECTION = "single_selection";
    public static final String SECTION_FILTER = "section_filters";
    public static final String SUBJECT_FILTER = "subject_filters";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_employee_selector);
        setupToolbar("Staff List", null, true);


        boolean isSingleSelection = getIntent().getBooleanExtra(SINGLE_SELECTION, false);


        EditText inputSearch = findViewById(R.id.search_value);
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is lowercased with the app's default locale before filtering, so "ANA"
                // and "ana" give the same filter text.
                String text = inputSearch.getText().toString().toLowerCase(Util.getDefaultLocale());
                employeeSelectionAdapter.filter(text);
            }
        });


        View doneView = findViewById(R.id.selection_done_action);
        CheckBox selectAllBox = findViewById(R.id.select_all_action);

        if (isSingleSelection) {
            doneView.setVisibility(View.GONE);
            selectAllBox.setVisibility(View.GONE);

            // Only the adapter is created in this mode; no done or select-all listener is attached
            // because both controls are hidden.
            employeeSelectionAdapter = new SingleEmployeeSelectorAdapter(this, new ArrayList<>());
        } else {
            selectAllBox.setVisibility(View.VISIBLE);
            doneView.setVisibility(View.VISIBLE);

            employeeSelectionAdapter = new MultipleEmployeeSelectorAdapter(this, new ArrayList<>());
            // Unchecking the box clears every selection, not only those made by select-all.
            selectAllBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

                if (isChecked) {
                    employeeSelectionAdapter.selectAll();
                } else {
                    employeeSelectionAdapter.deselectAll();
                }
            });

            doneView.setOnClickListener(v -> {
                ArrayList<Employee> selected = employeeSelectionAdapter.getSelected();

                Intent intent = new Intent();
                // ArrayList is Serializable, so the list is stored as a Serializable extra.
                intent.putExtra("data", selected);
                setResult(RESULT_OK, intent);
                finish();
            });
        }

        RecyclerView recyclerView = findViewById(R.id.employee_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(employeeSelectionAdapter);

        fetchData();
    }

    private void fetchData() {
        User user = Util.getUser(this);
        Call<ZResponse> call = getResponseCall(user);

        // The indicator is hidden in all three callbacks below, so both failure paths clear it as
        // well as success.
        showProgress("Loading...");
        call.enqueue(new CallbackHandlerImpl<Employee[]>(this, true, true, Employee[].class) {
            @Override
            protected void failure(Response<ZResponse> response) {
                EmployeeSelectorActivity.this.hideProgress();
            }

            @Override
            protected void failure(Throwable throwable) {
                EmployeeSelectorActivity.this.hideProgress();
            }

            @Override
            protected void success(Employee[] staffs) {
                EmployeeSelectorActivity.this.hideProgress();
                if (staffs != null && staffs.length > 0) {
                    // Checked flags are only changed when this extra is present and non-empty;
                    // otherwise each employee keeps the flag it arrived with. For example, with
                    // extra [3, 7] and staff pks 3 and 5, staff 3 is checked and staff 5
                    // unchecked.
                    ArrayList<Integer> selectedStaffs = getIntent().getIntegerArrayListExtra(SELECTED_STAFF);
                    if (selectedStaffs != null && selectedStaffs.size() > 0) {
                        for (Employee staff : staffs) {
                            staff.setChecked(selectedStaffs.contains(staff.getPk()));
                        }
                    }

                    // The adapter gets a fresh modifiable list for display and the array as the
                    // unfiltered source; both hold the same Employee objects, so checked state is
                    // shared.
                    employeeSelectionAdapter.setData(new ArrayList<>(Arrays.asList(staffs)));
                    employeeSelectionAdapter.setOriginalList(staffs);
                    employeeSelectionAdapter.notifyDataSetChanged();
                } else {
                    Util.showToast(getApplicationContext(), "No Staff found.", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Protected so a subclass can request a different staff list; it sends the user's token and
     * null for the last two arguments.
     */
    protected Call<ZResponse> getResponseCall(User user) {
        return ServiceLoader.createService(AppService.class)
                .staffs("mobile", user.getToken(), null, null);
    }
}
