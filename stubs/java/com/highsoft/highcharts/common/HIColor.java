// Stand-in for Highcharts (com.highsoft.highcharts), which is not served: only the members the app calls.
package com.highsoft.highcharts.common;

/**
 * A colour given by name or by hex value.
 */
public class HIColor {
    private final String value;

    private HIColor(String value) {
        this.value = value;
    }

    public static HIColor initWithName(String name) {
        return new HIColor(name);
    }

    public static HIColor initWithHexValue(String hex) {
        return new HIColor("#" + hex);
    }

    public String getValue() {
        return value;
    }
}
