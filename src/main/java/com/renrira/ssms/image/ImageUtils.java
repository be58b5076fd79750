package com.renrira.ssms.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

public final class ImageUtils {

    private ImageUtils() {
    }

    /** The drawable (vector drawables included on every API level), or null if it cannot be loaded. */
    @Nullable
    public static Drawable getVectorDrawable(Context context, @DrawableRes int drawableRes) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }
}
