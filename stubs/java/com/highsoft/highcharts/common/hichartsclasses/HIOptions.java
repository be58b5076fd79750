// Stand-in for Highcharts (com.highsoft.highcharts), which is not served: only the members the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIOptions extends HIFoundation {

    public void setChart(Object value) {
        put("chart", value);
    }

    public void setCredits(Object value) {
        put("credits", value);
    }

    /**
     * Casts what setCredits stored: a non-HICredits value throws ClassCastException, which
     * Highcharts' typed setter rules out.
     */
    public HICredits getCredits() {
        return (HICredits) get("credits");
    }

    public void setExporting(Object value) {
        put("exporting", value);
    }

    public HIExporting getExporting() {
        return (HIExporting) get("exporting");
    }

    public void setLegend(Object value) {
        put("legend", value);
    }

    public void setPlotOptions(Object value) {
        put("plotOptions", value);
    }

    public void setSeries(Object value) {
        put("series", value);
    }

    public void setSubtitle(Object value) {
        put("subtitle", value);
    }

    public void setTitle(Object value) {
        put("title", value);
    }

    public void setTooltip(Object value) {
        put("tooltip", value);
    }

    public void setXAxis(Object value) {
        put("xAxis", value);
    }

    public void setYAxis(Object value) {
        put("yAxis", value);
    }

}
