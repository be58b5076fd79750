/*
 * Callback handed a character sequence through onChange.
 */
package com.renrira.ssms.Interfaces;

public interface OnChangeCharSequence {
    void onChange(CharSequence charSequence);
}
