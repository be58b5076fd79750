/*
 * Robolectric tests of the account ledger screens for the fees_staff user: searching and opening
 * an account, the ledger detail balances, the filter's date range rule and the multi-select
 * account picker. Clicks go to the wrapped ListView of each sticky list. Results are read from the
 * started intent or from the activity's result intent.
 */
package com.renrira.ssms.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class AccountLedgerTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("accounts/ledger");

    @Before
    public void signIn() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void searchListsAccountsAndOpensTheTappedLedger() {
        SearchAccountLedgerActivity activity = Robolectric.buildActivity(SearchAccountLedgerActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.account_list);
        // The adapter is still null before the reply arrives, so it is checked first.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // Taps position 1 with id 7 and passes no row view.
        list.getWrappedList().performItemClick(null, 1, 7);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountLedgerDetailActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of reading 0.
        assertEquals(7L, started.getLongExtra("account_pk", -1));
        assertEquals("Tuition Fee", started.getStringExtra("account_name"));
    }

    @Test
    public void ledgerDetailShowsBalancesOfTheAccount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountLedgerDetailActivity.class)
                .putExtra("account_pk", 5L).putExtra("account_name", "Cash In Hand");
        AccountLedgerDetailActivity activity = Robolectric.buildActivity(AccountLedgerDetailActivity.class, intent).setup().get();
        TextView closing = activity.findViewById(R.id.closing_balance_amount);
        Await.until(() -> closing.getText().length() > 0);

        // Balances appear with two decimals, and the opening one carries an Opening Bal label.
        assertEquals("600.00", closing.getText().toString());
        assertEquals("Opening Bal 100.00", ((TextView) activity.findViewById(R.id.opening_balance)).getText().toString());
        // The detail request carries the account pk as the pk query value.
        assertEquals("5", server.server().lastRequest("GET", "/rest/finance/liquidity_transactions").getRequestUrl().queryParameter("pk"));
    }

    @Test
    public void ledgerFilterKeepsTheRangeValidWhenTheStartPassesTheEnd() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountLedgerFilterActivity.class)
                .putExtra("from_date", "2024-04-10").putExtra("to_date", "2024-04-20");
        AccountLedgerFilterActivity filter = Robolectric.buildActivity(AccountLedgerFilterActivity.class, intent).setup().get();
        assertEquals("10-Apr-2024", ((TextView) filter.findViewById(R.id.from_date)).getText().toString());

        filter.findViewById(R.id.from_date_icon).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 3 is the fourth month and the start lands on
        // the 25th, after the end on the 20th.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(null, 2024, 3, 25);
        shadowOf(filter).clickMenuItem(R.id.menu_apply);

        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("2024-04-25", result.getStringExtra("from_date"));
        // The end is pulled up to the new start, so from and to come back equal.
        assertEquals("2024-04-25", result.getStringExtra("to_date"));
    }

    @Test
    public void accountPickerReturnsTheTappedAccountsWithThoseAlreadyChosen() {
        java.util.ArrayList<com.renrira.ssms.accounts.model.Account> chosen = new java.util.ArrayList<>();
        chosen.add(new com.renrira.ssms.accounts.model.Account(9, "Bank"));
        // getIntent packs the already chosen list into the launch intent.
        SearchableAccountListActivity picker = Robolectric.buildActivity(SearchableAccountListActivity.class,
                SearchableAccountListActivity.getIntent(RuntimeEnvironment.getApplication(), chosen)).setup().get();
        StickyListHeadersListView list = picker.findViewById(R.id.account_list);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        list.getWrappedList().performItemClick(null, 1, 7);
        shadowOf(picker).clickMenuItem(R.id.menu_apply);

        java.util.List<com.renrira.ssms.accounts.model.Account> result = com.renrira.ssms.util.IntentUtil.getArrayListExtra(
                shadowOf(picker).getResultIntent(), AccountFiltersActivity.KEY_ACCOUNTS);
        // The result keeps the earlier choice first and appends the tapped account, giving two.
        assertEquals(2, result.size());
        assertEquals("Tuition Fee", result.get(1).getName());
        // The account list request is sent with pk 0.
        assertEquals("0", server.server().lastRequest("GET", "/rest/finance/account_list").getRequestUrl().queryParameter("pk"));
    }
}
