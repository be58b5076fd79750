package com.renrira.ssms.accounts;

import static org.junit.Assert.assertEquals;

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

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CashBankBookTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("accounts/cash_book");

    @Before
    public void signIn() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void cashBookShowsFirstCashAccountWithBalances() {
        CashBookActivity activity = Robolectric.buildActivity(CashBookActivity.class).setup().get();
        TextView closing = activity.findViewById(R.id.balance_amount);
        Await.until(() -> closing.getText().length() > 0);

        assertEquals("Cash In Hand", ((TextView) activity.findViewById(R.id.accounts)).getText().toString());
        assertEquals("2,600.00", closing.getText().toString());
        assertEquals("1,000.00", ((TextView) activity.findViewById(R.id.receipt_amount)).getText().toString());
        assertEquals("cash", server.server().lastRequest("GET", "/rest/finance/liquidity_accounts").getRequestUrl().queryParameter("type"));
        RecordedRequest sent = server.server().lastRequest("GET", "/rest/finance/liquidity_transactions");
        assertEquals("5", sent.getRequestUrl().queryParameter("pk"));
    }

    @Test
    public void bankBookAsksForBankAccounts() {
        Robolectric.buildActivity(BankBookActivity.class).setup();
        Await.until(() -> server.server().lastRequest("GET", "/rest/finance/liquidity_transactions") != null);

        assertEquals("bank", server.server().lastRequest("GET", "/rest/finance/liquidity_accounts").getRequestUrl().queryParameter("type"));
    }
}
