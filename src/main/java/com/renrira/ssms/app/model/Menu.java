package com.renrira.ssms.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A menu the server grants the user: its id (the key into the role's AppMenu table), label and
 * icon name. The matching AppMenu is attached on the device and is not stored.
 */
public class Menu {

    /**
     * A notification that opens no particular menu.
     */
    public static final Menu UNKNOWN = new Menu("Unknown", "Unknown");

    @SerializedName("id")
    private String id;
    @SerializedName("label")
    private String label;
    @SerializedName("icon")
    private String icon;
    @SerializedName("menu_group_pk")
    private long menuGroupPk;
    @SerializedName("show_as")
    private String showAs;
    /** The address a link menu (Facebook, Website, WebLink, ...) opens. */
    @SerializedName("link")
    private String link;

    private transient AppMenu appMenu;

    public Menu() {
    }

    public Menu(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getLink() {
        return link;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }

    public long getMenuGroupPk() {
        return menuGroupPk;
    }

    public String getShowAs() {
        return showAs;
    }

    public AppMenu getAppMenu() {
        return appMenu;
    }

    public void setAppMenu(AppMenu appMenu) {
        this.appMenu = appMenu;
    }
}
