package com.renrira.ssms.app.model;

/**
 * How a server menu group looks on this device: its icon.
 */
public class AppMenuGroup {

    private final int iconDrawable;

    public AppMenuGroup(int iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public int getIconDrawable() {
        return iconDrawable;
    }
}
