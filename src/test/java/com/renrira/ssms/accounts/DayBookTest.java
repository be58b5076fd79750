/*
 * Robolectric tests of the day book, the day summary and the account filter screen, with answers
 * served from accounts/day_book and the fees_staff user stored before each test. The first test
 * checks the totals, the shown date range and the paging parameters of the first day book request.
 * The filter tests pass a list of accounts and two dates into AccountFiltersActivity through
 * intent extras, pick a date through its DatePickerDialog and read the result intent. One of them
 * hands that result back to the day book with receiveResult and checks that the next day book
 * request carries the chosen account and date.
 */
package com.renrira.ssms.accounts;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class DayBookTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("accounts/day_book");

    @Before
    public void signIn() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void dayBookShowsTotalsAndVouchersOfToday() {
        DayBookActivity activity = Robolectric.buildActivity(DayBookActivity.class).setup().get();
        TextView debit = activity.findViewById(R.id.debit_total);
        RecyclerView list = activity.findViewById(R.id.list);
        // The debit total is set once the totals come back, so its text turning non-empty marks
        // that load.
        Await.until(() -> debit.getText().length() > 0);

        // The day book shows its totals without a thousands separator, unlike the cash book
        // balances.
        assertEquals("1500.00", debit.getText().toString());
        assertEquals("1400.00", ((TextView) activity.findViewById(R.id.credit_total)).getText().toString());
        assertEquals("01 Apr 2024 - 01 Apr 2024", ((TextView) activity.findViewById(R.id.date_range)).getText().toString());
        // The list fills apart from the totals text, so it gets its own wait; two or more items
        // are accepted.
        Await.until(() -> list.getAdapter().getItemCount() >= 2);
        RecordedRequest sent = server.server().lastRequest("GET", "/rest/finance/day_book");
        // The first page starts at offset 0 and asks for 20 rows.
        assertEquals("0", sent.getRequestUrl().queryParameter("offset"));
        assertEquals("20", sent.getRequestUrl().queryParameter("page_size"));
        // With no account chosen, the account list is sent as an empty JSON array.
        assertEquals("[]", sent.getRequestUrl().queryParameter("account_pk_list"));
    }

    @Test
    public void daySummaryLoadsItsOwnEndpoint() {
        DaySummaryActivity activity = Robolectric.buildActivity(DaySummaryActivity.class).setup().get();
        TextView debit = activity.findViewById(R.id.debit_total);
        Await.until(() -> debit.getText().length() > 0);

        // The summary's debit total differs from the day book's, so this value shows the screen
        // read its own endpoint.
        assertEquals("700.00", debit.getText().toString());
        assertEquals("Day Summary", activity.getTitleText());
    }

    @Test
    public void accountFiltersNarrowTheDayBookToTheChosenAccountsAndDates() {
        DayBookActivity dayBook = Robolectric.buildActivity(DayBookActivity.class).setup().get();
        // Waiting for the first day book request lets the screen finish opening before its filter
        // menu is used.
        Await.until(() -> server.server().lastRequest("GET", "/rest/finance/day_book") != null);
        org.robolectric.Shadows.shadowOf(dayBook).clickMenuItem(R.id.menu_filter);
        // The filter screen is not started by Robolectric; its intent is taken from the started
        // queue, given extras and used to build AccountFiltersActivity directly.
        android.content.Intent toFilters = org.robolectric.Shadows.shadowOf(dayBook).getNextStartedActivity();
        java.util.ArrayList<com.renrira.ssms.accounts.model.Account> chosen = new java.util.ArrayList<>();
        chosen.add(new com.renrira.ssms.accounts.model.Account(5, "Cash In Hand"));
        // The accounts go under KEY_ACCOUNTS as a list, and the dates as year-month-day strings
        // under plain keys.
        toFilters.putExtra(AccountFiltersActivity.KEY_ACCOUNTS, chosen).putExtra("from_date", "2024-04-01").putExtra("to_date", "2024-04-02");

        AccountFiltersActivity filters = Robolectric.buildActivity(AccountFiltersActivity.class, toFilters).setup().get();
        // The accounts input shows the names of the accounts passed in.
        assertEquals("Cash In Hand", ((com.google.android.material.textfield.TextInputLayout) filters.findViewById(R.id.accountsInput)).getEditText().getText().toString());
        // the device's zone is not the app's: the picked date is still the one shown and sent
        java.util.TimeZone deviceZone = java.util.TimeZone.getDefault();
        // A default zone behind UTC is set so that a date carried through another zone would show
        // shifted by a day; the picker must still open on the day it was given.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        try {
            filters.findViewById(R.id.from_date_icon).performClick();
            android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals(1, picker.getDatePicker().getDayOfMonth());
            // The captured listener is called directly; the month counts from zero, so 3 is the
            // fourth month, and the second day of it is picked.
            org.robolectric.Shadows.shadowOf(picker).getOnDateSetListenerCallback().onDateSet(null, 2024, 3, 2);
        } finally {
            // Restored in finally so the changed zone cannot leak into later tests even when an
            // assertion above fails.
            java.util.TimeZone.setDefault(deviceZone);
        }
        // The picked date is shown as day, short month name and year, while the result carries it
        // as year-month-day.
        assertEquals("02-Apr-2024", ((TextView) filters.findViewById(R.id.from_date)).getText().toString());
        org.robolectric.Shadows.shadowOf(filters).clickMenuItem(R.id.menu_apply);
        org.robolectric.shadows.ShadowActivity result = org.robolectric.Shadows.shadowOf(filters);
        assertEquals(android.app.Activity.RESULT_OK, result.getResultCode());

        // Gives the filter screen's result intent to the day book as the answer to the intent it
        // started.
        org.robolectric.Shadows.shadowOf(dayBook).receiveResult(toFilters, android.app.Activity.RESULT_OK, result.getResultIntent());
        // The chosen account's pk is sent as a one-item JSON array.
        Await.until(() -> "[5]".equals(server.server().lastRequest("GET", "/rest/finance/day_book").getRequestUrl().queryParameter("account_pk_list")));
        assertEquals("2024-04-02", server.server().lastRequest("GET", "/rest/finance/day_book").getRequestUrl().queryParameter("from_date"));
    }

    @Test
    public void accountFiltersKeepThePickedDateAndAccountsWhenRecreated() {
        java.util.ArrayList<com.renrira.ssms.accounts.model.Account> chosen = new java.util.ArrayList<>();
        chosen.add(new com.renrira.ssms.accounts.model.Account(5, "Cash In Hand"));
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), AccountFiltersActivity.class)
                .putExtra(AccountFiltersActivity.KEY_ACCOUNTS, chosen).putExtra("from_date", "2024-04-01").putExtra("to_date", "2024-04-10");
        org.robolectric.android.controller.ActivityController<AccountFiltersActivity> controller =
                Robolectric.buildActivity(AccountFiltersActivity.class, intent).setup();
        controller.get().findViewById(R.id.from_date_icon).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Month 3 counts from zero; picking the fifth day replaces the from date that came with
        // the intent.
        org.robolectric.Shadows.shadowOf(picker).getOnDateSetListenerCallback().onDateSet(null, 2024, 3, 5);

        // the device is rotated
        AccountFiltersActivity filters = controller.recreate().get();
        // After recreation the picked day, not the one from the intent, must come back, so it has
        // to survive the activity's saved state.
        assertEquals("05-Apr-2024", ((TextView) filters.findViewById(R.id.from_date)).getText().toString());
        org.robolectric.Shadows.shadowOf(filters).clickMenuItem(R.id.menu_apply);
        android.content.Intent result = org.robolectric.Shadows.shadowOf(filters).getResultIntent();
        // The result holds the picked from date, the unchanged to date and the one account.
        assertEquals("2024-04-05", result.getStringExtra("from_date"));
        assertEquals("2024-04-10", result.getStringExtra("to_date"));
        assertEquals(1, com.renrira.ssms.util.IntentUtil.getArrayListExtra(result, AccountFiltersActivity.KEY_ACCOUNTS).size());
    }
}
