package com.renrira.ssms.Interfaces;

/**
 * Receives the result of an operation that completed.
 */
public interface OnSuccessListener<T> {
    void onSuccess(T value);
}
