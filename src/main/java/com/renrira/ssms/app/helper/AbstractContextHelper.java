package com.renrira.ssms.app.helper;

import android.content.Context;

import com.renrira.ssms.R;
import com.renrira.ssms.app.MenuGroup;
import com.renrira.ssms.app.model.AppMenu;
import com.renrira.ssms.app.model.AppMenuGroup;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.downloads.DownloadDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared part of the role helpers: the dashboard registry, the menu-name-to-screen table that each
 * role fills in getMenuMap, and the lookup of the signed-in user's menus.
 */
public abstract class AbstractContextHelper implements IContextHelper {

    /** Dashboard activity per layout name of the module settings. */
    protected final Map<String, Class<? extends BaseActivity>> registry = new HashMap<>();
    protected Class<? extends BaseActivity> defaultDashboard;
    protected Map<String, AppMenu> menuMap;

    protected abstract Map<String, AppMenu> getMenuMap();

    @Override
    public AppMenu getAppMenu(String menuId) {
        return menuId == null ? null : getMenuMap().get(menuId);
    }

    /** No role defines icons per menu group, so the adapters fall back to their default icon. */
    @Override
    public AppMenuGroup getAppMenuGroup(String menuGroupId) {
        return null;
    }

    /** Attaches to each menu the screen that its id opens here; an unknown id keeps a null AppMenu. */
    @Override
    public MenuGroup[] populateMenus(MenuGroup[] menuGroups) {
        if (menuGroups == null) return new MenuGroup[0];
        for (MenuGroup group : menuGroups) {
            if (group.getMenus() == null) continue;
            for (Menu menu : group.getMenus()) {
                menu.setAppMenu(getAppMenu(menu.getId()));
            }
        }
        return menuGroups;
    }

    @Override
    public Class<? extends BaseActivity> getDashboard(String layout) {
        Class<? extends BaseActivity> dashboard = layout == null ? null : registry.get(layout);
        return dashboard != null ? dashboard : defaultDashboard;
    }

    @Override
    public Class<? extends BaseActivity> getDefaultDashboard() {
        return defaultDashboard;
    }

    /**
     * The signed-in user's menu with this id, with the screen of the id attached, or null when the
     * user does not have it.
     */
    protected Menu getMenu(Context context, String menuId) {
        List<Menu> menus = InMemoryCacheHelper.get().getMenus(context);
        for (Menu menu : menus) {
            if (menuId.equals(menu.getId())) {
                menu.setAppMenu(getAppMenu(menuId));
                return menu;
            }
        }
        return null;
    }

    protected Menu getCommunicationMenu(Context context, Map<String, String> parameters) {
        return getMenu(context, "Communication");
    }

    protected Menu getCircularMenu(Context context, Map<String, String> parameters) {
        return getMenu(context, "Circulars");
    }

    /** A notification that names a download opens its detail; otherwise the list. */
    protected Menu getDownloadsMenu(Context context, Map<String, String> parameters) {
        Menu menu = getMenu(context, "Downloads");
        if (menu != null && parameters != null && parameters.get("download_pk") != null) {
            menu.setAppMenu(new AppMenu(R.drawable.ic_download, R.drawable.downloads, DownloadDetailActivity.class));
        }
        return menu;
    }

    protected Menu getAllDownloadMenu(Context context, Map<String, String> parameters) {
        return getMenu(context, "All Downloads");
    }
}
