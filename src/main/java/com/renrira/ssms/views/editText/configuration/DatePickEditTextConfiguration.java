/*
 * Makes an EditText open a DatePickerDialog on focus or click and show the chosen date in a fixed
 * pattern. configure builds one dialog and reads the format, listener and min/max bounds at that
 * moment, so those setters only take effect if called before it. selectedDate, by contrast, is
 * read again each time the dialog opens. When the user confirms, the inner adapter formats the
 * date into the field, stores it in selectedDate and tells the listener.
 */
package com.renrira.ssms.views.editText.configuration;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.renrira.ssms.Interfaces.EditTextConfiguration;
import com.renrira.ssms.util.LocalDateUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class DatePickEditTextConfiguration implements EditTextConfiguration {

    private String dateFormat;
    /**
     * Date shown in the field and preselected in the dialog; the adapter overwrites it after each
     * pick.
     */
    private LocalDate selectedDate;
    private OnDateChangeListener listener;
    private LocalDate minDate;
    private LocalDate maxDate;

    public DatePickEditTextConfiguration(String dateFormat, LocalDate selectedDate, OnDateChangeListener listener) {
        this.dateFormat = dateFormat;
        this.selectedDate = selectedDate;
        this.listener = listener;
    }

    public DatePickEditTextConfiguration(String dateFormat, OnDateChangeListener listener) {
        this(dateFormat, LocalDate.now(), listener);
    }

    public DatePickEditTextConfiguration(LocalDate selectedDate, OnDateChangeListener listener) {
        // The pattern "d MMM yyyy" gives an unpadded day, a short month name and a four-digit
        // year.
        this("d MMM yyyy", selectedDate, listener);
    }

    public DatePickEditTextConfiguration() {
        this("d MMM yyyy", LocalDate.now(), null);
    }

    public DatePickEditTextConfiguration(String dateFormat) {
        this(dateFormat, LocalDate.now(), null);
    }

    @Override
    public void configure(EditText editText) {

        // DatePicker months run 0 to 11 while LocalDate months run 1 to 12, hence the minus one:
        // March, value 3, is passed as 2.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                editText.getContext(),
                new OnDateSetAdapter(editText, listener, DateTimeFormatter.ofPattern(dateFormat)),
                selectedDate.getYear(),
                selectedDate.getMonthValue() - 1,
                selectedDate.getDayOfMonth()
        );

        if (minDate != null) {
            datePickerDialog.getDatePicker().setMinDate(LocalDateUtils.milliSecondsOf(minDate));
        }

        if (maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(LocalDateUtils.milliSecondsOf(maxDate));
        }

        // Shows the starting date in the field before any pick is made.
        editText.setText(selectedDate.format(DateTimeFormatter.ofPattern(dateFormat)));

        // Focus and click can both fire on one tap; the isShowing check in showDatePicker keeps
        // the dialog from opening twice.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) showDatePicker(datePickerDialog);
        });
        editText.setOnClickListener(v -> showDatePicker(datePickerDialog));
    }

    private void showDatePicker(DatePickerDialog datePickerDialog) {
        // Resyncs the dialog to selectedDate, which setSelectedDate may have changed since the
        // last opening.
        datePickerDialog.updateDate(selectedDate.getYear(), selectedDate.getMonthValue() - 1, selectedDate.getDayOfMonth());
        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }

    public void setListener(OnDateChangeListener listener) {
        this.listener = listener;
    }

    public void setSelectedDate(LocalDate selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setMinDate(LocalDate minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(LocalDate maxDate) {
        this.maxDate = maxDate;
    }

    public interface OnDateChangeListener {
        void onDateChanged(LocalDate date);
    }

    /**
     * Declared as an inner, non-static class so that it can write the outer selectedDate.
     */
    private class OnDateSetAdapter implements DatePickerDialog.OnDateSetListener {

        private final EditText editText;
        private final OnDateChangeListener onDateChangedListener;
        private final DateTimeFormatter dateTimeFormatter;

        public OnDateSetAdapter(EditText editText, OnDateChangeListener onDateChangedListener, DateTimeFormatter dateTimeFormatter) {
            this.editText = editText;
            this.onDateChangedListener = onDateChangedListener;
            this.dateTimeFormatter = dateTimeFormatter;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

            // Adds one back to the picker's 0-based month before building the LocalDate.
            LocalDate date = LocalDate.of(year, month + 1, dayOfMonth);

            editText.setText(date.format(dateTimeFormatter));
            selectedDate = date;

            if (onDateChangedListener != null) {
                onDateChangedListener.onDateChanged(date);
            }
        }
    }
}
