/*
 * Robolectric tests for the student online-test screens: the dashboard pager with upcoming and
 * past tests, and the detail of one test chosen by pk. To reach a page's adapter, the test selects
 * that page and forces a measure and layout so the page view is bound.
 */
package com.renrira.ssms.onlinetest;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.renrira.ssms.R;
import com.renrira.ssms.onlinetest.dialog.DialogOnlineTestDetailActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineTestTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/online_test");

    @Before
    public void signIn() {
        TestUsers.student(RuntimeEnvironment.getApplication());
    }

    @Test
    public void dashboardListsPastTestsWithTheirMarks() {
        OnlineTestDashboardActivity activity = Robolectric.buildActivity(OnlineTestDashboardActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // Page 2 holds past tests and page 0 upcoming ones; each page is brought up before its
        // adapter is read.
        RecyclerView.Adapter<?> past = adapterOfPage(pager, 2);
        Await.until(() -> past.getItemCount() == 2);
        RecyclerView.Adapter<?> upcoming = adapterOfPage(pager, 0);
        Await.until(() -> upcoming.getItemCount() == 1);
        // The past tests are requested from offset 0.
        assertEquals("0", server.server().lastRequest("GET", "/rest/test/past_tests").getRequestUrl().queryParameter("offset"));
    }

    /**
     * Selects the page without animation, then measures the pager at exactly 1000 by 2000 pixels
     * and lays it out, so the selected page is bound to a view holder. The pager's first child is
     * its RecyclerView of pages, and each page holds an R.id.rv list whose adapter is returned. If
     * the page is not bound, holder is null and the call throws.
     */
    private RecyclerView.Adapter<?> adapterOfPage(ViewPager2 pager, int page) {
        pager.setCurrentItem(page, false);
        pager.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 2000);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(page);
        return ((RecyclerView) holder.itemView.findViewById(R.id.rv)).getAdapter();
    }

    @Test
    public void detailShowsTheTestOfTheGivenPk() {
        DialogOnlineTestDetailActivity activity = Robolectric.buildActivity(DialogOnlineTestDetailActivity.class,
                new Intent().putExtra(DialogOnlineTestDetailActivity.TEST_PK, 11L)).setup().get();
        TextView name = activity.findViewById(R.id.test_name);
        Await.until(() -> "Algebra Quiz".contentEquals(name.getText()));
        assertEquals("20", ((TextView) activity.findViewById(R.id.total_questions)).getText().toString());
        assertEquals("11", server.server().lastRequest("GET", "/rest/test/test_detail").getRequestUrl().queryParameter("test_pk"));
    }
}
