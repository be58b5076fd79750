/*
 * Base for the root dashboard screens: it reads notification extras from the launching intent,
 * either switches to the cached account a notification targets (restarting the dashboard) or
 * renders the current user and runs the app update check, and it keeps the toolbar's account
 * avatar and notification badge in sync. Subclasses call beforeCreate after their views exist, and
 * later call handleNotification to act on the stored notification once. The badge count is read
 * from preferences and applied both to the bell's BadgeDrawable and to the launcher icon through
 * ShortcutBadger. Back press asks for confirmation before leaving.
 */
package com.renrira.ssms.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.renrira.ssms.R;
import com.renrira.ssms.SweetAlert.SweetAlertConfirmationDialog;
import com.renrira.ssms.app.NotificationListActivity;
import com.renrira.ssms.app.dialog.BottomDialogUserAccount;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.MenuItemGlideTarget;
import com.renrira.ssms.common.util.MenuUtils;
import com.renrira.ssms.pushnotificatons.NotificationHandler;
import com.renrira.ssms.pushnotificatons.NotificationHelper;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.AppUpdateHelper;
import com.renrira.ssms.util.PreferencesUtil;
import com.renrira.ssms.util.Util;
import com.renrira.ssms.views.NotificationInfoDialog;

import java.util.HashMap;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

public abstract class AbstractRootActivity extends BaseActivity {
    private AppUpdateHelper appUpdateHelper;

    private HashMap<String, String> notificationData;
    private BadgeDrawable badgeDrawable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appUpdateHelper = new AppUpdateHelper(this);
    }

    /**
     * Must run before handleNotification, because this is where notificationData is set; a missing
     * "data" extra becomes an empty map so later checks need no null test. A missing user pk extra
     * becomes 0, which never triggers an account switch.
     */
    protected void beforeCreate() {
        Intent intent = getIntent();
        String userPk = intent.getStringExtra("user_pk_by_notification");
        String orgId = intent.getStringExtra("org_id");
        long userPkByNotification = userPk == null ? 0 : Long.parseLong(userPk);

        User currentUser = Util.getUser(this);
        //noinspection unchecked
        notificationData = (HashMap<String, String>) intent.getSerializableExtra("data");
        if (notificationData == null) {
            notificationData = new HashMap<>();
        }

        // A notification addressed to another cached account switches to that account first
        String userKeyByNotification = CacheHelper.getUserKey(orgId, userPkByNotification);
        // The switch happens only when the notification names a positive user pk, someone is
        // signed in, and the cached key differs from the current user's. In that case the
        // dashboard is restarted and this instance finishes without calling afterCreate.
        if (userPkByNotification > 0
                && currentUser != null
                && !userKeyByNotification.equals(currentUser.getUserKey(this))) {
            Util.switchUser(this, CacheHelper.getUser(this, orgId, userPkByNotification),
                    success -> {
                        AppContextHelper.startDashboardActivity(this);
                        finish();
                    });
        } else {
            afterCreate(currentUser);
        }
    }

    /**
     * When the user's update is mandatory, cancelling the update prompt runs checkForUpdate again,
     * so the prompt comes back; otherwise no cancel action is set.
     */
    private void afterCreate(User currentUser) {
        supportInvalidateOptionsMenu();
        updateViewForUser(currentUser);

        Runnable appUpdateCancel =
                currentUser != null && currentUser.isMandatoryAppUpdate() ? () -> {
                    if (appUpdateHelper != null) appUpdateHelper.checkForUpdate();
                } : null;
        if (appUpdateHelper != null)
            appUpdateHelper
                    .setUseLegacyUpdateFlow(currentUser != null && currentUser.isUseLegacyUpdateFlow())
                    .setOnAppUpdateCancel(appUpdateCancel)
                    .checkForUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (appUpdateHelper != null) appUpdateHelper.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (appUpdateHelper != null)
            appUpdateHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns true when a notification with a "type" was pending. The handler's result picks the
     * reaction: null shows an access-denied alert, an Intent is started, a String is shown as a
     * toast, and any other object opens an info dialog built from the title, image and message
     * extras.
     */
    protected boolean handleNotification() {
        if (!notificationData.isEmpty() && notificationData.containsKey("type")) {
            String notificationType = notificationData.get("type");
            String dataString = notificationData.get("data");
            Map map = dataString == null ? null : Util.toMap(dataString);
            User user = Util.getUser(this);
            try {
                Object newIntent = NotificationHandler.getNewIntent(this, user, notificationType, map);
                if (newIntent == null) Util.showAccessDeniedAlert(this);
                else if (newIntent instanceof Intent) startActivity((Intent) newIntent);
                else if (newIntent instanceof String) Util.showToast(this, (String) newIntent);
                else
                    new NotificationInfoDialog(this)
                            .setTitle(notificationData.get("title"))
                            .setAttachment(notificationData.get("image"))
                            .setMessage(notificationData.get("message"))
                            .show();
                NotificationHelper.updateNotificationStatus(this, notificationType);
            } finally {
                // Clearing in finally means a notification is acted on at most once, even if the
                // handler throws; the exception still propagates and the status update is skipped.
                notificationData.clear();
            }
            return true;
        }
        return false;
    }

    /**
     * The badge may not exist yet if the menu was prepared before the toolbar was ready, so it is
     * attached on demand before its number is set.
     */
    public void updateBadge() {
        checkIfBadgeDrawableAttached();
        updateBadgeDrawableValue();
        ShortcutBadger.applyCount(getApplicationContext(), getBadgeValue());
    }

    /**
     * Called from afterCreate with the stored user, which may be null.
     */
    protected abstract void updateViewForUser(User user);

    public interface AppUpdateCancel {
        void onCancelUpdate();
    }

    /**
     * The photo is loaded as a 24dp circle into the menu item's icon, with the default user
     * drawable shown while it loads. Tapping the avatar opens the account bottom sheet.
     */
    protected void addUserAccountSelect(MenuItem userImage, User user) {
        int size = Util.dpToPx(this, 24);
        Glide.with(getApplicationContext())
                .load(user.getPhoto())
                .placeholder(AppCompatResources.getDrawable(this, R.drawable.edu_ic_user))
                .circleCrop()
                .override(size)
                .into(new MenuItemGlideTarget(userImage));

        userImage.setOnMenuItemClickListener(item -> {
            new BottomDialogUserAccount().showDialog(this, user, this);
            return true;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.student_dashboard_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Runs again each time the menu is invalidated, as afterCreate does, so the avatar and badge
     * are rebuilt for whichever user is now stored.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        User user = Util.getUser(this);
        MenuItem userImage = menu.findItem(R.id.user_image);
        MenuItem bell = menu.findItem(R.id.notification_action);
        addUserAccountSelect(userImage, user);
        addNotificationIconSelection(bell);
        return super.onPrepareOptionsMenu(menu);
    }

    protected void addNotificationIconSelection(MenuItem bell) {
        bell.setOnMenuItemClickListener(item -> {
            NotificationListActivity.start(this);
            return true;
        });
        attachBadgeDrawable(bell);
        // The fresh badge starts empty and hidden; its count appears on the next updateBadge or
        // onResume.
        clearBadgeDrawableValue();
    }

    private void attachBadgeDrawable(MenuItem item) {
        // The previous badge, if any, is detached first so repeated menu preparation does not
        // stack badges on the same item.
        BadgeUtils.detachBadgeDrawable(badgeDrawable, toolbar, item.getItemId());
        badgeDrawable = BadgeDrawable.create(this);
        BadgeUtils.attachBadgeDrawable(badgeDrawable, toolbar, item.getItemId());
    }

    protected int getBadgeValue() {
        return PreferencesUtil.getNotificationBadgeValue(this);
    }

    /**
     * Example: stored value 5 while the badge shows 3 sets 5 and animates the bell; stored 5 while
     * showing 5 sets it without animation; 0 or a negative value clears the number and hides the
     * badge.
     */
    protected void updateBadgeDrawableValue() {
        if (badgeDrawable == null) return;

        int badgeValue = getBadgeValue();

        if (badgeValue < 1) {
            badgeDrawable.clearNumber();
        } else {
            boolean changed = badgeDrawable.getNumber() != badgeValue;
            badgeDrawable.setNumber(badgeValue);
            if (changed) animateNotificationBell();
        }

        badgeDrawable.setVisible(badgeValue > 0);
    }

    private void clearBadgeDrawableValue() {
        if (badgeDrawable != null) {
            badgeDrawable.clearNumber();
            badgeDrawable.setVisible(false);
        }
    }

    private void checkIfBadgeDrawableAttached() {
        // toolbar is inherited from BaseActivity and can still be null here, in which case nothing
        // is attached.
        if (badgeDrawable == null && toolbar != null) {
            MenuItem notificationMenu = getNotificationMenuItem();
            if (notificationMenu != null) {
                attachBadgeDrawable(notificationMenu);
            }
        }
    }

    private MenuItem getNotificationMenuItem() {
        return toolbar.getMenu().findItem(R.id.notification_action);
    }

    /**
     * Refreshing on resume makes a count stored while the screen was paused show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateBadgeDrawableValue();
        if (appUpdateHelper != null) appUpdateHelper.onResume();
    }

    private void animateNotificationBell() {
        // Posted to the main looper so the animation runs on the UI thread after the current work
        // finishes.
        new Handler(Looper.getMainLooper()).post(() -> MenuUtils.animateMenuItemIcon(getNotificationMenuItem()));
    }

    @Override
    public void onBackPressed() {
        new SweetAlertConfirmationDialog(this)
                .setContentText("Do you want to exit the app ?")
                .showCancelButton(true)
                .setConfirmationText("Yes")
                .setCancelText("No")
                .setConfirmClickListener(sDialog -> closeApp())
                .show();
    }

    /**
     * This private method lets the confirm lambda reach the superclass back handling instead of
     * this override, which would only open the dialog again.
     */
    private void closeApp() {
        super.onBackPressed();
    }
}
