/*
 * Robolectric test of the trial balance screen against answers from accounts/trial_balance: it
 * waits for two group rows, checks the debit total, then taps the first group and waits for that
 * group's accounts to fill its row after a detail request.
 */
package com.renrira.ssms.accounts;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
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

@RunWith(RobolectricTestRunner.class)
public class TrialBalanceTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("accounts/trial_balance");

    @Before
    public void signIn() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void showsGroupTotalsAndAGroupsAccountsOnTap() {
        TrialBalanceActivity activity = Robolectric.buildActivity(TrialBalanceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.trail_bal_list_rv);
        // Both the adapter count and the laid-out child count must reach two, since the tap below
        // needs a real child view.
        Await.until(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        assertEquals("12,000.00", ((TextView) activity.findViewById(R.id.total_debit)).getText().toString());
        list.getChildAt(0).performClick();
        // The accounts of a group are added into that row's own container view.
        ViewGroup accounts = list.getChildAt(0).findViewById(R.id.container);
        Await.until(() -> accounts.getChildCount() == 2);
        // The detail request carries the pk of the tapped group.
        assertEquals("1", server.server().lastRequest("GET", "/rest/finance/trail_balance_detail").getRequestUrl().queryParameter("pk"));
    }
}
