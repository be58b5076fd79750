// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the build cannot get: only the
// members the app calls. A chart is a plain view that keeps what it is given and draws nothing more.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class PieChart extends View {
    private final Legend legend = new Legend();
    /**
     * Starts null, so getDescription returns null until setDescription is called; MPAndroidChart
     * charts instead create a default Description.
     */
    private Description description;
    private PieData data;
    private CharSequence centerText;
    private OnChartValueSelectedListener listener;
    private boolean rotationEnabled, drawCenterText = true, drawEntryLabels = true;
    private float centerTextSize, holeRadius, transparentCircleRadius, extraTopOffset, extraBottomOffset;
    private int holeColor, centerTextColor, transparentCircleAlpha;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) { this.data = data; }
    public PieData getData() { return data; }
    public void setDescription(Description description) { this.description = description; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public void setCenterText(CharSequence text) { this.centerText = text; }
    public CharSequence getCenterText() { return centerText; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { this.listener = l; }
    public OnChartValueSelectedListener getOnChartValueSelectedListener() { return listener; }
    public void setRotationEnabled(boolean enabled) { this.rotationEnabled = enabled; }
    public void setDrawCenterText(boolean enabled) { this.drawCenterText = enabled; }
    public void setDrawEntryLabels(boolean enabled) { this.drawEntryLabels = enabled; }
    public void setCenterTextSize(float size) { this.centerTextSize = size; }
    public void setCenterTextColor(int color) { this.centerTextColor = color; }
    public void setHoleRadius(float radius) { this.holeRadius = radius; }
    public void setHoleColor(int color) { this.holeColor = color; }
    public void setTransparentCircleRadius(float radius) { this.transparentCircleRadius = radius; }
    public void setTransparentCircleAlpha(int alpha) { this.transparentCircleAlpha = alpha; }
    public void setExtraTopOffset(float offset) { this.extraTopOffset = offset; }
    public void setExtraBottomOffset(float offset) { this.extraBottomOffset = offset; }
    /**
     * Empty in this stub, as is animateXY: nothing is highlighted or animated, whereas
     * MPAndroidChart highlights the given slices and animates the chart.
     */
    public void highlightValues(Highlight[] highs) { }
    public void animateXY(int durationX, int durationY) { }
}
