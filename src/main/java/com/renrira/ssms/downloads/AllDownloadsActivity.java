/*
 * Lists the user's download categories in one RecyclerView and, when one is tapped, swaps in a
 * DownloadAdapter that loads that category's downloads ten at a time. openCategory resets the
 * paging state (page and hasMoreData) and creates a fresh adapter. fetchDownloads captures that
 * adapter and, in each callback, drops the result if downloadAdapter has changed since the request
 * was made. Back with a category open puts the category adapter back instead of closing the
 * activity.
 */
package com.renrira.ssms.downloads;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAllDownloadsBinding;
import com.renrira.ssms.databinding.DownloadCategoryItemBinding;
import com.renrira.ssms.downloads.adapter.DownloadAdapter;
import com.renrira.ssms.downloads.model.Download;
import com.renrira.ssms.model.Category;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.EmptyViewProvider;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Download categories of the user; a tap on one lists its downloads page by page, and back returns
 * to the categories.
 */
public class AllDownloadsActivity extends BaseActivity {

    private ActivityAllDownloadsBinding binding;
    private final CategoryAdapter categoryAdapter = new CategoryAdapter();
    private DownloadAdapter downloadAdapter;
    private Category openCategory;
    /**
     * Page size; it is sent as the request size and also scales the offset, so page 2 asks from
     * offset 20.
     */
    private final int limit = 10;
    /**
     * Index of the next page to request: it is raised as soon as a request is sent and lowered
     * again if that request fails.
     */
    private int page = 0;
    /**
     * Turns false once a page returns fewer than limit items or none, after which the load
     * callback stops fetching.
     */
    private boolean hasMoreData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllDownloadsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("All Downloads", null, true);
        binding.recycleViewList.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleViewList.setAdapter(categoryAdapter);
        fetchCategories();
    }

    private void fetchCategories() {
        User user = Util.getUser(this);
        showProgress("Loading..");
        Download.allDownloads(this, user.getToken(), user.getPk(), new Callback<Category[]>() {
            @Override
            public void onSuccess(Category[] categories) {
                hideProgress();
                // A null response is treated as an empty list, so the adapter is cleared and the
                // empty view is shown.
                List<Category> list = categories == null ? new ArrayList<>() : Arrays.asList(categories);
                categoryAdapter.setCategories(list);
                if (list.isEmpty()) {
                    EmptyViewProvider.setEmptyView(AllDownloadsActivity.this, "Downloads Not Available");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure only the progress is hidden; the category list keeps whatever it
                // showed before.
                hideProgress();
            }
        });
    }

    private void openCategory(Category category) {
        openCategory = category;
        setToolbarTitle(category.getName());
        // Each category starts from offset 0 with more data assumed.
        page = 0;
        hasMoreData = true;
        // The lambda handed to DownloadAdapter fetches the next page without the full-screen
        // progress while hasMoreData is true; otherwise it posts removeItem(null) to this thread's
        // looper one millisecond later.
        downloadAdapter = new DownloadAdapter(this, binding.recycleViewList, new ArrayList<>(), () -> {
            if (hasMoreData) {
                fetchDownloads(false);
            } else {
                new Handler().postDelayed(() -> downloadAdapter.removeItem(null), 1);
            }
        });
        binding.recycleViewList.setAdapter(downloadAdapter);
        // The first page shows the full-screen progress; later pages, requested from the adapter's
        // lambda, pass false.
        fetchDownloads(true);
    }

    private void fetchDownloads(boolean loader) {
        // Captured at request time, so each callback compares against the adapter that was current
        // when it was sent.
        Category category = openCategory;
        DownloadAdapter adapter = downloadAdapter;
        User user = Util.getUser(this);
        if (loader) showProgress("Loading..");
        // The offset is page times limit: the first call sends offset 0 and size 10, and the next
        // sends offset 10.
        Download.downloadsByCategory(this, user.getToken(), page * limit, limit, category.getPk(), new Callback<Download[]>() {
            @Override
            public void onSuccess(Download[] response) {
                if (loader) hideProgress();
                // Progress is hidden before this check, so it is not left showing. After back
                // (downloadAdapter is null) or after another category has been opened, the result
                // is ignored.
                if (adapter != downloadAdapter) return;
                adapter.removeItem(null);
                if (response != null && response.length > 0) {
                    adapter.addItems(new ArrayList<>(Arrays.asList(response)));
                    // A full page of 10 means more may follow; 7 means this was the last page.
                    hasMoreData = limit == response.length;
                } else {
                    hasMoreData = false;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (loader) hideProgress();
                if (adapter != downloadAdapter) return;
                adapter.removeItem(null);
                // Undoes the increment made when the request was sent, so the next attempt asks
                // for the same offset again.
                page--;
            }
        });
        // Raised right after the call is issued, so a second load before the response arrives asks
        // for the next offset rather than the same one.
        page++;
    }

    @Override
    public void onBackPressed() {
        if (openCategory != null) {
            openCategory = null;
            // Clearing the adapter makes callbacks still pending for this category fail the
            // adapter check.
            downloadAdapter = null;
            setToolbarTitle("All Downloads");
            binding.recycleViewList.setAdapter(categoryAdapter);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * An inner class so that row clicks can call the activity's openCategory.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryVH> {
        private final List<Category> categories = new ArrayList<>();

        void setCategories(List<Category> list) {
            // Copies the list into the adapter's own ArrayList, which stays independent of the
            // fixed-size list made by Arrays.asList.
            categories.clear();
            categories.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CategoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CategoryVH(DownloadCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryVH holder, int position) {
            Category category = categories.get(position);
            holder.binding.categoryName.setText(category.getName());
            // The listener is set again on each bind, so a recycled row opens the category now in
            // that position.
            holder.binding.getRoot().setOnClickListener(v -> openCategory(category));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        class CategoryVH extends RecyclerView.ViewHolder {
            final DownloadCategoryItemBinding binding;

            CategoryVH(DownloadCategoryItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
