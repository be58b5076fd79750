/*
 * Static helpers for Android menus: adding an item with a generated id and a click listener,
 * setting checked state across items, tinting icons, and animating one item's icon. The loops walk
 * the menu's top-level items by index.
 */
package com.renrira.ssms.common.util;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

public final class MenuUtils {

    private MenuUtils() {
    }

    public static MenuItem addMenuItem(Menu menu, CharSequence title, MenuItem.OnMenuItemClickListener listener) {
        // View.generateViewId returns a new id on each call, so items added this way have distinct
        // ids.
        MenuItem item = menu.add(Menu.NONE, View.generateViewId(), Menu.NONE, title);
        item.setOnMenuItemClickListener(listener);
        return item;
    }

    /** Sets the checked state of every item but the one with exceptItemId. */
    public static void setItemsCheckedExcept(Menu menu, boolean checked, int exceptItemId) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() != exceptItemId)
                item.setChecked(checked);
        }
    }

    public static void tintMenuItemsIcon(Menu menu, int color) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                // mutate stops the tint from reaching other users of the same drawable; wrap lets
                // DrawableCompat tint it on older API levels.
                Drawable wrapped = DrawableCompat.wrap(icon.mutate());
                DrawableCompat.setTint(wrapped, color);
                item.setIcon(wrapped);
            }
        }
    }

    /** Rings the item's icon: starts it when animatable, else swings its action view. */
    public static void animateMenuItemIcon(MenuItem item) {
        if (item == null)
            return;
        Drawable icon = item.getIcon();
        // An animatable icon is started and its action view is left alone.
        if (icon instanceof Animatable) {
            ((Animatable) icon).start();
            return;
        }
        View actionView = item.getActionView();
        if (actionView != null) {
            // The view swings to 20 degrees, then -20, 12 and -12, and settles at 0 over 600 ms, a
            // damped shake.
            ObjectAnimator animator = ObjectAnimator.ofFloat(actionView, View.ROTATION, 0f, 20f, -20f, 12f, -12f, 0f);
            animator.setDuration(600);
            animator.start();
        }
    }
}
