package com.renrira.ssms.visitor_pass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.color.MaterialColors;

/**
 * The background behind a visitor row that shows while the row is swiped: the primary colour when
 * the row is activated (the visitor is, or is being marked, inside), the surface variant otherwise.
 */
public class VisitorSwipeActionDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int insideColor;
    private final int outsideColor;
    private boolean activated;

    public VisitorSwipeActionDrawable(Context context) {
        insideColor = MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimary, 0xFF4CAF50);
        outsideColor = MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurfaceVariant, 0xFFE0E0E0);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        paint.setColor(activated ? insideColor : outsideColor);
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(@NonNull int[] state) {
        boolean nowActivated = false;
        for (int s : state) {
            if (s == android.R.attr.state_activated) nowActivated = true;
        }
        if (nowActivated == activated) return false;
        activated = nowActivated;
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
