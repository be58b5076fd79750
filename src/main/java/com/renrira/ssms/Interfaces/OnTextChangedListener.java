/*
 * Lets a lambda serve as a TextWatcher: beforeTextChanged and afterTextChanged get empty defaults,
 * leaving onTextChanged as the single abstract method.
 */
package com.renrira.ssms.Interfaces;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher for callers that only care about onTextChanged.
 */
@FunctionalInterface
public interface OnTextChangedListener extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    default void afterTextChanged(Editable s) {
    }
}
