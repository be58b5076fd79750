/*
 * One process-wide instance holds permissions, module settings, menu groups and quick menus in a
 * map. Each write goes to the map and to the preferences together. A read uses the map when it
 * holds a value of the requested type; otherwise it loads the stored copy and keeps it in memory.
 * Menu keys come from the signed-in user, so without a user those writes are dropped and those
 * reads return null. The private helpers are synchronized on the instance, so each
 * map-and-preferences step runs as a unit.
 */
package com.renrira.ssms.app.helper;

import android.content.Context;

import com.renrira.ssms.app.MenuGroup;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.app.model.Module;
import com.renrira.ssms.app.model.guest.GuestAppSetting;
import com.renrira.ssms.app.model.staff.StaffAppSetting;
import com.renrira.ssms.app.model.student.StudentAppSetting;
import com.renrira.ssms.user.helper.AppSetting;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.student.StudentUserPermissions;
import com.renrira.ssms.util.PreferencesUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Keeps permissions, module settings and menus of the signed-in users in memory, backed by the
 * preferences so that they survive a restart: a read that misses memory loads the stored copy.
 */
public class InMemoryCacheHelper {

    /**
     * Created eagerly; the private constructor means get() is the only way in.
     */
    private static final InMemoryCacheHelper INSTANCE = new InMemoryCacheHelper();

    /**
     * Values of several types share this map, which is why read checks the type before casting.
     */
    private final Map<String, Object> cache = new HashMap<>();

    private InMemoryCacheHelper() {
    }

    public static InMemoryCacheHelper get() {
        return INSTANCE;
    }

    public void cacheUserPermission(Context context, String key, UserPermissions permissions) {
        put(context, key, permissions);
    }

    public Optional<UserPermissions> getUserPermissions(Context context, String key, Module module) {
        // Only staff and student have a permission type. Any other module, null included, gives an
        // empty Optional without touching memory or the preferences.
        Class<? extends UserPermissions> type = module == Module.STAFF ? StaffUserPermissions.class
                : module == Module.STUDENT ? StudentUserPermissions.class : null;
        return Optional.ofNullable(type == null ? null : read(context, key, type));
    }

    public void removeUserPermission(Context context, User user) {
        removeUserPermission(context, user.getUser_pk());
    }

    /**
     * The key uses the signed-in user's institute with the given pk. With no signed-in user,
     * nothing is removed.
     */
    public void removeUserPermission(Context context, long userPk) {
        User user = Util.getUser(context);
        if (user == null) return;
        remove(context, CacheHelper.getUserPermissionKey(user.getInstituteId(context), userPk));
    }

    public void cacheAppSetting(Context context, String key, AppSetting setting) {
        put(context, key, setting);
    }

    public AppSetting getAppSetting(Context context, String key, Module module) {
        Class<? extends AppSetting> type = module == Module.STAFF ? StaffAppSetting.class
                : module == Module.STUDENT ? StudentAppSetting.class : GuestAppSetting.class;
        return read(context, key, type);
    }

    public void removeAppSetting(Context context, User user) {
        removeAppSetting(context, Module.from(user.getRole()));
    }

    public void removeAppSetting(Context context, Module module) {
        if (module == null) return;
        User user = Util.getUser(context);
        // Falls back to the app-level institute id when no one is signed in, so guest settings can
        // still be cleared.
        String instituteId = user != null ? user.getInstituteId(context) : AppContextHelper.getInstituteId(context);
        remove(context, CacheHelper.getModuleSettingCacheKey(instituteId, module.getName()));
    }

    public void setMenuGroups(Context context, MenuGroup[] menuGroups) {
        String key = userKey(context, true);
        if (key != null) put(context, key, menuGroups);
    }

    public MenuGroup[] getMenuGroups(Context context) {
        String key = userKey(context, true);
        return key == null ? null : read(context, key, MenuGroup[].class);
    }

    public void setQuickMenus(Context context, Menu[] quickMenus) {
        String key = userKey(context, false);
        if (key != null) put(context, key, quickMenus);
    }

    public Menu[] getQuickMenus(Context context) {
        String key = userKey(context, false);
        return key == null ? null : read(context, key, Menu[].class);
    }

    /** Every menu of every group of the current user, in order; empty when there are none. */
    public List<Menu> getMenus(Context context) {
        List<Menu> menus = new ArrayList<>();
        MenuGroup[] groups = getMenuGroups(context);
        if (groups == null) return menus;
        // Groups are flattened in order: groups of 2 and 3 menus give a list of 5. A group with a
        // null array adds nothing.
        for (MenuGroup group : groups) {
            if (group.getMenus() != null) menus.addAll(Arrays.asList(group.getMenus()));
        }
        return menus;
    }

    private String userKey(Context context, boolean groups) {
        User user = Util.getUser(context);
        if (user == null) return null;
        String instituteId = user.getInstituteId(context);
        // The same user gets separate keys for groups and quick menus, built from the institute id
        // and the user pk.
        return groups ? CacheHelper.getMenuGroupsKey(instituteId, user.getUser_pk())
                : CacheHelper.getQuickMenusKey(instituteId, user.getUser_pk());
    }

    private synchronized void put(Context context, String key, Object value) {
        cache.put(key, value);
        PreferencesUtil.writeObject(context, key, value);
    }

    private synchronized <T> T read(Context context, String key, Class<T> type) {
        Object value = cache.get(key);
        // isInstance is false both for a missing entry and for a value of another type; either way
        // the stored copy is read.
        if (type.isInstance(value)) return type.cast(value);
        T stored = PreferencesUtil.readObject(type, context, key, null);
        // A missing stored value is not cached, so an absent key goes back to the preferences on
        // every read.
        if (stored != null) cache.put(key, stored);
        return stored;
    }

    private synchronized void remove(Context context, String key) {
        // Removing from both stores means a later read cannot bring the value back from the
        // preferences.
        cache.remove(key);
        PreferencesUtil.remove(context, key);
    }
}
