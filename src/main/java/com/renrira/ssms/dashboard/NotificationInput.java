package com.renrira.ssms.dashboard;

import android.content.Intent;

import java.util.HashMap;

/**
 * What a tapped notification hands to the dashboard: the user it is for (institute id and user pk)
 * and its payload, under the extras that AbstractRootActivity reads. EMPTY names no user, so the
 * current user is used.
 */
public class NotificationInput {

    public static final NotificationInput EMPTY = new NotificationInput(null, 0, null);

    private final String org_id;
    private final long userPk;
    private final HashMap<String, String> data;

    public NotificationInput(String orgId, long userPk, HashMap<String, String> data) {
        this.org_id = orgId;
        this.userPk = userPk;
        this.data = data;
    }

    public void putToIntent(Intent intent) {
        if (org_id != null) intent.putExtra("org_id", org_id);
        if (userPk > 0) intent.putExtra("user_pk_by_notification", String.valueOf(userPk));
        if (data != null) intent.putExtra("data", data);
    }

    public String getOrg_id() {
        return org_id;
    }

    public long getUserPk() {
        return userPk;
    }
}
