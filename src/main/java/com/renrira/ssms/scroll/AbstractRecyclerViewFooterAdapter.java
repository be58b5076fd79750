/*
 * Pages through a list by keeping a single loading flag. The scroll listener sets it when a page
 * is requested. resetItems, addItems and removeItem(null) clear it, so only one request is
 * outstanding at a time. The null footer item lives in the same dataSet as the real rows, and
 * getItemViewType tells them apart.
 */
package com.renrira.ssms.scroll;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter that pages: when the list is scrolled to within VISIBLE_THRESHOLD rows
 * of its end, a null item is appended (shown as a progress footer) and the OnLoadMoreListener is
 * asked for more. The caller removes the footer with removeItem(null) and adds the new page with
 * addItems. Subclasses create and bind the ordinary rows.
 */
public abstract class AbstractRecyclerViewFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null entry in dataSet is the footer; any other entry is an ordinary row.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 0;
    /**
     * For example, with 20 rows and row 18 the last one visible, 20 <= 18 + 2 holds and the next
     * page is requested.
     */
    private static final int VISIBLE_THRESHOLD = 2;

    protected final Context context;
    private final List<T> dataSet;
    private final OnLoadMoreListener onLoadMoreListener;
    /**
     * Set when a page is requested. While it is set, further scrolling requests nothing more.
     */
    private boolean loading;

    public AbstractRecyclerViewFooterAdapter(Context context, RecyclerView recyclerView, List<T> dataSet, OnLoadMoreListener onLoadMoreListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.onLoadMoreListener = onLoadMoreListener;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Other layout managers never trigger paging. GridLayoutManager passes this check,
                // because it extends LinearLayoutManager.
                if (!(rv.getLayoutManager() instanceof LinearLayoutManager))
                    return;
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Only downward scrolls count, and an empty list never asks for more.
                if (!loading && dy > 0 && totalItemCount > 0 && totalItemCount <= lastVisibleItem + VISIBLE_THRESHOLD) {
                    loading = true;
                    // Posted because RecyclerView does not allow adapter changes inside a scroll
                    // callback, which can run during layout.
                    rv.post(() -> {
                        // addItem skips this if a null is already in the list, so at most one
                        // footer is added.
                        addItem(null);
                        if (AbstractRecyclerViewFooterAdapter.this.onLoadMoreListener != null)
                            AbstractRecyclerViewFooterAdapter.this.onLoadMoreListener.onLoadMore();
                    });
                }
            }
        });
    }

    public abstract RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindBasicItemView(RecyclerView.ViewHolder holder, int position);

    public Context getContext() {
        return context;
    }

    public List<T> getDataSet() {
        return dataSet;
    }

    public T getItem(int position) {
        return dataSet.get(position);
    }

    /** Replaces every item with the given ones. */
    public void resetItems(@NonNull List<T> newDataSet) {
        loading = false;
        dataSet.clear();
        dataSet.addAll(newDataSet);
        notifyDataSetChanged();
    }

    public void addItems(@NonNull List<T> newItems) {
        loading = false;
        // The insertion is reported from the old size; for example, 10 rows plus 5 new ones is
        // reported as positions 10 to 14.
        int start = dataSet.size();
        dataSet.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void addItem(T item) {
        // Equal items are not added twice; the comparison uses equals and the list's own contains.
        if (!dataSet.contains(item)) {
            dataSet.add(item);
            notifyItemInserted(dataSet.size() - 1);
        }
    }

    /** Removes the item; null removes the progress footer. */
    public void removeItem(T item) {
        // Only the first equal entry is removed; an item that is not in the list changes nothing.
        int index = dataSet.indexOf(item);
        if (index != -1) {
            dataSet.remove(index);
            notifyItemRemoved(index);
        }
        // Removing the footer ends the load even when no footer was found.
        if (item == null)
            loading = false;
    }

    @Override
    public int getItemViewType(int position) {
        return dataSet.get(position) != null ? VIEW_TYPE_ITEM : VIEW_TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM)
            return onCreateBasicItemViewHolder(parent, viewType);
        // The footer is built in code as a full-width frame with an indeterminate spinner centred
        // in it.
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progressBar = new ProgressBar(parent.getContext());
        progressBar.setIndeterminate(true);
        frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holds nothing to bind.
        if (getItemViewType(position) == VIEW_TYPE_ITEM)
            onBindBasicItemView(holder, position);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
