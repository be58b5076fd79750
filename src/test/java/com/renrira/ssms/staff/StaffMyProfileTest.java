/*
 * Opens the signed-in staff user's own profile against the "people/staff_profile" replies. It
 * checks that the pager offers three tabs, in the order Personal Detail, Official Detail and Leave
 * Balance.
 */
package com.renrira.ssms.staff;

import static org.junit.Assert.assertEquals;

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
public class StaffMyProfileTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/staff_profile");

    @Test
    public void profileOpensWithATabForEachSectionThatHasData() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Waits for the pager's adapter to be set before counting its pages.
        Await.until(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Personal Detail", pager.getAdapter().getPageTitle(0));
        assertEquals("Official Detail", pager.getAdapter().getPageTitle(1));
        assertEquals("Leave Balance", pager.getAdapter().getPageTitle(2));
    }
}
