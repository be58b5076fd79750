/*
 * Shows pending fee concessions in pages of 20 that are appended to a list with a progress footer.
 * fetchData asks the repository for the current offset and adds each result to the adapter, and
 * the scroll listener asks for the next page when the last item becomes visible. Each search text
 * change and each applied filter calls clearAdapter and then fetchData again from offset 0.
 * clearAdapter bumps requestGeneration, so a response from an older request is dropped. When the
 * detail screen returns RESULT_OK, its item is removed locally.
 */
package com.renrira.ssms.pending_fee_concession;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.ConcatAdapter;

import com.google.android.material.color.MaterialColors;
import com.renrira.ssms.Interfaces.OnObjectSelectedListener;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.OnLastItemVisibleScrollListener;
import com.renrira.ssms.databinding.ActivityPendingFeeConcessionListBinding;
import com.renrira.ssms.extended.StickHeaderItemDecoration;
import com.renrira.ssms.fees.adapters.ProgressIndicatorAdapter;
import com.renrira.ssms.pending_fee_concession.model.ConcessionFilter;
import com.renrira.ssms.pending_fee_concession.model.PendingFeeConcessionListItem;
import com.renrira.ssms.pending_fee_concession.service.FeesConcessionRepository;
import com.renrira.ssms.util.EmptyViewProvider;

import java.util.ArrayList;

/**
 * Implements the filter sheet's listener, so FeeConcessionFilterFragment returns the edited filter
 * through onFilter.
 */
public class PendingFeeConcessionActivity extends BaseActivity implements FeeConcessionFilterFragment.FilterListener {
    public static final String TAG = PendingFeeConcessionActivity.class.getSimpleName();
    /**
     * Used both as the request limit and as the offset step. A response with exactly this many
     * items means more pages may exist.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * The ConcatAdapter puts these rows first and the progress footer after them.
     */
    final PendingFeeConcessionsAdapter adapter = new PendingFeeConcessionsAdapter();
    final ProgressIndicatorAdapter progressIndicatorAdapter = new ProgressIndicatorAdapter();
    /**
     * The detail screen returns its launching intent, whose pk travels as a string (see
     * PendingFeeConcessionDetailActivity.getIntent). That item is removed locally without a refetch.
     */
    final ActivityResultLauncher<Intent> feeConcessionDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only RESULT_OK with data removes an item. Long.parseLong throws if the pk extra is
        // absent or not a number.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            long pk = Long.parseLong(result.getData().getStringExtra(PendingFeeConcessionDetailActivity.EXTRA_FEE_CONCESSION_PK));
            adapter.deleteConcessionMatchingPk(pk);
        }
    });
    FeesConcessionRepository repository;
    ActivityPendingFeeConcessionListBinding binding;
    private ConcessionFilter filter = new ConcessionFilter();
    private String searchQuery;
    /**
     * Counts the requests made since the last reset and is post-incremented when a request is
     * sent. In the callback, 1 therefore means the first page.
     */
    private int page;
    /**
     * True from the time a request is sent until its matching callback runs or clearAdapter resets
     * it.
     */
    private boolean loading;
    /**
     * Captured by each request and compared in its callback; clearAdapter bumps it so that older
     * responses are ignored.
     */
    private int requestGeneration;
    private boolean isFirstTime;
    /**
     * Detail screens are opened through the launcher so that their result can remove the item from
     * this list.
     */
    private final OnObjectSelectedListener<PendingFeeConcessionListItem> objectSelectedListener = object -> {
        if (object != null) {
            Intent intent = PendingFeeConcessionDetailActivity.getIntent(this, object.getPk());
            feeConcessionDetailLauncher.launch(intent);
        }
    };
    private boolean hasMoreData = true;
    /**
     * Scrolling to the end does nothing while a request is running or after a short page.
     */
    private final OnLastItemVisibleScrollListener SCROLL_LISTENER = new OnLastItemVisibleScrollListener(() -> {
        if (!loading && hasMoreData) {
            fetchData(false);
        }
    });

    public static void start(Context context) {
        Intent intent = new Intent(context, PendingFeeConcessionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPendingFeeConcessionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Pending Fee Concessions");

        repository = new FeesConcessionRepository(this);
        adapter.registerItemSelectListener(objectSelectedListener);

        binding.recyclerView.addItemDecoration(new StickHeaderItemDecoration(adapter));
        binding.recyclerView.setAdapter(new ConcatAdapter(adapter, progressIndicatorAdapter));
        binding.recyclerView.addOnScrollListener(SCROLL_LISTENER);

        // The first page replaces the list with the full-screen progress indicator until it
        // arrives.
        fetchData(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu provides the action_search and action_filter items used below.
        getMenuInflater().inflate(R.menu.activity_school_fee, menu);
        configureSearchMenuItem();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back collapses an open search view first and leaves the screen only on a second press.
        if (toolbar.hasExpandedActionView()) {
            toolbar.collapseActionView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_search) {
            item.expandActionView();
            return true;
        } else if (id == R.id.action_filter) {
            // Passes the current filter; the edited filter comes back later through onFilter.
            FeeConcessionFilterFragment fragment = FeeConcessionFilterFragment.newInstance(filter);
            fragment.show(getSupportFragmentManager(), fragment.toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void fetchData(boolean showProgress) {
        // At most one request at a time. loading is reset inside the result callback or when the list is cleared.
        if (loading) {
            return;
        }
        loading = true;
        // Taken before sending so the callback can tell whether clearAdapter ran in the meantime.
        final int generation = requestGeneration;
        if (showProgress) {
            showProgressView(true);
        }
        // Dates are sent as yyyy-MM-dd, and the head and session pks are sent as null when not
        // set. The offset is page times 20: page 0 sends 0, then page 1 sends 20.
        String startDate = filter.getStartDateAsString("yyyy-MM-dd");
        String endDate = filter.getEndDateAsString("yyyy-MM-dd");

        repository.feeConcessionList(
                searchQuery,
                startDate,
                endDate,
                filter.getHead() != null ? Long.valueOf(filter.getHead().getPk()) : null,
                filter.getSession() != null ? Long.valueOf(filter.getSession().getPk()) : null,
                page++ * PAGE_SIZE,
                PAGE_SIZE,
                data -> {
                    // A stale response is dropped without touching loading, because clearAdapter
                    // already reset it for the newer request.
                    if (generation != requestGeneration) {
                        return;
                    }
                    loading = false;
                    showProgressView(false);
                    // The empty view shows only when the first page is empty; an empty later page
                    // does not trigger it.
                    EmptyViewProvider.setDefaultEmptyView(this, page == 1 && data.isEmpty());
                    adapter.addAll(new ArrayList<>(data));
                    // For example, 20 items keep the footer and allow another load, while 7 items
                    // hide the footer and stop paging.
                    hasMoreData = PAGE_SIZE == data.size();
                    if (hasMoreData) {
                        progressIndicatorAdapter.showProgressIndicator();
                    } else {
                        progressIndicatorAdapter.hideProgressIndicator();
                    }
                }
        );
    }

    /**
     * INVISIBLE keeps the list's layout space while the spinner is shown.
     */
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

    /**
     * Resets paging and orphans any request in flight. Clearing loading lets the fetchData call
     * that follows run at once instead of returning early.
     */
    private void clearAdapter() {
        page = 0;
        requestGeneration++;
        loading = false;
        hasMoreData = true;
        adapter.clear();
        progressIndicatorAdapter.hideProgressIndicator();
    }

    private void configureSearchMenuItem() {
        // The filter action is hidden while search is expanded and shown again when search
        // collapses.
        getSearchMenuItem(R.id.action_search).setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                MenuItem filterMenu = getSearchMenuItem(R.id.action_filter);
                if (filterMenu != null) {
                    filterMenu.setVisible(false);
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                MenuItem filterMenu = getSearchMenuItem(R.id.action_filter);
                if (filterMenu != null) {
                    filterMenu.setVisible(true);
                }
                return true;
            }
        });

        initSearchView(getSearchView());
    }

    private SearchView getSearchView() {
        return (SearchView) getSearchMenuItem(R.id.action_search).getActionView();
    }

    /**
     * Looks up any item id in the toolbar menu, not only search; findItem returns null when the id
     * is absent.
     */
    private MenuItem getSearchMenuItem(int menuId) {
        return toolbar.getMenu().findItem(menuId);
    }

    /**
     * Removes the edit frame's left margin, lets the view take the full width and tints the close
     * icon with colorOnSurface.
     */
    private void initSearchView(SearchView searchView) {
        LinearLayout searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
        ((LinearLayout.LayoutParams) searchEditFrame.getLayoutParams()).leftMargin = 0;
        searchView.setSubmitButtonEnabled(false);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        ImageView searchCloseButton = searchView.findViewById(R.id.search_close_btn);
        searchCloseButton.setImageResource(R.drawable.ic_close_24dp);

        Drawable icon = DrawableCompat.wrap(searchCloseButton.getDrawable());
        DrawableCompat.setTint(icon, MaterialColors.getColor(this, R.attr.colorOnSurface, 0));
        searchCloseButton.setImageDrawable(icon);

        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        searchTextView.setHint("Search...");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                callSearch(query);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke resets the list and fetches from offset 0. Because each reset
                // bumps the generation, only the latest query's response is shown.
                callSearch(newText);
                return true;
            }

            public void callSearch(String query) {
                if (!isFirstTime) {
                    searchQuery = query;
                    clearAdapter();
                    fetchData(false);
                }

                isFirstTime = false;
            }

        });
    }

    /**
     * On Lollipop and later this hides the view with a reveal anchored one action button from the
     * right; on older versions it sets the view to GONE.
     */
    private void circularRevealCompat(View myView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            circleReveal(myView, 1, false, false);
        } else {
            myView.setVisibility(View.GONE);
        }
    }

    public void circleReveal(int viewID, int posFromRight, boolean containsOverflow, final boolean isShow) {
        circleReveal(findViewById(viewID), posFromRight, containsOverflow, isShow);
    }

    /**
     * The reveal centre is the view width minus button offsets. For a 1080 px view with 48 px
     * buttons and posFromRight 1: 1080 - (48 - 24) = 1056. The overflow width is subtracted too
     * when containsOverflow is true, and the radius runs between 0 and that width.
     */
    public void circleReveal(final View myView, int posFromRight, boolean containsOverflow, final boolean isShow) {
        // The status bar turns grey for both directions; the listener below changes it again.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.material_grey_500));
        int width = myView.getWidth();

        if (posFromRight > 0)
            width -= (posFromRight * getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material)) - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2);
        if (containsOverflow)
            width -= getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);

        int cx = width;
        int cy = myView.getHeight() / 2;

        Animator anim;
        if (isShow)
            anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, width);
        else
            anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, width, 0);

        anim.setDuration(245);

        // make the view invisible when the animation is done
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hiding ends with the view INVISIBLE. Showing ends by setting the status bar to
                // colorGrey4.
                if (!isShow) {
                    myView.setVisibility(View.INVISIBLE);
                } else {
                    getWindow().setStatusBarColor(MaterialColors.getColor(PendingFeeConcessionActivity.this, R.attr.colorGrey4, 0));
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // When hiding, the status bar switches to colorSurface as soon as the animation
                // starts, replacing the grey set earlier.
                if (!isShow) {
                    getWindow().setStatusBarColor(MaterialColors.getColor(PendingFeeConcessionActivity.this, R.attr.colorSurface, 0));
                }
            }
        });

        // make the view visible and start the animation
        if (isShow)
            myView.setVisibility(View.VISIBLE);

        // start the animation
        anim.start();
    }

    @Override
    public void onFilter(ConcessionFilter filter) {
        this.filter = filter;
        clearAdapter();
        fetchData(true);
    }
}
