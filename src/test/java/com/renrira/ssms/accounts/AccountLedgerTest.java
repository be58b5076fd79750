package com.renrira.ssms.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestApplication;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AccountLedgerTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("accounts/ledger");

    @Before
    public void signIn() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
    }

    @Test
    public void searchListsAccountsAndOpensTheTappedLedger() {
        SearchAccountLedgerActivity activity = Robolectric.buildActivity(SearchAccountLedgerActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.account_list);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        list.getWrappedList().performItemClick(null, 1, 7);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountLedgerDetailActivity.class.getName(), started.getComponent().getClassName());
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

        assertEquals("600.00", closing.getText().toString());
        assertEquals("Opening Bal 100.00", ((TextView) activity.findViewById(R.id.opening_balance)).getText().toString());
        assertEquals("5", server.server().lastRequest("GET", "/rest/finance/liquidity_transactions").getRequestUrl().queryParameter("pk"));
    }
}
