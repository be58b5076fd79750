/*
 * Robolectric tests for the fee concession detail screen, run as a stored "fees_staff" user. One
 * test approves a pending concession through the confirmation dialog and checks the posted pk and
 * the RESULT_OK result. The other serves an already approved concession and checks that neither
 * action button is shown.
 */
package com.renrira.ssms.pending_fee_concession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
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

import java.nio.file.Paths;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Detail of one concession, approved through the confirmation dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingFeeConcessionDetailTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("pending_fee_concession/detail");

    @Test
    public void approvingSendsThePkAndClosesWithOk() {
        // The user is stored before the activity is built, because the screen starts loading
        // during setup.
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
        PendingFeeConcessionDetailActivity activity = Robolectric.buildActivity(PendingFeeConcessionDetailActivity.class,
                PendingFeeConcessionDetailActivity.getIntent(RuntimeEnvironment.getApplication(), 42)).setup().get();
        TextView name = activity.findViewById(R.id.studentName);
        // The name stays empty until the reply arrives, so non-empty text marks the load as done.
        Await.until(() -> name.getText().length() > 0);
        assertEquals("Asha Rao", name.getText().toString());
        // For a pending concession the bottom bar holding the actions is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomBar).getVisibility());

        activity.findViewById(R.id.approveConcessionButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog posts the approval; the screen finishes once that succeeds.
        Await.until(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        RecordedRequest sent = server.server().lastRequest("POST", "/rest/finance/concession/approve");
        // The pks go as one form field holding a URL-encoded JSON array: %5B and %5D are the
        // brackets around 42.
        assertEquals("pks=%5B42%5D", sent.getBody().readUtf8());
    }

    @Test
    public void aConcessionNoLongerPendingOffersNoApproveOrCancel() {
        // Switches the served replies to the "approved" set before the activity is built, so the
        // detail loads a concession that is no longer pending.
        StandInServer.serve(Paths.get("src/test/resources/server/pending_fee_concession/approved"));
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
        PendingFeeConcessionDetailActivity activity = Robolectric.buildActivity(PendingFeeConcessionDetailActivity.class,
                PendingFeeConcessionDetailActivity.getIntent(RuntimeEnvironment.getApplication(), 40)).setup().get();
        TextView name = activity.findViewById(R.id.studentName);
        Await.until(() -> name.getText().length() > 0);

        // isShown is false when the view or any of its ancestors is hidden, so this check holds
        // whether the buttons or their bar are hidden.
        assertFalse(activity.findViewById(R.id.approveConcessionButton).isShown());
        assertFalse(activity.findViewById(R.id.cancelConcessionButton).isShown());
    }
}
