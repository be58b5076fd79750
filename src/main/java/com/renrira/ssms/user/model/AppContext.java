package com.renrira.ssms.user.model;

import com.renrira.ssms.app.MenuGroup;
import com.renrira.ssms.app.model.InstituteMeta;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.user.helper.AppSetting;

/**
 * Everything a sign-in (or re-initialise) returns, parsed: the user, its permissions and module
 * settings, its menu groups and quick menus, and the institute it signed in to.
 */
public class AppContext {

    private User user;
    private UserPermissions userPermissions;
    private AppSetting settings;
    private MenuGroup[] menus;
    private Menu[] quick_menus;
    private InstituteMeta instituteMeta;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserPermissions getUserPermissions() {
        return userPermissions;
    }

    public void setUserPermissions(UserPermissions userPermissions) {
        this.userPermissions = userPermissions;
    }

    public AppSetting getSettings() {
        return settings;
    }

    public void setSettings(AppSetting settings) {
        this.settings = settings;
    }

    public MenuGroup[] getMenus() {
        return menus;
    }

    public void setMenus(MenuGroup[] menus) {
        this.menus = menus;
    }

    public Menu[] getQuick_menus() {
        return quick_menus;
    }

    public void setQuick_menus(Menu[] quick_menus) {
        this.quick_menus = quick_menus;
    }

    public InstituteMeta getInstituteMeta() {
        return instituteMeta;
    }

    /**
     * Also gives the user this institute, so its base URL and id go with it.
     */
    public void setInstituteMeta(InstituteMeta instituteMeta) {
        this.instituteMeta = instituteMeta;
        if (user != null && instituteMeta != null) {
            user.setInstituteMeta(instituteMeta);
        }
    }
}
