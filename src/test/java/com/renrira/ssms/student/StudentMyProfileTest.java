package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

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
public class StudentMyProfileTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/student_profile");

    @Test
    public void studentSeesNameClassAndATabPerFilledSection() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.student_name);
        Await.until(() -> "Aarav Sharma".contentEquals(name.getText()));
        assertEquals("V-B (1021)", ((TextView) activity.findViewById(R.id.student_class)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals("Detail", pager.getAdapter().getPageTitle(0));
        assertEquals("Health", pager.getAdapter().getPageTitle(1));
        assertEquals("Bank Details", pager.getAdapter().getPageTitle(2));
    }
}
