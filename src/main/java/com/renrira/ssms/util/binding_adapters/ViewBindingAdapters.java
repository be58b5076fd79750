package com.renrira.ssms.util.binding_adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * Binding adapters for plain views used by the data-binding layouts.
 */
public class ViewBindingAdapters {

    /** Shows the view when show is true, else removes it from the layout. */
    @BindingAdapter("goneUnless")
    public static void goneUnless(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Loads the image at url into the view, showing placeholder until then and when url is empty. */
    @BindingAdapter(value = {"imageUrl", "placeholder"}, requireAll = false)
    public static void load(ImageView view, String url, Drawable placeholder) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(view);
    }
}
