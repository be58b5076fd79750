package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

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

@RunWith(RobolectricTestRunner.class)
public class GatePassTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/gatepass");

    @Test
    public void studentSeesWhoTookThemOutAndWhy() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        GatePassActivity activity = Robolectric.buildActivity(GatePassActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Rohit Sharma", ClassmatesTest.rowText(list, 0, R.id.studentName));
        assertEquals("Gate Pass: GP-5", ClassmatesTest.rowText(list, 0, R.id.gatePassId));
    }
}
