/*
 * An ArrayAdapter whose filter hands back its whole backing list for any constraint. The
 * constructors keep a reference to the same list given to ArrayAdapter. Each getFilter call builds
 * a new Filter: performFiltering returns that list, and publishResults only refreshes the views.
 * create supplies the platform spinner drop-down row layout and swaps a null list for an empty
 * one.
 */
package com.renrira.ssms.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An ArrayAdapter for AutoCompleteTextViews whose filter never narrows the list, so the drop-down
 * always offers every item whatever text the field holds.
 */
public class NoFilterArrayAdapter<T> extends ArrayAdapter<T> {

    /**
     * This is the same list object passed to the super constructor, so the filter always reports
     * its current size.
     */
    private final List<T> items;

    public NoFilterArrayAdapter(@NonNull Context context, int resource, @NonNull List<T> objects) {
        super(context, resource, objects);
        this.items = objects;
    }

    public NoFilterArrayAdapter(@NonNull Context context, int resource, @NonNull T[] objects) {
        // Arrays.asList gives a fixed-size list backed by the array. Adding or removing items
        // through an adapter built this way is therefore not supported.
        this(context, resource, Arrays.asList(objects));
    }

    public static <T> NoFilterArrayAdapter<T> create(Context context, List<T> items) {
        return new NoFilterArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item,
                items != null ? items : new ArrayList<>());
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // These results are not read back: publishResults only calls notifyDataSetChanged,
                // so the adapter keeps showing its own full list.
                results.values = items;
                results.count = items.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }
}
