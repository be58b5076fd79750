package com.renrira.ssms.util.binding_adapters;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for plain views used by the data-binding layouts.
 */
public class ViewBindingAdapters {

    /** Shows the view when show is true, else removes it from the layout. */
    @BindingAdapter("goneUnless")
    public static void goneUnless(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
