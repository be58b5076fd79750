package com.renrira.ssms.onlinelecture.dialogs;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * Picks a duration as hours and minutes: a 24-hour time picker titled "Duration", so 1:30 means
 * one and a half hours.
 */
public class DurationPickerDialog extends TimePickerDialog {

    public DurationPickerDialog(Context context, OnTimeSetListener listener, int hours, int minutes) {
        super(context, listener, hours, minutes, true);
        setTitle("Duration");
    }
}
