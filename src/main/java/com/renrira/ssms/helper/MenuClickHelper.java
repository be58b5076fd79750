package com.renrira.ssms.helper;

import android.app.Activity;
import android.content.Intent;

import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.common.WebViewLinkActivity;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

/**
 * Opens the screen of a dashboard menu the user taps: its AppMenu's activity (looked up by the
 * menu's id for the user's role when the menu was read back from the cache), titled with the
 * menu's label and given the menu's link.
 */
public class MenuClickHelper {

    public static final String EXTRA_TITLE = "title";

    private final Activity activity;

    public MenuClickHelper(Activity activity) {
        this.activity = activity;
    }

    public void handleMenuClick(Menu menu) {
        User user = Util.getUser(activity);
        if (menu != null && menu.getAppMenu() == null && user != null) {
            menu.setAppMenu(AppContextHelper.getAppMenu(user.getRole(), menu.getId()));
        }
        if (menu == null || menu.getAppMenu() == null || menu.getAppMenu().getTargetActivityClass() == null) {
            Util.showToast(activity, "This menu is not available in the app");
            return;
        }
        Intent intent = new Intent(activity, menu.getAppMenu().getTargetActivityClass());
        intent.putExtra(EXTRA_TITLE, menu.getLabel());
        intent.putExtra(WebViewLinkActivity.EXTRA_URL, menu.getLink());
        activity.startActivity(intent);
    }
}
