/*
 * Under a 400dp-wide xxhdpi configuration, where one dp is three pixels, checks dp and px
 * conversion and how many grid columns fit a width, with one column as the lowest result.
 */
package com.renrira.ssms.common.badge.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** dp/px conversion and the birthday grid's column count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w400dp-h800dp-xxhdpi")
public class DensityUtilsTest {

    @Test
    public void convertsWithTheScreenDensity() {
        assertEquals(48f, DensityUtils.dpToPx(16f), 0.001f);
        assertEquals(16f, DensityUtils.pxToDp(48f), 0.001f);
    }

    @Test
    public void columnsThatFitTheWidthAndAtLeastOne() {
        // 400 over an item width of 120 is 3.33, truncated to 3; 100 is narrower than one item yet
        // still gives 1.
        assertEquals(3, DensityUtils.calculateColumnsInGrid(400f, 120f, 0f, 0f));
        assertEquals(2, DensityUtils.calculateColumnsInGrid(300f, 120f, 8f, 8f));
        assertEquals(1, DensityUtils.calculateColumnsInGrid(100f, 120f, 0f, 0f));
        // The device-screen variant works from the configured 400dp width, so 120 again gives 3.
        assertEquals(3, DensityUtils.calculateColumnsInDeviceScreen(120f));
    }
}
