/*
 * Screen for choosing a date range and a set of accounts and handing them back to the caller as an
 * activity result. Dates arrive as "from_date" and "to_date" string extras, or from saved state
 * under the same keys. They are held as Date fields, shown as dd-MMM-yyyy, and written back as
 * yyyy-MM-dd. Accounts are picked in SearchableAccountListActivity through a result launcher, and
 * each returned list replaces the current selection. The two date pickers keep the from date on or
 * before the to date. Pressing apply returns both values with RESULT_OK and finishes.
 */
package com.renrira.ssms.accounts;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.accounts.model.Account;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.IntentUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AccountFiltersActivity extends BaseActivity {

    /**
     * Caps only how many names are shown in the accounts field; the full selection is still saved
     * and returned. For example, 20 selected accounts show 15 names, but all 20 are sent back.
     */
    public static final int LIMIT_TO_SHOW_ACCOUNTS = 15;
    public static final String KEY_ACCOUNTS = "accounts";
    /**
     * Replaced wholesale by setAccountsData rather than edited in place, so it always mirrors the
     * last intent or result read.
     */
    private List<Account> selectedAccounts = new ArrayList<>();
    /**
     * Null until set from extras or a picker; whether fromDate is null decides if date extras are
     * written on apply and on save.
     */
    private Date fromDate;
    private Date toDate;
    private TextInputLayout textInputLayout;

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires. A cancelled pick, or one with no data, keeps the current selection.
     */
    final ActivityResultLauncher<Intent> accountsActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    setAccountsData(result.getData());
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_filters);
        setupToolbar("Filters", null, true);

        final View fromDateIcon = findViewById(R.id.from_date_icon);
        final View toDateIcon = findViewById(R.id.to_date_icon);
        final TextView fromDateView = findViewById(R.id.from_date);
        final TextView toDateView = findViewById(R.id.to_date);

        // Saved state is wrapped in an Intent so one extras-reading path serves both restore and
        // first launch; saved state takes precedence over the launching intent.
        final Intent source = savedInstanceState != null ? new Intent().putExtras(savedInstanceState) : getIntent();
        // Only the from key is tested; the to value is read together with it.
        if (source.hasExtra("from_date")) {
            fromDate = Util.convertToDate(source.getStringExtra("from_date"));
            toDate = Util.convertToDate(source.getStringExtra("to_date"));
            fromDateView.setText(Util.formatDate(fromDate, "dd-MMM-yyyy"));
            toDateView.setText(Util.formatDate(toDate, "dd-MMM-yyyy"));
        }
        textInputLayout = findViewById(R.id.accountsInput);
        // Must run after textInputLayout is assigned, because it writes into its edit text.
        // Prefills the selection from the saved state or the launching intent.
        setAccountsData(source);

        // Passes the current selection so the list screen can start from it.
        textInputLayout.getEditText().setOnClickListener(view -> {
            final Intent intent = SearchableAccountListActivity.getIntent(view.getContext(), selectedAccounts);
            accountsActivityLauncher.launch(intent);
        });
        fromDateIcon.setOnClickListener(v -> {
            // The calendar uses the app's default time zone. It starts from the existing date when
            // there is one, otherwise from the current moment with the listed time fields reset.
            final Calendar cldr = Calendar.getInstance(Util.getDefaultTimeZone());
            if (fromDate != null) {
                cldr.setTime(fromDate);
            } else {
                cldr.set(Calendar.HOUR, 0);
                cldr.set(Calendar.MINUTE, 0);
                cldr.set(Calendar.SECOND, 0);
                cldr.set(Calendar.MILLISECOND, 0);
            }
            // The callback changes only year, month and day on the captured calendar, so the time
            // part prepared above is kept. The dialog opens on the calendar's current date.
            final DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
                cldr.set(Calendar.YEAR, year);
                cldr.set(Calendar.MONTH, monthOfYear);
                cldr.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                fromDate = cldr.getTime();
                fromDateView.setText(Util.formatDate(fromDate, "dd-MMM-yyyy"));

                // keep the range valid: the to date never precedes the from date
                if (toDate == null || cldr.getTime().after(toDate)) {
                    // For example, picking the 10th as the from date while the to date is the 5th
                    // moves the to date to the 10th as well.
                    toDate = fromDate;
                    toDateView.setText(Util.formatDate(toDate, "dd-MMM-yyyy"));
                }
            }, cldr.get(Calendar.YEAR), cldr.get(Calendar.MONTH), cldr.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.show();
        });
        toDateIcon.setOnClickListener(v -> {
            final Calendar cldr = Calendar.getInstance(Util.getDefaultTimeZone());
            if (toDate != null) {
                cldr.setTime(toDate);
            } else {
                cldr.set(Calendar.HOUR, 0);
                cldr.set(Calendar.MINUTE, 0);
                cldr.set(Calendar.SECOND, 0);
                cldr.set(Calendar.MILLISECOND, 0);
            }
            // Mirror of the from picker. Picking the 1st as the to date while the from date is the
            // 5th pulls the from date back to the 1st.
            final DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
                cldr.set(Calendar.YEAR, year);
                cldr.set(Calendar.MONTH, monthOfYear);
                cldr.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                toDate = cldr.getTime();

                // keep the range valid: the from date never follows the to date
                if (fromDate == null || cldr.getTime().before(fromDate)) {
                    fromDate = toDate;
                    fromDateView.setText(Util.formatDate(fromDate, "dd-MMM-yyyy"));
                }

                toDateView.setText(Util.formatDate(toDate, "dd-MMM-yyyy"));
            }, cldr.get(Calendar.YEAR), cldr.get(Calendar.MONTH), cldr.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.show();
        });

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Apply returns the dates only when a from date exists, but always returns the account
        // list, even when it is empty. The list is copied so later changes here cannot reach the
        // caller's data.
        if (item.getItemId() == R.id.menu_apply) {
            final Intent data = new Intent();
            if (fromDate != null) {
                data.putExtra("from_date", Util.formatDate(fromDate, "yyyy-MM-dd"));
                data.putExtra("to_date", Util.formatDate(toDate, "yyyy-MM-dd"));
            }
            data.putExtra(KEY_ACCOUNTS, new ArrayList(selectedAccounts));
            setResult(Activity.RESULT_OK, data);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes the same keys and date format that onCreate reads back through the wrapped
        // Intent.
        super.onSaveInstanceState(outState);
        if (fromDate != null) {
            outState.putString("from_date", Util.formatDate(fromDate, "yyyy-MM-dd"));
            outState.putString("to_date", Util.formatDate(toDate, "yyyy-MM-dd"));
        }
        outState.putSerializable(KEY_ACCOUNTS, new ArrayList(selectedAccounts));
    }

    /**
     * Replaces the selection from the intent's "accounts" extra and shows the first names joined
     * by ", ". For example, accounts A and B display as "A, B", and an empty selection clears the
     * field.
     */
    private void setAccountsData(Intent intent) {
        selectedAccounts = IntentUtil.getArrayListExtra(intent, KEY_ACCOUNTS);
        final String[] limitedAccountsName = CollectionsUtil.copyOfFirstNElements(LIMIT_TO_SHOW_ACCOUNTS, selectedAccounts)
                .stream()
                .map(Account::getName)
                .toArray(String[]::new);

        textInputLayout.getEditText().setText(String.join(", ", limitedAccountsName));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding the apply item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_apply, menu);
        return true;
    }
}
