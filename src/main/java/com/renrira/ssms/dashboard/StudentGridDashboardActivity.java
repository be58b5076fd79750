/*
 * Builds the student dashboard screen: a toolbar subtitle with the session, a card with the user's
 * photo, name and title, and a grid of cached menus, and then it asks the server for the dashboard
 * data. When that data arrives, the badge count is stored first. Then the screen either opens the
 * attendance dialog or, when handleNotification() returns false, shows any alerts in the response.
 * The grid is rebuilt from the in-memory cache both in updateViewForUser and after a state
 * restore, and every grid tap goes to a MenuClickHelper.
 */
package com.renrira.ssms.dashboard;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.SweetAlert.SweetAlertSuccessDialog;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.dialog.AppAlertsDialog;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.InMemoryCacheHelper;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.app.model.student.AttendanceSetting;
import com.renrira.ssms.app.model.student.StudentAppSetting;
import com.renrira.ssms.attendance.student.dialog.DialogMarkAttendance;
import com.renrira.ssms.common.util.ObjectsUtil;
import com.renrira.ssms.dashboard.adapters.MenuAdapter;
import com.renrira.ssms.extended.ExpandableHeightGridView;
import com.renrira.ssms.helper.MenuClickHelper;
import com.renrira.ssms.student.model.Student;
import com.renrira.ssms.student.model.StudentDashboard;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.student.StudentUserPermissions;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.PreferencesUtil;
import com.renrira.ssms.util.Util;

import java.util.List;
import java.util.Optional;

public class StudentGridDashboardActivity extends AbstractRootActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById lookup in this class, or those lookups
        // return null.
        setContentView(R.layout.activity_student_dashboard);
        setupToolbar("Dashboard", "", false);
        beforeCreate();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Rebuilding is harmless to repeat: setAdapter and setOnItemClickListener replace the
        // previous adapter and listener rather than adding more.
        setUpGridMenus();
    }

    /**
     * The progress indicator is hidden on both outcomes, but only success touches the view; a
     * failure leaves the screen as it was, with no message.
     */
    private void fetchData(String token) {
        showProgress("Loading...");
        Student.dashboard(this, token, new Callback<StudentDashboard>() {
            @Override
            public void onSuccess(StudentDashboard data) {
                hideProgress();
                updateView(data);
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                hideProgress();
            }
        });
    }

    private void updateView(StudentDashboard dashboard) {
        PreferencesUtil.updateNotificationBadgeValue(this, dashboard.getBadge());
        updateBadge();

        StudentAppSetting studentAppSetting = (StudentAppSetting) AppContextHelper.getModuleSettings(this, "Student");
        // A null status means there is no attendance record for today, or the record has no
        // status; either case counts as not yet marked.
        String status = dashboard.getTodayAttendance() == null ? null : dashboard.getTodayAttendance().getStatus();

        // The attendance prompt wins over notifications and alerts for this load.
        // getAttendanceSetting() is non-null here because shouldMarkAttendance already checked it.
        if (shouldMarkAttendance(studentAppSetting) && status == null) {
            markMyAttendance(studentAppSetting.getAttendanceSetting());
        } else {
            // When handleNotification() returns true, the dashboard alerts are not shown for this
            // load.
            if (!handleNotification()) {
                if (!CollectionsUtil.isEmpty(dashboard.getAlerts())) {
                    new AppAlertsDialog(this).showDialog(dashboard.getAlerts());
                }
            }
        }
    }

    private void setStudentCardInfo(@NonNull User user) {
        ImageView child_photo = findViewById(R.id.image);
        TextView child_name = findViewById(R.id.name);
        TextView child_description = findViewById(R.id.info);

        Log.e("user.getPhoto()::", "" + (user.getPhoto() == null ? "No Photo" : user.getPhoto()));
        // Glide is given the application context, so the request follows the application lifecycle
        // rather than this activity's; the placeholder shows while the photo loads.
        Glide.with(getApplicationContext())
                .load(user.getPhoto())
                .placeholder(R.drawable.default_student)
                .into(child_photo);
        child_name.setText(user.getName());
        child_description.setText(user.getTitle());
    }

    private void setUpGridMenus() {
        ExpandableHeightGridView gridView = findViewById(R.id.quick_menu_list_rv);
        gridView.setExpanded(true);

        MenuClickHelper menuClickHelper = new MenuClickHelper(this);

        List<Menu> menus = InMemoryCacheHelper.get().getMenus(this);
        // An empty list leaves the grid untouched, so any adapter set by an earlier call stays in
        // place.
        if (menus.size() > 0) {
            MenuAdapter menuAdapter = new MenuAdapter(this, menus);
            gridView.setAdapter(menuAdapter);
            menuAdapter.notifyDataSetChanged();
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                Object item = parent.getItemAtPosition(position);
                // The instanceof check ignores any position whose adapter item is not a Menu.
                if (item instanceof Menu) {
                    menuClickHelper.handleMenuClick((Menu) item);
                }
            });
        }
    }

    /**
     * Returns true only when a user is stored, a permissions object exists and allows marking, and
     * the student module setting has an attendance setting with marking enabled. The && chain
     * short-circuits, so each null check guards the call after it. The cast assumes the
     * permissions object is a StudentUserPermissions.
     */
    private boolean shouldMarkAttendance(@Nullable StudentAppSetting studentAppSetting) {
        User user = Util.getUser(this);
        if (user == null) return false;

        Optional<UserPermissions> userPermissions = AppContextHelper.getUserPermissions(this, user);
        return userPermissions.isPresent() &&
                ((StudentUserPermissions) userPermissions.get()).isMarkAttendance() &&
                ObjectsUtil.nonNull(studentAppSetting) &&
                ObjectsUtil.nonNull(studentAppSetting.getAttendanceSetting()) &&
                studentAppSetting.getAttendanceSetting().isMark_attendance();
    }

    private void markMyAttendance(@NonNull AttendanceSetting attendanceSetting) {
        DialogMarkAttendance.Builder builder = new DialogMarkAttendance.Builder(this);
        builder.setRequireMarkAttendance(attendanceSetting.isMark_attendance_required());
        builder.setStatus(attendanceSetting.getStatus());
        DialogMarkAttendance dialogMarkAttendance = builder.build();
        // The success dialog appends the submitted status string to its title text.
        dialogMarkAttendance.addOnAttendanceSubmitListener(status -> {
            String message = "Your attendance is marked as " + status;
            SweetAlertSuccessDialog sweetAlertSuccessDialog = new SweetAlertSuccessDialog(this);
            sweetAlertSuccessDialog.setTitleText(message).show();
        });
        dialogMarkAttendance.show();
    }

    @Override
    protected void updateViewForUser(@NonNull User user) {
        // The local views (subtitle, grid, card) are filled before the network fetch, so they show
        // while the dashboard request is still in flight.
        setToolbarSubtitle(String.format("SESSION %s", user.getSession()));
        setUpGridMenus();
        setStudentCardInfo(user);
        fetchData(user.getToken());
    }

}
