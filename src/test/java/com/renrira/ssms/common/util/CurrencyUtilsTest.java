/*
 * Checks rupee formatting of fee amounts: Indian digit grouping, zero decimals dropped as in 100,
 * and rounding to two places, so 1234.567 becomes ₹1,234.57.
 */
package com.renrira.ssms.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Fee amounts as the fee-due screens show them (app locale en-IN). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CurrencyUtilsTest {

    @Test
    public void amountsShowRupeeGroupingAndAtMostTwoDecimals() {
        assertEquals("₹1,234.5", CurrencyUtils.formatAmount(1234.5));
        assertEquals("₹100", CurrencyUtils.formatAmount(100));
        assertEquals("₹1,234.57", CurrencyUtils.formatAmount(1234.567));
    }
}
