/*
 * Robolectric test of the classmates list for a signed-in student, plus static helpers that other
 * tests in this package reuse to read RecyclerView rows and search view trees. The helpers bind
 * rows directly through the adapter instead of relying on layout. They walk children depth-first
 * and read text by id.
 */
package com.renrira.ssms;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassmatesTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/classmates");

    /**
     * Binds row POSITION of the list's adapter into a fresh holder (lists here have no size to lay out in).
     */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        // The cast is unchecked because getAdapter returns a wildcard adapter, and binding needs a
        // holder type the adapter accepts.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Asks for the view type at this position, so adapters with several row layouts inflate
        // the matching one.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * The first view of TYPE in the tree under ROOT (for views a layout gives no id).
     */
    public static <T extends View> T find(View root, Class<T> type) {
        // Checks ROOT itself first, then its children in order, recursing depth-first; returns
        // null when nothing matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Whether some TextView under ROOT shows TEXT.
     */
    public static boolean showsText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) if (showsText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    public static String rowText(RecyclerView list, int position, int id) {
        // The id must name a TextView in that row; otherwise the cast or the lookup fails.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void classmatesAreListedWithTheirFathers() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        ClassmatesActivity activity = Robolectric.buildActivity(ClassmatesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The rows come from the server reply, so the check repeats until both are in the adapter.
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Aarav Sharma", rowText(list, 0, R.id.name));
        assertEquals("Anil Verma", rowText(list, 1, R.id.father_name));
        // The first page is requested from offset 0.
        assertEquals("0", server.server().lastRequest("GET", "/rest/parents_app/my_classmates").getRequestUrl().queryParameter("offset"));
    }
}
