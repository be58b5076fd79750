/*
 * Stores user accounts, the list of signed-in account keys, the current user key and currency
 * symbols in preferences, and builds the key strings that these entries and the in-memory caches
 * use. Every account record is stored under its user key, and the LOGGED_IN_USER_LIST entry holds
 * all those keys, so adding or removing an account updates both. cacheAppContext is the entry
 * point after sign-in: it stores the user and then passes permissions, settings and menus to the
 * in-memory cache and the role's context helper.
 */
package com.renrira.ssms.app.helper;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.razorpay.Checkout;
import com.renrira.ssms.app.model.InstituteMeta;
import com.renrira.ssms.app.model.Module;
import com.renrira.ssms.user.model.AppContext;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.PreferencesUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CacheHelper {

    public static String getCurrencySymbolKey(String organizationId) {
        return "CURRENCY_SYMBOL_" + organizationId;
    }

    public static String getUserPermissionKey(String instituteId, Number userPk) {
        // Example: institute "abc" and user pk 42 give the key USER_PERMISSION_abc_42.
        return String.format("USER_PERMISSION_%s_%s", instituteId, userPk);
    }

    public static String getModuleSettingCacheKey(String instituteId, String role) {
        // Puts the institute first and the role second, the reverse of the other keys'
        // prefix-first pattern, so "abc" with role "STAFF" becomes abc_STAFF_SETTINGS.
        return String.format("%s_%s_SETTINGS", instituteId, role);
    }

    public static String getMenuGroupsKey(String instituteId, Number userPk) {
        return String.format("MENU_GROUP_%s_%s", instituteId, userPk);
    }

    public static String getQuickMenusKey(String instituteId, Number userPk) {
        return String.format("QUICK_MENUS_%s_%s", instituteId, userPk);
    }

    public static String getUserKey(String instituteId, Number userPk) {
        return String.format("USER_%s_%s", instituteId, userPk);
    }

    public static void cacheCurrencySymbol(Context context, String currencySymbol) {
        User currentUser = Util.getUser(context);

        if (currentUser == null) {
            return;
        }

        // The symbol is kept per institute of the current user, so switching to an account from
        // another institute reads a different entry.
        PreferencesUtil.writeString(context, CacheHelper.getCurrencySymbolKey(currentUser.getInstituteId(context)), currencySymbol);
    }

    public static String getCurrencySymbol(Context context, String defaultValue) {
        User currentUser = Util.getUser(context);

        if (currentUser == null) {
            return defaultValue;
        }

        return PreferencesUtil.readString(context, CacheHelper.getCurrencySymbolKey(currentUser.getInstituteId(context)), defaultValue);
    }

    public static void deleteCurrencySymbol(Context context) {
        User currentUser = Util.getUser(context);

        if (currentUser == null) {
            return;
        }

        PreferencesUtil.remove(context, CacheHelper.getCurrencySymbolKey(currentUser.getInstituteId(context)));
    }

    /**
     * With deleteOlderUsers, every listed account record is deleted and the list emptied before
     * this user is added, leaving a single signed-in account.
     */
    public static void cacheUser(Context context, User user, boolean deleteOlderUsers, boolean setCurrent) {
        String userListKey = getUserListCacheKey();
        List<String> userList = PreferencesUtil.readObject(new TypeToken<ArrayList<String>>() {
      }.getType(), context, userListKey, null);
        if (userList == null) {
            userList = new ArrayList<>();
        } else if (deleteOlderUsers) {
            for (String key : userList) {
                PreferencesUtil.remove(context, key);
            }
            userList.clear();
        }

        String userKey = user.getUserKey(context);

        // A key that is already listed is not added again, so caching the same account twice
        // leaves a single list entry.
        if (!userList.contains(userKey)) {
            userList.add(userKey);
            PreferencesUtil.writeObject(context, userListKey, userList);
        }
        if (setCurrent) {
            PreferencesUtil.writeString(context, "_current_user_key_", userKey);
            // Making an account current also clears Razorpay Checkout's stored user data, so
            // payment details from another account are not reused.
            Checkout.clearUserData(context);
        }

        // The user record is written on every call, overwriting any older copy under the same key.
        PreferencesUtil.writeObject(context, userKey, user);
    }

    public static User getUser(Context context, String instituteId, Number user_pk) {
        return PreferencesUtil.readObject(User.class, context, CacheHelper.getUserKey(instituteId, user_pk), null);
    }

    public static boolean hasUser(Context context, User targetUser) {
        return hasUser(context, targetUser.getUserKey(context));
    }

    public static boolean hasUser(Context context, String targetUserKey) {
        List<String> inSessionUsers = getUserCacheKeyList(context);
        // A missing list, before any account has been cached, counts as not found.
        return inSessionUsers != null && inSessionUsers.contains(targetUserKey);
    }

    public static void removeUserFromCacheKeyList(Context context, User targetUser) {
        // Assumes the list exists; removeUserFromCache checks this through hasUser before calling
        // it.
        List<String> inSessionUsers = getUserCacheKeyList(context);
        inSessionUsers.remove(targetUser.getUserKey(context));
        PreferencesUtil.writeObject(context, getUserListCacheKey(), inSessionUsers);
    }

    public static List<String> getUserCacheKeyList(Context context) {
        return PreferencesUtil.readObject(new TypeToken<ArrayList<String>>() {}.getType(), context, getUserListCacheKey(), null);
    }

    /**
     * Keys in the list whose record cannot be read are skipped, so the result can be shorter than
     * the key list.
     */
    public static List<User> getUserList(Context context) {
        List<User> users = new ArrayList<>();
        List<String> userAccounts = PreferencesUtil.readObject(new TypeToken<ArrayList<String>>() {
      }.getType(), context, getUserListCacheKey(), null);
        if (userAccounts == null) {
            return users;
        }
        for (String accountKey : userAccounts) {
            User user = PreferencesUtil.readObject(User.class, context, accountKey, null);
            if (user != null) {
                users.add(user);
            }
        }
        return users;
    }

    public static void cacheAppContext(Context context, AppContext app_context, InstituteMeta instituteMeta, boolean deleteOlderUsers, boolean setCurrent) {
        // The stored FCM token is dropped so it is registered again for the new context, which
        // updateDeviceInfo at the end appears to handle.
        PreferencesUtil.remove(context, "FCM_TOKEN");
        final User user = app_context.getUser();
        user.setInstituteMeta(instituteMeta);
        cacheUser(context, user, deleteOlderUsers, setCurrent);
        final String instituteId = user.getInstituteId(context);
        InMemoryCacheHelper.get().cacheUserPermission(context, CacheHelper.getUserPermissionKey(instituteId, user.getUser_pk()), app_context.getUserPermissions());
        AppContextHelper.cacheModuleSettings(context, instituteId, user.getRole(), app_context.getSettings());
        InMemoryCacheHelper.get().setMenuGroups(context, app_context.getMenus());
        InMemoryCacheHelper.get().setQuickMenus(context, app_context.getQuick_menus());
        Util.updateDeviceInfo(context);
    }

    public static void removeUserFromCache(Context context, User targetUser, boolean inSession) {
        if (!hasUser(context, targetUser)) {
            return;
        }

        User currentUser = Util.getUser(context);

        // While in session, the current account cannot be removed; the user sees a toast and
        // nothing is deleted.
        if (inSession && currentUser != null && Objects.equals(targetUser.getUserKey(context), currentUser.getUserKey(context))) {
            Util.showToast(context, "Please switch user before logoutAll", Toast.LENGTH_SHORT);
            return;
        }

        PreferencesUtil.remove(context, targetUser.getUserKey(context));
        removeUserFromCacheKeyList(context, targetUser);

        InMemoryCacheHelper.get().removeUserPermission(context, targetUser);
        InMemoryCacheHelper.get().removeAppSetting(context, targetUser);
    }

    @Deprecated(forRemoval = true)
    public static void removeUserFromCache(Context context, long user_pk, boolean inSession) {
        // The key is built from the current user's institute, so this overload only finds accounts
        // of that institute.
        String instituteId = AppContextHelper.getInstituteId(context);
        List<String> inSessionUsers = getUserCacheKeyList(context);
        String userCacheKey = CacheHelper.getUserKey(instituteId, user_pk);

        if (inSessionUsers == null || !inSessionUsers.contains(userCacheKey)) {
            return;
        }

        User currentUser = Util.getUser(context);

        if (inSession && currentUser != null && user_pk == currentUser.getUser_pk()) {
            Util.showToast(context, "Please switch user before logoutAll", Toast.LENGTH_SHORT);
            return;
        }

        // The record is read before it is deleted so its role is still available to clear that
        // module's settings below.
        User removingUser = CacheHelper.getUser(context, instituteId, user_pk);

        PreferencesUtil.remove(context, userCacheKey);
        inSessionUsers.remove(userCacheKey);
        PreferencesUtil.writeObject(context, getUserListCacheKey(), inSessionUsers);

        InMemoryCacheHelper.get().removeUserPermission(context, user_pk);
        if (removingUser != null) {
            InMemoryCacheHelper.get().removeAppSetting(context, Module.from(removingUser.getRole()));
        }
    }

    public static String getUserListCacheKey() {
        return "LOGGED_IN_USER_LIST";
    }
}
