package com.renrira.ssms.common.ExceptionHandler;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Amounts and pks that come as text: a bad value gives the caller's default. */
public class TryExpressionTest {

    @Test
    public void parsedValueOrDefault() {
        assertEquals(42L, (long) TryExpression.executeAndGet(() -> Long.parseLong("42"), -1L));
        assertEquals(-1L, (long) TryExpression.executeAndGet(() -> Long.parseLong("abc"), -1L));
        assertEquals(0d, TryExpression.executeAndGet(() -> Double.parseDouble(null), 0d), 0d);
    }
}
