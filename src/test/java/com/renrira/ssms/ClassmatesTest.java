package com.renrira.ssms;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestApplication;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ClassmatesTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/classmates");

    public static String rowText(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void classmatesAreListedWithTheirFathers() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        ClassmatesActivity activity = Robolectric.buildActivity(ClassmatesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Aarav Sharma", rowText(list, 0, R.id.name));
        assertEquals("Anil Verma", rowText(list, 1, R.id.father_name));
        assertEquals("0", server.server().lastRequest("GET", "/rest/parents_app/my_classmates").getRequestUrl().queryParameter("offset"));
    }
}
