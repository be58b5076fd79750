/*
 * Builds the signed-in user's app context from a server JSON object and answers per-role questions
 * about settings, permissions, menus, profile and dashboard screens. Each question maps the user's
 * role through Module.from to one of three context helpers held in a static registry, so student,
 * staff and guest behaviour stays inside those helpers. Permission checks read the in-memory cache
 * under a key built from the user's institute and primary key, while settings go through the role
 * helper with an institute id taken from the current user or a string resource. Most helpers start
 * from the current cached user and return false, null or zero when there is none.
 */
package com.renrira.ssms.app.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.app.MenuGroup;
import com.renrira.ssms.app.actions.GuestContextHelper;
import com.renrira.ssms.app.actions.StaffContextHelper;
import com.renrira.ssms.app.actions.StudentContextHelper;
import com.renrira.ssms.app.model.AppMenu;
import com.renrira.ssms.app.model.AppMenuGroup;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.app.model.Module;
import com.renrira.ssms.app.model.staff.NotebookCheckingSettings;
import com.renrira.ssms.app.model.staff.StaffAppSetting;
import com.renrira.ssms.app.model.student.StudentAppSetting;
import com.renrira.ssms.app.model.student.TransportSetting;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.dashboard.NotificationInput;
import com.renrira.ssms.user.helper.AppSetting;
import com.renrira.ssms.user.model.AppContext;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.NotebookSchedulePermission;
import com.renrira.ssms.user.student.PayFeePermission;
import com.renrira.ssms.user.student.StudentUserPermissions;
import com.renrira.ssms.util.Util;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AppContextHelper {

    /**
     * Filled once in the static block and only read afterwards, so a role whose module has no
     * entry yields a null helper.
     */
    private static final Map<Module, IContextHelper> registry = new HashMap<>();

    static {
        // One context helper per module
        registry.put(Module.STUDENT, new StudentContextHelper());
        registry.put(Module.STAFF,   new StaffContextHelper());
        registry.put(Module.GUEST,   new GuestContextHelper());
    }

    public static AppContext populateUserContextModel(JsonObject app_context) {
        final JsonObject user_object = app_context.getAsJsonObject("user");
        final JsonObject user_object_permosions = user_object.remove("permissions").getAsJsonObject();
        final JsonObject user_settings_object = app_context.getAsJsonObject("settings");
        final JsonArray menu_groups = app_context.getAsJsonArray("menus");
        final JsonArray quick_menus = app_context.getAsJsonArray("quick_menus");


        final User user = Util.convert(user_object.toString(), User.class);

        // The role decides which helper parses permissions, settings and menu groups, so all three
        // end up in that module's own model types.
        IContextHelper contextHelper = getContextHelper(user.getRole());
        final UserPermissions userPermissions = contextHelper.loadPermissions(user_object_permosions);
        final AppSetting moduleSettings = contextHelper.loadSettings(user_settings_object);

        final Menu[] quick_menu_array = Util.convert(quick_menus.toString(), Menu[].class);
        for (Menu menu : quick_menu_array) {
            // Each quick menu is matched by id to a menu the role's helper knows; the server's
            // icon name is copied onto that menu only when a match exists.
            AppMenu appMenu = AppContextHelper.getAppMenu(user.getRole(), menu.getId());

            if (appMenu != null) {
                appMenu.setIconName(menu.getIcon());
            }

            // An unmatched quick menu is still kept, with a null app menu attached.
            menu.setAppMenu(appMenu);
        }

        final MenuGroup[] menuGroups = Util.convert(menu_groups.toString(), MenuGroup[].class);

        AppContext appContext = new AppContext();
        appContext.setSettings(moduleSettings);
        appContext.setUser(user);
        appContext.setQuick_menus(quick_menu_array);
        // Menu groups are turned into app menu groups by the role's helper rather than stored as
        // raw server data.
        appContext.setMenus(contextHelper.populateMenus(menuGroups));
        appContext.setUserPermissions(userPermissions);
        return appContext;
    }

    private static void addMenuInGroup(String menuId, String menuGroupId, JsonArray menuGroups) {

        for (int i = 0; i < menuGroups.size(); i++) {
            JsonObject menuGroupJsonObject = menuGroups.get(i).getAsJsonObject();
            if(!menuGroupJsonObject.get("id").getAsString().equals(menuGroupId)){
                continue;
            }

            JsonArray menus =  menuGroupJsonObject.get("menus").getAsJsonArray();

            JsonObject menu = new JsonObject();
            menu.addProperty("id", menuId);
            menu.addProperty("label", menuId);
            menu.addProperty("menu_group_pk", menuGroupJsonObject.get("pk").getAsNumber());
            menu.addProperty("show_as", "Menu");

            menus.add(menu);
            break;
        }

    }

    public static AppSetting getModuleSettings(Context context, String role) {
        // Settings are always looked up for the current institute, not for whatever institute the
        // role belongs to.
        return getContextHelper(role).getModuleSettings(context, getInstituteId(context));
    }

    public static void cacheModuleSettings(Context context, String instituteId, String role, AppSetting settings) {
        getContextHelper(role).cacheModuleSettings(context, instituteId, settings);
    }

    private static IContextHelper getContextHelper(String role) {
        Module module = Module.from(role);
        return registry.get(module);
    }

    public static boolean allowBranchChange(String role) {
        IContextHelper contextHelper = getContextHelper(role);
        return contextHelper.enableBranchChange();
    }

    public static boolean allowSessionChange(String role) {
        IContextHelper contextHelper = getContextHelper(role);
        return contextHelper.enableSessionChange();
    }

    /**
     * Example: with no cached user, or a user whose institute id is empty, the id comes from the
     * institute_id string resource instead.
     */
    public static String getInstituteId(Context context) {
        String cachedInstituteId = getInstituteIdCurrentFromUser(context);

        if (cachedInstituteId == null || cachedInstituteId.isEmpty()) {
            return context.getString(R.string.institute_id);
        }

        return cachedInstituteId;
    }

    public static String getInstituteIdCurrentFromUser(Context context) {
        User currentUser = Util.getUser(context);
        if (currentUser == null) {
            return null;
        }
        return currentUser.getInstituteId();
    }

    /**
     * Transport settings exist only in staff and student settings, so any other module gets null.
     */
    public static TransportSetting getTransportSetting(Context context, String role) {
        Module module = Module.from(role);

        if (module.equals(Module.STAFF)) {
            StaffAppSetting appSettings = (StaffAppSetting) getContextHelper(role).getModuleSettings(context, getInstituteId(context));
            return appSettings.getTransportSetting();
        }

        if (module.equals(Module.STUDENT)) {
            StudentAppSetting appSettings = (StudentAppSetting) getContextHelper(role).getModuleSettings(context, getInstituteId(context));
            return appSettings.getTransportSetting();
        }

        return null;
    }

    public static Optional<UserPermissions> getUserPermissions(Context context, User user) {
        // The key has the form USER_PERMISSION_<institute>_<user pk>, the same key cacheAppContext
        // writes the permissions under.
        String permissionCacheKey = CacheHelper.getUserPermissionKey(user.getInstituteId(context), user.getUser_pk());
        return InMemoryCacheHelper.get().getUserPermissions(context, permissionCacheKey, Module.from(user.getRole()));
    }

    public static AppMenu getProfileMenu(User user) {
        return getContextHelper(user.getRole()).getMyProfile();
    }

    public static void openCurrentUserProfile(Context context) {
        openProfile(context, Util.getUser(context));
    }

    /**
     * Does nothing when the role's helper supplies no profile menu.
     */
    public static void openProfile(Context context, User visitorUser) {
        AppMenu menu = getProfileMenu(visitorUser);

        if (menu != null) {
           context.startActivity(new Intent(context, menu.getTargetActivityClass()));
        }
    }

    public static void startDashboardActivity(Context context) {
        // With no notification data, the dashboard is opened for the current user and replaces the
        // current task.
        startDashboardActivity(context, NotificationInput.EMPTY, true);
    }

    public static void startDashboardActivity(Context context, NotificationInput input, boolean finishCurrent) {
        Intent intent = getDashboardActivityIntent(context, input, finishCurrent);

        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Picks the dashboard class for a user and that user's settings layout, falling back to the
     * helper's default dashboard when settings or their general section are missing.
     */
    public static Class<? extends BaseActivity> getDashboardActivityClassType(Context context, NotificationInput input) {
        User user = null;

        // A notification that names a user pk above zero and a non-empty organisation id targets
        // that cached account, which may differ from the current user; otherwise the current user
        // is used.
        if (input.getUserPk() > 0 && !TextUtils.isEmpty(input.getOrg_id()))
            user = CacheHelper.getUser(context, input.getOrg_id(), input.getUserPk());
        else
            user =  Util.getUser(context);

        // A null class makes getDashboardActivityIntent return null and startDashboardActivity do
        // nothing.
        if (user == null)
            return null;

        IContextHelper contextHelper = getContextHelper(user.getRole());

        // The settings are read for the current institute, even when the user was taken from the
        // notification's organisation.
        AppSetting appSettings = getModuleSettings(context, user.getRole());

        if (appSettings != null && appSettings.getGeneralSetting() != null) {
            return contextHelper.getDashboard(appSettings.getGeneralSetting().getDashboard_layout());
        }

        return contextHelper.getDefaultDashboard();
    }

    public static NotebookCheckingSettings getNotebookCheckingSettings(Context context) {
        User user = Util.getUser(context);
        if (user == null) {
            return null;
        }

        StaffAppSetting staffAppSetting = (StaffAppSetting) getModuleSettings(context, user.getRole());
        if (staffAppSetting != null) {
            return staffAppSetting.getNotebookCheckingSettings();
        }

        return null;
    }

    public static boolean shouldAskAssignmentType(Context context) {
        User user = Util.getUser(context);
        if (user == null) {
            return false;
        }

        StaffAppSetting staffAppSetting = (StaffAppSetting) getModuleSettings(context, user.getRole());
        if (staffAppSetting != null && staffAppSetting.getAssignmentSettings() != null) {
            return staffAppSetting.getAssignmentSettings().isRequiresAssignmentType();
        }

        return false;
    }


    public static Intent getDashboardActivityIntent(Context context, NotificationInput input) {
        return getDashboardActivityIntent(context, input, true);
    }

    public static Intent getDashboardActivityIntent(Context context, NotificationInput input, boolean finishCurrent) {
        Class<? extends BaseActivity> dashboardActivityType = getDashboardActivityClassType(context, input);

        if (dashboardActivityType == null)
            return null;

        Intent intent = new Intent(context, dashboardActivityType);

        // NEW_TASK together with CLEAR_TASK discards the existing back stack, so the dashboard
        // becomes the only activity and Back cannot return to the previous screen.
        if (finishCurrent) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        // The notification data rides along in the intent so the dashboard can act on it after it
        // opens.
        input.putToIntent(intent);

        return intent;
    }

    /**
     * Returns 0 when there is no current user or no general settings; otherwise it returns the
     * night mode value from those settings.
     */
    public static int getNightModeFromModuleSettings(Context context) {
        User user = Util.getUser(context);

        if (user == null)
            return 0;

        AppSetting appSettings = getModuleSettings(context, user.getRole());

        if (appSettings != null && appSettings.getGeneralSetting() != null) {
           return  appSettings.getGeneralSetting().getNight_mode();
        }

        return 0;
    }

    public static boolean isRestrictScreenCaptureFromModuleSettings(Context context) {
        User user = Util.getUser(context);

        if (user == null)
            return false;

        AppSetting appSettings = getModuleSettings(context, user.getRole());

        if (appSettings != null && appSettings.getGeneralSetting() != null) {
            return appSettings.getGeneralSetting().isRestrict_screen_capture();
        }

        return false;
    }

    public static NotebookSchedulePermission getNotebookSchedulePermission(Context context) {
        User user = Util.getUser(context);
        if (user == null) {
            return null;
        }
        Optional<UserPermissions> optionalUserPermission = getUserPermissions(context, user);
        if (!optionalUserPermission.isPresent()) {
            return null;
        }

         return ((StaffUserPermissions)optionalUserPermission.get()).getNotebookSchedulePermission();
    }

    /**
     * The instanceof pattern check makes a non-staff user, or a staff user without lecture
     * permissions, get false here.
     */
    public static boolean isSendLectureReminderAllowed(Context context) {
        User user = Util.getUser(context);
        if (user == null)
            return false;

        Optional<UserPermissions> optionalUserPermission = getUserPermissions(context, user);
        if (optionalUserPermission.isPresent() && optionalUserPermission.get() instanceof StaffUserPermissions staffUserPermissions) {
            if (staffUserPermissions.getLectures() != null) {
                return staffUserPermissions.getLectures().isSendLectureReminder();
            }
        }

        return false;
    }

    public static boolean canSelectLateFeeAmountInPayFee(Context context) {
        User user = Util.getUser(context);
        if (user == null)
            return false;

        Optional<UserPermissions> optionalUserPermission = getUserPermissions(context, user);
        if (!optionalUserPermission.isPresent())
            return false;

        StudentUserPermissions studentUserPermissions = (StudentUserPermissions)optionalUserPermission.get();

        PayFeePermission payFeePermission = studentUserPermissions.getPayFeePermission();
        if (payFeePermission != null) {
            return payFeePermission.isCanSelectLateFee();
        }

        return false;
    }

    public static boolean canSelectPreviousFeeAmountInPayFee(Context context) {
        User user = Util.getUser(context);
        if (user == null)
            return false;

        Optional<UserPermissions> optionalUserPermission = getUserPermissions(context, user);
        if (!optionalUserPermission.isPresent())
            return false;

        StudentUserPermissions studentUserPermissions = (StudentUserPermissions)optionalUserPermission.get();

        PayFeePermission payFeePermission = studentUserPermissions.getPayFeePermission();
        if (payFeePermission != null) {
            return payFeePermission.isCanSelectPreviousFee();
        }

        return false;
    }
    /**
     * An explicit user is checked as given; a null user falls back to the current user inside
     * getPermissions.
     */
    public static boolean isEventEditAllowed(Context context, User user) {
        StaffUserPermissions userPermissions = getStaffUserPermissions(context, user);
        if (userPermissions == null) {
            return false;
        }

        if (userPermissions.getEvents() != null) {
            return userPermissions.getEvents().isEditAllowed();
        }

        return false;
    }

    /**
     * Unlike the other permission checks, this one defaults to true when there are no staff
     * permissions or no class attendance section.
     */
    public static boolean isMarkBackDateStudentAttendanceAllowed(Context context) {
        StaffUserPermissions userPermissions = getStaffUserPermissions(context, null);
        if (userPermissions == null) {
            return true;
        }

        if (userPermissions.getClassAttendance() != null) {
            return userPermissions.getClassAttendance().isMarkBackDateStudentAttendanceAllowed();
        }

        return true;
    }

    private static StaffUserPermissions getStaffUserPermissions(Context context, User user) {
        Optional<UserPermissions> optionalUserPermission = getPermissions(context, user);
        // getPermissions returns null when no user or permissions are available
        if (optionalUserPermission == null || !optionalUserPermission.isPresent()) {
            return null;
        }

        // A student's permissions are not staff permissions: the student has none of these.
        UserPermissions permissions = optionalUserPermission.get();
        return permissions instanceof StaffUserPermissions ? (StaffUserPermissions) permissions : null;
    }

    /**
     * Returns null, not an empty Optional, when there is no user or no cached permissions, so
     * callers must test for null first.
     */
    private static Optional<UserPermissions> getPermissions(Context context, User user) {
        if (user == null) {
            user = Util.getUser(context);
        }

        if (user == null) {
            return null;
        }

        Optional<UserPermissions> optionalUserPermission = getUserPermissions(context, user);
        if (!optionalUserPermission.isPresent()) {
            return null;
        }

        return optionalUserPermission;
    }

    public static boolean isEventEditAllowed(Context context) {
        return isEventEditAllowed(context, null);
    }

    public static AppMenu getAppMenu(String role, String menuId) {
        return getContextHelper(role).getAppMenu(menuId);
    }

    public static AppMenuGroup getAppMenuGroup(String role, String menuId) {
        return getContextHelper(role).getAppMenuGroup(menuId);
    }

    /**
     * The role's helper decides which menu a notification type and its click parameters open.
     */
    public static Menu getNotificationTargetMenu(Context context, User user, String notificationType, Map<String, String> click_action_parameters) {
        IContextHelper contextHelper = getContextHelper(user.getRole());
        return contextHelper.getNotificationMenu(context, user, notificationType, click_action_parameters);
    }
}
