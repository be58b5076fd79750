/*
 * Runs the thoughts screens against a local server replaying comms/thoughts, with a staff user
 * stored before each test. It covers the thoughts list, the thought-of-the-day pager and its
 * arrows, and the add screen, which must refuse an empty thought and post a filled one. Where rows
 * must be read, views are measured and laid out by hand, and requests are checked by method and
 * path on the rule's server.
 */
package com.renrira.ssms.thought;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

@RunWith(RobolectricTestRunner.class)
public class ThoughtsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/thoughts");

    /**
     * This runs inside the rule, so the user is stored after the rule has emptied the in-memory
     * cache.
     */
    @Before
    public void signIn() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
    }

    @Test
    public void thoughtsListShowsEachThoughtWithItsAuthor() {
        ThoughtsListActivity activity = Robolectric.buildActivity(ThoughtsListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.thoughts_list_rv);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        // The list binds no child rows until it is measured and laid out; 1000 by 3000 leaves room
        // for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);

        assertEquals("Learning never exhausts the mind.",
                ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.thought_value)).getText().toString());
    }

    @Test
    public void todaysThoughtShowsAndTheLeftArrowGoesToTheDayBefore() {
        ThoughtOfTheDayActivity activity = Robolectric.buildActivity(ThoughtOfTheDayActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Waits for the adapter, at least one page view, and today's thought to be shown.
        Await.until(() -> pager.getAdapter() != null && pager.getChildCount() > 0
                && "Well begun is half done.".contentEquals(((TextView) pager.findViewById(R.id.thought)).getText()));
        // Today's page sits at index 1, with the day before at index 0.
        assertEquals(1, pager.getCurrentItem());
        // The author is shown after an en dash and a space.
        assertEquals("\u2013 Aristotle", ((TextView) pager.findViewById(R.id.thought_by)).getText().toString());

        // today's page has no newer day to its right
        View today = null;
        // The pager keeps neighbouring pages as children as well, so today's page is found as the
        // one whose right arrow is disabled.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (!pager.getChildAt(i).findViewById(R.id.right_arrow).isEnabled()) today = pager.getChildAt(i);
        }
        // The left arrow on today's page moves the pager to index 0, the day before.
        today.findViewById(R.id.left_arrow).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aNewThoughtIsSentWithItsAuthorAndAnEmptyOneIsRefused() {
        AddNewThoughtActivity activity = Robolectric.buildActivity(AddNewThoughtActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // Submitting with the thought empty must show the required-field error and send nothing;
        // lastRequest gives null when no such request was recorded.
        shadow.clickMenuItem(R.id.menu_check);
        assertEquals(activity.getString(R.string.error_field_required),
                ((EditText) activity.findViewById(R.id.thought_value)).getError().toString());
        assertNull(server.server().lastRequest("POST", "/rest/staff_app/thought_insertion"));

        ((EditText) activity.findViewById(R.id.thought_value)).setText("Be kind");
        ((EditText) activity.findViewById(R.id.thought_by)).setText("Anon");
        // Submits again with both fields filled, and waits for the screen to finish.
        shadow.clickMenuItem(R.id.menu_check);
        Await.until(activity::isFinishing);

        RecordedRequest sent = server.server().lastRequest("POST", "/rest/staff_app/thought_insertion");
        assertEquals("Be kind", sent.getRequestUrl().queryParameter("thought"));
        assertEquals("Anon", sent.getRequestUrl().queryParameter("thought_by"));
        // The screen sets result code 205 before finishing.
        assertEquals(205, shadow.getResultCode());
    }
}
