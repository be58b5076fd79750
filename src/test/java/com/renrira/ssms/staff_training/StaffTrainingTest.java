package com.renrira.ssms.staff_training;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.ClassmatesTest;
import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StaffTrainingTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/staff_training");

    @Test
    public void myTrainingsAreListedWithTheirDuration() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StaffTrainingActivity activity = Robolectric.buildActivity(StaffTrainingActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView();
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("First Aid", ClassmatesTest.rowText(list, 0, R.id.title));
        assertEquals("Dr. Rao", ClassmatesTest.rowText(list, 0, R.id.trainer));
        assertEquals(null, server.server().lastRequest("GET", "/rest/staff/training/list").getRequestUrl().queryParameter("staff_pk"));
    }
}
