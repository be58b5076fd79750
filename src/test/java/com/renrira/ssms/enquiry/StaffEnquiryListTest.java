/*
 * Signs in as staff and waits for the enquiry list to hold one row, then checks that row's status
 * text through ClassmatesTest's row helpers. It then taps the row and checks the started form
 * intent: the enquiry key must be a long extra and the enquiry data a serializable map.
 */
package com.renrira.ssms.enquiry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StaffEnquiryListTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/enquiries");

    @Test
    public void enquiriesAreListedAndATapOpensTheFormFilledIn() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StaffEnquiryListActivity activity = Robolectric.buildActivity(StaffEnquiryListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Follow up", ClassmatesTest.rowText(list, 0, R.id.status));

        // The intent is read right after the click, so the row must start the form without waiting
        // on any load.
        ClassmatesTest.row(list, 0).performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddOrEditAdmissionEnquiryActivity.class.getName(), form.getComponent().getClassName());
        // getLongExtra returns the default 0 if the extra is missing or was stored as an int, so 9
        // here also shows the key was put as a long.
        assertEquals(9L, form.getLongExtra("enquiry_pk", 0));
        // The map is cast with wildcards because its key and value types are not known here.
        assertEquals("Ishaan Mehta", ((Map<?, ?>) form.getSerializableExtra("enquiry_data")).get("name"));
    }
}
