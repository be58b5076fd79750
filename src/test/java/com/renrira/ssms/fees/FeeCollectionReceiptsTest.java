/*
 * Robolectric tests cover the collection receipts screen and its filter screen, answered from
 * "fees/collection". A FeeCollectionReceiptFilter is built the way the summary builds it and
 * turned into the launch intent. The receipts list then shows a totals header, student rows and a
 * suspense row, and the test checks its first page request. Filter results travel back as intents
 * read with FeeCollectionReceiptFilter.fromIntent, so the tests check the values the filter screen
 * hands back after chips are tapped.
 */
package com.renrira.ssms.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;

import com.renrira.ssms.R;
import com.renrira.ssms.fees.collection_summary.FeeCollectionReceiptDetailActivity;
import com.renrira.ssms.fees.collection_summary.FeeCollectionReceiptsActivity;
import com.renrira.ssms.fees.collection_summary.FeeCollectionReceiptsFilterActivity;
import com.renrira.ssms.fees.collection_summary.FeeCollectionReceiptFilter;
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
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class FeeCollectionReceiptsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("fees/collection");

    @Before
    public void signIn() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void aSessionsReceiptsShowStudentRowsAndTheSuspenseEntryAndARowOpensItsReceipt() {
        // As FeeCollectionReceiptsActivity.start passes the summary's range and the tapped session.
        FeeCollectionReceiptFilter filter = new FeeCollectionReceiptFilter();
        // The range is given as two epoch millisecond values.
        filter.setDateRange(Pair.create(1711929600000L, 1714435200000L));
        // Both series lists are set to empty lists, so the filter carries no receipt series.
        filter.setSeries(new ArrayList<>());
        filter.setOriginalReceiptSeries(new ArrayList<>());
        // The request below must send this session pk, 3, as session_pk.
        filter.setSessionPk(3L);
        Intent intent = filter.toIntent();

        FeeCollectionReceiptsActivity activity = Robolectric.buildActivity(FeeCollectionReceiptsActivity.class, intent).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.receiptList);
        // The sticky list's own adapter counts only the receipt rows; the totals header is not
        // included, so 2 means both rows of the reply are in.
        Await.until(() -> list.getAdapter().getCount() == 2);

        // In the wrapped list's adapter, position 0 is the totals view, ahead of the rows, so
        // building position 0 there gives the header with the total.
        View header = list.getWrappedList().getAdapter().getView(0, null, list.getWrappedList());
        assertEquals("1,200.00", ((TextView) header.findViewById(R.id.totalAmount)).getText().toString());
        ListAdapter rows = list.getAdapter();
        View student = rows.getView(0, null, list.getWrappedList());
        assertEquals("R-21", ((TextView) student.findViewById(R.id.receiptId)).getText().toString());
        assertEquals("Asha Rao (A-101)", ((TextView) student.findViewById(R.id.studentInfo)).getText().toString());
        // A student row hides the suspense view. The suspense row below shows that view and hides
        // the student details.
        assertEquals(View.GONE, student.findViewById(R.id.suspenseEntry).getVisibility());
        View suspense = rows.getView(1, null, list.getWrappedList());
        assertEquals(View.VISIBLE, suspense.findViewById(R.id.suspenseEntry).getVisibility());
        assertEquals(View.GONE, suspense.findViewById(R.id.studentDetailView).getVisibility());

        HttpUrl sent = server.server().lastRequest("GET", "/rest/fees/receipts").getRequestUrl();
        assertEquals("3", sent.queryParameter("session_pk"));
        // offset "0" with page_size "20" marks the first page.
        assertEquals("0", sent.queryParameter("offset"));
        assertEquals("20", sent.queryParameter("page_size"));

        // Tapping the receipt's row (its top line shows on screen) opens that receipt.
        Await.until(() -> list.getWrappedList().getChildCount() > 1); // the totals, then the rows
        // Child 1 of the wrapped list is the first receipt row, after the totals at child 0;
        // tapping its balance view opens receipt 21.
        Tap.on(list.getWrappedList().getChildAt(1).findViewById(R.id.balance));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeeCollectionReceiptDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The pk 21 matches the row's receipt id "R-21".
        assertEquals(21L, opened.getLongExtra(FeeCollectionReceiptDetailActivity.KEY_RECEIPT_PK, -1));

        // The toolbar's Filter shows the row's session picked; tapping its chip unpicks it, and Apply
        // hands back no session.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // The first toolbar item is the Filter action. It starts the filter screen for a result,
        // so its intent is taken from getNextStartedActivityForResult.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent filterIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        FeeCollectionReceiptsFilterActivity filterScreen = Robolectric.buildActivity(FeeCollectionReceiptsFilterActivity.class, filterIntent).setup().get();
        filterScreen.findViewById(3).performClick(); // 2024-25
        Tap.on(filterScreen.findViewById(R.id.apply_button));
        // When no session is picked, the handed-back filter's session reads pk 0.
        assertEquals(0L, FeeCollectionReceiptFilter.fromIntent(shadowOf(filterScreen).getResultIntent()).getSession().getPk());
    }

    @Test
    public void aPaymentModeTappedAgainIsClearedFromTheFilter() {
        FeeCollectionReceiptFilter filter = new FeeCollectionReceiptFilter();
        filter.setDateRange(Pair.create(1711929600000L, 1714435200000L));
        filter.setSeries(new ArrayList<>());
        filter.setOriginalReceiptSeries(new ArrayList<>());
        // Setting "Cash" before the screen opens makes the cash chip start picked. One tap unpicks
        // it, and Apply then hands back a null mode.
        filter.setMode("Cash");

        // getIntent packs the filter into the filter screen's launch intent, as the receipts
        // screen would.
        FeeCollectionReceiptsFilterActivity filterScreen = Robolectric.buildActivity(FeeCollectionReceiptsFilterActivity.class,
                FeeCollectionReceiptsFilterActivity.getIntent(RuntimeEnvironment.getApplication(), filter)).setup().get();
        Tap.on(filterScreen.findViewById(R.id.cash));
        Tap.on(filterScreen.findViewById(R.id.apply_button));

        assertNull(FeeCollectionReceiptFilter.fromIntent(shadowOf(filterScreen).getResultIntent()).getMode());
    }
}
