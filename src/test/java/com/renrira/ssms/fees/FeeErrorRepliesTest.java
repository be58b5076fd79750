/*
 * Robolectric tests check how fee screens behave when replies fail or are empty. They answer from
 * "fees/errors" unless a test switches the reply folder with StandInServer.serve. The receipt
 * screen then shows "-" as the paid amount and an empty list; one test first loads another
 * student's receipts, so a later failure cannot show them. The collection summary's error reply
 * shows its message as a toast.
 */
package com.renrira.ssms.fees;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import com.renrira.ssms.fees.collection_summary.FeeCollectionSummaryActivity;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class FeeErrorRepliesTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("fees/errors");

    @Before
    public void signIn() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void failedReceiptsWithoutCacheShowADash() {
        FeeReceiptsActivity activity = Robolectric.buildActivity(FeeReceiptsActivity.class,
                FeeReceiptsActivity.createIntent(RuntimeEnvironment.getApplication(), 101L)).setup().get();
        TextView paid = activity.findViewById(R.id.fee_receipt_amount);
        Await.until(() -> paid.getText().length() > 0);

        // The request fails and student 101 has no earlier receipts, so the amount reads "-" and
        // no rows are listed.
        assertEquals("-", paid.getText().toString());
        assertEquals(0, ((ListView) activity.findViewById(R.id.fee_receipt_list)).getCount());
    }

    @Test
    public void failedReceiptsOfAStudentDoNotShowTheReceiptsOfTheStudentSeenBefore() {
        // serve switches the replies to the "fees/student" folder, so student 101's two receipts
        // load first.
        StandInServer.serve(Paths.get("src/test/resources/server/fees/student"));
        FeeReceiptsActivity first = Robolectric.buildActivity(FeeReceiptsActivity.class,
                FeeReceiptsActivity.createIntent(RuntimeEnvironment.getApplication(), 101L)).setup().get();
        ListView firstList = first.findViewById(R.id.fee_receipt_list);
        Await.until(() -> firstList.getCount() == 2);

        // Switching to the errors folder makes the request for student 102 fail; the checks below
        // show that 101's receipts do not fill this screen.
        StandInServer.serve(Paths.get("src/test/resources/server/fees/errors"));
        FeeReceiptsActivity activity = Robolectric.buildActivity(FeeReceiptsActivity.class,
                FeeReceiptsActivity.createIntent(RuntimeEnvironment.getApplication(), 102L)).setup().get();
        TextView paid = activity.findViewById(R.id.fee_receipt_amount);
        Await.until(() -> paid.getText().length() > 0);

        assertEquals("-", paid.getText().toString());
        assertEquals(0, ((ListView) activity.findViewById(R.id.fee_receipt_list)).getCount());
    }

    @Test
    public void receiptsAnsweredWithNoContentShowADash() {
        // The "no_content" folder answers without a body, and the screen shows "-" just as it does
        // after a failure.
        StandInServer.serve(Paths.get("src/test/resources/server/fees/no_content"));
        FeeReceiptsActivity activity = Robolectric.buildActivity(FeeReceiptsActivity.class,
                FeeReceiptsActivity.createIntent(RuntimeEnvironment.getApplication(), 101L)).setup().get();
        TextView paid = activity.findViewById(R.id.fee_receipt_amount);
        Await.until(() -> paid.getText().length() > 0);

        assertEquals("-", paid.getText().toString());
    }

    @Test
    public void errorReplyOfTheCollectionSummaryShowsTheMessageAndNoSessions() {
        FeeCollectionSummaryActivity activity = Robolectric.buildActivity(FeeCollectionSummaryActivity.class,
                new Intent().putExtra(FeeCollectionSummaryActivity.KEY_START_DATE, "2024-04-01")).setup().get();
        // The toast carries the message from the error reply, so waiting for it shows the reply
        // has been handled.
        Await.until(() -> "Session closed".equals(ShadowToast.getTextOfLatestToast()));

        // The list keeps one entry even though the reply lists no sessions.
        assertEquals(1, ((ListView) activity.findViewById(R.id.sessionList)).getCount());
    }
}
