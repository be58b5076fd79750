/*
 * Builds CircularProgressDrawable spinners tinted with the theme's primary colour, and can show or
 * remove a spinner as the right compound drawable of a TextView. setRightProgressDrawable disables
 * clicks, then sizes, attaches and starts a spinner. resetRightProgressDrawable stops any spinner
 * among the compound drawables, re-enables clicks and clears the drawables, so the two are used as
 * a pair around one operation.
 */
package com.renrira.ssms.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.renrira.ssms.R;
import com.renrira.ssms.common.badge.util.DensityUtils;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.Util;

/**
 * Class CircularProgressDrawables >> com.renrira.ssms.common.util
 */

public final class CircularProgressDrawables
{
    /**
     * Sizes are converted from dp to pixels once, when the class loads.
     */
    public static final float CENTER_RADIUS_SMALL    = DensityUtils.dpToPx(4);
    public static final float CENTER_RADIUS_MEDIUM = DensityUtils.dpToPx(8);
    public static final float STROKE_WIDTH_MEDIUM  = DensityUtils.dpToPx(2);

    /**
     * Medium spinner with an 8dp radius and a 2dp stroke; it repeats defaultDrawable's colouring
     * instead of calling it.
     */
    public static CircularProgressDrawable ofTextInputLayout(Context context)
    {
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
        progressDrawable.setColorSchemeColors(Colors.getColorAttr(context, R.attr.colorPrimary));
        progressDrawable.setCenterRadius(CENTER_RADIUS_MEDIUM);
        progressDrawable.setStrokeWidth(STROKE_WIDTH_MEDIUM);
        return progressDrawable;
    }

    /**
     * Starts from defaultDrawable and shrinks the radius to 4dp, keeping the 2dp stroke.
     */
    public static CircularProgressDrawable small(Context context)
    {
        CircularProgressDrawable drawable = defaultDrawable(context);
        drawable.setCenterRadius(CENTER_RADIUS_SMALL);
        drawable.setStrokeWidth(STROKE_WIDTH_MEDIUM);
        return drawable;
    }

    public static CircularProgressDrawable defaultDrawable(Context context)
    {
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
        progressDrawable.setColorSchemeColors(Colors.getColorAttr(context, R.attr.colorPrimary));
        return progressDrawable;
    }

    public static void setRightProgressDrawable(TextView view)
    {
        setRightProgressDrawable(view, R.attr.colorOnPrimary);
    }

    public static void setRightProgressDrawable(TextView view, int onColorAttr)
    {
        // Clicks stay off while the spinner shows; resetRightProgressDrawable turns them back on.
        view.setClickable(false);
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(view.getContext());
        circularProgressDrawable.setCenterRadius(DensityUtils.dpToPx(6));
        circularProgressDrawable.setColorSchemeColors(Util.getAttributeColor(view.getContext(), onColorAttr));
        // This stroke width is raw pixels, not dp, unlike the radius above.
        circularProgressDrawable.setStrokeWidth(6);
        // setCompoundDrawables draws using the drawable's bounds, so they must be set here; the
        // box is twice radius plus stroke, e.g. 6dp at density 2 is 12px, plus 6px stroke, giving
        // a 36px square.
        int size = (int) ((circularProgressDrawable.getCenterRadius() + circularProgressDrawable.getStrokeWidth()) * 2);
        circularProgressDrawable.setBounds(0, 0, size, size);
        view.setCompoundDrawables(null, null, circularProgressDrawable, null);
        view.setCompoundDrawablePadding((int) DensityUtils.dpToPx(14));
        circularProgressDrawable.start();
    }

    public static void resetRightProgressDrawable(TextView view)
    {
        Drawable[] drawables = view.getCompoundDrawables();
        for (Drawable drawable : drawables)
        {
            // Stops the animation so the spinner's animator does not keep running after it is
            // removed.
            if (drawable instanceof CircularProgressDrawable)
            {
                ((CircularProgressDrawable) drawable).stop();
            }
        }
        view.setClickable(true);
        // All four compound drawable positions are cleared, not only the right one.
        view.setCompoundDrawables(null, null, null, null);
    }
}
