// Stand-in for Highcharts (com.highsoft.highcharts), which is not served: only the members the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIDataLabels extends HIFoundation {

    public void setEnabled(Object value) {
        put("enabled", value);
    }

    public void setFormat(Object value) {
        put("format", value);
    }

}
