/*
 * Robolectric test that a failed concession approval leaves the detail screen open. Using the
 * "detail_failed" replies, it confirms the approve dialog, waits for the POST and then for the
 * error toast, and checks that the activity is not finishing.
 */
package com.renrira.ssms.pending_fee_concession;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * A refused approval keeps the screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingFeeConcessionFailedApprovalTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("pending_fee_concession/detail_failed");

    @Test
    public void failedApprovalStaysOnTheDetail() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
        PendingFeeConcessionDetailActivity activity = Robolectric.buildActivity(PendingFeeConcessionDetailActivity.class,
                PendingFeeConcessionDetailActivity.getIntent(RuntimeEnvironment.getApplication(), 42)).setup().get();
        TextView name = activity.findViewById(R.id.studentName);
        Await.until(() -> name.getText().length() > 0);

        activity.findViewById(R.id.approveConcessionButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The first wait proves the approval was actually sent; the second shows the failure was
        // reported before the screen state is checked.
        Await.until(() -> server.server().lastRequest("POST", "/rest/finance/concession/approve") != null);
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        Await.until(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("ErrorCode:500"));

        // The screen must stay open after a refused approval, unlike a successful one, which
        // finishes.
        assertFalse(activity.isFinishing());
    }
}
