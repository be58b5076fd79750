package com.renrira.ssms.helper;

import android.app.Activity;
import android.content.Intent;

import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.util.Util;

/** Opens the screen of a dashboard menu the user taps (its AppMenu's activity, titled with the menu's label). */
public class MenuClickHelper {

    public static final String EXTRA_TITLE = "title";

    private final Activity activity;

    public MenuClickHelper(Activity activity) {
        this.activity = activity;
    }

    public void handleMenuClick(Menu menu) {
        if (menu == null || menu.getAppMenu() == null || menu.getAppMenu().getTargetActivityClass() == null) {
            Util.showToast(activity, "This menu is not available in the app");
            return;
        }
        Intent intent = new Intent(activity, menu.getAppMenu().getTargetActivityClass());
        intent.putExtra(EXTRA_TITLE, menu.getLabel());
        activity.startActivity(intent);
    }
}
