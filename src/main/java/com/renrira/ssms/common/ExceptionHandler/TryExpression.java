package com.renrira.ssms.common.ExceptionHandler;

/**
 * Runs an expression and falls back to a default value when it throws.
 */
public final class TryExpression {

    public interface Expression<T> {
        T get() throws Exception;
    }

    private TryExpression() {
    }

    public static <T> T executeAndGet(Expression<T> expression, T defaultValue) {
        try {
            return expression.get();
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
