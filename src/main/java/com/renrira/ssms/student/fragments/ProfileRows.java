package com.renrira.ssms.student.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a label/value row only when its value is not blank.
 */
final class ProfileRows {
    private ProfileRows() {
    }

    static void show(View row, TextView valueView, String value) {
        boolean hasValue = !TextUtils.isEmpty(value) && value.trim().length() > 0;
        row.setVisibility(hasValue ? View.VISIBLE : View.GONE);
        if (hasValue) valueView.setText(value);
    }
}
