// Stand-in for Highcharts (com.highsoft.highcharts), which is not served: only the members the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

public class HICrosshair extends HIFoundation {

}
