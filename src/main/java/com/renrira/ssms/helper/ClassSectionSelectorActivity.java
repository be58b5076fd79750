/*
 * Shows a searchable list of class sections fetched from the server and lets the user pick one or
 * several of them. onCreate reads the launch extras, picks a single- or multi-selection adapter,
 * and wires the search box, select-all box and done button to that adapter before calling
 * fetchData. fetchData enqueues the request built by getResponseCall. On success it pre-checks the
 * sections whose pk appears in SELECTED_CLASSES and then hands the array to the adapter. In
 * multi-selection mode the done button returns the adapter's selected sections as the "data" extra
 * with RESULT_OK.
 */
package com.renrira.ssms.helper;

import android.app.Activity;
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
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.helper.adapter.ClassSectionSelectionAdapter;
import com.renrira.ssms.helper.adapter.MultipleClassSectionSelectorAdapter;
import com.renrira.ssms.helper.adapter.SingleClassSectionSelectorAdapter;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

public class ClassSectionSelectorActivity extends BaseActivity {

    /**
     * Boolean extra, false when absent. When true, the done button and select-all box are hidden
     * and the single-selection adapter is used.
     */
    public static final String SINGLE_SELECTION = "single_selection";
    /**
     * Integer list extra of section pks that should start checked once the list has loaded.
     */
    public static final String SELECTED_CLASSES = "selected_classes";

    /**
     * Chosen once in onCreate according to the selection mode. The search watcher, select-all
     * listener, done button and network callback all go through this field.
     */
    private ClassSectionSelectionAdapter classSectionSelectionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_section_selector);
        setupToolbar("Class Sections", null, true);
        Intent intent = getIntent();
        boolean singleSelectionOnly = intent.getBooleanExtra(SINGLE_SELECTION, false);
        EditText inputSearch = findViewById(R.id.search_value);
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The adapter field is assigned further down in this same onCreate, before any text
            // can be typed, so it is set by the time this runs. The query is lowercased with the
            // app's default locale before it is passed to filter.
            @Override
            public void afterTextChanged(Editable s) {
                String text = inputSearch.getText().toString().toLowerCase(Util.getDefaultLocale());
                classSectionSelectionAdapter.filter(text);
            }
        });

        View done = findViewById(R.id.selection_done_action);
        CheckBox selectAll = findViewById(R.id.select_all_action);

        if (singleSelectionOnly) {
            done.setVisibility(View.GONE);
            selectAll.setVisibility(View.GONE);
            classSectionSelectionAdapter = new SingleClassSectionSelectorAdapter(this, new ArrayList<>());
        } else {
            selectAll.setVisibility(View.VISIBLE);
            done.setVisibility(View.VISIBLE);
            classSectionSelectionAdapter = new MultipleClassSectionSelectorAdapter(this, new ArrayList<>());
            // Checking the box selects every row. Unchecking it clears every row, including
            // selections the user made one by one.
            selectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    classSectionSelectionAdapter.selectAll();
                } else {
                    classSectionSelectionAdapter.deselectAll();
                }
            });

            done.setOnClickListener(v -> {
                ArrayList<ClassSection> selected = classSectionSelectionAdapter.getSelected();
                Intent returnIntent = new Intent();
                // The result carries whatever the adapter reports as selected, so an empty
                // selection still comes back as RESULT_OK.
                returnIntent.putExtra("data", selected);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            });
        }
        RecyclerView classesList = findViewById(R.id.classes_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        classesList.setLayoutManager(layoutManager);
        classesList.setHasFixedSize(true);
        classesList.setAdapter(classSectionSelectionAdapter);
        fetchData();
    }

    private void fetchData() {
        User user = Util.getUser(this);
        Call<ZResponse> classesCall = getResponseCall(user);
        // The progress indicator is hidden again in the success path and in both failure paths.
        showProgress("Loading...");
        classesCall.enqueue(new CallbackHandlerImpl<ClassSection[]>(this, true, true, ClassSection[].class) {

            @Override
            protected void success(ClassSection[] data) {
                hideProgress();
                if (data != null && data.length > 0) {
                    ArrayList<Integer> selectedClasses = getIntent().getIntegerArrayListExtra(SELECTED_CLASSES);
                    // Pre-checking runs only for a non-empty list; otherwise each section keeps
                    // the checked flag it arrived with. Example: an extra of [3, 7] with sections
                    // of pk 3, 5 and 7 checks 3 and 7 and unchecks 5.
                    if (selectedClasses != null && selectedClasses.size() > 0) {
                        for (ClassSection classSection : data) {
                            classSection.setChecked(selectedClasses.contains(classSection.getPk()));
                        }
                    }
                    // The adapter receives a mutable list copy for display and, separately, the
                    // full array.
                    classSectionSelectionAdapter.setData(new ArrayList<>(Arrays.asList(data)));
                    classSectionSelectionAdapter.setOriginalList(data);
                    classSectionSelectionAdapter.notifyDataSetChanged();
                } else {
                    // A null or empty result leaves the list empty and only shows a toast; the
                    // activity stays open.
                    Util.showToast(getApplicationContext(), "No Class found.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                hideProgress();
            }

            @Override
            protected void failure(Throwable err) {
                hideProgress();
            }
        });
    }

    /**
     * Protected so a subclass can supply a different request. This version passes the user's token
     * to the classes endpoint.
     */
    protected Call<ZResponse> getResponseCall(User user) {
        return ServiceLoader.createService(AppService.class).classes("mobile", user.getToken());
    }
}
