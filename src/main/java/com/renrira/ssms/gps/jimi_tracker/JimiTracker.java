/*
 * Finds a vehicle's position through the Jimi API and keeps the access and refresh tokens both in
 * fields and in shared preferences. locate first gets a token if none is stored, then asks for the
 * device's location. A token error triggers a new token fetch and another try, capped by a retry
 * counter that locate resets once the lookup returns. A found location gets the vehicle key and an
 * address, taken from the reply or looked up from its coordinates.
 */
package com.renrira.ssms.gps.jimi_tracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.renrira.ssms.gps.AbstractVehicleTracker;
import com.renrira.ssms.gps.GpsContext;
import com.renrira.ssms.gps.ITracker;
import com.renrira.ssms.gps.VehicleLocation;
import com.renrira.ssms.util.PreferencesUtil;
import com.renrira.ssms.util.Util;

import java.io.IOException;

import org.json.JSONException;

public class JimiTracker extends AbstractVehicleTracker implements ITracker {
    public static final String KEY_ACCESS_TOKEN = "com.renrira.ssms.gps.jimi_tracker.JimiTracker.access_token";
    public static final String KEY_REFRESH_TOKEN = "com.renrira.ssms.gps.jimi_tracker.JimiTracker.refresh_token";
    private final boolean clearToken = true;
    private final boolean isTokenCleared = false;
    private String accessToken;
    private String refreshToken;
    private JimiAPI jimiAPI;
    /**
     * Counts device-list attempts within one locate call; a count of two or more means the retries
     * are spent.
     */
    private int retry = 0;

    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) throws IOException, JSONException {
        // When no token is stored, one is fetched first so that the first device-list call carries
        // a token.
        if (TextUtils.isEmpty(getSavedAccessToken(context))) fetchAndSaveNewAccessToken(context, gpsContext);

        Location location = getLocation(context, gpsContext);
        // The timeout state is read before the reset, because resetRetry would clear it.
        boolean retryTimedOut = isRetryTimeOut();
        resetRetry();
        if (location != null) {
            VehicleLocation vehicleLocation = location.toVehicleLocation();
            vehicleLocation.setVehicle_pk(gpsContext.getVehicle_pk());
            // A null or blank address from the reply is replaced by one looked up from the
            // coordinates.
            boolean notHaveAddress = location.getAddress() == null || location.getAddress().trim().length() == 0;
            if (notHaveAddress) {
                vehicleLocation.setAddress(getCompleteAddressString(context, location.getLatitude(), location.getLongitude()));
            } else {
                vehicleLocation.setAddress(location.getAddress());
            }

            return vehicleLocation;
        } else if (retryTimedOut) {
            // Toasts must be shown on the main thread, so the message is posted to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(() -> Util.showToast(context, "TimeOut for retry"));

        }
        return null;
    }

    private void clearTokens(Context context) {
        accessToken = "";
        refreshToken = "";
        saveAccessToken(context, accessToken);
        saveRefreshToken(context, refreshToken);
    }

    private Location getLocation(Context context, GpsContext gpsContext) {
        // The first call raises retry to 1. A token error fetches a new token and recurses, which
        // raises retry to 2. A second token error recurses once more and stops here with null, so
        // at most two device-list requests go out per locate.
        if (isRetryTimeOut()) return null;

        setRetry();

        // The saved token is read on each call, so a token stored by fetchAndSaveNewAccessToken is
        // used by the recursive call.
        JimiResponse jimiResponse = getJimiApi(gpsContext.getApiKey()).getDeviceListResponse(getSavedAccessToken(context), gpsContext.getImei());

        if (jimiResponse != null && jimiResponse.isSuccess()) {
            return jimiResponse.toLocation();
        } else if (jimiResponse != null && jimiResponse.isTokenException()) {
            fetchAndSaveNewAccessToken(context, gpsContext);
            return getLocation(context, gpsContext);
        }
        return null;
    }

    private void refreshAndSaveAccessToken(Context context, GpsContext gpsContext) {
        // Sends the saved token pair and, on success, stores the new tokens carried in the result
        // object.
        JimiResponse jimiResponse = getJimiApi(gpsContext.getApiKey()).getRefreshTokenResponse(getSavedAccessToken(context), getSavedRefreshToken(context));

        if (jimiResponse != null && jimiResponse.isSuccess()) {
            JsonObject jsonObject = jimiResponse.getResultAsJsonObject();
            String access_token = jsonObject.get("accessToken").getAsString();
            String refresh_token = jsonObject.get("refreshToken").getAsString();
            saveAccessToken(context, access_token);
            saveRefreshToken(context, refresh_token);
        }
    }

    private void fetchAndSaveNewAccessToken(Context context, GpsContext gpsContext) {
        JimiResponse jimiResponse = getJimiApi(gpsContext.getApiKey()).getAccessTokenResponse(gpsContext.getUser(), gpsContext.getPass());
        // Tokens are saved only on a successful object result; otherwise the stored tokens stay as
        // they were.
        if (jimiResponse != null && jimiResponse.isSuccess() && jimiResponse.isResultJsonObject()) {
            JsonObject jsonObject = jimiResponse.getResultAsJsonObject();
            String access_token = jsonObject.get("accessToken").getAsString();
            String refresh_token = jsonObject.get("refreshToken").getAsString();

            saveAccessToken(context, access_token);
            saveRefreshToken(context, refresh_token);
        }

    }

    private void setRetry() {
        retry++;
    }

    private boolean isRetryTimeOut() {
        return retry >= 2;
    }

    private void resetRetry() {
        retry = 0;
    }

    private void recreateJimiApi(String apiKey) {
        this.jimiAPI = new JimiAPI(apiKey);
    }

    private JimiAPI getJimiApi(String apiKey) {
        // The client is built once with the first API key seen, and later keys are ignored while
        // it exists.
        if (jimiAPI == null)
            recreateJimiApi(apiKey);
        return jimiAPI;
    }

    private void saveAccessToken(Context context, String access_token) {
        this.accessToken = access_token;
        saveAccessTokenToPrefs(context, access_token);
    }

    private void saveRefreshToken(Context context, String refresh_token) {
        this.refreshToken = refresh_token;
        saveRefreshTokenToPrefs(context, refresh_token);
    }

    private String getSavedAccessToken(Context context) {
        // Preferences are read only while the field is null; their default is an empty string,
        // which locate treats as no token.
        if (accessToken == null) {
            accessToken = readAccessTokenFromPrefs(context);
        }
        return accessToken;
    }

    private String getSavedRefreshToken(Context context) {
        if (refreshToken == null) {
            refreshToken = readRefreshTokenFromPrefs(context);
        }
        return refreshToken;
    }


    private void saveAccessTokenToPrefs(Context context, String access_token) {
        PreferencesUtil.writeString(context, KEY_ACCESS_TOKEN, access_token);
    }

    private void saveRefreshTokenToPrefs(Context context, String refresh_token) {
        PreferencesUtil.writeString(context, KEY_REFRESH_TOKEN, refresh_token);

    }

    private String readAccessTokenFromPrefs(Context context) {
        return PreferencesUtil.readString(context, KEY_ACCESS_TOKEN, "");
    }

    private String readRefreshTokenFromPrefs(Context context) {
        return PreferencesUtil.readString(context, KEY_REFRESH_TOKEN, "");
    }
}
