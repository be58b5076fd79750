/*
 * Shows a date dialog and, once a date is set, a time dialog opened from that date. Only when both
 * are set does the listener get the new moment. The chosen moment is kept in selected, so a later
 * show starts from it.
 */
package com.renrira.ssms.helper.picker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

/** Picks a date and then a time of day, starting from the last chosen moment. */
public class DateTimePicker {

    public interface OnDateTimeSetListener {
        void onDateTimeSet(Calendar calendar);
    }

    private final Context context;
    private final Calendar selected;
    private final OnDateTimeSetListener listener;

    public DateTimePicker(Context context, Calendar selected, OnDateTimeSetListener listener) {
        this.context = context;
        // Copied so the dialogs never change the caller's Calendar.
        this.selected = (Calendar) selected.clone();
        this.listener = listener;
    }

    /** The current moment, to the minute. */
    public static Calendar getNow() {
        Calendar now = Calendar.getInstance();
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        return now;
    }

    public void show() {
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = (Calendar) selected.clone();
            // Calendar months are 0-based like DatePickerDialog's, so they pass straight through.
            // Working on a copy leaves selected unchanged if the time dialog is cancelled.
            picked.set(year, month, dayOfMonth);
            new TimePickerDialog(context, (timeView, hourOfDay, minute) -> {
                picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                picked.set(Calendar.MINUTE, minute);
                picked.set(Calendar.SECOND, 0);
                picked.set(Calendar.MILLISECOND, 0);
                selected.setTimeInMillis(picked.getTimeInMillis());
                // The listener receives a copy, so changing it cannot alter the next starting
                // point. Example: 5 March, then 14:30, gives 5 March 14:30:00.000.
                listener.onDateTimeSet((Calendar) selected.clone());
            }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show();
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH)).show();
    }
}
