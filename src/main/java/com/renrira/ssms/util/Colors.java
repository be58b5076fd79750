/*
 * Static helpers that resolve colors from resources and theme attributes and pick black or white
 * as a readable contrast for a given color. The View overloads only delegate with the view's
 * context.
 */
package com.renrira.ssms.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.ThemeUtils;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.color.MaterialColors;

import org.jetbrains.annotations.Contract;

import java.util.Arrays;

public final class Colors {

    private Colors() {
    }

    @ColorInt
    @Contract(pure = true)
    public static int contrastColorOf(@ColorInt int color) {
        // Light colors get black and dark ones get white, using the Material library's lightness
        // test.
        return MaterialColors.isColorLight(color) ? Color.BLACK : Color.WHITE;
    }

    @ColorInt
    @Contract(pure = true)
    public static int contrastColorOf(@NonNull Context context, @ColorRes int colorResId) {
        return MaterialColors.isColorLight(getColor(context, colorResId)) ? Color.BLACK : Color.WHITE;
    }

    @ColorInt
    public static int getColorAttr(@NonNull View view, @AttrRes int attr) {
        return getColorAttr(view.getContext(), attr);
    }

    @ColorInt
    public static int getColorAttr(@NonNull Context context, @AttrRes int attr) {
        // The value comes from the context's current theme, so the same attribute can resolve
        // differently under another theme.
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    @ColorInt
    public static int getColor(@NonNull View view, @ColorRes int color) {
        return getColor(view.getContext(), color);
    }

    @ColorInt
    public static int getColor(@NonNull Context context, @ColorRes int color) {
        return ContextCompat.getColor(context, color);
    }

    @NonNull
    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int resId) {
        return ResourcesCompat.getColorStateList(context.getResources(), resId, context.getTheme());
    }

    public static int[] toColorIntArray(Context context, int[] colors) {
        // Treats each input as a color resource id and maps it to a resolved color int, keeping
        // the order; an empty input gives an empty array.
        return Arrays.stream(colors)
                .map(color -> Colors.getColor(context, color))
                .toArray();
    }
}
