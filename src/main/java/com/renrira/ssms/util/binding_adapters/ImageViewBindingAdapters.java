package com.renrira.ssms.util.binding_adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * Binding adapter that loads an image from a url into an ImageView.
 */
public class ImageViewBindingAdapters {

    /** Loads url into the view; placeholder shows meanwhile and when url is empty or fails. */
    @BindingAdapter(value = {"imageUrl", "placeholder"}, requireAll = false)
    public static void load(ImageView view, String url, Drawable placeholder) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(view);
    }
}
