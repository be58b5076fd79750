/*
 * Robolectric tests cover the collection summary and its filter, the receipt detail, the day's
 * collection and its receipt list, all answered from "fees/collection". Dates reach the summary as
 * "yyyy-MM-dd" intent extras and are checked as the from_date and to_date query parameters.
 * Tapping a session hands a FeeCollectionReceiptFilter to the receipts screen. One test moves the
 * default time zone behind UTC and puts it back in a finally block, so later tests keep the
 * original zone.
 */
package com.renrira.ssms.fees;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;

import com.renrira.ssms.databinding.LayoutCollectionAmountSummaryBinding;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.renrira.ssms.fees.collection_summary.FeeCollectionReceiptDetailActivity;
import com.renrira.ssms.fees.collection_summary.FeeCollectionReceiptsActivity;
import com.renrira.ssms.fees.collection_summary.FeeCollectionSummaryFilterActivity;
import com.renrira.ssms.fees.collection_summary.FeeCollectionSummaryActivity;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class FeeCollectionTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("fees/collection");

    @Before
    public void signIn() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void summaryShowsTotalsAndOpensTheSessionsReceipts() {
        FeeCollectionSummaryActivity activity = Robolectric.buildActivity(FeeCollectionSummaryActivity.class,
                new Intent().putExtra(FeeCollectionSummaryActivity.KEY_START_DATE, "2024-04-01")
                        .putExtra(FeeCollectionSummaryActivity.KEY_END_DATE, "2024-04-30")).setup().get();
        ListView sessions = activity.findViewById(R.id.sessionList);
        // The view built for position 0 holds the totals. The test keeps its total field and polls
        // it, so the wait relies on the reply filling that same view.
        TextView total = LayoutCollectionAmountSummaryBinding.bind(sessions.getAdapter().getView(0, null, sessions)).totalAmount;
        // Both the total and all three list entries must have arrived before the checks.
        Await.until(() -> total.getText().length() > 0 && sessions.getCount() == 3);

        assertEquals("1,500.00", total.getText().toString());
        // from_date is the KEY_START_DATE extra, sent unchanged.
        assertEquals("2024-04-01", server.server().lastRequest("GET", "/rest/fees/collection-summary").getRequestUrl().queryParameter("from_date"));
        Await.until(() -> sessions.getChildCount() >= 2);
        // Clicking the list's second child starts the receipts screen for the session that row
        // shows; the handed-over pk 3 is checked below.
        sessions.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeeCollectionReceiptsActivity.class.getName(), started.getComponent().getClassName());

        // The receipts screen gets the summary's range and the tapped session.
        com.renrira.ssms.fees.collection_summary.FeeCollectionReceiptFilter handedOver =
                com.renrira.ssms.fees.collection_summary.FeeCollectionReceiptFilter.fromIntent(started);
        assertEquals(3L, handedOver.getSession().getPk());

        // The toolbar's Filter opens the filter screen, whose Apply hands the filter back.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        FeeCollectionSummaryFilterActivity filter = Robolectric.buildActivity(FeeCollectionSummaryFilterActivity.class, opened).setup().get();
        Tap.on(filter.findViewById(R.id.apply_button));
        // Apply finishes with RESULT_OK even though nothing was changed on the filter screen.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
    }

    @Test
    public void summaryOnADeviceBehindUtcAsksForTheSessionStartAndTheGivenEnd() {
        // The old default zone is saved so the finally block can restore it; otherwise the zone
        // set here would carry into later tests in the same JVM.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        try {
            Robolectric.buildActivity(FeeCollectionSummaryActivity.class,
                    new Intent().putExtra(FeeCollectionSummaryActivity.KEY_END_DATE, "2024-04-30")).setup();
            // The activity is not kept; the test only polls until the summary request has been
            // recorded.
            Await.until(() -> server.server().lastRequest("GET", "/rest/fees/collection-summary") != null);

            okhttp3.HttpUrl sent = server.server().lastRequest("GET", "/rest/fees/collection-summary").getRequestUrl();
            assertEquals("2024-04-01", sent.queryParameter("from_date"));
            assertEquals("2024-04-30", sent.queryParameter("to_date"));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void receiptDetailShowsHeaderStudentAndCheque() {
        Intent intent = new Intent().putExtra(FeeCollectionReceiptDetailActivity.KEY_RECEIPT_PK, 21L);
        FeeCollectionReceiptDetailActivity activity = Robolectric.buildActivity(FeeCollectionReceiptDetailActivity.class, intent).setup().get();
        // The wait is on the view's existence, so the detail views are looked up only once
        // receiptId is present.
        Await.until(() -> activity.findViewById(R.id.receiptId) != null);

        assertEquals("R-21", ((TextView) activity.findViewById(R.id.receiptId)).getText().toString());
        assertEquals("21", server.server().lastRequest("GET", "/rest/fees/receipt-detail").getRequestUrl().queryParameter("receipt_pk"));

        // A section's button folds its body away and a second tap unfolds it.
        View body = activity.findViewById(R.id.collapsingContainer);
        // The first tap on the section's button hides its body, and the second tap shows it again.
        Tap.on(activity.findViewById(R.id.collapsingButton));
        assertEquals(View.GONE, body.getVisibility());
        Tap.on(activity.findViewById(R.id.collapsingButton));
        assertEquals(View.VISIBLE, body.getVisibility());
    }

    @Test
    public void dayCollectionShowsTotals() {
        FeeCollectionActivity activity = Robolectric.buildActivity(FeeCollectionActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.total_collection_amount);
        Await.until(() -> total.getText().length() > 0);

        // The day totals show plain numbers without grouping or decimals, unlike the summary's
        // "1,500.00".
        assertEquals("1500", total.getText().toString());
        assertEquals("50", ((TextView) activity.findViewById(R.id.total_discount_amount)).getText().toString());
        ListView sessions = activity.findViewById(R.id.collection_list);
        Await.until(() -> sessions.getChildCount() > 0);
        // getChildCount counts the row views laid out, so 2 shows that the list draws every
        // session.
        assertEquals(2, sessions.getChildCount()); // both sessions show, not only the first
    }

    @Test
    public void collectionDetailListsTodaysReceipts() {
        SchoolFeeReceiptActivity activity = Robolectric.buildActivity(SchoolFeeReceiptActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.total_collection_amount);
        Await.until(() -> total.getText().length() > 0);

        assertEquals("1200", total.getText().toString());
        StickyListHeadersListView list = activity.findViewById(R.id.receipt_list);
        // There is no separate wait here: once the total has text, the adapter already holds both
        // receipts.
        assertEquals(2, list.getAdapter().getCount());
        // Today's date is formatted with the app's Util.formatDate, so it matches the format and
        // the day the activity sends by default.
        String today = com.renrira.ssms.util.Util.formatDate(new java.util.Date(), "yyyy-MM-dd");
        assertEquals(today, server.server().lastRequest("GET", "/rest/staff_app/day_fee_collection").getRequestUrl().queryParameter("from_date"));
    }
}
