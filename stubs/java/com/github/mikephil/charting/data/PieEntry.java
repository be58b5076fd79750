// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the build cannot get: only the
// members the app calls. A chart is a plain view that keeps what it is given and draws nothing more.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value, Object data) {
        super(value, data);
    }

    public float getValue() { return getY(); }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
}
