/*
 * Checks that the student library screen's ViewPager has two pages with the first titled Books,
 * and that the Books page fills its list from the reply of the server rule built with
 * comms/library.
 */
package com.renrira.ssms.library;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryBooksTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/library");

    @Test
    public void libraryShowsTheIssuedBooksAndHistoryTabs() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        LibraryBooksActivity activity = Robolectric.buildActivity(LibraryBooksActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager_2);

        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Books", pager.getAdapter().getPageTitle(0).toString());
        // The issued-books request must be sent before the page's list can fill.
        // pager.getChildAt(0) is taken as the view of the first page.
        Await.until(() -> server.server().lastRequest("GET", "/rest/library/student_book_issue") != null);
        RecyclerView books = pager.getChildAt(0).findViewById(R.id.recycler_view);
        Await.until(() -> books.getAdapter().getItemCount() == 1);
    }
}
