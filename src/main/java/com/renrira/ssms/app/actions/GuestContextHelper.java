/*
 * Plugs the guest role into the shared role-helper logic. The constructor sets the only dashboard
 * a guest can reach. Module settings are parsed from the server's JSON into GuestAppSetting and
 * stored in the in-memory cache under an institute-plus-guest key. The same key is rebuilt for
 * every read. A notification type is routed by finding the signed-in user's menu with that id and
 * attaching the screen from this class's menu table.
 */
package com.renrira.ssms.app.actions;

import android.content.Context;

import com.google.gson.JsonObject;
import com.renrira.ssms.app.helper.AbstractContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.app.helper.InMemoryCacheHelper;
import com.renrira.ssms.app.model.AppMenu;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.app.model.Module;
import com.renrira.ssms.app.model.guest.GuestAppSetting;
import com.renrira.ssms.guest.GuestMainActivity;
import com.renrira.ssms.user.helper.AppSetting;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.util.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * Guest-module context: a guest has no permissions and only the institute's public menus, on the
 * guest dashboard.
 */
public class GuestContextHelper extends AbstractContextHelper {

    public GuestContextHelper() {
        // This constructor registers no layouts, so the inherited getDashboard falls back to this
        // activity for every layout name, null included.
        defaultDashboard = GuestMainActivity.class;
    }

    @Override
    public UserPermissions loadPermissions(JsonObject jsonObject) {
        // A guest gets null rather than an empty permissions object, so any code reading guest
        // permissions must handle null.
        return null;
    }

    @Override
    public AppSetting loadSettings(JsonObject jsonObject) {
        // The object goes back through its JSON text to become a GuestAppSetting, so jsonObject
        // must not be null.
        return Util.convert(jsonObject.toString(), GuestAppSetting.class);
    }

    @Override
    public AppSetting getModuleSettings(Context context, String instituteId) {
        // cacheModuleSettings builds the same institute-plus-module key, which is what lets this
        // read find what was written there.
        String key = CacheHelper.getModuleSettingCacheKey(instituteId, Module.GUEST.getName());
        return InMemoryCacheHelper.get().getAppSetting(context, key, Module.GUEST);
    }

    @Override
    public void cacheModuleSettings(Context context, String instituteId, AppSetting appSetting) {
        InMemoryCacheHelper.get().cacheAppSetting(context, CacheHelper.getModuleSettingCacheKey(instituteId, Module.GUEST.getName()), appSetting);
    }

    @Override
    public AppMenu getMyProfile() {
        return null;
    }

    @Override
    protected Map<String, AppMenu> getMenuMap() {
        // Built once and then kept in the inherited field. Keys must equal the server's menu ids
        // exactly, including case and the apostrophe, and any id missing here maps to a null
        // AppMenu.
        if (menuMap == null) {
            menuMap = new HashMap<>();
            menuMap.put("News", AppMenu.NEWS);
            menuMap.put("Today's Thoughts", AppMenu.THOUGHT);
            menuMap.put("Gallery", AppMenu.PHOTO_ALBUM);
            menuMap.put("Video Gallery", AppMenu.STUDENT_VIDEO_GALLERY);
            menuMap.put("Circulars", AppMenu.STUDENT_CIRCULAR);
            menuMap.put("Event Calendar", AppMenu.STUDENT_EVENT_CALENDAR);
            menuMap.put("Facebook", AppMenu.FACEBOOK);
            menuMap.put("YouTube", AppMenu.YOUTUBE);
            menuMap.put("Instagram", AppMenu.INSTAGRAM);
            menuMap.put("WhatsApp", AppMenu.WHATSAPP);
            menuMap.put("Website", AppMenu.WEBSITE);
        }
        return menuMap;
    }

    @Override
    public Menu getNotificationMenu(Context context, User user, String notificationType, Map<String, String> parameters) {
        // getMenu calls equals on the id, so a null type has to be stopped here.
        if (notificationType == null) return Menu.UNKNOWN;
        // For example, type "Circulars" finds the user's menu with that id and attaches
        // STUDENT_CIRCULAR, while a type with no such menu gives UNKNOWN. The user and parameters
        // are not used.
        Menu menu = getMenu(context, notificationType);
        return menu != null ? menu : Menu.UNKNOWN;
    }

    @Override
    public boolean enableBranchChange() {
        return false;
    }

    @Override
    public boolean enableSessionChange() {
        return false;
    }
}
