// Stand-in for Highcharts (com.highsoft.highcharts), which is not served: only the members the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIPie extends HISeries {

    public void setAllowPointSelect(Object value) {
        put("allowPointSelect", value);
    }

    public void setCursor(Object value) {
        put("cursor", value);
    }

    public void setShowInLegend(Object value) {
        put("showInLegend", value);
    }

}
