/*
 * A Caldroid calendar that exposes its selection and checks whether a tapped date may be toggled,
 * using the min/max range, the disabled dates and the month on screen. It also shortens the
 * weekday headers and supplies a custom grid adapter bounded by the same range.
 */
package com.renrira.ssms.fragments;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;
import com.renrira.ssms.adapters.MultipleDatePickerAdapter;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.function.Function;
import java.util.stream.Collectors;

public class MultipleDateSelectionCalendar extends CaldroidFragment {

    /**
     * Returns the live selection list itself, not a copy.
     */
    public ArrayList<DateTime> getSelectedDates() {
        return selectedDates;
    }

    public boolean isValid(Date date) {
        DateTime dateTime = toDateTime(date);

        return !isOutsideMinMaxDate(dateTime) && !isDisabledDate(dateTime);
    }

    /**
     * Converts through the default time zone, matching the conversion back to Date in
     * MultipleDatePicker.
     */
    private DateTime toDateTime(Date date) {
        return DateTime.forInstant(date.getTime(), TimeZone.getDefault());
    }


    public boolean isBelongsToCurrentMonth(Date date) {
        // month is the month currently shown in the grid.
        return toDateTime(date).getMonth() == month;
    }

    private boolean isDisabledDate(DateTime dateTime) {
        return disableDates != null && disableDates.contains(dateTime);
    }

    private boolean isOutsideMinMaxDate(DateTime d) {
        return (minDateTime != null && d.lt(minDateTime)) ||
                (maxDateTime != null && d.gt(maxDateTime));
    }

    @Override
    protected ArrayList<String> getDaysOfWeek() {
        // Keeps only the first character, so a header such as SUN becomes S.
        Function<String, String> toInitial = dayName -> String.valueOf(dayName.charAt(0));

        return super.getDaysOfWeek().stream()
                .map(toInitial)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    @Override
    public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
        MultipleDatePickerAdapter adapter = new MultipleDatePickerAdapter(getActivity(), month, year,
                getCaldroidData(), extraData);
        adapter.setMinDate(minDateTime);
        adapter.setMaxDate(maxDateTime);
        return adapter;
    }
}
