// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the build cannot get: only the
// members the app calls. A chart is a plain view that keeps what it is given and draws nothing more.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private final List<PieEntry> entries;
    private final String label;
    /**
     * Starts empty here, whereas MPAndroidChart data sets start with one default colour.
     */
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true, usingSliceColorAsValueLineColor;
    private float sliceSpace, selectionShift, valueTextSize;
    private int valueTextColor;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE, yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<PieEntry> getEntries() { return entries; }
    public String getLabel() { return label; }
    public void setColors(List<Integer> colors) { this.colors = colors; }
    public List<Integer> getColors() { return colors; }
    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }
    /**
     * Kept as given; MPAndroidChart clamps slice space to 0..20 dp and stores pixels.
     */
    public void setSliceSpace(float space) { this.sliceSpace = space; }
    public void setSelectionShift(float shift) { this.selectionShift = shift; }
    public void setValueTextColor(int color) { this.valueTextColor = color; }
    public void setValueTextSize(float size) { this.valueTextSize = size; }
    public void setUsingSliceColorAsValueLineColor(boolean enabled) { this.usingSliceColorAsValueLineColor = enabled; }
    public void setXValuePosition(ValuePosition position) { this.xValuePosition = position; }
    public void setYValuePosition(ValuePosition position) { this.yValuePosition = position; }
}
