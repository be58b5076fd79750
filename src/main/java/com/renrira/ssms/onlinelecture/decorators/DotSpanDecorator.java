/*
 * Decorates the days of a MaterialCalendarView with a dot. shouldDecorate checks each day against
 * a set of days copied at construction, and decorate adds a DotSpan built with the radius and
 * colour current at that moment. DotSpan draws a filled circle centred horizontally on the line,
 * just below its bottom. It puts the paint's colour back afterwards.
 */
package com.renrira.ssms.onlinelecture.decorators;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.HashSet;
import java.util.Set;

/**
 * Marks the given days of a calendar with a dot under the day number, in the given colour.
 */
public class DotSpanDecorator implements DayViewDecorator {

    /**
     * A copy of the caller's collection, so later changes to it do not change which days are
     * marked. The set also makes each day's check a hash lookup.
     */
    private final Set<CalendarDay> dates;
    private final int color;
    /**
     * Five pixels by default. Each DotSpan captures the radius when it is created, so setDotRadius
     * affects only spans added after the call.
     */
    private float dotRadius = 5;

    public DotSpanDecorator(java.util.Collection<CalendarDay> dates, int color) {
        this.dates = new HashSet<>(dates);
        this.color = color;
    }

    public void setDotRadius(float dotRadius) {
        this.dotRadius = dotRadius;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(dotRadius, color));
    }

    /** Draws a filled circle centred below the text. */
    public static class DotSpan implements LineBackgroundSpan {
        private final float radius;
        private final int color;

        public DotSpan(float radius, int color) {
            this.radius = radius;
            this.color = color;
        }

        @Override
        public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                                   CharSequence text, int start, int end, int lineNumber) {
            // The paint is shared with the day's text, so its colour is saved here and restored
            // after the circle is drawn.
            int oldColor = paint.getColor();
            paint.setColor(color);
            // The centre sits one radius below the line's bottom, so the circle's top touches that
            // edge. With left 0, right 40, bottom 30 and radius 5, the circle is centred at (20,
            // 35).
            canvas.drawCircle((left + right) / 2f, bottom + radius, radius, paint);
            paint.setColor(oldColor);
        }
    }
}
