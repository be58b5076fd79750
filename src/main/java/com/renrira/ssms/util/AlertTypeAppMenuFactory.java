/*
 * Maps an alert type string to an app menu; only "Fee Reminder" yields one, and any other value or
 * null yields null.
 */
package com.renrira.ssms.util;

import com.renrira.ssms.app.model.AppMenu;

public class AlertTypeAppMenuFactory {

    public static AppMenu getAppMenu(String type) {
        if (type == null) return null;

        switch (type) {
            case "Fee Reminder":
                return AppMenu.FEES;
            default:
                return null;
        }
    }
}
