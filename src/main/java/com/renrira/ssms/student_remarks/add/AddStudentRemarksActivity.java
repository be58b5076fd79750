/*
 * Screen for entering remarks for a list of students and saving them in one batch. Nothing loads
 * on creation: the filter starts with the user's current session and today's date, and rows appear
 * only after the filter sheet reports a choice through onFilter. onFilter clears the list, fetches
 * the grade list for the chosen category, then fetches the remark rows for the chosen section,
 * subject and session, attaching the grade list to each row. The Save menu item turns the rows
 * into server models and stamps them with the filter's category and start date. It then validates
 * them, sends only rows with non-empty remarks, and closes with RESULT_OK on success.
 */
package com.renrira.ssms.student_remarks.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAddStudentRemarksBinding;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.student_remarks.adapter.StudentRemarksListAdapter;
import com.renrira.ssms.student_remarks.model.StudentRemarksFilter;
import com.renrira.ssms.student_remarks.model.StudentRemarksList;
import com.renrira.ssms.student_remarks.model.StudentRemarksServerModel;
import com.renrira.ssms.student_remarks.repository.StudentRemarksRepository;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.EmptyViewProvider;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AddStudentRemarksActivity extends BaseActivity implements AddRemarksFilterFragment.FilterListener {

    /**
     * Replaced wholesale by onFilter; save reads its category and start date, and fetchData reads
     * its section, subject and session.
     */
    protected StudentRemarksFilter filter = new StudentRemarksFilter();
    ActivityAddStudentRemarksBinding binding;
    protected StudentRemarksListAdapter adapter = new StudentRemarksListAdapter();
    private StudentRemarksRepository repository;
    /**
     * Grades for the current category, replaced on each loadGrades; attached to every fetched row
     * and used by validation to decide whether grade and remarks must go together.
     */
    private List<UniqueObject> gradeList = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddStudentRemarksActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddStudentRemarksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Add Student Remarks");
        repository = new StudentRemarksRepository(this);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.setAdapter(adapter);

        User user = Util.getUser(this);
        if (user != null) {
            filter.setSession(user.getCurrentSession());
        }
        // Both ends of the range are the current moment, so save stamps today's date unless the
        // filter sheet picks another range.
        long current = System.currentTimeMillis();
        filter.setDateRange(Pair.create(current, current));
    }


    private void fetchData() {
        // Loading is a nullable Boolean, null before it is first set; true means a request is in
        // flight, so a second call is dropped rather than appending a duplicate set of rows.
        if (binding.getLoading() != null && binding.getLoading()) {
            return;
        }

        binding.setLoading(true);

        Integer sectionPk = filter.getSection() != null ? filter.getSection().getPk() : null;
        Integer subjectPk = filter.getSubject() != null ? filter.getSubject().getPk() : null;
        Long session = filter.getSession() != null ? filter.getSession().getPk() : null;
        // Pks missing from the filter are passed as null.
        repository.studentRemarksList(sectionPk, subjectPk, session, list -> {
            binding.setLoading(false);
            EmptyViewProvider.setDefaultEmptyView(this, list.isEmpty());
            list.forEach(remark -> remark.setGradeList(gradeList));
            // addAll appends; onFilter clears the adapter first so rows from a previous filter do
            // not remain.
            adapter.addAll(list);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu must contain action_search and action_filter, since findItem is used
        // on both below; search is hidden and filter opens the filter sheet.
        getMenuInflater().inflate(R.menu.activity_school_fee, menu);
        menu.add("Save").setOnMenuItemClickListener(item -> {
            save();
            return true;
        }).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_filter).setOnMenuItemClickListener(item -> {
            showFilter();
            return true;
        });
        return true;
    }

    private void checkListForValidation(List<StudentRemarksServerModel> list) throws Exception {

        // With no grades for the category, only the category check applies.
        boolean isGradePresent = !CollectionsUtil.isEmpty(gradeList);
        boolean isValid = true;

        for (StudentRemarksServerModel model : list) {
            // A row without a category pk aborts at once with this message, before later rows are
            // looked at.
            if (model.getCategoryPkLong() <= 0) {
                throw new Exception("Category Field is Required");
            }
            if (isGradePresent) {
                // Grade and remarks must be both set or both empty. Example: grade pk 3 with empty
                // remarks fails, grade pk 0 with empty remarks passes, grade pk 0 with text fails.
                // All rows are checked before the single error is thrown.
                boolean validationForRemarks = (model.getGradePkLong() > 0 && model.isRemarksNotEmpty()) || (model.getGradePkLong() <= 0 && !model.isRemarksNotEmpty());
                isValid &= validationForRemarks;
            }
        }

        if (!isValid) {
            throw new Exception("Grade And Remarks are both required.");
        }
    }

    private void save() {

        // Built from the adapter's current rows, so the values edited in the rows are what get
        // saved.
        List<StudentRemarksServerModel> list = adapter.getCurrentList().stream().map(StudentRemarksList::toStudentRemarksServerModel).collect(Collectors.toList());

        // A category chosen in the filter overrides each row's own category before validation
        // runs.
        if (filter.getCategory() != null) list.forEach(it -> it.setCategoryPk(filter.getCategory().getPk()));

        String date = filter.getStartDateAsString("yyyy-MM-dd");
        // The filter's start date is used; a null result leaves each row's date as the conversion
        // set it.
        if (date != null) list.forEach(it -> it.setDate(date));

        try {
            checkListForValidation(list);
        } catch (Exception e) {
            Util.showToast(this, e.getMessage());
            return;
        }

        // Rows with empty remarks pass validation but are not sent; an empty list is still passed
        // to the repository.
        List<StudentRemarksServerModel> filtered = list.stream().filter(StudentRemarksServerModel::isRemarksNotEmpty).collect(Collectors.toList());

        showProgress("Saving...");
        // On failure the screen stays open with its rows intact, so the user can save again.
        repository.save(filtered, success -> {
            hideProgress();
            if (success) {
                setResult(RESULT_OK);
                finish();
            } else {
                Util.showToast(this, "Error Saving Remarks!");
            }
        });
    }

    private void showFilter() {
        AddRemarksFilterFragment fragment = AddRemarksFilterFragment.newInstance(filter);
        fragment.show(getSupportFragmentManager(), fragment.toString());
    }

    @Override
    public void onFilter(StudentRemarksFilter filter) {
        this.filter = filter;
        clearAdapter();
        // Grades must arrive before the rows, since fetchData attaches the grade list to each row
        // it adds.
        loadGrades(this::fetchData);
    }

    private void loadGrades(Runnable onComplete) {
        // The callback clears loading before running onComplete; otherwise fetchData would see
        // loading still true and return without fetching.
        binding.setLoading(true);
        // 0 is sent when no category is chosen.
        long category = filter.getCategory() != null ? filter.getCategory().getPk() : 0;
        repository.gradeList(category, gradeList -> {
            binding.setLoading(false);
            this.gradeList = gradeList;
            onComplete.run();
        });
    }

    private void clearAdapter() {
        adapter.clear();
    }

}
