/*
 * Shows a paged list of student remarks, loaded from the repository in pages of 20 using the
 * current filter (its session defaulting to the user's current session), the search text and an
 * offset. onCreate wires the adapter, sticky headers, a scroll listener that asks for the next
 * page when the last item is visible, and a ConcatAdapter that puts a progress row after the
 * remarks. A filter change or search text change goes through clearAdapter, which bumps
 * requestGeneration and resets paging before fetchData starts over, so callbacks from earlier
 * requests are ignored. While the search view is expanded the filter action is hidden, and back
 * collapses the search view before leaving the screen.
 */
package com.renrira.ssms.student_remarks.list;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.ConcatAdapter;

import com.google.android.material.color.MaterialColors;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.OnLastItemVisibleScrollListener;
import com.renrira.ssms.databinding.ActivityStudentRemarksListBinding;
import com.renrira.ssms.extended.StickHeaderItemDecoration;
import com.renrira.ssms.fees.adapters.ProgressIndicatorAdapter;
import com.renrira.ssms.student_remarks.StudentRemarksDetailActivity;
import com.renrira.ssms.student_remarks.adapter.StudentRemarksAdapter;
import com.renrira.ssms.student_remarks.add.AddStudentRemarksActivity;
import com.renrira.ssms.student_remarks.model.StudentRemarksFilter;
import com.renrira.ssms.student_remarks.repository.StudentRemarksRepository;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;

public class StudentRemarksListActivity extends BaseActivity implements RemarksFilterFragment.FilterListener {

    /**
     * Drives both the offset and the end-of-data test: the third request asks for offset 40, and
     * any response with fewer than 20 items stops paging.
     */
    private static final int PAGE_SIZE = 20;
    private StudentRemarksFilter filter = new StudentRemarksFilter();
    private String searchQuery;
    ActivityStudentRemarksListBinding binding;
    private StudentRemarksRepository repository;
    private final StudentRemarksAdapter adapter = new StudentRemarksAdapter();
    private boolean loading;
    private boolean hasMoreData = true;
    /**
     * Zero-based index of the next page to request; fetchData increments it when a request is
     * sent, not when it returns, and only clearAdapter resets it to 0.
     */
    private int page;
    /**
     * Each request captures this value and its callback compares it on return, so any callback
     * sent before the last clearAdapter is discarded.
     */
    private int requestGeneration;
    /**
     * Read and then set to false by callSearch; a query is skipped only while this is true.
     */
    private boolean isFirstTime;
    final ProgressIndicatorAdapter progressIndicatorAdapter = new ProgressIndicatorAdapter();

    /**
     * The loading and hasMoreData guard stops repeated scroll events at the bottom from issuing
     * duplicate requests; false keeps the list visible and relies on the trailing progress row
     * instead of the full-screen spinner.
     */
    private final OnLastItemVisibleScrollListener SCROLL_LISTENER = new OnLastItemVisibleScrollListener(() -> {
        if (!loading && hasMoreData) fetchData(false);
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentRemarksListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Student Remarks");
        repository = new StudentRemarksRepository(this);

        adapter.registerClickListener(remark -> StudentRemarksDetailActivity.start(this, remark.getPk()));

        binding.addButton.setOnClickListener(v -> AddStudentRemarksActivity.start(v.getContext()));
        // With no stored user the session stays null, and fetchData then passes a null sessionPk.
        User user = Util.getUser(this);
        if (user != null) {
            filter.setSession(user.getCurrentSession());
        }
        binding.recyclerView.addItemDecoration(new StickHeaderItemDecoration(adapter));
        binding.recyclerView.addOnScrollListener(SCROLL_LISTENER);
        // Remarks come first and the progress indicator second, so the indicator shows as the last
        // row below the loaded items.
        binding.setAdapter(new ConcatAdapter(adapter, progressIndicatorAdapter));
        fetchData(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_school_fee, menu);
        // Runs after inflation because it looks up the search and filter items by id through the
        // toolbar's menu.
        configureSearchMenuItem();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            item.expandActionView();
            return true;
        } else if (id == R.id.action_filter) {
            // The dialog starts from the current filter; the chosen filter comes back through
            // onFilter.
            RemarksFilterFragment filterFragment = RemarksFilterFragment.newInstance(this.filter);
            filterFragment.show(getSupportFragmentManager(), filterFragment.toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When the search view is open, the first back press only collapses it.
        if (toolbar.hasExpandedActionView()) {
            toolbar.collapseActionView();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only one request runs at a time. `loading` is cleared in the response callback or by
     * clearAdapter, so calls made meanwhile are dropped, not queued; responses for older criteria
     * are ignored. isFirstTime shows the full-screen spinner instead of the list.
     */
    private void fetchData(boolean isFirstTime) {
        if (this.loading) {
            return;
        }
        this.loading = true;

        if (isFirstTime)
            showProgressView(true);
        // A bound of 0 or less in the filter's date range comes back as null, so unset dates are
        // passed as null.
        String fromDate = filter.getStartDateAsString("yyyy-MM-dd");
        String toDate = filter.getEndDateAsString("yyyy-MM-dd");
        Long sectionPk = filter.getSection() != null ? Long.valueOf(filter.getSection().getPk()) : null;
        Long subjectPk = filter.getSubject() != null ? Long.valueOf(filter.getSubject().getPk()) : null;
        Long categoryPk = filter.getCategory() != null ? filter.getCategory().getPk() : null;

        // Always null from this screen.
        Long studentPk = null;
        Long sessionPk = filter.getSession() != null ? filter.getSession().getPk() : null;

        // Uses the page index before incrementing it: the first call gives offset 0, the next 20,
        // then 40.
        int offset = PAGE_SIZE * (this.page++);
        final int generation = this.requestGeneration;
        repository.list(searchQuery, fromDate, toDate, sectionPk, subjectPk, categoryPk, studentPk, sessionPk, offset, PAGE_SIZE, list -> {
            // A stale response returns without touching loading or the list, because clearAdapter
            // already reset them for the newer request.
            if (generation != requestGeneration) return;
            loading = false;
            showProgressView(false);
            adapter.addAll(new ArrayList<>(list));
            // A full page means there may be more: 20 items keep the progress row and allow
            // another fetch, while 13 hide it; if the total is exactly 20, one more request
            // returns 0 items and ends paging.
            hasMoreData = PAGE_SIZE == list.size();
            if (hasMoreData) {
                progressIndicatorAdapter.showProgressIndicator();
            } else {
                progressIndicatorAdapter.hideProgressIndicator();
            }
        });

    }

    private void clearAdapter() {
        // Bumping the generation invalidates any request in flight, and clearing loading lets the
        // fetchData that follows start at once instead of being dropped.
        requestGeneration++;
        loading = false;
        page = 0;
        hasMoreData = true;
        adapter.clear();
        progressIndicatorAdapter.hideProgressIndicator();
    }

    private void showProgressView(boolean showValue) {
        // Logs at error level on every call.
        Log.e(getTAG(), "showProgressView: showValue: " + showValue);
        if (showValue) {
            // INVISIBLE rather than GONE keeps the list's layout space while the spinner shows.
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.circularProgressIndicator.setVisibility(View.VISIBLE);
            binding.circularProgressIndicator.show();
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.circularProgressIndicator.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFilter(StudentRemarksFilter filter) {
        // The new filter replaces the old one, then the list is reset and reloaded from offset 0
        // with the full-screen spinner.
        this.filter = filter;
        clearAdapter();
        fetchData(true);
    }

    private void configureSearchMenuItem() {
        MenuItem searchMenuItem = getSearchMenuItem(R.id.action_search);
        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(@NonNull MenuItem item) {
                // Returning true lets the expand and collapse go ahead; the filter item is hidden
                // during search and shown again on collapse.
                MenuItem filterMenuItem = getSearchMenuItem(R.id.action_filter);
                if (filterMenuItem != null)
                    filterMenuItem.setVisible(false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(@NonNull MenuItem item) {
                MenuItem filterMenuItem = getSearchMenuItem(R.id.action_filter);
                if (filterMenuItem != null)
                    filterMenuItem.setVisible(true);
                return true;
            }
        });
        initSearchView(getSearchView());
    }

    private void initSearchView(SearchView searchView) {

        // Removes the edit frame's left margin and lifts the width cap so the search field fills
        // the toolbar.
        LinearLayout searchEditFrame = searchView
                .findViewById(R.id.search_edit_frame);
        ((LinearLayout.LayoutParams) searchEditFrame
                .getLayoutParams()).leftMargin = 0;
        searchView.setSubmitButtonEnabled(false);
        searchView.setMaxWidth(Integer.MAX_VALUE);

        ImageView closeButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_24dp);
        Drawable drawable = DrawableCompat.wrap(closeButton.getDrawable());
        // The close icon is tinted with colorOnSurface. If the attribute cannot be resolved, the
        // fallback is fully transparent.
        DrawableCompat.setTint(drawable, MaterialColors.getColor(this, R.attr.colorOnSurface, Color.TRANSPARENT));
        closeButton.setImageDrawable(drawable);

        AutoCompleteTextView searchAutoCompleteTextView = searchView
                .findViewById(androidx.appcompat.R.id.search_src_text);
        searchAutoCompleteTextView.setHint("Search...");

        // Both submit and every text change run a new search, so each keystroke resets to page 0;
        // responses for earlier text are dropped through the generation check.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                callSearch(query);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                callSearch(query);
                return true;
            }

            public void callSearch(String query) {
                if (!StudentRemarksListActivity.this.isFirstTime) {
                    StudentRemarksListActivity.this.searchQuery = query;
                    clearAdapter();
                    // Passes false, so a search keeps the list visible instead of switching to the
                    // full-screen spinner.
                    fetchData(false);
                }
                isFirstTime = false;
            }
        });
    }

    private SearchView getSearchView() {
        // Assumes the search item's action view is an appcompat SearchView.
        return (SearchView) getSearchMenuItem(R.id.action_search).getActionView();
    }

    private MenuItem getSearchMenuItem(int resourceId) {
        return toolbar.getMenu().findItem(resourceId);
    }
}
