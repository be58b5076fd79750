/*
 * Tests the staff-side student fee screens against the "fees/student" responses: the student
 * search, one student's receipt list and a receipt's detail. Search results load from
 * /rest/staff_app/students, and a tap starts StudentFeesDetailActivity with the student's pk.
 * Receipts are requested by student_pk and a detail by receipt_pk. The last test checks that
 * typing a name and pressing search together leave no duplicate rows.
 */
package com.renrira.ssms.fees;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class StudentFeesTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("fees/student");

    @Before
    public void signIn() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void searchingAStudentOpensTheirFees() {
        SearchStudentFeesActivity activity = Robolectric.buildActivity(SearchStudentFeesActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.search_field)).setText("Asha");
        StickyListHeadersListView list = activity.findViewById(R.id.student_list);
        // Typing alone starts the search, with no search key pressed. The test waits until both
        // matches are listed.
        Await.until(() -> list.getAdapter().getCount() == 2);

        assertEquals("Asha", server.server().lastRequest("GET", "/rest/staff_app/students").getRequestUrl().queryParameter("search"));
        // The click goes to the plain list wrapped inside the sticky-header list. Position 0 is
        // the first student, whose pk 101 is passed on as a long extra.
        list.getWrappedList().performItemClick(null, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudentFeesDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(101L, started.getLongExtra("student_pk", -1));
    }

    @Test
    public void receiptsShowTheTotalPaidAndEachReceipt() {
        // createIntent carries the student pk 101, which the screen sends as the student_pk query
        // parameter.
        FeeReceiptsActivity activity = Robolectric.buildActivity(FeeReceiptsActivity.class,
                FeeReceiptsActivity.createIntent(RuntimeEnvironment.getApplication(), 101L)).setup().get();
        ListView list = activity.findViewById(R.id.fee_receipt_list);
        Await.until(() -> list.getCount() == 2);

        // The header shows the total paid, written with grouping and two decimals.
        assertEquals("1,200.00", ((TextView) activity.findViewById(R.id.fee_receipt_amount)).getText().toString());
        assertEquals("101", server.server().lastRequest("GET", "/rest/staff_app/fee_receipts").getRequestUrl().queryParameter("student_pk"));
    }

    @Test
    public void receiptDetailIsFetchedByItsPk() {
        // The pk is put in as the string "21" and comes back as the receipt_pk query parameter.
        Intent intent = new Intent().putExtra(FeeReceiptDetailActivity.KEY_FEE_RECEIPT_PK, "21");
        FeeReceiptDetailActivity activity = Robolectric.buildActivity(FeeReceiptDetailActivity.class, intent).setup().get();
        TextView amount = activity.findViewById(R.id.receiptAmount);
        Await.until(() -> amount.getText().length() > 0);

        assertEquals("800.00", amount.getText().toString());
        assertEquals("By: Accountant", ((TextView) activity.findViewById(R.id.receiptBy)).getText().toString());
        assertEquals("21", server.server().lastRequest("GET", "/rest/fees/receipt-detail").getRequestUrl().queryParameter("receipt_pk"));
    }

    @Test
    public void pressingSearchWhileTheTypedNameLoadsListsEachStudentOnce() throws InterruptedException {
        SearchStudentFeesActivity activity = Robolectric.buildActivity(SearchStudentFeesActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.search_field);
        search.setText("Asha");
        // the keyboard's search key, pressed before the reply to the typed name comes in
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StickyListHeadersListView list = activity.findViewById(R.id.student_list);
        // Waits until two students requests are recorded, one from typing and one from the search
        // key, and at least two rows are shown.
        Await.until(() -> server.server().requests().stream().filter(r -> r.getPath().startsWith("/rest/staff_app/students")).count() == 2
                && list.getAdapter().getCount() >= 2);
        // The pause and the main-looper drain let a late reply be delivered. A count above 2 after
        // that would mean a student is listed twice.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());
    }
}
