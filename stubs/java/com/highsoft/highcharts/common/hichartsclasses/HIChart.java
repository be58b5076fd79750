// Stand-in for Highcharts (com.highsoft.highcharts), which is not served: only the members the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIChart extends HIFoundation {

    public void setType(Object value) {
        put("type", value);
    }

    public void setZoomType(Object value) {
        put("zoomType", value);
    }

}
