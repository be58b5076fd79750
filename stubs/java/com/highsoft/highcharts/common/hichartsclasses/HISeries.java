// Stand-in for Highcharts (com.highsoft.highcharts), which is not served: only the members the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

/**
 * Setters take any Object and just store it, while the library's HISeries setters are typed.
 */
public class HISeries extends HIFoundation {

    public void setStacking(Object value) {
        put("stacking", value);
    }

    public void setPointPadding(Object value) {
        put("pointPadding", value);
    }

    public void setBorderWidth(Object value) {
        put("borderWidth", value);
    }

    public void setColor(Object value) {
        put("color", value);
    }

    public void setColorByPoint(Object value) {
        put("colorByPoint", value);
    }

    public void setData(Object value) {
        put("data", value);
    }

    public void setName(Object value) {
        put("name", value);
    }

    public void setDataLabels(Object value) {
        put("dataLabels", value);
    }

}
