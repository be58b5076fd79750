package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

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
public class ExamResultTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/exam_result");

    @Test
    public void resultsShowMarksUnderTheirTerm() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        ExamResultActivity activity = Robolectric.buildActivity(ExamResultActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.exam_result_list);
        // The adapter may be null until the reply arrives, so the wait checks for it before
        // counting its 2 rows.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(0, null, list.getWrappedList());
        // Marks read as obtained/maximum followed by the percentage in brackets: 45 of 50 gives
        // 90.0.
        assertEquals("45.0/50.0 (90.0)", ((TextView) row.findViewById(R.id.exam_marks)).getText().toString());
        // A student asking for their own results sends no student_pk parameter.
        assertNull(server.server().lastRequest("GET", "/rest/parents_app/exam_result").getRequestUrl().queryParameter("student_pk"));
    }
}
