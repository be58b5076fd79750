/*
 * The contract each role helper fulfils. AbstractContextHelper supplies the menu table, dashboard
 * lookup and menu population. Each role adds its own permissions, settings parsing, settings cache
 * access, profile menu and notification routing.
 */
package com.renrira.ssms.app.helper;

import android.content.Context;

import com.google.gson.JsonObject;
import com.renrira.ssms.app.MenuGroup;
import com.renrira.ssms.app.model.AppMenu;
import com.renrira.ssms.app.model.AppMenuGroup;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.user.helper.AppSetting;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;

import java.util.Map;

/**
 * What one role (student, staff, guest) supplies to AppContextHelper: its permission and setting
 * types, its menus and screens, its dashboards and its notification routing.
 */
public interface IContextHelper {

    /**
     * GuestContextHelper returns null here, so a caller must handle null.
     */
    UserPermissions loadPermissions(JsonObject jsonObject);

    AppSetting loadSettings(JsonObject jsonObject);

    AppSetting getModuleSettings(Context context, String instituteId);

    void cacheModuleSettings(Context context, String instituteId, AppSetting appSetting);

    /**
     * In AbstractContextHelper, a null array becomes an empty one, and a menu whose id is unknown
     * is left with a null AppMenu.
     */
    MenuGroup[] populateMenus(MenuGroup[] menuGroups);

    AppMenu getAppMenu(String menuId);

    AppMenuGroup getAppMenuGroup(String menuGroupId);

    AppMenu getMyProfile();

    /**
     * In AbstractContextHelper, a null or unregistered layout gives the default dashboard.
     */
    Class<? extends BaseActivity> getDashboard(String layout);

    Class<? extends BaseActivity> getDefaultDashboard();

    /**
     * GuestContextHelper answers Menu.UNKNOWN for a null type or a type that has no menu.
     */
    Menu getNotificationMenu(Context context, User user, String notificationType, Map<String, String> parameters);

    boolean enableBranchChange();

    boolean enableSessionChange();
}
