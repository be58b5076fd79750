/*
 * Routes each stage of a Glide load to a menu item's icon: the placeholder when loading starts,
 * the drawable on success, the error drawable on failure. CustomTarget's no-argument constructor
 * requests the image at its original size, because there is no view to measure.
 */
package com.renrira.ssms.common.util;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that puts the loaded image (or the placeholder) as a menu item's icon.
 */
public class MenuItemGlideTarget extends CustomTarget<Drawable> {

    private final MenuItem menuItem;

    public MenuItemGlideTarget(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        menuItem.setIcon(resource);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // A null placeholder keeps the current icon instead of clearing it.
        if (placeholder != null)
            menuItem.setIcon(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (errorDrawable != null)
            menuItem.setIcon(errorDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Unlike the other callbacks this also sets a null placeholder. After clearing, the
        // previous drawable may be reused by Glide, so the item must not keep showing it.
        menuItem.setIcon(placeholder);
    }
}
