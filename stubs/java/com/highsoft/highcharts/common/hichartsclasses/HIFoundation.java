// Stand-in for Highcharts (com.highsoft.highcharts), which is not served: only the members the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps every option it is given under its name.
 */
public class HIFoundation {
    protected final Map<String, Object> values = new HashMap<>();

    protected void put(String name, Object value) {
        values.put(name, value);
    }

    public Object get(String name) {
        return values.get(name);
    }
}
