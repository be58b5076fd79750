/*
 * Lets the user pick subjects for a set of class sections, either one at a time or several at once
 * with a select-all box and a done action that returns the checked subjects. onCreate reads the
 * SINGLE_SELECTION extra to choose the adapter and controls, wires the search box to the adapter's
 * filter, attaches the list, then calls fetchData. fetchData loads subjects through
 * getResponseCall and pre-checks those whose pk is in the SELECTED_SUBJECTS extra. It then hands
 * the same subjects to the adapter as both the displayed list and the original list.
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
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.helper.adapter.MultipleSubjectSelectorAdapter;
import com.renrira.ssms.helper.adapter.SingleSubjectSelectorAdapter;
import com.renrira.ssms.helper.adapter.SubjectSelectionAdapter;
import com.renrira.ssms.model.Subject;
import com.renrira.ssms.onlinelecture.model.OnlineLecture;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;

public class SubjectSelectorActivity extends BaseActivity {

    /**
     * Intent extra keys: a boolean for single mode, an Integer list of subject pks to show as
     * already checked, and an Integer list sent to the server as a JSON array text.
     */
    public static final String SINGLE_SELECTION = "single_selection";
    public static final String SELECTED_SUBJECTS = "selected_subjects";
    public static final String SECTION_FILTER = "section_filters";

    /**
     * Assigned in onCreate before any listener can fire; the search watcher, select-all box, done
     * click and fetch callback all act on this one instance.
     */
    private SubjectSelectionAdapter subjectSelectionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_selector);
        setupToolbar("Subjects", null, true);
        final boolean singleSelection = getIntent().getBooleanExtra(SINGLE_SELECTION, false);
        final EditText inputSearch = findViewById(R.id.search_value);
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is lower-cased with the app's default locale before it reaches the
                // adapter.
                final String text = inputSearch.getText().toString().toLowerCase(Util.getDefaultLocale());
                subjectSelectionAdapter.filter(text);
            }
        });
        View doneActionHolder = findViewById(R.id.selection_done_action);
        CheckBox selectAllAction = findViewById(R.id.select_all_action);
        // Single mode hides the done and select-all controls, so no result is returned from this
        // activity's own code in that mode.
        if (singleSelection) {
            doneActionHolder.setVisibility(View.GONE);
            selectAllAction.setVisibility(View.GONE);
            subjectSelectionAdapter = new SingleSubjectSelectorAdapter(this, new ArrayList<>());
        } else {
            selectAllAction.setVisibility(View.VISIBLE);
            doneActionHolder.setVisibility(View.VISIBLE);
            subjectSelectionAdapter = new MultipleSubjectSelectorAdapter(this, new ArrayList<>());
            selectAllAction.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    subjectSelectionAdapter.selectAll();
                } else {
                    subjectSelectionAdapter.deselectAll();
                }
            });
            // The caller reads the checked subjects from the "data" extra of the RESULT_OK intent.
            doneActionHolder.setOnClickListener(v -> {
                ArrayList<Subject> selectedData = subjectSelectionAdapter.getSelected();
                Intent data = new Intent();
                data.putExtra("data", selectedData);
                setResult(RESULT_OK, data);
                finish();
            });
        }
        RecyclerView ssmsListRV = findViewById(R.id.subject_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ssmsListRV.setLayoutManager(linearLayoutManager);
        ssmsListRV.setHasFixedSize(true);
        ssmsListRV.setAdapter(subjectSelectionAdapter);
        // Called after the adapter is attached, so the notifyDataSetChanged in the callback
        // redraws the visible list.
        fetchData();
    }

    private void fetchData() {
        User user = Util.getUser(this);
        showProgress("Loading...");
        getResponseCall(user, new Callback<Subject[]>() {
            @Override
            public void onSuccess(Subject[] data) {
                hideProgress();
                // A null or empty response leaves the list empty and only shows a toast.
                if (data != null && data.length > 0) {
                    ArrayList<Integer> selectedSubjectList = getIntent().getIntegerArrayListExtra(SELECTED_SUBJECTS);
                    // Without the extra, each subject keeps the checked flag it arrived with.
                    if (selectedSubjectList != null && selectedSubjectList.size() > 0) {
                        for (final Subject subject : data) {
                            subject.setChecked(selectedSubjectList.contains(subject.getPk()));
                        }
                    }
                    // Arrays.asList alone is fixed-size, so it is wrapped in a new ArrayList that
                    // can be cleared and refilled.
                    subjectSelectionAdapter.setData(new ArrayList<>(Arrays.asList(data)));
                    subjectSelectionAdapter.setOriginalList(data);
                    subjectSelectionAdapter.notifyDataSetChanged();
                } else {
                    Util.showToast(getApplicationContext(), "No Subject found.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(final Throwable t) {
                // On failure the spinner is hidden and the list stays empty, with no message to
                // the user.
                hideProgress();
            }
        });
    }

    /**
     * Protected, so a subclass can replace the request while fetchData keeps the same handling of
     * the result.
     */
    protected void getResponseCall(final User user, Callback<Subject[]> callback) {
        final ArrayList<Integer> sectionFilter = getIntent().getIntegerArrayListExtra(SECTION_FILTER);
        final JSONArray jsonArray = new JSONArray(sectionFilter);
        OnlineLecture.classSectionsSubjects(this, user.getToken(), jsonArray.toString(), callback);
    }

}
