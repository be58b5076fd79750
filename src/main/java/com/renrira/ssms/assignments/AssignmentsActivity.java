/*
 * Shows a staff member's assignments in a paged, sticky-header list, filtered by date range, class
 * sections, assignment types and subjects. Filters are held in fields, either edited inline (date
 * picker, section picker) or replaced as a set by AssignmentFiltersFragment through
 * onFilterApplied. Every load goes through fetchData, which reads those fields and the shared
 * paging state (page, hasMoreData, loading). A reload calls refreshData, which clears the list and
 * increments requestGeneration so that responses to earlier requests are ignored. Results and
 * failures both end in updateView, which appends rows and decides whether infinite scroll may
 * request another page.
 */
package com.renrira.ssms.assignments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.transition.MaterialContainerTransform;
import com.google.gson.JsonArray;
import com.renrira.ssms.R;
import com.renrira.ssms.SweetAlert.SweetAlertErrorDialog;
import com.renrira.ssms.SweetAlert.SweetAlertSuccessDialog;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.assignments.adapter.AssignmentsByStaffAdapter;
import com.renrira.ssms.assignments.fragments.AssignmentFiltersFragment;
import com.renrira.ssms.assignments.model.Assignment;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.badge.util.DensityUtils;
import com.renrira.ssms.helper.AllClassesActivity;
import com.renrira.ssms.helper.util.MultipleOnScrollListener;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.AssignmentPermission;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.DateUtil;
import com.renrira.ssms.util.SwipeRefreshLayoutTheme;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AssignmentsActivity extends BaseActivity implements AssignmentFiltersFragment.OnAssignmentFilterListener {
    /**
     * Request codes for child screens; a RESULT_OK from either one reloads the list in
     * onActivityResult.
     */
    public static final int ADD_ASSIGNMENT = 1;
    public static final int ASSIGNMENT_DETAIL = 2;
    /**
     * Page size for the server offset (offset = page * pageSize); a response with exactly this
     * many rows means another page may exist.
     */
    private final int pageSize = 10;
    private User user;
    private boolean hasMoreData;
    private int page;
    private boolean loading;
    /**
     * Incremented by refreshData; each request keeps the value it started with, and its callback
     * does nothing if the value has changed, so a response from before a refresh cannot append old
     * rows or clear the loading flag of the newer request.
     */
    private int requestGeneration;
    private AssignmentsByStaffAdapter mAdapter;
    private List<ClassSection> selectedSections = new ArrayList<>();
    /**
     * Builder reused on every date-field click; its selection and opening month are set again
     * before each build, so each picker starts from the current range.
     */
    private final MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
    private Pair<Long, Long> selectedDateRange;
    private SwipeRefreshLayout swipeRefreshLayout;
    private BadgeDrawable filterBadgeDrawable;
    private List<UniqueObject> selectedAssignmentTypes = new ArrayList<>();
    private List<UniqueObject> selectedSubjects = new ArrayList<>();
    private TextView sectionsText, sectionsTextSmall, dateRangeText, dateRangeTextSmall;
    private View filterViewSmall, filterViewLarge, btnFilter;
    /**
     * All four flags default to false and stay false when no permissions or no assignment
     * permission is available.
     */
    private boolean askTeacher, newAssignment, deleteAssignment, editAssignment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignments);
        setupToolbar("Assignments", null, true);

        // The cast assumes the permissions of the current user are staff permissions.
        AppContextHelper.getUserPermissions(this, Util.getUser(this)).ifPresent(userPermissions -> {
            AssignmentPermission permission = ((StaffUserPermissions) userPermissions).getAssignments();
            if (permission != null) {
                // Example: showOnlyMyAssignments true and showMyClassAssignments false gives
                // false; any other combination gives true. The value is passed to the add screen
                // as "ask_teacher".
                askTeacher = !permission.isShowOnlyMyAssignments() || permission.isShowMyClassAssignments();
                newAssignment = permission.isAddAllowed();
                deleteAssignment = permission.isDeleteAllowed();
                editAssignment = permission.isEditAllowed();
            }
        });
        View addAssignment = findViewById(R.id.add_assignment);
        // Relies on newAssignment being set above, so the permission lookup has to run first.
        addAssignment.setVisibility(newAssignment ? View.VISIBLE : View.GONE);
        addAssignment.setOnClickListener(this::addAssignment);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this::refreshAssignmentList);
        SwipeRefreshLayoutTheme.applyTo(swipeRefreshLayout);

        filterViewSmall = findViewById(R.id.filter_view_small);
        filterViewLarge = findViewById(R.id.filter_view_large);
        dateRangeTextSmall = findViewById(R.id.date_range_text_small);
        dateRangeText = findViewById(R.id.date_range);
        sectionsTextSmall = findViewById(R.id.sections_text_small);
        sectionsText = findViewById(R.id.classes);

        btnFilter = findViewById(R.id.btnFilter);
        // Copies the current filter fields into a FilterObj and shows the filter fragment as a
        // dialog with a container transform from this button; the chosen filters come back through
        // onFilterApplied.
        btnFilter.setOnClickListener(view -> {
            ViewCompat.setTransitionName(view, "shared_element");
            AssignmentFiltersFragment.FilterObj filterObj = new AssignmentFiltersFragment.FilterObj();
            // selectedDateRange is set further down in onCreate, before the user can click, so it
            // is non-null here.
            filterObj.setStartDate(selectedDateRange.first);
            filterObj.setEndDate(selectedDateRange.second);
            filterObj.setSelectedClassSections(selectedSections);
            filterObj.setSubjects(CollectionsUtil.emptyOrList(selectedSubjects));
            filterObj.setAssignmentTypes(CollectionsUtil.emptyOrList(selectedAssignmentTypes));
            AssignmentFiltersFragment filterFragment = AssignmentFiltersFragment.newInstance(filterObj);
            MaterialContainerTransform materialContainerTransform = new MaterialContainerTransform();
            materialContainerTransform.setDuration(1000L);
            materialContainerTransform.addTarget("shared_element");
            filterFragment.setSharedElementEnterTransition(materialContainerTransform);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.addSharedElement(view, "shared_element");
            transaction.addToBackStack(filterFragment.toString());
            filterFragment.show(transaction, filterFragment.toString());
        });
        //Collapsed view
        MaterialButton editFilter = findViewById(R.id.edit_filter_button);
        View collapseButton = findViewById(R.id.collapse_button);
        MaterialButton loadAssignments = findViewById(R.id.load_assignments);
        // Reloads with the current inline filters, then collapses the large filter panel to the
        // small summary.
        loadAssignments.setOnClickListener(view -> {
            refreshData();
            // beginDelayedTransition must run before the visibility changes so that the swap
            // between panels is animated.
            TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(), new AutoTransition().setOrdering(TransitionSet.ORDERING_TOGETHER));
            filterViewSmall.setVisibility(View.VISIBLE);
            filterViewLarge.setVisibility(View.GONE);
        });
        editFilter.setOnClickListener(view -> {
            TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(), new AutoTransition().setOrdering(TransitionSet.ORDERING_TOGETHER));
            filterViewSmall.setVisibility(View.GONE);
            filterViewLarge.setVisibility(View.VISIBLE);
        });
        collapseButton.setOnClickListener(view -> {
            TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(), new AutoTransition().setOrdering(TransitionSet.ORDERING_TOGETHER));
            filterViewSmall.setVisibility(View.VISIBLE);
            filterViewLarge.setVisibility(View.GONE);
        });

        //Filter View
        sectionsText.setOnClickListener(view -> {
            Intent intent = new Intent(this, AllClassesActivity.class);
            intent.putParcelableArrayListExtra("sections", new ArrayList<>(selectedSections));
            intent.putExtra("flag", AllClassesActivity.FLAG_SECTION_LIST);
            // The chosen sections come back in onActivityResult under the SECTION_LIST request
            // code.
            startActivityForResult(intent, Constants.Requests.SECTION_LIST);
        });
        // Default range is the single day of today, as UTC-midnight milliseconds from the picker.
        long today = MaterialDatePicker.todayInUtcMilliseconds();
        selectedDateRange = new Pair<>(today, today);
        dateRangeText.setOnClickListener(view -> {
            builder.setSelection(selectedDateRange);
            builder.setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(selectedDateRange.first).build());
            MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
            // The picker cannot be dismissed by touching outside it; only the positive button
            // changes the range. A new range only updates the labels and is not loaded until the
            // load button or another reload runs.
            picker.setCancelable(false);
            picker.addOnPositiveButtonClickListener(selection -> {
                if (selection != null) {
                    selectedDateRange = selection;
                    setDateRange(selection.first, selection.second);
                }
            });
            picker.showNow(getSupportFragmentManager(), picker.toString());
        });
        // Sets the labels for the default range, which the click listener above has not done yet.
        setDateRange(today, today);

        // AssignmentList
        StickyListHeadersListView stickyListHeadersListView = findViewById(R.id.assignment_list);
        stickyListHeadersListView.setFitsSystemWindows(true);
        // Receives the delete and edit flags, so it must be created after the permission lookup.
        mAdapter = new AssignmentsByStaffAdapter(this, new ArrayList<>(), deleteAssignment, editAssignment);
        stickyListHeadersListView.setAdapter(mAdapter);
        Set<AbsListView.OnScrollListener> onScrollListeners = new LinkedHashSet<>();
        // The page number passed by the listener is ignored; paging uses this activity's own page
        // counter. The hasMoreData and loading checks stop a second request while one is in
        // flight, and stop any request after the last page.
        onScrollListeners.add(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                if (hasMoreData && !loading) {
                    fetchData(false);
                }
            }
        });
        stickyListHeadersListView.setOnScrollListener(new MultipleOnScrollListener(onScrollListeners));
        // Starts the labels in the "all sections" state: the large label is cleared and the small
        // one hidden.
        setClassesList(new ArrayList<>(), true);
        // First load, with a progress dialog; page is 0, so the offset is 0.
        fetchData(true);
    }

    public void addAssignment(View v) {
        Intent assignmentIntent = new Intent(this, AddOrEditAssignmentActivity.class);
        assignmentIntent.putExtra("ask_teacher", askTeacher);
        startActivityForResult(assignmentIntent, ADD_ASSIGNMENT);
    }

    /**
     * DateUtil receives both a short and a long pattern; the resulting pair fills the large and
     * small labels with the same text.
     */
    private void setDateRange(long from, long upTo) {
        Pair<String, String> dateRange = DateUtil.getDateRangeString(from, upTo, "d MMM", "d MMM, y");
        dateRangeText.setText(String.format("%s - %s", dateRange.first, dateRange.second));
        dateRangeTextSmall.setText(String.format("%s - %s", dateRange.first, dateRange.second));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == Constants.Requests.SECTION_LIST && resultCode == AllClassesActivity.RESULT_SELECTED) {
            // Replaces the section filter; the "All" flag only changes how the labels look, while
            // the request still sends the returned sections.
            selectedSections = data.getParcelableArrayListExtra("sections");
            boolean isAllSelected = data.getBooleanExtra("All", false);
            setClassesList(selectedSections, isAllSelected);
        }
        // A child screen reported a change, so the list is reloaded from the first page with the
        // swipe spinner showing.
        if ((requestCode == ADD_ASSIGNMENT || requestCode == ASSIGNMENT_DETAIL) && resultCode == Activity.RESULT_OK) {
            swipeRefreshLayout.setRefreshing(true);
            refreshData();
        }
    }

    /**
     * Order matters: clear the rows, invalidate in-flight callbacks, reset the offset to page 0,
     * and allow more pages before fetching. No progress dialog is shown here; callers show the
     * swipe spinner where needed.
     */
    private void refreshData() {
        mAdapter.clear();
        requestGeneration++;
        page = 0;
        hasMoreData = true;
        fetchData(false);
    }

    private void refreshAssignmentList() {
        // The spinner is turned on only if it is not already showing, so a reload started from
        // code (filters applied) looks the same as a pull-to-refresh.
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
        refreshData();
    }

    private void setClassesList(List<ClassSection> selectedSections, boolean isAllSelected) {
        // When all sections are selected, the large label is set to null and the small summary is
        // hidden.
        String selectedSectionsList = CollectionsUtil.toStringJoining(selectedSections, ", ");
        sectionsText.setText(isAllSelected ? null : selectedSectionsList);
        sectionsTextSmall.setText(selectedSectionsList);
        sectionsTextSmall.setVisibility(isAllSelected ? View.GONE : View.VISIBLE);
    }

    private void fetchData(boolean showProgressBar) {
        User user = getCachedUser();
        String from = Util.formatDate(new Date(selectedDateRange.first), "yyyy-MM-dd");
        String toDate = Util.formatDate(new Date(selectedDateRange.second), "yyyy-MM-dd");

        // Each filter goes out as a JSON array string of primary keys, for example "[3,7]"; an
        // empty selection sends "[]".
        JsonArray sectionsArray = new JsonArray();
        for (ClassSection c : selectedSections) {
            sectionsArray.add(c.getPk());
        }
        JsonArray types = new JsonArray();
        for (UniqueObject assignmentType : selectedAssignmentTypes) {
            types.add(assignmentType.getPk());
        }
        JsonArray subjects = new JsonArray();
        for (UniqueObject subject : selectedSubjects) {
            subjects.add(subject.getPk());
        }
        if (showProgressBar) showProgress("Loading Assignments...");
        loading = true;
        final int generation = requestGeneration;
        // The offset uses page before the increment: the first call sends 0 and leaves page at 1,
        // the next sends 10 and leaves page at 2.
        Assignment.list(this, user.getToken(), from, toDate, sectionsArray.toString(), types.toString(), subjects.toString(), this.page++ * pageSize, pageSize, new Callback<Assignment[]>() {
            @Override
            public void onSuccess(Assignment[] data) {
                // A stale response is dropped entirely, leaving the spinner and the loading flag
                // to the newer request.
                if (generation != requestGeneration) return;
                loading = false;
                stopAllProgressView();
                updateView(data);
            }

            @Override
            public void onFailure(Throwable e) {
                if (generation != requestGeneration) return;
                loading = false;
                stopAllProgressView();
                // A failure is handled like an empty page: hasMoreData becomes false, so infinite
                // scroll stops until the next refresh.
                updateView(null);
            }
        });
    }

    private void updateView(Assignment[] data) {
        boolean isFilled = data != null && data.length > 0;
        // Example: 10 rows gives true; 7 rows, 0 rows or null gives false.
        hasMoreData = isFilled && pageSize == data.length;

        // page was already incremented when the request was sent, so page == 1 means the first
        // page; the empty message shows only when that first page is empty, never for an empty
        // later page.
        findViewById(R.id.message).setVisibility(isFilled || page != 1 ? View.GONE : View.VISIBLE);
        if (isFilled) {
            mAdapter.addAll(Arrays.asList(data));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears both kinds of loading indicator, since a load may have started either one.
     */
    private void stopAllProgressView() {
        showProgress(false);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Loads the user once and reuses it for every list and delete request.
     */
    private User getCachedUser() {
        if (user == null) {
            user = Util.getUser(this);
        }
        return user;
    }

    public void deleteAssignment(Assignment assignment) {
        User u = getCachedUser();
        showProgress("Deleting Assignment..");
        Assignment.delete(this, u.getToken(), assignment.getPk(), new Callback<CallResponse>() {
            @Override
            public void onSuccess(CallResponse data) {
                hideProgress();
                // Prefers the server's message; otherwise picks a default text based on the
                // success flag.
                String msg = data.getMessage() != null ? data.getMessage() : (data.isSuccess() ? "Assignment Deleted Successfully !" : "Error deleting assignment.");
                if (data.isSuccess()) {
                    new SweetAlertSuccessDialog(AssignmentsActivity.this).setContentText(msg)
                            .setConfirmClickListener(dialog -> {
                                swipeRefreshLayout.setRefreshing(true);
                                refreshData();
                            })
                            .show();
                } else {
                    new SweetAlertErrorDialog(AssignmentsActivity.this).setContentText(msg)
                            .show();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure only the progress is hidden; no dialog is shown and the list is left
                // unchanged.
                hideProgress();
            }
        });
    }

    @Override
    public void onFilterApplied(AssignmentFiltersFragment.FilterObj filterObj) {
        // All four filters are replaced by the fragment's values, overriding any inline edits.
        selectedDateRange = filterObj.getDateRange();
        selectedSections = filterObj.getSelectedClassSections();
        selectedAssignmentTypes = filterObj.getAssignmentTypes();
        selectedSubjects = filterObj.getSubjects();
        Long today = MaterialDatePicker.todayInUtcMilliseconds();
        // Counts active filters: the date range counts unless it is exactly today to today, and
        // each non-empty list adds one. Example: a week-long range and two sections, with no types
        // or subjects, gives 2.
        int filterCount = !selectedDateRange.equals(Pair.create(today, today)) ? 1 : 0;
        if (!CollectionsUtil.isEmpty(selectedSections)) filterCount = filterCount + 1;
        if (!CollectionsUtil.isEmpty(selectedAssignmentTypes)) filterCount = filterCount + 1;
        if (!CollectionsUtil.isEmpty(selectedSubjects)) filterCount = filterCount + 1;
        if (filterCount > 0) {
            // The badge is created on first use and reused after that; the offsets move it 20dp
            // from the button.
            if (filterBadgeDrawable == null) {
                filterBadgeDrawable = BadgeDrawable.create(this);
            }
            filterBadgeDrawable.setNumber(filterCount);
            filterBadgeDrawable.setHorizontalOffset(((int) DensityUtils.dpToPx(20.0F)));
            filterBadgeDrawable.setVerticalOffset(((int) DensityUtils.dpToPx(20.0F)));
            BadgeUtils.attachBadgeDrawable(filterBadgeDrawable, btnFilter);
        } else {
            // With no active filters the badge is removed from the filter button.
            BadgeUtils.detachBadgeDrawable(filterBadgeDrawable, btnFilter);
        }
        // Reloads from the first page with the new filters, turning on the swipe spinner.
        refreshAssignmentList();
    }
}
