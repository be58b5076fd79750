package com.renrira.ssms.common.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.TransitionManager;

public final class ViewUtility {

    private ViewUtility() {
    }

    /** VISIBLE when visible is true, else GONE; a null view is ignored. */
    public static void setViewVisible(View view, boolean visible) {
        if (view != null)
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void removeFromParent(View view) {
        removeFromParent(view, false);
    }

    /** Removes the view from its parent, animating the parent's re-layout when animate is true. */
    public static void removeFromParent(View view, boolean animate) {
        if (view == null)
            return;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            if (animate)
                TransitionManager.beginDelayedTransition((ViewGroup) parent);
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** A tinted copy of the drawable (null stays null). */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null)
            return null;
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static void tintViewBackground(View view, int color) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    /** Pads the view by the system bars' insets so its content is not drawn under them. */
    public static void applyWindowInsetsPadding(View view) {
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
