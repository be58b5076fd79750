/*
 * Each test runs as "fees_student" with fee_options cached for the user's institute and role.
 * StudentFeesDetailActivity builds a table row per option and a cell per col, and a row with an
 * unknown col type still shows its known cell. The due cell opens FeeStructureActivity with its
 * type, month and student pk. FeeStructureActivity is then checked alone, fetching by option.
 * FeeReceiptsActivity opens a receipt detail that shows its amount without a receipt-detail
 * request.
 */
package com.renrira.ssms.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.student.StudentAppSetting;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in student's own Fees, Fee Structure and Fee Receipts, with the fee settings the institute sends. */
@RunWith(RobolectricTestRunner.class)
public class StudentOwnFeesTest {
    /**
     * Two options of two cols each. The first holds total and paid fee, the paid one with
     * download_receipt. The second holds the next installment titled "Due Now" and the balance.
     */
    private static final String FEE_SETTINGS = "{\"fees\": {\"fee_options\": ["
            + "{\"col_count\": 2, \"cols\": [{\"type\": \"total_fee\"}, {\"type\": \"paid_fee\", \"download_receipt\": true}]},"
            + "{\"col_count\": 2, \"cols\": [{\"type\": \"next_installment\", \"title\": \"Due Now\"}, {\"type\": \"balance_fee\"}]}]}}";

    @Rule
    public StandInServerRule server = new StandInServerRule("fees/student_own");

    @Before
    public void signIn() {
        Context context = RuntimeEnvironment.getApplication();
        User user = TestUsers.store(context, "fees_student");
        // Cached under this institute and role so the fee screens read them for the user stored
        // just above.
        AppContextHelper.cacheModuleSettings(context, AppContextHelper.getInstituteId(context), user.getRole(),
                new Gson().fromJson(FEE_SETTINGS, StudentAppSetting.class));
    }

    @Test
    public void feesMenuShowsTheConfiguredCellsAndTheDueCellOpensItsStructure() {
        StudentFeesDetailActivity activity = Robolectric.buildActivity(StudentFeesDetailActivity.class, new Intent()).setup().get();
        TableLayout table = activity.findViewById(R.id.table_layout);
        // Two table children means both option rows have been built.
        Await.until(() -> table.getChildCount() == 2);

        View total = ((ViewGroup) table.getChildAt(0)).getChildAt(0);
        assertEquals("Total Fee", text(total, R.id.title));
        assertEquals("12000", text(total, R.id.fee_amount));
        assertEquals("2024-25", text(total, R.id.subtitle));
        // The paid cell shows the amount and, on a second line, the late charges.
        assertEquals("1200\nLate Charges: 50", text(((ViewGroup) table.getChildAt(0)).getChildAt(1), R.id.fee_amount));
        View due = ((ViewGroup) table.getChildAt(1)).getChildAt(0);
        assertEquals("Due Now", text(due, R.id.title));
        assertEquals("3000", text(due, R.id.fee_amount));
        // The intent carries no extras, so the pk 101 sent here does not come from the intent.
        assertEquals("101", server.server().lastRequest("GET", "/rest/staff_app/fee_overview").getRequestUrl().queryParameter("student_pk"));

        Tap.on(due.findViewById(R.id.title));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeeStructureActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("next_installment", started.getStringExtra("fee_type"));
        // The due month APR is not in the cached settings; it arrives with the served overview.
        assertEquals("APR", started.getStringExtra("fee_due_month"));
        assertEquals(101L, started.getLongExtra(FeeStructureActivity.KEY_STUDENT_PK, -1));
    }

    @Test
    public void aCellOfATypeThisAppDoesNotKnowLeavesTheOtherCellsShown() {
        Context context = RuntimeEnvironment.getApplication();
        // Replaces signIn's settings with one row whose second col has the type hostel_fee.
        // Util.getUser returns the user stored in signIn.
        AppContextHelper.cacheModuleSettings(context, AppContextHelper.getInstituteId(context), Util.getUser(context).getRole(),
                new Gson().fromJson("{\"fees\": {\"fee_options\": [{\"col_count\": 2, \"cols\": [{\"type\": \"total_fee\"}, {\"type\": \"hostel_fee\"}]}]}}",
                        StudentAppSetting.class));
        StudentFeesDetailActivity activity = Robolectric.buildActivity(StudentFeesDetailActivity.class, new Intent()).setup().get();
        TableLayout table = activity.findViewById(R.id.table_layout);
        // One row still appears and holds the known total_fee cell.
        Await.until(() -> table.getChildCount() == 1);

        View total = ((ViewGroup) table.getChildAt(0)).getChildAt(0);
        assertEquals("Total Fee", text(total, R.id.title));
        assertEquals("12000", text(total, R.id.fee_amount));
    }

    @Test
    public void feeStructureShowsTheDueMonthTotalAndHeads() {
        // The extras match the ones the due cell starts with, plus hide_heads set to false.
        Intent intent = new Intent().putExtra("fee_type", "next_installment").putExtra("student_pk", 101L)
                .putExtra("hide_heads", false).putExtra("fee_due_month", "APR");
        FeeStructureActivity activity = Robolectric.buildActivity(FeeStructureActivity.class, intent).setup().get();
        ExpandableListView heads = activity.findViewById(R.id.fee_structure_list);
        // The adapter is set only once the structure reply has been handled.
        Await.until(() -> heads.getExpandableListAdapter() != null);

        assertEquals("APR", ((TextView) activity.findViewById(R.id.fee_type_subtitle)).getText().toString());
        assertEquals("3,000.00", ((TextView) activity.findViewById(R.id.fee_total)).getText().toString());
        // Two head groups, the first holding one child row.
        assertEquals(2, heads.getExpandableListAdapter().getGroupCount());
        assertEquals(1, heads.getExpandableListAdapter().getChildrenCount(0));
        assertEquals("next_installment", server.server().lastRequest("GET", "/rest/staff_app/fee_structure").getRequestUrl().queryParameter("option"));
    }

    @Test
    public void feeReceiptsMenuListsOwnReceiptsAndARowOpensItsDetail() {
        FeeReceiptsActivity activity = Robolectric.buildActivity(FeeReceiptsActivity.class, new Intent()).setup().get();
        ListView list = activity.findViewById(R.id.fee_receipt_list);
        Await.until(() -> list.getCount() == 2);

        assertEquals("1,200.00", ((TextView) activity.findViewById(R.id.fee_receipt_amount)).getText().toString());
        assertEquals("101", server.server().lastRequest("GET", "/rest/staff_app/fee_receipts").getRequestUrl().queryParameter("student_pk"));
        // The list count can be reached before its rows are laid out, so the test waits again for
        // two child views before tapping one.
        Await.until(() -> list.getChildCount() == 2);
        Tap.on(list.getChildAt(0).findViewById(R.id.receiptTitle));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeeReceiptDetailActivity.class.getName(), started.getComponent().getClassName());

        // The detail is built from the started intent and must show the amount, who took the
        // receipt and a visible download button, with no receipt-detail request made.
        FeeReceiptDetailActivity detail = Robolectric.buildActivity(FeeReceiptDetailActivity.class, started).setup().get();
        assertEquals(Util.formatCurrency(800d), ((TextView) detail.findViewById(R.id.receiptAmount)).getText().toString());
        assertEquals("By: Accountant", ((TextView) detail.findViewById(R.id.receiptBy)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fab_download).getVisibility());
        assertNull(server.server().lastRequest("GET", "/rest/fees/receipt-detail"));
    }

    /**
     * Reads the text of the TextView with the given id inside one table cell.
     */
    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }
}
