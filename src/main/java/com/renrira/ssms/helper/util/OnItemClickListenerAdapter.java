package com.renrira.ssms.helper.util;

import android.view.View;
import android.widget.AdapterView;

/** An item-click listener that hands over the clicked item itself, typed. */
public abstract class OnItemClickListenerAdapter<T> implements AdapterView.OnItemClickListener {

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemClick((T) parent.getItemAtPosition(position));
    }

    protected abstract void onItemClick(T item);
}
