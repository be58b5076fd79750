/*
 * Staff dashboard screen: after its views are set up, beforeCreate leads through updateViewForUser
 * to refreshDashboardData, which configures the branch selector, shows the refresh spinner and
 * fetches the dashboard. The fetched data fills the notification badge, quick menus, menu groups
 * and widgets, then either prompts the staff member to mark their own attendance, handles a
 * pending notification, or shows alerts, in that order of precedence. Swipe-to-refresh and
 * successful attendance or duty submission run the same fetch again. Duty marking goes through a
 * use case object that borrows the activity's permission launcher, whose result is routed back to
 * the latest use case.
 */
package com.renrira.ssms.dashboard;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;
import com.renrira.ssms.app.MenuGroup;
import com.renrira.ssms.app.dialog.AppAlertsDialog;
import com.renrira.ssms.app.dialog.BottomDialogUserActions;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.InMemoryCacheHelper;
import com.renrira.ssms.app.model.staff.StaffAppSetting;
import com.renrira.ssms.app.model.student.AttendanceSetting;
import com.renrira.ssms.attendance.student.dialog.DialogMarkAttendance;
import com.renrira.ssms.common.util.ObjectsUtil;
import com.renrira.ssms.common.util.ViewUtility;
import com.renrira.ssms.dashboard.adapter.MenuGroupAdapter;
import com.renrira.ssms.dashboard.widgets.MyAttendanceDashboardWidget;
import com.renrira.ssms.extended.ExpandableHeightGridView;
import com.renrira.ssms.helper.MenuClickHelper;
import com.renrira.ssms.model.Branch;
import com.renrira.ssms.staff.model.StaffDashboard;
import com.renrira.ssms.staff.service.StaffServiceRepository;
import com.renrira.ssms.student.model.StudentDashboard;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.DashboardWidgetRegistry;
import com.renrira.ssms.util.PreferencesUtil;
import com.renrira.ssms.util.SwipeRefreshLayoutTheme;
import com.renrira.ssms.util.UserPermissionMap;
import com.renrira.ssms.util.Util;

public class StaffDashboardActivity extends AbstractRootActivity {

    private SwipeRefreshLayout swipeRefreshLayout;
    private ExpandableHeightGridView menuGroupGridView;
    private LinearLayout widgetContainer;

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the activity starts. An empty result (the request was cancelled) counts as not
     * granted. The outcome goes to the use case built by the latest markDuty call, or to a new one
     * when the activity was recreated while the request was open.
     */
    ActivityResultLauncher<String[]> permissionRequestLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> {
                // Example: {camera: true, location: false} gives false, and an empty map gives
                // false.
                boolean allGranted = !result.isEmpty() && result.values().stream().allMatch(granted -> granted);
                // getMarkDutyUseCase stores the new use case in the field as a side effect, so the
                // next line has an object to call.
                if (this.markDutyUseCase == null) getMarkDutyUseCase();
                this.markDutyUseCase.onPermissionResult(allGranted);
            }

    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_dashboard);
        ViewUtility.applyWindowInsetsPadding(getContentView());
        setupToolbar("Dashboard", null, false);

        this.swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        this.menuGroupGridView = findViewById(R.id.menu_group_view);

        this.swipeRefreshLayout.setOnRefreshListener(this::refreshDashboardData);
        SwipeRefreshLayoutTheme.applyTo(this.swipeRefreshLayout);
        this.widgetContainer = findViewById(R.id.widget_container);

        // Called last because it can reach refreshDashboardData, which uses the swipe layout, grid
        // and widget container set above.
        beforeCreate();
    }

    private void renderMenuGroups(User user) {
        var menuGroups = InMemoryCacheHelper.get().getMenuGroups(this);
        // With no cached groups the grid keeps whatever visibility the layout gives it.
        if (menuGroups != null && menuGroups.length > 0) {
            this.menuGroupGridView.setVisibility(View.VISIBLE);
            this.menuGroupGridView.setExpanded(true);
            this.menuGroupGridView.setOnItemClickListener((parent, view, position, id) -> {
                Object item = parent.getItemAtPosition(position);
                if (item instanceof MenuGroup) {
                    // Only MenuGroup items react to a tap, each opening a bottom sheet of that
                    // group's actions.
                    new BottomDialogUserActions().showDialog(parent.getContext(), (MenuGroup) item);
                }
            });
            this.menuGroupGridView.setAdapter(new MenuGroupAdapter(this, menuGroups, user.getRole()));
        }
    }

    private void renderQuickMenus(User user) {
        var quickMenus = InMemoryCacheHelper.get().getQuickMenus(this);

        var container = (LinearLayout) findViewById(R.id.quick_menus);
        // The container is cleared because this runs on every refresh, and items would otherwise
        // repeat.
        container.removeAllViews();

        var inflater = LayoutInflater.from(this);
        var clickHelper = new MenuClickHelper(this);
        var index = 0;
        // Menus with no app menu for the user's role are skipped without advancing index, so
        // colours cycle over shown items only: with a 4-colour palette the fifth shown item reuses
        // the first colour.
        for (var m : quickMenus) {
            var appMenu = AppContextHelper.getAppMenu(user.getRole(), m.getId());
            if (appMenu == null) continue;
            m.setAppMenu(appMenu);
            var quickActionView = inflater.inflate(R.layout.quick_action_slider_item, container, false);
            var title = (TextView) quickActionView.findViewById(R.id.title);
            var icon = (ImageView) quickActionView.findViewById(R.id.icon);
            var iconBack = quickActionView.findViewById(R.id.icon_container);
            title.setText(m.getLabel());
            var drawable = appMenu.getIconDrawable(this);
            if (drawable != null) {
                Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(wrappedDrawable, Util.getColor(this, Constants.lightBackgroundOnColors[index % Constants.lightBackgroundOnColors.length]));
                icon.setImageDrawable(wrappedDrawable);
            }
            // Both palettes are read at the same index, so each item gets the matching entry of
            // each.
            ViewUtility.tintViewBackground(iconBack, Colors.getColor(this, Constants.darkBackgroundColors[index % Constants.darkBackgroundColors.length]));

            quickActionView.setOnClickListener(view -> clickHelper.handleMenuClick(m));
            container.addView(quickActionView);
            index += 1;
        }
    }

    private void populateDashboard(User user, StaffDashboard dashboard) {
        // A null result shows a toast and leaves the previous content on screen.
        if (dashboard == null) {
            Util.showToast(this, "No Data Found");
            return;
        }
        // Stored before updateBadge because updateBadge reads the count back from preferences.
        PreferencesUtil.updateNotificationBadgeValue(this, dashboard.getBadge());
        updateBadge();
        renderQuickMenus(user);
        renderMenuGroups(user);

        this.widgetContainer.removeAllViews();
        var widgetData = dashboard.getWidgetData();
        var iterator = dashboard.getWidgetIterator();
        while (iterator.hasNext()) {
            // Widget keys the registry does not recognise come back null and are skipped.
            var widget = DashboardWidgetRegistry.getWidget(iterator.next(), widgetData);
            if (widget != null)
                widget.addToContainerView(this.widgetContainer);
        }
        var settings = (StaffAppSetting) AppContextHelper.getModuleSettings(this, user.getRole());
        var permissions = UserPermissionMap.from(this).getStaffPermissions().orElse(null);
        var todayAttendance = StudentDashboard.TodayAttendance.parse(widgetData.get("my_attendance"));

        // A missing "my_attendance" entry or an unparseable one leaves the status null, which
        // counts as not yet marked.
        var myAttendanceStatus = todayAttendance != null ? todayAttendance.getStatus() : null;

        // The attendance prompt takes precedence: while it is shown the pending notification stays
        // stored until a later refresh no longer prompts, and alerts appear only when no
        // notification was handled.
        if (shouldMarkAttendance(settings)
                && permissions != null
                && permissions.isMarkSelfAttendance()
                && myAttendanceStatus == null) {
            markMyAttendance(settings.getAttendanceSetting());
        } else if (!handleNotification()) {
            if (dashboard.getAlerts() != null && dashboard.getAlerts().size() > 0) {
                new AppAlertsDialog(this).showDialog(dashboard.getAlerts());
            }
        }
    }

    private boolean shouldMarkAttendance(StaffAppSetting settings) {
        return ObjectsUtil.nonNull(settings) && ObjectsUtil.nonNull(settings.getAttendanceSetting()) && settings.getAttendanceSetting().isMark_attendance();
    }

    private void markMyAttendance(AttendanceSetting attendanceSetting) {
        // The caller has already checked this flag; it is rechecked so the method can be called on
        // its own. Submitting refreshes the dashboard, which re-evaluates the prompt.
        if (attendanceSetting.isMark_attendance()) {
            var builder = new DialogMarkAttendance.Builder(this);
            builder.setRequireMarkAttendance(attendanceSetting.isMark_attendance_required());
            builder.setStatus(attendanceSetting.getStatus());
            builder.setShowSuccessDialogOnCompletion(true);
            DialogMarkAttendance dialog = builder.build();
            dialog.addOnAttendanceSubmitListener(status -> this.refreshDashboardData());
            dialog.show();
        }
    }

    @Override
    protected void updateViewForUser(User user) {
        refreshDashboardData(user);
    }

    private void refreshDashboardData() {
        refreshDashboardData(null);
    }

    private void refreshDashboardData(User user) {
        // A null user means the refresh came from swipe or a submit listener, so the stored user
        // is used; with none signed in nothing happens and the spinner is never started.
        if (user == null) user = Util.getUser(this);
        if (user == null) {
            return;
        }

        var selectedBranch = findViewById(R.id.branchChangeButton);
        Branch branch = user.getBranch();
        if (branch != null)
            ((MaterialButton) selectedBranch).setText(branch.getName());
        selectedBranch.setSelected(true);
        // Each branch is added to the popup with its pk as the item id. Choosing the current
        // branch does nothing; choosing another switches the user to it and restarts the dashboard
        // on success. If the user has no current branch, any choice triggers a switch.
        if (AppContextHelper.allowBranchChange(user.getRole())) {
            ((MaterialButton) selectedBranch).setIconResource(R.drawable.ic_keyboard_arrow_down);
            ((MaterialButton) selectedBranch).setTextColor(Colors.getColorStateList(this, R.color.mtrl_text_btn_text_color_selector));
            selectedBranch.setClickable(true);
            selectedBranch.setFocusable(true);


            var branches = user.getBranches();
            // An effectively final copy is needed because user is reassigned above and lambdas
            // cannot capture it.
            var finUser = user;
            selectedBranch.setOnClickListener(v -> {
                var popup = new PopupMenu(v.getContext(), v);
                var menu = popup.getMenu();
                branches.iterator().forEachRemaining(b ->
                {
                    menu.add(0, b.getPk(), 0, b.getName());
                });

                popup.setOnMenuItemClickListener(item -> {
                    if (branch == null || item.getItemId() != branch.getPk()) {
                        showProgress("");
                        Util.switchUser(v.getContext(), finUser, item.getItemId(), null, (success) -> {
                            hideProgress();
                            if (success)
                                AppContextHelper.startDashboardActivity(v.getContext());
                            else
                                showMessage("Error Switching Branch.");
                        });
                    }
                    return true;
                });
                popup.show();
            });
        } else {
            selectedBranch.setClickable(false);
            selectedBranch.setFocusable(false);
            ((MaterialButton) selectedBranch).setIcon(null);
            ((MaterialButton) selectedBranch).setTextColor(Colors.getColorAttr(this, android.R.attr.textColorSecondary));
        }
        if (this.swipeRefreshLayout != null)
            this.swipeRefreshLayout.setRefreshing(true);

        var finalUser = user;
        new StaffServiceRepository(this).getDashboardData((dashboard) -> {
            // Stopping the spinner is sent to the UI thread and posted on the view, whatever
            // thread the callback runs on.
            runOnUiThread(() -> {
                if (this.swipeRefreshLayout != null)
                    this.swipeRefreshLayout.post(() ->
                            this.swipeRefreshLayout.setRefreshing(false)
                    );
            });
            populateDashboard(finalUser, dashboard);
        });
    }


    /**
     * Holds the use case from the latest markDuty call so the permission launcher can deliver its
     * result to it.
     */
    MyAttendanceDashboardWidget.MarkDutyUseCase markDutyUseCase;

    /**
     * Builds a fresh use case on every call and replaces the field. A successful duty mark
     * refreshes the dashboard, and the activity's launcher is handed over because launchers must
     * be registered before the activity starts.
     */
    private MyAttendanceDashboardWidget.MarkDutyUseCase getMarkDutyUseCase() {
        markDutyUseCase = new MyAttendanceDashboardWidget.MarkDutyUseCase(this);
        markDutyUseCase.setOnSuccessListener(attendance -> refreshDashboardData());
        markDutyUseCase.permissionRequestLauncher = this.permissionRequestLauncher;
        markDutyUseCase.shouldShowWarningBeforeSubmit = true;
        return markDutyUseCase;
    }

    public void markDuty() {
        // Each call starts from a new use case, so no state carries over from an earlier attempt.
        getMarkDutyUseCase().perform();
    }
}
