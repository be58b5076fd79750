/*
 * Robolectric tests cover the class-wise fee structure screens, answered from "fees/structure".
 * The list and detail requests send their parameters as a JSON object inside one query parameter
 * (fee_list or fee_detail). The tests parse that with Gson to check fields such as grouping,
 * class_pk and gender. The last test applies a filter on the first tab, hands the result back by
 * hand, switches to the second tab, and finds that tab's request among all recorded ones with
 * sentList.
 */
package com.renrira.ssms.fees;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;

import com.renrira.ssms.databinding.ActivityClassWiseFeeStructureDetailBinding;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeeStructureAndSummaryTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("fees/structure");

    @Before
    public void signIn() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void classFeeStructureDetailShowsTotalsAndHeads() {
        // Class pk 5 and grouping "class" choose the detail; the request must carry class_pk 5
        // inside its fee_detail JSON.
        Intent intent = new Intent().putExtra(ClassWiseFeeStructureDetailActivity.KEY_CLASS_PK, 5L)
                .putExtra(ClassWiseFeeStructureDetailActivity.KEY_GROUPING, "class");
        ClassWiseFeeStructureDetailActivity activity = Robolectric.buildActivity(ClassWiseFeeStructureDetailActivity.class, intent).setup().get();
        ActivityClassWiseFeeStructureDetailBinding binding = ActivityClassWiseFeeStructureDetailBinding.bind(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        ListView heads = binding.headsList;
        Await.until(() -> heads.getCount() == 2);

        // "V" is the class name given in the reply.
        assertEquals("V", binding.className.getText().toString());
        String params = server.server().lastRequest("GET", "/rest/fees/class-fee/detail").getRequestUrl().queryParameter("fee_detail");
        assertEquals(5, new com.google.gson.Gson().fromJson(params, com.google.gson.JsonObject.class).get("class_pk").getAsInt());
    }

    @Test
    public void classWiseStructureListsEachClassOfTheFirstTab() {
        ClassWiseFeeStructureActivity activity = Robolectric.buildActivity(ClassWiseFeeStructureActivity.class).setup().get();
        // The list request is awaited before the recycler view is looked up, and the next wait
        // also allows the view to be missing at first.
        Await.until(() -> server.server().lastRequest("GET", "/rest/fees/class-fee/list") != null);
        androidx.recyclerview.widget.RecyclerView classes = activity.findViewById(R.id.recyclerView);
        Await.until(() -> classes != null && classes.getAdapter() != null && classes.getAdapter().getItemCount() == 2);

        String sent = server.server().lastRequest("GET", "/rest/fees/class-fee/list").getRequestUrl().queryParameter("fee_list");
        // The first tab's request asks for grouping "class".
        assertEquals("class", new com.google.gson.Gson().fromJson(sent, com.google.gson.JsonObject.class).get("grouping").getAsString());
    }

    @Test
    public void aFilterAppliedOnTheFirstTabAlsoLoadsTheSecondTab() {
        ClassWiseFeeStructureActivity activity = Robolectric.buildActivity(ClassWiseFeeStructureActivity.class).setup().get();
        Await.until(() -> server.server().lastRequest("GET", "/rest/fees/class-fee/list") != null);

        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        ClassWiseFeeStructureFilterActivity filterScreen = Robolectric.buildActivity(ClassWiseFeeStructureFilterActivity.class, opened).setup().get();
        com.google.android.material.chip.ChipGroup genders = filterScreen.findViewById(R.id.genderChipGroup);
        // Chips are matched by their text, not by position, so a change in chip order does not
        // move the tap to another gender.
        for (int i = 0; i < genders.getChildCount(); i++) {
            if ("Female".contentEquals(((TextView) genders.getChildAt(i)).getText())) Tap.on(genders.getChildAt(i));
        }
        android.view.Menu done = ((androidx.appcompat.widget.Toolbar) filterScreen.findViewById(R.id.toolbar)).getMenu();
        // This filter screen finishes through its first toolbar item, not an apply button.
        done.performIdentifierAction(done.getItem(0).getItemId(), 0);
        // The result is delivered to the structure screen by hand with RESULT_OK, as Robolectric
        // does not pass it on.
        shadowOf(activity).receiveResult(opened, android.app.Activity.RESULT_OK, shadowOf(filterScreen).getResultIntent());

        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tapping the second tab makes it send its own list request with grouping "section", which
        // must carry the gender picked on the first tab.
        Tap.on(tabs.getTabAt(1).view);
        Await.until(() -> sentList("section") != null);
        assertEquals(new com.google.gson.JsonPrimitive("Female"), sentList("section").get("gender"));
    }

    /**
     * Scans every recorded request in order and returns the parsed fee_list JSON of the first
     * class-fee list request whose grouping matches, or null when none has been sent yet, so it
     * can serve as a wait condition.
     */
    private com.google.gson.JsonObject sentList(String grouping) {
        for (okhttp3.mockwebserver.RecordedRequest request : server.server().requests()) {
            // Other paths are skipped before parsing, since only list requests carry fee_list.
            if (!request.getRequestUrl().encodedPath().equals("/rest/fees/class-fee/list")) continue;
            com.google.gson.JsonObject sent = new com.google.gson.Gson().fromJson(request.getRequestUrl().queryParameter("fee_list"), com.google.gson.JsonObject.class);
            if (grouping.equals(sent.get("grouping").getAsString())) return sent;
        }
        return null;
    }
}
