// Stand-in for Highcharts (com.highsoft.highcharts), which is not served: only the members the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIPlotOptions extends HIFoundation {

    public void setColumn(Object value) {
        put("column", value);
    }

    public HIColumn getColumn() {
        return (HIColumn) get("column");
    }

    public void setPie(Object value) {
        put("pie", value);
    }

    public HIPie getPie() {
        return (HIPie) get("pie");
    }

    public void setSeries(Object value) {
        put("series", value);
    }

    public HISeries getSeries() {
        return (HISeries) get("series");
    }

}
