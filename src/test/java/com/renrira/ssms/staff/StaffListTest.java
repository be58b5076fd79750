package com.renrira.ssms.staff;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.staff.StaffAppSetting;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class StaffListTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/staff_list");

    @Test
    public void staffAreListedAndATapOpensTheirProfile() {
        Context context = RuntimeEnvironment.getApplication();
        TestUsers.staff(context);
        // Caches an empty staff_settings object under the "Staff" module for the current
        // institute, before the list screen is built.
        AppContextHelper.cacheModuleSettings(context, AppContextHelper.getInstituteId(context), "Staff",
                new Gson().fromJson("{\"staff_settings\": {}}", StaffAppSetting.class));
        StaffListActivity activity = Robolectric.buildActivity(StaffListActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.student_list);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The row is built straight from the adapter, with the wrapped ListView as parent, rather
        // than read from a laid-out list.
        View row = list.getAdapter().getView(0, null, list.getWrappedList());
        assertEquals("Meena Gupta", ((TextView) row.findViewById(R.id.staff_name)).getText().toString());
        // The opening list request is expected to carry department_pk "-1".
        assertEquals("-1", server.server().lastRequest("GET", "/rest/staff_app/all_staffs").getRequestUrl().queryParameter("department_pk"));

        // The click goes to the wrapped ListView with the adapter's item id for position 0, which
        // is what starts the profile screen.
        list.getWrappedList().performItemClick(row, 0, list.getAdapter().getItemId(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StaffProfileActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries staff_pk as a long, 21 for the first row; the 0 here is only the
        // default if the extra is missing.
        assertEquals(21L, next.getLongExtra("staff_pk", 0));
    }
}
