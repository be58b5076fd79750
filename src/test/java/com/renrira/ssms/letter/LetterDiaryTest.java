/*
 * Robolectric tests for a staff user of the letter diary list, one letter's detail, and the
 * dispatch register, run against the server rule built with comms/letters. Each test waits for the
 * reply to reach the screen, then checks what the screen shows or what its request asked for.
 */
package com.renrira.ssms.letter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

@RunWith(RobolectricTestRunner.class)
public class LetterDiaryTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/letters");

    @Before
    public void signIn() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
    }

    @Test
    public void letterDiaryListsTheLettersReceived() {
        LetterDiaryActivity activity = Robolectric.buildActivity(LetterDiaryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.letter_diary_list_rv);
        Await.until(() -> list.getAdapter().getItemCount() == 2);

        // The first page of letters is asked from offset 0.
        assertEquals("0", server.server().lastRequest("GET", "/rest/staff_app/letter_diary").getRequestUrl().queryParameter("offset"));
    }

    @Test
    public void aLetterShowsItsDetailAndAttachments() {
        // The letter is opened by a long pk extra.
        LetterDiaryDetailActivity activity = Robolectric.buildActivity(LetterDiaryDetailActivity.class,
                new Intent().putExtra("pk", 61L)).setup().get();
        TextView subject = activity.findViewById(R.id.subject1);
        Await.until(() -> "Sports grant".contentEquals(subject.getText()));

        assertEquals("DO/55", ((TextView) activity.findViewById(R.id.letter_no)).getText().toString());
        // The letter's single attachment gives one child view in the attachments container.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.attachments)).getChildCount());
    }

    @Test
    public void dispatchRegisterListsTheLettersSent() {
        LetterDispatchDiaryActivity activity = Robolectric.buildActivity(LetterDispatchDiaryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.letter_dispatch_list_rv);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        // RecyclerView creates its row views only during layout, so the list is measured and laid
        // out by hand. Without this, getChildAt(0) below would find no row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        assertEquals("All Parents", ((TextView) list.getChildAt(0).findViewById(R.id.letter_from)).getText().toString());
    }
}
