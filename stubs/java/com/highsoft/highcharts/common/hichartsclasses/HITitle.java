// Stand-in for Highcharts (com.highsoft.highcharts), which is not served: only the members the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

public class HITitle extends HIFoundation {

    public void setText(Object value) {
        put("text", value);
    }

}
