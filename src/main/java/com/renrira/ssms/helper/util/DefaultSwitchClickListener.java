package com.renrira.ssms.helper.util;

import android.view.View;

import com.renrira.ssms.util.Util;

/**
 * For switches on forms: a tap (which toggles the switch itself) also takes the focus from the
 * text field being edited and closes the keyboard.
 */
public class DefaultSwitchClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        View focused = view.getRootView().findFocus();
        if (focused != null) Util.clearFocusAndHideKeyboard(focused);
    }
}
