package com.renrira.ssms.app.model;

import android.content.Context;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.Entity;

/**
 * The public face of the institute shown before login: name, logo and contact links.
 */
public class Institute extends Entity {

    private static final String PLATFORM = "mobile";

    private String name;
    private String logo;
    private String mobile;
    private String website;
    private String fb_link;
    private String whatsapp_no;

    /**
     * Loads the institute of the current user (or of the app's institute_id) from the current
     * server.
     */
    public static void fetch(Context context, Callback<Institute> callback) {
        fetch(context, ServiceLoader.createService(AppService.class), callback);
    }

    /**
     * Same as fetch(context, callback) through the given service, for example one built on the
     * base URL of an institute the user picked.
     */
    public static void fetch(Context context, AppService service, Callback<Institute> callback) {
        if (service == null) {
            callback.onFailure(new IllegalArgumentException("No server for the institute"));
            return;
        }
        callService(context, callback, service.institute(PLATFORM, AppContextHelper.getInstituteId(context)), true, Institute.class);
    }

    /**
     * The full institute profile, for signed-in users.
     */
    public static void about(Context context, String token, Callback<AboutInstitute> callback) {
        callService(context, callback, ServiceLoader.createService(AppService.class).aboutInstitute(PLATFORM, token), true, AboutInstitute.class);
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWebsite() {
        return website;
    }

    public String getFb_link() {
        return fb_link;
    }

    public String getWhatsapp_no() {
        return whatsapp_no;
    }
}
