// Stand-in for Highcharts (com.highsoft.highcharts), which is not served: only the members the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIXAxis extends HIFoundation {

    public void setCategories(Object value) {
        put("categories", value);
    }

    public void setCrosshair(Object value) {
        put("crosshair", value);
    }

    public void setType(Object value) {
        put("type", value);
    }

}
