package com.renrira.ssms.common.util;

import android.text.TextUtils;
import android.widget.Filter;

import androidx.annotation.NonNull;

import com.renrira.ssms.helper.util.SearchMatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Filters a fixed collection with each item's own matches(); an empty query gives every item.
 * The result is handed to filteredResult on the main thread.
 */
public abstract class SearchFilter<T extends SearchMatcher> extends Filter {

    private final List<T> items;

    public SearchFilter(@NonNull Collection<T> items) {
        this.items = new ArrayList<>(items);
    }

    /** The items that match the query, in their original order. */
    public List<T> search(CharSequence constraint) {
        if (TextUtils.isEmpty(constraint))
            return new ArrayList<>(items);
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (item != null && item.matches(constraint))
                result.add(item);
        }
        return result;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<T> result = search(constraint);
        FilterResults results = new FilterResults();
        results.values = result;
        results.count = result.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        filteredResult(results.values != null ? (Collection<T>) results.values : new ArrayList<>());
    }

    protected abstract void filteredResult(Collection<T> result);
}
