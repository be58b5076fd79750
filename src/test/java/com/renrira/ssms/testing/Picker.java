package com.renrira.ssms.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;

import org.robolectric.Robolectric;

/** The picker screen that a screen started for a result, used as a user uses it. */
public final class Picker {

    private Picker() {
    }

    /**
     * Opens the picker of TYPE that SCREEN started last, taps the row texts (TEXT_ID in LIST_ID) that
     * show TEXTS, then its done button if it is still open, and hands its result back to SCREEN.
     */
    public static void pick(Activity screen, Class<? extends Activity> type, int listId, int textId, String... texts) {
        Intent pick = shadowOf(screen).getNextStartedActivity();
        if (pick == null || !type.getName().equals(pick.getComponent().getClassName())) throw new AssertionError("not opened: " + type.getSimpleName());
        Activity picker = Robolectric.buildActivity(type, pick).setup().get();
        RecyclerView list = picker.findViewById(listId);
        Await.until(() -> list.getChildCount() > 0);
        for (String text : texts) {
            TextView shown = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView row = list.getChildAt(i).findViewById(textId);
                if (text.contentEquals(row.getText())) shown = row;
            }
            if (shown == null) throw new AssertionError("no row shows " + text);
            Tap.on(shown);
        }
        if (!picker.isFinishing()) Tap.on(picker.findViewById(R.id.selection_done_action));
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
