/*
 * Shows the notebook checking schedule as a paged list that loads 20 entries at a time as the user
 * scrolls. A page counter and a loading flag gate the requests, and a request id drops answers
 * that arrive after the list was reset. Search text, the filter from the bottom sheet and a local
 * broadcast each reset paging through clearAdapter and then fetch again from the first page. Staff
 * permissions decide whether the list and its menu appear and whether the add button shows, and a
 * missing permission counts as allowed.
 */
package com.renrira.ssms.notebook_checking.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ConcatAdapter;

import com.google.android.material.color.MaterialColors;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.OnLastItemVisibleScrollListener;
import com.renrira.ssms.databinding.ActivityNotebookCheckingListBinding;
import com.renrira.ssms.fees.adapters.ProgressIndicatorAdapter;
import com.renrira.ssms.notebook_checking.adapter.NotebookCheckingListAdapter;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingFilter;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingListRepository;
import com.renrira.ssms.user.staff.permissions.NotebookSchedulePermission;

public class NotebookCheckingListActivity extends BaseActivity implements NotebookCheckingFilterFragment.FilterListener {
    /**
     * Used both as the page size and as the test for more data, since a page shorter than this
     * ends paging.
     */
    private static final int PAGE_SIZE = 20;
    ActivityNotebookCheckingListBinding binding;
    NotebookCheckingListRepository repository;
    final ProgressIndicatorAdapter progressIndicatorAdapter = new ProgressIndicatorAdapter();
    private final NotebookCheckingListAdapter adapter = new NotebookCheckingListAdapter();
    private boolean hasMoreData = true;
    /**
     * Index of the next page to fetch; fetchData moves it forward after computing the offset.
     */
    private int page;
    private boolean loading;
    /**
     * Bumped by clearAdapter; each request captures it, and its result is ignored if the value
     * changed in the meantime.
     */
    private int requestId;
    private NotebookCheckingFilter filter = new NotebookCheckingFilter();
    /**
     * Asks for the next page when the last row becomes visible, unless a request is running or the
     * last page was short.
     */
    private final OnLastItemVisibleScrollListener SCROLL_LISTENER = new OnLastItemVisibleScrollListener(() -> {
        if (!loading && hasMoreData) {
            fetchData(false);
        }
    });
    boolean notebookScheduleEnabled = true, addNotebookScheduleEnabled = true;
    private String searchQuery;
    private boolean isFirstTime;
    /**
     * Reloads from the first page on the schedule update broadcast, but only when the list is
     * enabled.
     */
    private final BroadcastReceiver updateListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (notebookScheduleEnabled) {
                clearAdapter();
                fetchData(false);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotebookCheckingListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar("Notebook Checking");

        repository = new NotebookCheckingListRepository(this);
        NotebookSchedulePermission permission = AppContextHelper.getNotebookSchedulePermission(this);
        // A null permission or a null flag counts as granted, so only an explicit false turns the
        // feature off.
        notebookScheduleEnabled = permission == null || permission.isNotebookCheckingSchedule() == null || permission.isNotebookCheckingSchedule();
        addNotebookScheduleEnabled = permission == null || permission.isAddNotebookCheckingSchedule() == null || permission.isAddNotebookCheckingSchedule();
        binding.addButton.setVisibility(addNotebookScheduleEnabled ? View.VISIBLE : View.GONE);
        // Without list permission nothing is attached or fetched, and the options menu is left
        // empty.
        if (notebookScheduleEnabled) {
            binding.recyclerView.addOnScrollListener(SCROLL_LISTENER);
            // The progress row comes after the list items in one adapter, so it shows at the
            // bottom while more pages exist.
            binding.setAdapter(new ConcatAdapter(adapter, progressIndicatorAdapter));
            fetchData(true);
        }
        // Registered whatever the permission is, and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateListReceiver, new IntentFilter("com.renrira.eduCare.dcssardulgarh.notebook_checking_schedule_update"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!notebookScheduleEnabled) return super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.activity_school_fee, menu);
        configureSearchMenuItem();
        MenuItem typesMenuItem = menu.add("Notebook Types");
        typesMenuItem.setOnMenuItemClickListener(item -> {
            NotebookTypeListActivity.start(this);
            return true;
        }).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_search) {
            item.expandActionView();
            return true;
        } else if (itemId == R.id.action_filter) {
            // The sheet gets the current filter and reports back through onFilter, since this
            // activity implements FilterListener.
            NotebookCheckingFilterFragment fragment = NotebookCheckingFilterFragment.newInstance(filter);
            fragment.show(getSupportFragmentManager(), fragment.toString());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search first, and only a second press leaves the screen.
        if (toolbar.hasExpandedActionView()) {
            toolbar.collapseActionView();
        } else {
            super.onBackPressed();
        }
    }

    private void fetchData(boolean firstTime) {
        // This guard drops overlapping requests; the callback or clearAdapter clears it.
        if (loading) return;
        loading = true;
        // Captured so that a reply to a request made before clearAdapter can be told apart and
        // dropped.
        final int requestToken = requestId;
        // Only first loads cover the list with the full-screen spinner; later pages rely on the
        // progress row at the bottom.
        if (firstTime) showProgressView(true);

        String startDate = filter.getStartDateAsString("yyyy-MM-dd");
        String endDate = filter.getEndDateAsString("yyyy-MM-dd");

        // The offset is the page times the size, taken before the increment, so pages 0, 1 and 2
        // ask for offsets 0, 20 and 40. Filter fields that are not set are sent as null.
        repository.scheduleList(searchQuery, page++ * PAGE_SIZE, PAGE_SIZE, startDate, endDate,
                filter.getSection() != null ? (int) filter.getSection().getPk() : null,
                filter.getTeacher() != null ? (int) filter.getTeacher().getPk() : null,
                filter.getSubject() != null ? (int) filter.getSubject().getPk() : null,
                filter.getNotebookType() != null ? (int) filter.getNotebookType().getPk() : null,
                 list -> {
                        if (requestToken != requestId) return;
                        loading = false;
                        showProgressView(false);
                        adapter.addAll(list);
                        // For example, 20 rows mean another page may follow and the bottom
                        // indicator stays, while 13 rows end paging and hide it.
                        hasMoreData = PAGE_SIZE == list.size();
                        if (hasMoreData) {
                            progressIndicatorAdapter.showProgressIndicator();
                        } else {
                            progressIndicatorAdapter.hideProgressIndicator();
                        }
             });
    }

    /**
     * Resets paging. Bumping requestId and clearing loading lets the next fetchData start at once,
     * while any reply still pending is discarded.
     */
    private void clearAdapter() {
        requestId++;
        loading = false;
        page = 0;
        hasMoreData = true;
        adapter.clear();
        progressIndicatorAdapter.hideProgressIndicator();
    }

    private void showProgressView(boolean showValue) {
        Log.e(getTAG(), "showProgressView: showValue: " + showValue);
        if (showValue) {
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.circularProgressIndicator.setVisibility(View.VISIBLE);
            binding.circularProgressIndicator.show();
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.circularProgressIndicator.setVisibility(View.INVISIBLE);
        }
    }

    private void configureSearchMenuItem() {
        MenuItem menuItem = getSearchMenuItem(R.id.action_search);
        // The filter item is hidden while the search view is open and shown again when it closes.
        menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                MenuItem filterMenuItem = getSearchMenuItem(R.id.action_filter);
                if (filterMenuItem != null) filterMenuItem.setVisible(false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                MenuItem filterMenuItem = getSearchMenuItem(R.id.action_filter);
                if (filterMenuItem != null) filterMenuItem.setVisible(true);
                return true;
            }
        });

        SearchView searchView = getSearchView();
        initSearchView(searchView);
    }

    private void initSearchView(SearchView searchView) {
        // decrease left margin
        LinearLayout searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchEditFrame.getLayoutParams();
        layoutParams.leftMargin = 0;

        searchView.setSubmitButtonEnabled(false);
        // MAX_VALUE lets the search field stretch across the whole toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_24dp);
        // The close icon is wrapped and tinted with the surface text color so it matches the
        // toolbar.
        Drawable wrappedDrawable = DrawableCompat.wrap(closeButton.getDrawable());
        int color = MaterialColors.getColor(this, R.attr.colorOnSurface, Color.TRANSPARENT);
        DrawableCompat.setTint(wrappedDrawable, color);
        closeButton.setImageDrawable(wrappedDrawable);

        AutoCompleteTextView searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setHint("Search...");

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

            // Each change or submit replaces the query, resets the list and refetches from the
            // first page without the full-screen spinner.
            public void callSearch(String query) {
                if(!isFirstTime){
                    searchQuery = query;
                    clearAdapter();
                    fetchData(false);
                }
                isFirstTime = false;
            }
        });
    }

    private SearchView getSearchView() {
        MenuItem menuItem = getSearchMenuItem(R.id.action_search);
        return (SearchView) menuItem.getActionView();
    }

    private MenuItem getSearchMenuItem(int id) {
        Menu menu = toolbar.getMenu();
        return menu.findItem(id);
    }

    @Override
    public void onFilter(NotebookCheckingFilter filter) {
        this.filter = filter;
        clearAdapter();
        fetchData(true);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateListReceiver);
        super.onDestroy();
    }
}
