package com.renrira.ssms.common.util;

import com.renrira.ssms.util.Util;

/**
 * Formats money amounts for display in the app's locale, with its currency symbol and grouping.
 */
public final class CurrencyUtils {

    private CurrencyUtils() {
    }

    public static String formatAmount(double amount) {
        return Util.formatCurrency(amount, true);
    }
}
