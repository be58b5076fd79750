// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the build cannot get: only the
// members the app calls. A chart is a plain view that keeps what it is given and draws nothing more.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;
    private boolean drawValues = true;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() { return dataSet; }
    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }
}
