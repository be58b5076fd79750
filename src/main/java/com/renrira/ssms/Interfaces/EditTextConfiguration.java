package com.renrira.ssms.Interfaces;

import android.widget.EditText;

/**
 * Gives an EditText a way of picking its value (date picker, drop-down, dialog...).
 */
public interface EditTextConfiguration {
    void configure(EditText editText);
}
