/*
 * Shows a student dashboard with a swipeable strip of quick menus above a grid of cached menus;
 * dot tabs page through the strip, and there is no profile card. onCreate styles the status bar,
 * looks up the views, and creates the shared click helper and pager adapter. updateViewForUser
 * fills the subtitle, the grid and the quick-menu slides, then fetches dashboard data. A
 * successful response stores the badge, then either prompts for attendance or shows notifications
 * and alerts. ViewPagerAdapter holds one MenuSlideFragment per slide, and the slide's position in
 * its lists is its page index.
 */
package com.renrira.ssms.dashboard;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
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
import com.renrira.ssms.common.util.MenuUtils;
import com.renrira.ssms.common.util.ObjectsUtil;
import com.renrira.ssms.dashboard.adapters.StudentMenuAdapter;
import com.renrira.ssms.extended.ExpandableHeightGridView;
import com.renrira.ssms.helper.MenuClickHelper;
import com.renrira.ssms.student.fragments.MenuSlideFragment;
import com.renrira.ssms.student.model.Student;
import com.renrira.ssms.student.model.StudentDashboard;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.student.StudentUserPermissions;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.PreferencesUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public class StudentGridDashboardLegacyActivity extends AbstractRootActivity {
    /**
     * Maximum quick menus per slide. It also decides whether the dot tabs appear: with 4 menus
     * they are hidden, with 5 they are shown.
     */
    public static final int TOP_SLIDE_LENGTH = 4;
    private TabLayout dots;
    private ExpandableHeightGridView gridView;
    private ViewPager viewPager;
    private MenuClickHelper menuClickHelper;

    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Makes the status bar transparent while the window still draws the system bar background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Clears translucent status so the transparent colour set above is used instead of a
            // translucent overlay.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Passing 0 clears every system UI visibility flag, including any light-status-bar
            // flag.
            getWindow().getDecorView().setSystemUiVisibility(0);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_dashboard_legacy);
        // These fields must be set before setUpGridMenus or renderTopMenus run, because both read
        // them.
        gridView = findViewById(R.id.quick_menu_list_rv);
        viewPager = findViewById(R.id.top_menus_view_pager);
        dots = findViewById(R.id.tab_layout);
        // The tabs are linked before the pager has an adapter; TabLayout follows later adapter
        // changes, so the dots appear once renderTopMenus sets it.
        dots.setupWithViewPager(viewPager);
        menuClickHelper = new MenuClickHelper(this);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        setupToolbar("Dashboard", "", false);
        beforeCreate();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Rebuilds the grid from the in-memory cache after a restore; setAdapter replaces any
        // earlier adapter rather than stacking a second one.
        setUpGridMenus();
    }

    private void fetchData(String token) {
        // The progress indicator is hidden on both outcomes; a failure shows nothing and leaves
        // the screen as it was.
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
        String status = dashboard.getTodayAttendance() == null ? null : dashboard.getTodayAttendance().getStatus();

        // The attendance prompt takes priority and skips notifications and alerts. When
        // shouldMarkAttendance is true, the attendance setting is already known to be non-null.
        if (shouldMarkAttendance(studentAppSetting) && status == null) {
            markMyAttendance(studentAppSetting.getAttendanceSetting());
        } else {
            // Alerts show only when handleNotification() returns false and the response carries at
            // least one alert.
            if (!handleNotification()) {
                if (!CollectionsUtil.isEmpty(dashboard.getAlerts())) {
                    new AppAlertsDialog(this).showDialog(dashboard.getAlerts());
                }
            }
        }
    }


    /**
     * True only for a stored user whose permissions exist and allow marking, with module settings
     * that enable marking. Short-circuiting keeps each null check ahead of the call it guards.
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
        // On submit, a success dialog shows the chosen status appended to its message.
        dialogMarkAttendance.addOnAttendanceSubmitListener(status -> {
            String message = "Your attendance is marked as " + status;
            SweetAlertSuccessDialog sweetAlertSuccessDialog = new SweetAlertSuccessDialog(this);
            sweetAlertSuccessDialog.setTitleText(message).show();
        });
        dialogMarkAttendance.show();
    }

    private void setUpGridMenus() {
        // Returns quietly if the grid field is not set yet.
        if (gridView == null) return;
        gridView.setExpanded(true);
        List<Menu> menus = InMemoryCacheHelper.get().getMenus(this);

        // An empty list leaves the grid with whatever adapter it already had.
        if (!CollectionsUtil.isEmpty(menus)) {
            StudentMenuAdapter menuAdapter = new StudentMenuAdapter(this, menus);
            gridView.setAdapter(menuAdapter);
            menuAdapter.notifyDataSetChanged();
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                Object item = parent.getItemAtPosition(position);
                if (item instanceof Menu) {
                    menuClickHelper.handleMenuClick((Menu) item);
                }
            });
        }
    }

    private void renderTopMenus() {
        Menu[] quickMenus = InMemoryCacheHelper.get().getQuickMenus(this);
        if (quickMenus == null) return;
        // Arrays.asList is a fixed-size view of the cached array, so it is copied into an
        // ArrayList before elements are removed from it. This also leaves the cached array
        // unchanged.
        ArrayList<Menu> menus = new ArrayList<>(Arrays.asList(quickMenus));
        // Each pass moves the next slide's menus out of the copy into a new page, and the loop
        // ends once the copy is empty.
        while (!menus.isEmpty()) {
            List<Menu> slide = CollectionsUtil.removeFirstNElements(TOP_SLIDE_LENGTH, menus);
            viewPagerAdapter.addMenuSlide(slide);
        }

        // The test uses the original array length, because the copied list is empty by this point.
        boolean isFitTopMenuSlideOneScreen = quickMenus.length <= TOP_SLIDE_LENGTH;
        dots.setVisibility(isFitTopMenuSlideOneScreen ? View.GONE : View.VISIBLE);
        // The adapter is attached after all slides are added, so the pager's first count already
        // includes every page.
        viewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        // Tints the toolbar menu icons with the theme's colorOnPrimary attribute before the menu
        // is shown.
        MenuUtils.tintMenuItemsIcon(menu, Colors.getColorAttr(this, R.attr.colorOnPrimary));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void updateViewForUser(@NonNull User user) {
        // Cached content (subtitle, grid, slides) is drawn before the network request, so the
        // screen is filled while the fetch runs.
        setToolbarSubtitle(String.format("SESSION %s", user.getSession()));
        setUpGridMenus();
        renderTopMenus();
        fetchData(user.getToken());
    }

    /**
     * Uses two parallel lists: index i holds both the fragment and the title for page i, and
     * addFrag keeps them in step.
     */
    static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance instead of creating a new fragment, so the list is the
            // only source of pages.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addMenuSlide(List<Menu> menuList) {
            // Each slide gets its own ArrayList copy of the menus and a null title.
            addFrag(MenuSlideFragment.getInstance(new ArrayList<>(menuList)), null);
        }

        void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are always null here, so the linked dot tabs show no text.
            return mFragmentTitleList.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports a fragment's current index in the list. Objects that are not fragments
            // report POSITION_NONE, which makes the pager drop them on a data change.
            if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                return mFragmentList.indexOf(fragment);
            }
            return POSITION_NONE;
        }
    }
}
