/*
 * Makes a text view glow by drawing a shadow with no offset, in the current text colour, behind
 * its letters. The glow is applied once the view is built and again each time setTextColor(int) is
 * called, so the shadow colour follows the text colour.
 */
package com.renrira.ssms.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose letters glow in their own colour.
 */
public class NeonTextView extends AppCompatTextView {

    public NeonTextView(Context context) {
        this(context, null);
    }

    public NeonTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NeonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyGlow();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        applyGlow();
    }

    private void applyGlow() {
        // The blur radius is a quarter of the text size in pixels, for example 12 for 48 px text,
        // so larger text glows wider.
        float radius = getTextSize() / 4f;
        setShadowLayer(radius, 0, 0, getCurrentTextColor());
    }
}
