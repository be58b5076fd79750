/*
 * Robolectric tests that open the receipt, payment, income and expense registers against answers
 * served from accounts/registers, with the fees_staff user stored first. Each test passes its
 * activity class, the ids of its total and list views and its endpoint path to assertBookShown,
 * which builds the screen, waits for two entries and checks the total and the request's group_by
 * and offset parameters.
 */
package com.renrira.ssms.accounts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class RegistersTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("accounts/registers");

    @Before
    public void signIn() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    private void assertBookShown(Class<? extends Activity> screen, int totalId, int listId, String path) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        StickyListHeadersListView list = activity.findViewById(listId);
        // The adapter can still be null right after setup, so null is checked before its count is
        // read.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // All four served answers give the same total, so one expected string serves every
        // register.
        assertEquals("1,250.00", ((TextView) activity.findViewById(totalId)).getText().toString());
        RecordedRequest sent = server.server().lastRequest("GET", path);
        // Every register asks for entries grouped by Date, starting at offset 0 for the first
        // page.
        assertEquals("Date", sent.getRequestUrl().queryParameter("group_by"));
        assertEquals("0", sent.getRequestUrl().queryParameter("offset"));
    }

    @Test
    public void receiptRegisterShowsEntriesAndTotal() {
        assertBookShown(ReceiptRegisterActivity.class, R.id.receipt, R.id.receipt_list, "/rest/finance/receipts");
    }

    @Test
    public void paymentRegisterShowsEntriesAndTotal() {
        assertBookShown(PaymentRegisterActivity.class, R.id.payment, R.id.payment_list, "/rest/finance/payments");
    }

    @Test
    public void incomeBookShowsEntriesAndTotal() {
        assertBookShown(IncomeBookActivity.class, R.id.income, R.id.income_list, "/rest/finance/income");
    }

    @Test
    public void expenseBookShowsEntriesAndTotal() {
        assertBookShown(ExpenseBookActivity.class, R.id.expenses, R.id.expesnes_list, "/rest/finance/expenses");
    }
}
