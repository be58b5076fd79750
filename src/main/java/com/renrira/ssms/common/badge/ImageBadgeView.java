/*
 * Draws the normal image, then in onDraw adds a red circle with a centred white count over the
 * top-right corner when the stored value is positive. setBadgeValue clamps the value at zero and
 * invalidates the view, so each change triggers a redraw.
 */
package com.renrira.ssms.common.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.renrira.ssms.common.badge.util.DensityUtils;

/**
 * An image with a small count badge at its top-right corner; a count of 0 hides the badge.
 */
public class ImageBadgeView extends AppCompatImageView {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeValue;

    public ImageBadgeView(Context context) {
        this(context, null);
    }

    public ImageBadgeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageBadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DensityUtils.dpToPx(9));
    }

    public int getBadgeValue() {
        return badgeValue;
    }

    public void setBadgeValue(int badgeValue) {
        // Negative values become 0, which hides the badge.
        this.badgeValue = Math.max(badgeValue, 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeValue <= 0)
            return;
        float radius = DensityUtils.dpToPx(7);
        // The circle touches the view's top and right edges: at density 2 the 7 dp radius is 14
        // px, so its centre sits 14 px in from each edge.
        float cx = getWidth() - radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius, badgePaint);
        // Counts above 99 show as "99+" so the text fits in the small circle.
        String text = badgeValue > 99 ? "99+" : String.valueOf(badgeValue);
        // ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the glyphs centre vertically on cy.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
