// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), not served.
// A plain view that keeps what it is given (selection, shown month, mode, range, decorators); it draws nothing.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class MaterialCalendarView extends FrameLayout {
    private CalendarDay selectedDate, currentDate, minimumDate, maximumDate;
    private CalendarMode calendarMode = CalendarMode.MONTHS;
    private OnDateSelectedListener listener;
    private final List<DayViewDecorator> decorators = new ArrayList<>();

    public MaterialCalendarView(Context context) {
        super(context);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(LocalDate date) {
        setSelectedDate(CalendarDay.from(date));
    }

    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
    }

    public void setDateSelected(CalendarDay day, boolean selected) {
        if (selected) selectedDate = day;
        else if (day != null && day.equals(selectedDate)) selectedDate = null;
    }

    /**
     * The animate flag is ignored and nothing scrolls; the day is only kept for getCurrentDate.
     */
    public void setCurrentDate(CalendarDay day, boolean animate) {
        currentDate = day;
    }

    public CalendarDay getCurrentDate() {
        return currentDate;
    }

    /** What a tap on a day does: select it and tell the listener. */
    public void selectDate(CalendarDay day) {
        selectedDate = day;
        if (listener != null) listener.onDateSelected(this, day, true);
    }

    public void addDecorator(DayViewDecorator decorator) {
        // Only stored; no decorator's shouldDecorate or decorate is ever called here, unlike the
        // library, which applies them to the shown days.
        decorators.add(decorator);
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
    }

    public List<DayViewDecorator> getDecorators() {
        return decorators;
    }

    public CalendarMode getCalendarMode() {
        return calendarMode;
    }

    public CalendarDay getMinimumDate() {
        return minimumDate;
    }

    public CalendarDay getMaximumDate() {
        return maximumDate;
    }

    public State state() {
        return new State();
    }

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarMode mode = calendarMode;
        private CalendarDay min = minimumDate, max = maximumDate;

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            this.mode = mode;
            return this;
        }

        public StateBuilder setMinimumDate(LocalDate date) {
            min = CalendarDay.from(date);
            return this;
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            max = CalendarDay.from(date);
            return this;
        }

        public void commit() {
            calendarMode = mode;
            minimumDate = min;
            maximumDate = max;
        }
    }
}
