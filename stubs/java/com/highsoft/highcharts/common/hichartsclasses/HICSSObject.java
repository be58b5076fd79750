// Stand-in for Highcharts (com.highsoft.highcharts), which is not served: only the members the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

public class HICSSObject extends HIFoundation {

    public void setColor(Object value) {
        put("color", value);
    }

}
