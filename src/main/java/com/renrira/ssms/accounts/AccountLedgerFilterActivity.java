/*
 * Two date pickers edit a from/to pair held as Date fields, and the apply menu item returns them
 * to the caller as strings. At start the pair comes from saved state after recreation, otherwise
 * from the launch intent. When no from date is known, both stay null and the result carries no
 * dates. Each picker callback adjusts the other end before redrawing both labels.
 */
package com.renrira.ssms.accounts;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAccountLedgerFilterBinding;
import com.renrira.ssms.util.Util;

import java.util.Calendar;
import java.util.Date;

/**
 * Date range filter of the account ledger. Takes and returns "from_date" and "to_date" as
 * yyyy-MM-dd; the range is kept valid while picking (the end never precedes the start).
 */
public class AccountLedgerFilterActivity extends BaseActivity {
    private ActivityAccountLedgerFilterBinding binding;
    /**
     * Null until set from the extras or a picker. After any pick, both ends are non-null, because
     * each callback fills the other end when it is empty.
     */
    private Date fromDate;
    private Date toDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountLedgerFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Filters", null, true);

        // The saved Bundle is wrapped in an Intent so one block reads either source. Saved state
        // wins over the launch extras, so dates picked before a rotation survive it.
        Intent source = savedInstanceState != null ? new Intent().putExtras(savedInstanceState) : getIntent();
        if (source.hasExtra("from_date")) {
            fromDate = Util.convertToDate(source.getStringExtra("from_date"));
            toDate = Util.convertToDate(source.getStringExtra("to_date"));
        }
        showDates();
        binding.fromDateIcon.setOnClickListener(v -> pickDate(fromDate, date -> {
            fromDate = date;
            // Pulls the end forward when needed. For example, with the end on the 10th and a new
            // start on the 15th, the end also becomes the 15th, giving a one-day range.
            if (toDate == null || toDate.before(fromDate)) toDate = fromDate;
            showDates();
        }));
        binding.toDateIcon.setOnClickListener(v -> pickDate(toDate, date -> {
            toDate = date;
            // The mirror rule: with the start on the 15th and a new end on the 10th, the start
            // moves back to the 10th.
            if (fromDate == null || fromDate.after(toDate)) fromDate = toDate;
            showDates();
        }));
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes keys only when a start exists, which matches the hasExtra("from_date") test that
        // onCreate uses on restore.
        if (fromDate != null) {
            outState.putString("from_date", Util.formatDate(fromDate, "yyyy-MM-dd"));
            outState.putString("to_date", Util.formatDate(toDate, "yyyy-MM-dd"));
        }
    }

    private void showDates() {
        show(binding.fromDate, fromDate);
        show(binding.toDate, toDate);
    }

    private void show(TextView view, Date date) {
        // An unset date shows as blank text rather than a formatted value.
        view.setText(date == null ? "" : Util.formatDate(date, "dd-MMM-yyyy"));
    }

    /**
     * Opens on the current value, or on today when it is null. Calendar and DatePickerDialog both
     * count months from 0, so the picked month passes through unchanged.
     */
    private void pickDate(Date current, java.util.function.Consumer<Date> onPicked) {
        Calendar calendar = Calendar.getInstance();
        if (current != null) calendar.setTime(current);
        new DatePickerDialog(this, (view, year, month, day) -> {
            // Hour, minute and second are reset to zero, so the stored Date carries the picked day
            // rather than the current time of day.
            calendar.set(year, month, day, 0, 0, 0);
            onPicked.accept(calendar.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_apply, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_apply) {
            Intent data = new Intent();
            if (fromDate != null) {
                data.putExtra("from_date", Util.formatDate(fromDate, "yyyy-MM-dd"));
                data.putExtra("to_date", Util.formatDate(toDate, "yyyy-MM-dd"));
            }
            // RESULT_OK is sent even without dates. The caller must check for "from_date" before
            // using the extras.
            setResult(Activity.RESULT_OK, data);
            finish();
            return true;
        }
        // Other items, such as the toolbar's up arrow, fall through to the base handling.
        return super.onOptionsItemSelected(item);
    }
}
