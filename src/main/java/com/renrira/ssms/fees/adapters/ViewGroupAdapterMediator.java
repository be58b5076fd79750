/*
 * Mirrors an Adapter's items into an ordinary ViewGroup and rebuilds every child whenever the
 * adapter reports a change. attach registers this observer and fills the group at once; after
 * that, onChanged and onInvalidated each trigger the same full rebuild.
 */
package com.renrira.ssms.fees.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

public class ViewGroupAdapterMediator extends DataSetObserver {

    private final Adapter adapter;
    private final ViewGroup viewGroup;

    public ViewGroupAdapterMediator(ViewGroup viewGroup, Adapter adapter) {
        this.viewGroup = viewGroup;
        this.adapter = adapter;
    }

    public void attach() {
        adapter.registerDataSetObserver(this);
        populateViewsFromAdapter();
    }

    @Override
    public void onChanged() {
        populateViewsFromAdapter();
    }

    @Override
    public void onInvalidated() {
        populateViewsFromAdapter();
    }

    void populateViewsFromAdapter() {
        viewGroup.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing a null convertView makes the adapter create a new view each time, since
            // removeAllViews has already dropped the old children.
            final View v = adapter.getView(i, null, viewGroup);
            viewGroup.addView(v, i);
        }
    }
}
