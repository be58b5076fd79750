/*
 * Shows the students who still owe fees for a chosen session, loaded page by page from the fee-due
 * service into a list with sticky headers and a loading footer. One FeeDueFilterObj drives every
 * query: session, date, fee heads, pending percentage, student type and search text. The filter
 * sheet, the two amount cards and the search box each change that object and then call
 * clearAndFetchData, which resets paging so fetchData requests offset 0. Scrolling to the last
 * item requests the next page while no request is running and the previous page was full. The
 * first page of each query also fills the summary header, which staff permissions can keep hidden.
 */
package com.renrira.ssms.fees;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.badge.util.DensityUtils;
import com.renrira.ssms.common.util.CurrencyUtils;
import com.renrira.ssms.common.util.OnLastItemVisibleScrollListener;
import com.renrira.ssms.common.util.ResourcesUtil;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.extended.StickHeaderItemDecoration;
import com.renrira.ssms.fees.adapters.PendingFeeListAdapter;
import com.renrira.ssms.fees.adapters.ProgressIndicatorAdapter;
import com.renrira.ssms.fees.model.FeeDueFilterObj;
import com.renrira.ssms.fees.model.SchoolFeeDue;
import com.renrira.ssms.fees.model.StudentFeeDue;
import com.renrira.ssms.fees.repository.FeesRepository;
import com.renrira.ssms.fees.service.FeesService;
import com.renrira.ssms.model.Session;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.UserPermissionMap;
import com.renrira.ssms.util.Util;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives the filter sheet's result through onFilter; the sheet is opened from the filter menu
 * item with the current filter object.
 */
public class SchoolFeeDueActivity extends BaseActivity implements SchoolFeeDueFilterFragment.FilterListener {

    /**
     * Shared by all instances; each request is built with the user token and the filter values in
     * fetchData.
     */
    private static final FeesService FEE_SERVICE = ServiceLoader.createService(FeesService.class);
    private final PendingFeeListAdapter adapter = new PendingFeeListAdapter();
    /**
     * Built from the list adapter so it draws that adapter's headers; the progress footer adapter
     * is not passed to it.
     */
    private final StickHeaderItemDecoration STICKY_HEADER_DECOR = new StickHeaderItemDecoration(adapter);
    private final ProgressIndicatorAdapter PROGRESS_ADAPTER = new ProgressIndicatorAdapter();
    /**
     * Rows come first and the progress footer follows them as the last item.
     */
    private final ConcatAdapter CONCAT_ADAPTER = new ConcatAdapter(adapter, PROGRESS_ADAPTER);
    /**
     * Rows per request; a page that returns exactly this many rows is taken to mean more may
     * follow.
     */
    private static final int PAGE_SIZE = 50;
    private Call<ZResponse> feeDueCall;
    private FeeDueFilterObj filterObj = new FeeDueFilterObj();
    /**
     * Index of the next page to request; fetchData multiplies it by PAGE_SIZE for the offset and
     * then increments it, so it is 1 once the first request is built.
     */
    private int page;
    /**
     * True from the start of a request until its callback runs; stops the scroll listener from
     * starting overlapping page loads.
     */
    private boolean loading;
    /**
     * Cleared when a page returns fewer than PAGE_SIZE rows or a query ends with no rows; the next
     * non-empty page sets it again.
     */
    boolean hasMoreData = true;
    private RecyclerView listView;
    private User user;
    MenuItem item_search;
    SearchView searchView;
    Menu search_menu;
    /**
     * Lets the first query-text callback pass without a fetch; only later callbacks reset the
     * list.
     */
    private boolean isFirstTime = true;
    private String searchQuery;
    /**
     * Runs when the last item becomes visible and fetches the next page only when idle and the
     * previous page was full.
     */
    private final OnLastItemVisibleScrollListener SCROLL_LISTENER = new OnLastItemVisibleScrollListener(() -> {
        if(!loading && hasMoreData) {
            fetchData();
        }
    });
    private TextView activeStudentCount;
    private TextView struckOffStudentCount;
    private AppBarLayout appBarLayout;
    private View collapsingToolbar;
    private MenuItem filtersMenu;
    private TextView pendingFee;

    private LinearProgressIndicator progressIndicator;
    private MaterialCardView activeAmountCardView;
    private MaterialCardView leftAmountCardView;
    /**
     * Set once from staff permissions in onCreate; when false, the summary header stays hidden
     * whatever setHeaderViewVisible is asked to do.
     */
    private boolean shouldShowPendingFee;
    private View totalDueLayout;
    private TextView activeAmountTotal;
    private View activeStruckOffAmount;
    private TextView struckOffAmountTotal;
    private TextView noResult;


    /**
     * Order matters: views must be bound before the card listeners and header sizing use them, and
     * the user must be loaded before initializeSession reads its sessions and fetchData reads its
     * token.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_fee_due);
        setupToolbar("Fee Due", null, true);

        user = Util.getUser(this);

        bindingViews();
        initializeSession();

        leftAmountCardView.setOnClickListener(this::onAmountCardViewClicked);
        activeAmountCardView.setOnClickListener(this::onAmountCardViewClicked);

        configureRecyclerView(listView);

        // Users without staff permissions get null here and so never see the pending-fee summary.
        final StaffUserPermissions staffPermissions = UserPermissionMap.from(this).getStaffPermissions().orElse(null);
        shouldShowPendingFee = staffPermissions != null && staffPermissions.isShowPendingFeeSummary();
        // Starts collapsed; the header opens once the first non-search page arrives in updateView.
        hideHeaderView();

        // Stores the fee heads on the current filter object and turns a null result into an empty
        // list.
        new FeesRepository(this).classFeeSummaryHeads(heads -> filterObj.setOriginalHeads(CollectionsUtil.emptyOrList(heads)));

        // The default view lists active students; apply then checks only the active card to match.
        filterObj.setStudentType("ACTIVE");
        apply(filterObj);
        fetchData();
    }

    /**
     * Acts like a two-card radio group: the clicked card is checked and the other is cleared. A
     * new request is made only when the derived type differs from the filter's current type, so
     * tapping the card that is already selected does nothing.
     */
    private void onAmountCardViewClicked(final View view) {
        final MaterialCardView clickedCardView = (MaterialCardView) view;
        clickedCardView.setChecked(true);

        if(clickedCardView == leftAmountCardView) {
            activeAmountCardView.setChecked(false);
        }
        if(clickedCardView == activeAmountCardView) {
            leftAmountCardView.setChecked(false);
        }
        String typeFromCardSelection = getTypeFromCardSelection();

        if(!filterObj.hasStudentType(typeFromCardSelection)) {
            filterObj.setStudentType(typeFromCardSelection);
            clearAndFetchData();
        }
    }

    /**
     * The left card wins if both are checked; null is returned when neither is.
     */
    private String getTypeFromCardSelection() {
        return leftAmountCardView.isChecked()
                ? "STRUCK OFF"
                : activeAmountCardView.isChecked()
                ? "ACTIVE"
                : null;
    }

    private void bindingViews() {
        progressIndicator = findViewById(R.id.progressIndicator);

        activeStruckOffAmount = findViewById(R.id.activeStruckOffAmount);
        struckOffAmountTotal = findViewById(R.id.struckOffAmountTotal);
        activeAmountTotal = findViewById(R.id.activeAmountTotal);
        totalDueLayout = findViewById(R.id.totalDueLayout);
        collapsingToolbar = findViewById(R.id.collapsingToolbar);
        appBarLayout = findViewById(R.id.app_bar_layout);
        struckOffStudentCount = findViewById(R.id.struckOffStudentCount);
        activeStudentCount = findViewById(R.id.activeStudentCount);
        noResult = findViewById(R.id.no_result);
        pendingFee = findViewById(R.id.pending_fee);
        listView = findViewById(R.id.pending_fee_list);

        activeAmountCardView = findViewById(R.id.activeAmountCardView);
        leftAmountCardView = findViewById(R.id.leftAmountCardView);
    }

    private void hideHeaderView() {
        setHeaderViewVisible(false);
    }

    /**
     * Switches the app bar between a tall layout with totals and a plain toolbar. With the
     * permission granted and isShow true, the collapsing toolbar becomes 220dp and both amount
     * rows are shown. Otherwise the height drops to the theme's actionBarSize, or 56dp if that
     * can't be resolved, and both rows are gone.
     */
    private void setHeaderViewVisible(final boolean isShow) {
        boolean visibility = isShow & shouldShowPendingFee;

        final AutoTransition autoTransition = new AutoTransition();
        autoTransition.setOrdering(TransitionSet.ORDERING_TOGETHER);

        final Transition transition = autoTransition.setDuration(250);

        // Must run before the visibility and height changes so the transition captures the layout
        // both before and after them.
        TransitionManager.beginDelayedTransition(appBarLayout, transition);

        final int actionBarSize = (int) ResourcesUtil.getDimension(
                this,
                R.attr.actionBarSize,
                (int) DensityUtils.dpToPx(56)
        );
        final int collapsingToolbarHeight = (int) DensityUtils.dpToPx(220);

        activeStruckOffAmount.setVisibility(visibility ? View.VISIBLE : View.GONE);
        totalDueLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
        collapsingToolbar.getLayoutParams().height = visibility ? collapsingToolbarHeight : actionBarSize;
    }

    private void showHeaderView() {
        setHeaderViewVisible(true);
    }

    /**
     * Picks the session whose pk matches the intent extra; a missing extra gives -1, and no match
     * falls back to a new empty Session.
     */
    private void initializeSession() {
        final long sessionPk = getIntent().getLongExtra("session_pk", -1);

        final Session sessionObj = CollectionsUtil
                .emptyOrList(user.getSessions())
                .stream()
                .filter(eachSession -> eachSession.getPk() == sessionPk)
                .findFirst()
                .orElse(new Session());
        filterObj.setSession(sessionObj);
        // The report date is today unless the session has already ended, in which case the
        // session's end time is used, so the date never runs past the session range.
        filterObj.setDateInMillis(Math.min(new Date().getTime(), filterObj.getSession().getSessionDateRange().second));
    }

    private void configureRecyclerView(final RecyclerView listView) {
        listView.addItemDecoration(STICKY_HEADER_DECOR);
        listView.addOnScrollListener(SCROLL_LISTENER);
        listView.setAdapter(CONCAT_ADAPTER);
    }

    /**
     * Hides the header and the filter item while searching and restores both on collapse, so the
     * toolbar shows only the search field.
     */
    private void setSearchToolbar() {
        search_menu = toolbar.getMenu();
        item_search = search_menu.findItem(R.id.action_search);
        item_search.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(final MenuItem item) {
                SchoolFeeDueActivity.this.hideHeaderView();
                filtersMenu.setVisible(false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(final MenuItem item) {
                filtersMenu.setVisible(true);
                SchoolFeeDueActivity.this.showHeaderView();
                return true;
            }
        });
        initSearchView();
    }

    private void initSearchView() {
        searchView = (SearchView) search_menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                callSearch(query);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                callSearch(newText);
                return true;
            }

            // Each text change after the first clears the list and fetches page 0 for the new
            // text; fetchData cancels a request that was already sent.
            public void callSearch(final String query) {
                if(!isFirstTime) {
                    searchQuery = query;
                    clearAndFetchData();
                }
                isFirstTime = false;
            }

        });
    }

    /**
     * Resets paging to offset 0 and removes the rows and the footer before a new query;
     * hasMoreData is left for the next page result to set.
     */
    private void clearAdapter() {
        page = 0;
        PROGRESS_ADAPTER.hideProgressIndicator();
        adapter.clear();
        noResult.setVisibility(View.GONE);
    }

    /**
     * Runs a circular reveal or hide of the given view, centred vertically and offset from the
     * view's right edge.
     */
    public void circleReveal(final int viewId, final int posFromRight, final boolean containsOverflow, final boolean isShow) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.material_grey_500));
        final View myView = findViewById(viewId);

        int width = myView.getWidth();

        if(posFromRight > 0) {
            // Moves the centre left by posFromRight button widths less half a width, which lands
            // near the middle of that button; for example, posFromRight 2 moves it by one and a
            // half button widths.
            width -= posFromRight * getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2);
        }

        if(containsOverflow) {
            width -= getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        }

        final int cx = width;
        final int cy = myView.getHeight() / 2;

        final Animator anim;

        if(isShow) {
            // The radius grows from 0 to the adjusted width when showing and shrinks back to 0
            // when hiding.
            anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, width);
        } else {
            anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, width, 0);
        }

        anim.setDuration(245);

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(final Animator animation) {
                super.onAnimationStart(animation);

                if(!isShow) {
                    getWindow().setStatusBarColor(MaterialColors.getColor(SchoolFeeDueActivity.this, R.attr.colorSurface, 0));
                }
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);

                if(!isShow) {
                    // The view is hidden only after the animation so the shrink stays visible;
                    // when showing, it is made visible before the animation starts.
                    myView.setVisibility(View.INVISIBLE);
                } else {
                    getWindow().setStatusBarColor(MaterialColors.getColor(SchoolFeeDueActivity.this, R.attr.colorGrey4, 0));
                }
            }
        });

        if(isShow) {
            myView.setVisibility(View.VISIBLE);
        }

        anim.start();

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.activity_school_fee, menu);

        filtersMenu = menu.findItem(R.id.action_filter);
        // The search item exists only after inflation, so the search listeners are attached here.
        setSearchToolbar();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_search:

                item_search.expandActionView();
                return true;

            case R.id.action_filter:
                // The sheet receives the current filter and reports back through onFilter.
                BottomSheetDialogFragment filterFragment = SchoolFeeDueFilterFragment.newInstance(filterObj);
                filterFragment.show(getSupportFragmentManager(), filterFragment.toString());
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {

        // A visible but unfocused search box is collapsed first; while it has focus, the default
        // back handling runs instead.
        if(isSearchViewVisible() && !searchView.isFocused()) {
            item_search.collapseActionView();
            showHeaderView();
        } else {
            super.onBackPressed();
        }
    }

    private boolean isSearchViewVisible() {
        return searchView != null && searchView.isShown();
    }


    /**
     * Cancels an earlier request that was already sent, then asks for PAGE_SIZE rows at the
     * current page offset and advances page. For example, the third call after a reset requests
     * offset 100 and leaves page at 3.
     */
    private void fetchData() {
        if(feeDueCall != null && feeDueCall.isExecuted()) {
            feeDueCall.cancel();
        }

        loading = true;
        final String typeString = filterObj.getStudentType();
        // The card label STRUCK OFF is sent to the service as LEFT; other types, including null,
        // pass through unchanged.
        final String type = typeString != null && typeString.equals("STRUCK OFF") ? "LEFT" : typeString;
        // Heads are sent as one string from Arrays.toString: pks 3 and 7 give "[3, 7]", and no
        // heads give "[]".
        final Long[] headPks = filterObj.getHeads().stream().map(UniqueObject::getPk).toArray(Long[]::new);

        feeDueCall = FEE_SERVICE.feeDue(
                "mobile",
                user.getToken(),
                page++ * PAGE_SIZE,
                PAGE_SIZE,
                filterObj.getDateAsString(),
                filterObj.getSessionPk(),
                Arrays.toString(headPks),
                (int) filterObj.getPendingFeePercentage(),
                type,
                searchQuery
        );

        // Every outcome clears loading and hides the top progress bar so the scroll listener can
        // fetch again.
        feeDueCall.enqueue(new CallbackHandlerImpl<SchoolFeeDue>(this, true, false, SchoolFeeDue.class) {
            @Override
            protected void failure(final Throwable t) {
                loading = false;
                progressIndicator.hide();
            }

            @Override
            protected void failure(final Response<ZResponse> response) {
                loading = false;
                progressIndicator.hide();
            }

            @Override
            protected void success(final SchoolFeeDue feeDue) {
                loading = false;
                progressIndicator.hide();
                final boolean emptyData = CollectionsUtil.isEmpty(feeDue.getStudents());


                // page was incremented when the request was built, so 1 here marks the first page
                // of the current query, the only page that refreshes the totals and the session
                // subtitle.
                if(page == 1) {
                    updateHeaderAmounts(feeDue);
                    setToolbarSubtitle(filterObj.getSession().getName());
                }
                // There are four cases. With no search and rows, the header is shown and rows are
                // added. With a search and no rows, paging ends and the no-result text appears when
                // the list is empty. With a search and rows, rows are added without touching the
                // header. With no search and no rows, paging ends and the footer is hidden.
                if(!emptyData && TextUtils.isEmpty(searchQuery)) {
                    updateView(feeDue);
                } else if(emptyData && !TextUtils.isEmpty(searchQuery)) {
                    hasMoreData = false;
                    PROGRESS_ADAPTER.hideProgressIndicator();
                    if(adapter.getItemCount() == 0) {
                        noResult.setVisibility(View.VISIBLE);
                        noResult.setText(String.format("No Results Found For '%s'", searchQuery));
                    }
                } else if(!emptyData && !TextUtils.isEmpty(searchQuery)) {
                    SchoolFeeDueActivity.this.addStudents(feeDue.getStudents());
                    noResult.setVisibility(View.GONE);
                } else {
                    hasMoreData = false;
                    PROGRESS_ADAPTER.hideProgressIndicator();
                }
            }


        });
    }

    /**
     * Appends a page and decides paging: a full page of 50 shows the footer and allows another
     * fetch, while a shorter or null list ends paging.
     */
    private void addStudents(final List<StudentFeeDue> students) {
        final List<StudentFeeDue> studentFeeDues = CollectionsUtil.emptyOrList(students);
        adapter.addItems(studentFeeDues);
        hasMoreData = studentFeeDues.size() == PAGE_SIZE;
        if(hasMoreData) {
            PROGRESS_ADAPTER.showProgressIndicator();
        } else {
            PROGRESS_ADAPTER.hideProgressIndicator();
        }
    }

    /**
     * The header stays hidden while the search box is showing, even for results without a search.
     */
    private void updateView(final SchoolFeeDue feeDue) {
        if(!isSearchViewVisible()) {
            showHeaderView();
        }
        SchoolFeeDueActivity.this.addStudents(feeDue.getStudents());
    }

    private void updateHeaderAmounts(final SchoolFeeDue feeDue) {
        final String totalAmount = currencyString(feeDue.getTotal_amount());
        pendingFee.setText(String.format("Total: %s", totalAmount));
        struckOffStudentCount.setText(String.valueOf(feeDue.getStruck_off_count()));
        activeStudentCount.setText(String.valueOf(feeDue.getActive_count()));
        struckOffAmountTotal.setText(currencyString(feeDue.getStruck_off_amount()));
        activeAmountTotal.setText(currencyString(feeDue.getActive_amount()));
    }

    /**
     * Formats numeric text through CurrencyUtils; text that fails to parse, including null, goes
     * to Util.formatRupee instead.
     */
    private String currencyString(final String amountString) {
        try {
            return CurrencyUtils.formatAmount(Double.parseDouble(amountString));
        } catch (final RuntimeException e) {
            return Util.formatRupee(amountString);
        }
    }

    @Override
    public void onFilter(final FeeDueFilterObj filterObj) {
        apply(filterObj);
        clearAndFetchData();
    }

    /**
     * Used by every filter, card and search change, so each one starts a fresh query with the
     * progress bar showing.
     */
    private void clearAndFetchData() {
        clearAdapter();
        progressIndicator.show();
        fetchData();
    }

    private void apply(final FeeDueFilterObj filterObj) {
        this.filterObj = filterObj;
        updateAmountCardViews();
    }

    /**
     * Keeps the cards in step with the filter; the left card counts either LEFT or STRUCK OFF as
     * its type.
     */
    private void updateAmountCardViews() {
        leftAmountCardView.setChecked(filterObj.hasStudentType("LEFT") || filterObj.hasStudentType("STRUCK OFF"));
        activeAmountCardView.setChecked(filterObj.hasStudentType("ACTIVE"));
    }
}
