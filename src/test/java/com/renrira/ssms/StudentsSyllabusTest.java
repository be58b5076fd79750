/*
 * Opens the syllabus screen for a staff user and waits for both entries. It binds the first row
 * through the adapter and clicks it, then checks that the next started activity carries the
 * attachment's file address as its data.
 */
package com.renrira.ssms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class StudentsSyllabusTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/syllabus");

    @Test
    public void syllabusEntriesAreListedAndAnAttachmentOpens() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StudentsSyllabusActivity activity = Robolectric.buildActivity(StudentsSyllabusActivity.class).setup().get();
        // The sticky list is reached as the first child of the app_form container instead of by
        // its own id.
        StickyListHeadersListView list = (StickyListHeadersListView) ((ViewGroup) activity.findViewById(R.id.app_form)).getChildAt(0);
        Await.until(() -> list.getAdapter().getCount() == 2);
        // A null convertView makes the adapter build a new row, with the wrapped ListView as its
        // parent.
        View row = list.getAdapter().getView(0, null, list.getWrappedList());
        assertEquals("Mathematics Term 1", ((TextView) row.findViewById(R.id.syllabus_title)).getText().toString());
        list.getWrappedList().performItemClick(row, 0, 0);
        assertEquals("http://127.0.0.1:8089/files/maths.pdf", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
