// Stand-in for Highcharts (com.highsoft.highcharts), which is not served: only the members the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

/**
 * Each setter accepts any Object and only stores it, while the library's HILegend setters take
 * typed values.
 */
public class HILegend extends HIFoundation {

    public void setAlign(Object value) {
        put("align", value);
    }

    public void setBackgroundColor(Object value) {
        put("backgroundColor", value);
    }

    public void setBorderColor(Object value) {
        put("borderColor", value);
    }

    public void setBorderWidth(Object value) {
        put("borderWidth", value);
    }

    public void setEnabled(Object value) {
        put("enabled", value);
    }

    public void setFloating(Object value) {
        put("floating", value);
    }

    public void setShadow(Object value) {
        put("shadow", value);
    }

    public void setVerticalAlign(Object value) {
        put("verticalAlign", value);
    }

    public void setLayout(Object value) {
        put("layout", value);
    }

}
