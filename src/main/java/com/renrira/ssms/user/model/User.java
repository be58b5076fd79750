package com.renrira.ssms.user.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.app.model.InstituteMeta;
import com.renrira.ssms.model.Branch;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.model.Session;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.service.UserService;
import com.renrira.ssms.util.Util;

import java.util.List;

/**
 * A signed-in account as the server sends it under "user", plus the institute it belongs to
 * (set locally from the institute meta). Each cached account is stored under getUserKey.
 */
public class User extends Entity {

    private static final String PLATFORM = "mobile";

    /** The account's own record: the student or staff pk. */
    private long pk;
    /** The login's pk, unique within an institute. */
    private long user_pk;
    private String role;
    private String token;
    private String name;
    private String title;
    private String photo;
    private boolean verified;
    private Branch branch;
    private List<Branch> branches;
    private List<Session> sessions;
    @SerializedName("current_session")
    private Session currentSession;
    @SerializedName("currency_symbol")
    private String currencySymbol;
    @SerializedName("time_zone")
    private String timeZone;
    @SerializedName("locale_language")
    private String localeLanguage;
    @SerializedName("locale_country")
    private String localeCountry;
    @SerializedName("mandatory_app_update")
    private boolean mandatoryAppUpdate;
    @SerializedName("use_legacy_update_flow")
    private boolean useLegacyUpdateFlow;
    /** The app's latest published version name, as the server knows it. */
    @SerializedName("latest_app_version")
    private String latestAppVersion;
    @SerializedName("institute_meta")
    private InstituteMeta instituteMeta;

    public static void signIn(Context context, UserService service, String userId, String password, boolean addAccount, Callback<JsonObject> callback) {
        callService(context, callback, service.signIn(PLATFORM, userId, password, addAccount), true, JsonObject.class);
    }

    /**
     * Guest sign-in: no credentials.
     */
    public static void signIn(Context context, UserService service, Callback<JsonObject> callback) {
        callService(context, callback, service.signInAsGuest(PLATFORM), true, JsonObject.class);
    }

    /**
     * Reloads the app context of a signed-in user, optionally for another branch or session.
     */
    public static void reInitialise(Context context, String token, Number branchPk, Number sessionPk, UserService service, Callback<JsonObject> callback) {
        if (service == null) {
            callback.onFailure(new IllegalArgumentException("Invalid base url"));
            return;
        }
        callService(context, callback, service.initialise(PLATFORM, token, branchPk, sessionPk), false, JsonObject.class);
    }

    /**
     * Logs the user out on its own institute's server.
     */
    public static void logout(Context context, User user, Callback<CallResponse> callback) {
        UserService service = Util.createServiceWithBaseUrl(user.getBaseUrl(context), UserService.class);
        if (service == null) {
            service = ServiceLoader.createService(UserService.class);
        }
        callService(context, callback, service.logout(PLATFORM, user.getToken()), true, CallResponse.class);
    }

    public static void registerDevice(Context context, String token, String deviceJson, String usersJson, Callback<CallResponse> callback) {
        callService(context, callback, ServiceLoader.createService(UserService.class).registerDevice(PLATFORM, token, deviceJson, usersJson), false, CallResponse.class);
    }

    public static void resendOtp(Context context, String token, Callback<JsonObject> callback) {
        callService(context, callback, ServiceLoader.createService(UserService.class).resendOtp(PLATFORM, token), true, JsonObject.class);
    }

    public static void verifyOtp(Context context, String token, String otp, Callback<JsonObject> callback) {
        callService(context, callback, ServiceLoader.createService(UserService.class).verifyOTP(PLATFORM, token, otp), true, JsonObject.class);
    }

    /**
     * Asks the server to send a sign-in OTP to the mobile number.
     */
    public static void sendLoginOtp(Context context, UserService service, String mobile, Callback<JsonObject> callback) {
        callService(context, callback, service.sendLoginOtp(PLATFORM, mobile), true, JsonObject.class);
    }

    /**
     * Signs in with the mobile number and its OTP; the reply is the app context, as for signIn.
     */
    public static void signInWithOtp(Context context, UserService service, String mobile, String otp, boolean addAccount, Callback<JsonObject> callback) {
        callService(context, callback, service.signInWithOtp(PLATFORM, mobile, otp, addAccount), true, JsonObject.class);
    }

    /**
     * The institute id from the institute meta, or null when the user has none.
     */
    public String getInstituteId() {
        return instituteMeta != null ? instituteMeta.getId() : null;
    }

    /**
     * The institute id, falling back to the app's own institute_id when the user has none.
     */
    public String getInstituteId(Context context) {
        String instituteId = getInstituteId();
        if (TextUtils.isEmpty(instituteId)) {
            return context.getString(R.string.institute_id);
        }
        return instituteId;
    }

    public boolean hasBaseUrlInInstitute() {
        return instituteMeta != null && !TextUtils.isEmpty(instituteMeta.getBaseUrl());
    }

    /**
     * The institute's server, falling back to the app's base_url.
     */
    public String getBaseUrl(Context context) {
        if (hasBaseUrlInInstitute()) {
            return instituteMeta.getBaseUrl();
        }
        return context.getString(R.string.base_url);
    }

    /**
     * Key of this account in the cache, for example "USER_ABC_42".
     */
    public String getUserKey(Context context) {
        return CacheHelper.getUserKey(getInstituteId(context), user_pk);
    }

    public boolean hasSameUserPkAs(User other) {
        return other != null && user_pk == other.user_pk;
    }

    /**
     * Makes this user's currency, time zone and locale the app's defaults and caches the currency
     * symbol for the current user's institute. Values the server did not send are left as they are.
     */
    public void saveLocalesToCache(Context context) {
        if (!TextUtils.isEmpty(currencySymbol)) {
            Util.setDefaultCurrencySymbol(currencySymbol);
            CacheHelper.cacheCurrencySymbol(context, currencySymbol);
        }
        if (!TextUtils.isEmpty(timeZone)) Util.setDefaultTimeZoneIdentifier(timeZone);
        if (!TextUtils.isEmpty(localeLanguage)) Util.setDefaultLocaleLanguage(localeLanguage);
        if (!TextUtils.isEmpty(localeCountry)) Util.setDefaultLocaleCountry(localeCountry);
    }

    public long getPk() {
        return pk;
    }

    public long getUser_pk() {
        return user_pk;
    }

    public String getRole() {
        return role;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public Branch getBranch() {
        return branch;
    }

    public List<Branch> getBranches() {
        return branches;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    public Session getCurrentSession() {
        return currentSession;
    }

    /**
     * Name of the current session, empty when there is none.
     */
    public String getSession() {
        return currentSession != null && currentSession.getName() != null ? currentSession.getName() : "";
    }

    /**
     * The institute's currency symbol, else the rupee sign.
     */
    public String getCurrencySymbol() {
        return TextUtils.isEmpty(currencySymbol) ? Util.INR_RUPEE : currencySymbol;
    }

    public boolean isMandatoryAppUpdate() {
        return mandatoryAppUpdate;
    }

    public boolean isUseLegacyUpdateFlow() {
        return useLegacyUpdateFlow;
    }

    public String getLatestAppVersion() {
        return latestAppVersion;
    }

    public InstituteMeta getInstituteMeta() {
        return instituteMeta;
    }

    public void setInstituteMeta(InstituteMeta instituteMeta) {
        this.instituteMeta = instituteMeta;
    }
}
