/*
 * Robolectric tests of two account screens when the server replies with an error, with the
 * fees_staff user stored before each test. Each waits for the latest toast to show the expected
 * message, then checks that the screen's total field stayed empty.
 */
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountErrorRepliesTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("accounts/errors");

    @Before
    public void signIn() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void failedDayBookKeepsTotalsEmptyAndSaysSo() {
        DayBookActivity activity = Robolectric.buildActivity(DayBookActivity.class).setup().get();
        // A failed day book reply shows its status code as ErrorCode:500 rather than a message.
        Await.until(() -> "ErrorCode:500".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) activity.findViewById(R.id.debit_total)).getText().toString());
    }

    @Test
    public void errorReplyOfARegisterShowsTheServersMessage() {
        ReceiptRegisterActivity activity = Robolectric.buildActivity(ReceiptRegisterActivity.class).setup().get();
        // For the register, the toast carries the message text from the error reply.
        Await.until(() -> "Invalid date range".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) activity.findViewById(R.id.receipt)).getText().toString());
    }
}
