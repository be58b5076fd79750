package com.renrira.ssms.app;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.app.model.Menu;

/**
 * A group of menus as the server sends it in the app context ("menus"): its id, label and the
 * menus it holds.
 */
public class MenuGroup {

    @SerializedName("id")
    private String id;
    @SerializedName("label")
    private String label;
    @SerializedName("menus")
    private Menu[] menus;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Menu[] getMenus() {
        return menus;
    }
}
