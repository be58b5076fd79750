/*
 * As a student, loads the fee ledger and checks the ledger number header and the second of two
 * transaction rows, with its receipt number and running balance.
 */
package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class LedgerTest {
    @Rule
    public StandInServerRule ledger = new StandInServerRule("people/ledger");

    @Test
    public void ledgerShowsEachTransactionWithItsRunningBalance() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentLedgerFeeActivity activity = Robolectric.buildActivity(StudentLedgerFeeActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.ledger_transaction_list);
        // Waits for both the adapter and its 2 transactions, since the list may have no adapter
        // before the reply arrives.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("L-1021", ((TextView) activity.findViewById(R.id.ledger_no)).getText().toString());
        // Position 1 is the second transaction, the one whose balance is checked.
        View row = list.getAdapter().getView(1, null, list.getWrappedList());
        assertEquals("R-88", ((TextView) row.findViewById(R.id.receipt_no)).getText().toString());
        // Only the grouped figure is matched, so any currency sign around it does not matter.
        assertTrue(((TextView) row.findViewById(R.id.balance)).getText().toString().contains("2,500"));
    }
}
