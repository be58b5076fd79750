// Stand-in for Highcharts (com.highsoft.highcharts), which is not served: only the members the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIYAxis extends HIFoundation {

    public void setMin(Object value) {
        put("min", value);
    }

    public void setTitle(Object value) {
        put("title", value);
    }

    public HITitle getTitle() {
        return (HITitle) get("title");
    }

}
