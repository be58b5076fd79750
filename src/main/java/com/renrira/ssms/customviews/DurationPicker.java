/*
 * Builds a horizontal row in code: an hour picker, an "h" label, a minute picker and a "min"
 * label. Each picker's change listener reads both pickers and reports the whole duration to one
 * optional listener. The setters change the pickers directly.
 */
package com.renrira.ssms.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Picks a duration as hours (0-23) and minutes (0-59).
 */
public class DurationPicker extends LinearLayout {

    public interface OnDurationChangedListener {
        void onDurationChanged(DurationPicker view, int hour, int minute);
    }

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    /**
     * A single listener slot: setting a new one replaces the old one, and null silences change
     * reports.
     */
    private OnDurationChangedListener listener;

    public DurationPicker(Context context) {
        this(context, null);
    }

    public DurationPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The order of addView calls is the on-screen order, so hours sit left of minutes.
        hourPicker = createPicker(context, 23);
        minutePicker = createPicker(context, 59);
        addView(hourPicker);
        addView(label(context, "h"));
        addView(minutePicker);
        addView(label(context, "min"));
    }

    private NumberPicker createPicker(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // Reads both pickers so that the whole duration is reported: with hour 1, moving minutes
        // from 29 to 30 reports (1, 30).
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (listener != null)
                listener.onDurationChanged(this, getHour(), getMinute());
        });
        return picker;
    }

    private TextView label(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        // Padding is in raw pixels, so the gap around each label varies with screen density.
        textView.setPadding(8, 0, 24, 0);
        return textView;
    }

    public int getHour() {
        return hourPicker.getValue();
    }

    public void setHour(int hour) {
        // NumberPicker reports only user changes to its listener, so setting a value here does not
        // call the duration listener.
        hourPicker.setValue(hour);
    }

    public int getMinute() {
        return minutePicker.getValue();
    }

    public void setMinute(int minute) {
        minutePicker.setValue(minute);
    }

    public void setOnDurationChangedListener(OnDurationChangedListener listener) {
        this.listener = listener;
    }
}
