/*
 * Robolectric tests of the cash and bank book screens, run against a StandInServerRule named for
 * the accounts/cash_book folder, with signIn storing the fees_staff user before each test. Each
 * test builds an activity, waits with Await.until for the main-looper work to fill its views, then
 * checks the shown text and the query parameters of the last request the server recorded. Two
 * tests call StandInServer.serve midway to switch the served folder, so the order of a serve call
 * and the action that sends the next request decides which answer that request gets.
 */
package com.renrira.ssms.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.stub.StandInServer;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CashBankBookTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("accounts/cash_book");

    @Before
    public void signIn() {
        // Runs before each test so every screen opens with the fees_staff user already stored.
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void cashBookShowsFirstCashAccountWithBalances() {
        CashBookActivity activity = Robolectric.buildActivity(CashBookActivity.class).setup().get();
        TextView closing = activity.findViewById(R.id.balance_amount);
        // The closing balance is filled only after the screen's requests return, so its text
        // turning non-empty is what the test waits on, not a fixed delay.
        Await.until(() -> closing.getText().length() > 0);

        assertEquals("Cash In Hand", ((TextView) activity.findViewById(R.id.accounts)).getText().toString());
        assertEquals("2,600.00", closing.getText().toString());
        assertEquals("1,000.00", ((TextView) activity.findViewById(R.id.receipt_amount)).getText().toString());
        // The two book screens differ in the type parameter of the account list request, and the
        // cash book sends cash.
        assertEquals("cash", server.server().lastRequest("GET", "/rest/finance/liquidity_accounts").getRequestUrl().queryParameter("type"));
        RecordedRequest sent = server.server().lastRequest("GET", "/rest/finance/liquidity_transactions");
        // The transactions request carries the first listed account's pk, so that account's rows
        // load without any pick.
        assertEquals("5", sent.getRequestUrl().queryParameter("pk"));
    }

    @Test
    public void bankBookAsksForBankAccounts() {
        Robolectric.buildActivity(BankBookActivity.class).setup();
        // The transactions request goes out only once the account list has come back, so waiting
        // for it makes the accounts request safe to read.
        Await.until(() -> server.server().lastRequest("GET", "/rest/finance/liquidity_transactions") != null);

        assertEquals("bank", server.server().lastRequest("GET", "/rest/finance/liquidity_accounts").getRequestUrl().queryParameter("type"));
    }

    @Test
    public void anotherAccountPickedWhileMoreRowsLoadShowsOnlyItsOwnRows() {
        // Served before the screen opens, so the first load fills a full page of Cash In Hand rows
        // and a scroll can ask for more.
        StandInServer.serve(Paths.get("src/test/resources/server/accounts/cash_book_pages"));
        CashBookActivity activity = Robolectric.buildActivity(CashBookActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        TextView closing = activity.findViewById(R.id.balance_amount);
        // A count of 20 marks the first page; it stays at 20 until the next page or the loading
        // row is added.
        Await.until(() -> list.getAdapter().getItemCount() == 20);

        // more rows of Cash In Hand are asked for (the loading row shows), and Petty Cash (two rows) is
        // picked before they come
        list.scrollBy(0, 10_000);
        // Runs queued main-looper tasks one at a time, at most 1000, and stops once the count
        // leaves 20, which is when the loading row appears; stopping there keeps the next page
        // from arriving before the account is switched.
        for (int task = 0; task < 1000 && list.getAdapter().getItemCount() == 20; task++) shadowOf(Looper.getMainLooper()).runOneTask();
        // Served before the pick, so the picked account's request gets the two-row answer while
        // the earlier page request is still out.
        StandInServer.serve(Paths.get("src/test/resources/server/accounts/cash_book"));
        activity.findViewById(R.id.accounts).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The closing balance taking this value marks that the picked account's rows have loaded.
        Await.until(() -> "2,600.00".equals(closing.getText().toString()));

        assertEquals("Petty Cash", ((TextView) activity.findViewById(R.id.accounts)).getText().toString());
        // Two rows and not more: neither the late page of the earlier account nor its loading row
        // may be added to the new account's list.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aPageThatFailedIsAskedForAgainOnTheNextScroll() {
        StandInServer.serve(Paths.get("src/test/resources/server/accounts/cash_book_pages"));
        CashBookActivity activity = Robolectric.buildActivity(CashBookActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        Await.until(() -> list.getAdapter().getItemCount() == 20);

        // the next page fails: the server is down
        StandInServer.serve(Paths.get("src/test/resources/server/accounts/cash_book_down"));
        // Scrolling to the end asks for the second page from the down folder, and the failure is
        // shown as a toast.
        list.scrollBy(0, 10_000);
        Await.until(() -> "ErrorCode:500".equals(ShadowToast.getTextOfLatestToast()));

        StandInServer.serve(Paths.get("src/test/resources/server/accounts/cash_book_pages"));
        // Scrolling back up and down again is what sends the next request; it goes out only if the
        // failed page left the list ready to ask once more.
        list.scrollBy(0, -10_000);
        list.scrollBy(0, 10_000);
        // 40 rows are the first 20 plus the page that failed before.
        Await.until(() -> list.getAdapter().getItemCount() == 40);
        // Offset 20 shows the retry asked for the same page that failed instead of skipping past
        // it.
        assertEquals("20", server.server().lastRequest("GET", "/rest/finance/liquidity_transactions").getRequestUrl().queryParameter("offset"));
    }
}
