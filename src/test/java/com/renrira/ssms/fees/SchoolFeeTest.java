/*
 * Tests the staff fee screens, signed in as "fees_staff" and served the "fees/school_fee"
 * responses. One test reads the due amount and pie chart of SchoolFeeActivity and follows two
 * taps, to Fee Due and to the student search. The other test drives DialogAskLedgerNo, which
 * refuses an empty ledger number. Otherwise it requests the ledger overview and starts
 * LedgerFeeActivity, and the test builds that screen from the started intent.
 */
package com.renrira.ssms.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.github.mikephil.charting.charts.PieChart;
import com.renrira.ssms.fees.dialog.DialogAskLedgerNo;

@RunWith(RobolectricTestRunner.class)
public class SchoolFeeTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("fees/school_fee");

    @Before
    public void signIn() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void overviewShowsAmountsAndCollectionChart() {
        SchoolFeeActivity activity = Robolectric.buildActivity(SchoolFeeActivity.class).setup().get();
        TextView due = activity.findViewById(R.id.fee_due_amount);
        // Due text being set shows that the overview has loaded, and the chart is read only after
        // that.
        Await.until(() -> due.getText().length() > 0);

        assertEquals("5000", due.getText().toString());
        PieChart chart = activity.findViewById(R.id.fee_chart);
        // The centre text is a whole percentage and the data set holds three entries, both taken
        // from the served overview.
        assertEquals("74%", chart.getCenterText().toString());
        assertEquals(3, chart.getData().getDataSet().getEntries().size());

        // The due amount opens Fee Due; the Student Fee tile opens the student search.
        Tap.on(due);
        // Each getNextStartedActivity call takes the next intent in start order, so the two taps
        // are checked one after the other.
        assertEquals(FeeDueActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Tap.on(activity.findViewById(R.id.student_fee_icon));
        assertEquals(SearchStudentFeesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ledgerNumberOpensTheLedgerAndAnEmptyOneIsRefused() {
        SchoolFeeActivity activity = Robolectric.buildActivity(SchoolFeeActivity.class).setup().get();
        // The dialog is opened directly on the activity, not through a menu.
        new DialogAskLedgerNo(activity).showDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText ledgerNo = dialog.findViewById(R.id.ledger_no_value);

        dialog.findViewById(R.id.ok_button).performClick();
        assertNotNull(ledgerNo.getError());
        // An empty number puts an error on the field and sends no ledger request.
        assertNull(server.server().lastRequest("GET", "/rest/staff_app/ledger_fee_overview_session_wise"));

        ledgerNo.setText("L-17");
        dialog.findViewById(R.id.ok_button).performClick();
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("L-17", server.server().lastRequest("GET", "/rest/staff_app/ledger_fee_overview_session_wise").getRequestUrl().queryParameter("ledger_no"));

        // The ledger screen is built from the intent the dialog started, the same way the app
        // would open it.
        LedgerFeeActivity ledger = Robolectric.buildActivity(LedgerFeeActivity.class, started).setup().get();
        assertEquals("L-17", ((TextView) ledger.findViewById(R.id.ledger_no)).getText().toString());
        // The final balance is shown with grouping and two decimals.
        assertEquals("1,200.00", ((TextView) ledger.findViewById(R.id.final_balance)).getText().toString());
    }
}
