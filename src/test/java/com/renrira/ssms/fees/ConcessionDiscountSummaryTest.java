/*
 * Robolectric tests load the concession, discount and active-students fee screens with replies
 * from "fees/concession", then check the totals shown and the query sent. Each test builds its
 * activity, polls until the reply has filled a list or a field, and compares the text.
 */
package com.renrira.ssms.fees;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import com.renrira.ssms.databinding.ActivityStudentFeeDiscountBinding;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class ConcessionDiscountSummaryTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("fees/concession");

    @Before
    public void signIn() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void concessionListsStudentsOfAllHeads() {
        SchoolFeeConcessionActivity activity = Robolectric.buildActivity(SchoolFeeConcessionActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.fee_concession_list);
        // The sticky list's adapter is null until the reply comes, so the wait checks for it
        // before counting two rows.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        assertEquals("Concession : 900", ((TextView) activity.findViewById(R.id.fee_concession)).getText().toString());
        // The request has no concession_head_pk parameter, so it is not narrowed to one head; this
        // matches the "all heads" in the test name.
        assertEquals(null, server.server().lastRequest("GET", "/rest/finance/fee_concession").getRequestUrl().queryParameter("concession_head_pk"));
    }

    @Test
    public void discountListsStudentsWithTheTotal() {
        SchoolFeeDiscountActivity activity = Robolectric.buildActivity(SchoolFeeDiscountActivity.class).setup().get();
        // The layout root is the content view's first child; binding it reaches the discount list
        // and the total.
        ActivityStudentFeeDiscountBinding binding = ActivityStudentFeeDiscountBinding.bind(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        StickyListHeadersListView list = binding.feeDiscountList;
        // The discount reply gives a single student row.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);

        assertEquals("Discount : 650", binding.feeDiscount.getText().toString());
    }

    @Test
    public void activeFeeSummaryShowsReceivableAndAbsentsPendingFee() {
        ActiveStudentsFeeSummaryActivity activity = Robolectric.buildActivity(ActiveStudentsFeeSummaryActivity.class).setup().get();
        TextView receivable = activity.findViewById(R.id.active_fee_receivable_amount);
        // Any text in the receivable field shows the reply has been applied; the absents field is
        // read from the same reply.
        Await.until(() -> receivable.getText().length() > 0);

        assertEquals("20800", receivable.getText().toString());
        assertEquals("2500", ((TextView) activity.findViewById(R.id.absents_pending_fee)).getText().toString());
        // from_days "30" is what the activity sends when it is started with no extras.
        assertEquals("30", server.server().lastRequest("GET", "/rest/fees/active_students_fee_summary").getRequestUrl().queryParameter("from_days"));
    }
}
