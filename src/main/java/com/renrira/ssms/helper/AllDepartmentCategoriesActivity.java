/*
 * Keeps three pieces of state: categories is the full server list, shown is the filtered slice
 * that the ArrayAdapter displays directly, and checkedPks is the selection by primary key. Keys,
 * not positions or objects, carry the selection, so it survives filtering and matches fetched
 * objects against the ones passed in. Every change of the query, of select-all or of the loaded
 * list goes through show. show rebuilds shown and reapplies the ListView's position-based checks
 * from checkedPks.
 */
package com.renrira.ssms.helper;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAllDepartmentsBinding;
import com.renrira.ssms.model.DepartmentCat;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Picks staff (department) categories (fetch_staff_categories) with search and select-all, on the
 * departments screen's layout. The "departmentsCat" passed in are pre-checked; the check action
 * returns the checked ones under the same key.
 */
public class AllDepartmentCategoriesActivity extends BaseActivity {

    private final List<DepartmentCat> categories = new ArrayList<>();
    /**
     * Holds the selection by pk. A pk passed in but absent from the fetched list stays here, yet
     * is not returned once loading has finished.
     */
    private final Set<Long> checkedPks = new HashSet<>();
    private final List<DepartmentCat> shown = new ArrayList<>();
    private ActivityAllDepartmentsBinding binding;
    private ArrayAdapter<DepartmentCat> adapter;
    /**
     * Set only after a non-null fetch result. Until then the check action returns the list passed
     * in.
     */
    private boolean loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllDepartmentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Select Department Categories", null, true);

        List<DepartmentCat> selected = getIntent().getParcelableArrayListExtra("departmentsCat");
        if (selected != null) for (DepartmentCat category : selected) checkedPks.add(category.getPk());

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, shown);
        binding.departmentsList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        binding.departmentsList.setAdapter(adapter);
        // In CHOICE_MODE_MULTIPLE the ListView flips the row's check before calling this listener,
        // so isItemChecked already gives the new state.
        binding.departmentsList.setOnItemClickListener((parent, view, position, id) -> {
            long pk = shown.get(position).getPk();
            if (binding.departmentsList.isItemChecked(position)) checkedPks.add(pk);
            else checkedPks.remove(pk);
        });
        binding.searchValue.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                show(s.toString());
            }
        });
        // Affects only the rows now shown. With the query "lib", select-all adds the pks of the
        // matching categories and leaves the others as they were.
        binding.selectAll.setOnCheckedChangeListener((button, checked) -> {
            for (DepartmentCat category : shown) {
                if (checked) checkedPks.add(category.getPk());
                else checkedPks.remove(category.getPk());
            }
            show(binding.searchValue.getText().toString());
        });
        fetchCategories();
    }

    /** Shows the categories whose name contains the query (case-insensitive), keeping their checks. */
    private void show(String query) {
        // The filter matches on toString, the same text ArrayAdapter draws for each row. An empty
        // query matches every category.
        String text = query.toLowerCase(Util.getDefaultLocale());
        shown.clear();
        for (DepartmentCat category : categories) {
            if (category.toString().toLowerCase(Util.getDefaultLocale()).contains(text)) shown.add(category);
        }
        adapter.notifyDataSetChanged();
        // ListView checks belong to positions, not items, so every visible position is set again
        // after each rebuild. Otherwise a check would stay on whichever category moved into that
        // row.
        for (int i = 0; i < shown.size(); i++) {
            binding.departmentsList.setItemChecked(i, checkedPks.contains(shown.get(i).getPk()));
        }
    }

    private void fetchCategories() {
        User user = Util.getUser(this);
        showProgress("Loading...");
        ServiceLoader.createService(AppService.class)
                .fetchStaffCategories("mobile", user != null ? user.getToken() : null)
                .enqueue(new CallbackHandler<DepartmentCat[]>(this, true, DepartmentCat[].class) {
                    @Override
                    protected void success(DepartmentCat[] result) {
                        hideProgress();
                        // A null result leaves loaded false, so the check action still returns the
                        // passed-in selection.
                        if (result == null) return;
                        categories.clear();
                        for (DepartmentCat category : result) categories.add(category);
                        loaded = true;
                        show(binding.searchValue.getText().toString());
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
            ArrayList<DepartmentCat> selected = new ArrayList<>();
            // Before loading, categories is empty and the loop below adds nothing, so the result
            // is exactly the list passed in. After loading, the result is the fetched categories
            // whose pk is checked, in server order.
            if (!loaded) {
                ArrayList<DepartmentCat> initial = getIntent().getParcelableArrayListExtra("departmentsCat");
                if (initial != null) selected.addAll(initial);
            }
            for (DepartmentCat category : categories) {
                if (checkedPks.contains(category.getPk())) selected.add(category);
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("departmentsCat", selected));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
