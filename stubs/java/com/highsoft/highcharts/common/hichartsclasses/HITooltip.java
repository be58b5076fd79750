// Stand-in for Highcharts (com.highsoft.highcharts), which is not served: only the members the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

public class HITooltip extends HIFoundation {

    public void setFollowTouchMove(Object value) {
        put("followTouchMove", value);
    }

    public void setFooterFormat(Object value) {
        put("footerFormat", value);
    }

    public void setHeaderFormat(Object value) {
        put("headerFormat", value);
    }

    public void setPointFormat(Object value) {
        put("pointFormat", value);
    }

    public void setShared(Object value) {
        put("shared", value);
    }

    public void setUseHTML(Object value) {
        put("useHTML", value);
    }

}
