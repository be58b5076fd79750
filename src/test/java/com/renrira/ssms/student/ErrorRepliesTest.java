/*
 * Checks how screens react to failing server replies from the people/errors set. An error reply
 * for exam results shows its message as a toast and leaves the result list without an adapter. A
 * missing syllabus reply shows a toast built from its HTTP status.
 */
package com.renrira.ssms.student;

import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class ErrorRepliesTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/errors");

    @Test
    public void anErrorReplyShowsItsMessageAndLeavesTheListEmpty() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        ExamResultActivity activity = Robolectric.buildActivity(ExamResultActivity.class).setup().get();
        // The toast carries the message text from the error reply as is.
        Await.until(() -> "Result is not published yet".equals(ShadowToast.getTextOfLatestToast()));
        StickyListHeadersListView list = activity.findViewById(R.id.exam_result_list);
        // The list is left with no adapter at all, not merely an empty one.
        assertNull(list.getAdapter());
    }

    @Test
    public void aMissingReplyShowsTheErrorCode() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SyllabusActivity.class).setup().get();
        // The toast text joins "ErrorCode:" with the status, here 404.
        Await.until(() -> "ErrorCode:404".equals(ShadowToast.getTextOfLatestToast()));
    }
}
