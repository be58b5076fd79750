/*
 * Builds and sends calls to the Jimi open REST endpoint to get an access token, refresh it, or
 * list a device's location. Each call copies a shared map of common parameters, including the app
 * key set by the constructor, and adds its method name, credentials or tokens and a UTC timestamp.
 * The parameters are posted as a URL-encoded form, and the reply text goes to JimiResponse.parse.
 * A failed request yields a null reply, which parses to a null response, so callers check for
 * null.
 */
package com.renrira.ssms.gps.jimi_tracker;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

class JimiAPI {
    public static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final int CODE_TOKEN_EXCEPTION = 1004;
    public static final int CODE_SUCCESS = 0;

    private static final String HOST_URL = "https://open.10000track.com/route/rest";
    private static final String METHOD_TOKEN_GET = "jimi.oauth.token.get";
    private static final String METHOD_TOKEN_REFRESH = "jimi.oauth.token.refresh";
    private static final String METHOD_DEVICE_LIST = "jimi.user.device.location.list";
    public static final int DEFAULT_TIME = 7200;


    private static final String PARAM_FORMAT = "format";
    private static final String PARAM_SIGN = "sign";
    private static final String PARAM_SIGN_METHOD = "sign_method";
    private static final String PARAM_API_VERSION = "v";
    private static final String PARAM_METHOD = "method";
    private static final String PARAM_EXPIRES_IN = "expires_in";
    private static final String PARAM_TIMESTAMP = "timestamp";
    private static final String PARAM_USER_ID = "user_id";
    private static final String PARAM_USER_PASS = "user_pwd_md5";
    private static final String PARAM_REFRESH_TOKEN = "refresh_token";
    private static final String PARAM_ACCESS_TOKEN = "access_token";
    private static final String PARAM_TARGET = "target";
    private static final String PARAM_APP_KEY = "app_key";

    /**
     * Field initializers run before the constructor body, so this map already exists when the
     * constructor adds the app key to it.
     */
    private final Map<String, Object> COMMON_PARAMS = initializeCommonParams();

    // standard params
    private Map<String, Object> initializeCommonParams() {
        Map<String, Object> COMMON_PARAMS = new HashMap<>();
        COMMON_PARAMS.put(PARAM_FORMAT, "json");
        COMMON_PARAMS.put(PARAM_SIGN, "1");
        COMMON_PARAMS.put(PARAM_SIGN_METHOD, "md5");
        COMMON_PARAMS.put(PARAM_API_VERSION, "0.9");
        return COMMON_PARAMS;
    }

    private final OkHttpClient okHttpClient;

    JimiAPI(String apiKey) {
        okHttpClient = new OkHttpClient().newBuilder().build();
        COMMON_PARAMS.put(PARAM_APP_KEY, apiKey);
    }

    protected JimiResponse getAccessTokenResponse(String userId, String userPass) {
        // Each request works on a copy, so per-call entries such as the method and tokens never
        // stay in the shared map.
        Map<String, Object> params = new HashMap<>(COMMON_PARAMS);
        params.put(PARAM_METHOD, METHOD_TOKEN_GET);
        params.put(PARAM_USER_ID, userId);
        params.put(PARAM_USER_PASS, userPass);
        // DEFAULT_TIME is added as an Integer; encodeValue turns it into the text 7200.
        params.put(PARAM_EXPIRES_IN, DEFAULT_TIME);
        params.put(PARAM_TIMESTAMP, getCurrentTimeStamp());

        String json = getResponse(params);
        return JimiResponse.parse(json);
    }

    protected JimiResponse getRefreshTokenResponse(String accessToken, String refreshToken) {
        Map<String, Object> params = new HashMap<>(COMMON_PARAMS);
        params.put(PARAM_METHOD, METHOD_TOKEN_REFRESH);
        params.put(PARAM_ACCESS_TOKEN, accessToken);
        params.put(PARAM_REFRESH_TOKEN, refreshToken);
        params.put(PARAM_EXPIRES_IN, DEFAULT_TIME);
        params.put(PARAM_TIMESTAMP, getCurrentTimeStamp());

        String jsonResponse = getResponse(params);

        return JimiResponse.parse(jsonResponse);
    }

    protected JimiResponse getDeviceListResponse(String accessToken, String deviceImei) {
        Map<String, Object> params = new HashMap<>(COMMON_PARAMS);
        params.put(PARAM_METHOD, METHOD_DEVICE_LIST);
        params.put(PARAM_ACCESS_TOKEN, accessToken);
        // The device IMEI is sent as the target, so the list is asked for that one device.
        params.put(PARAM_TARGET, deviceImei);
        params.put(PARAM_TIMESTAMP, getCurrentTimeStamp());

        String json = getResponse(params);

        return JimiResponse.parse(json);
    }

    /**
     * Posts the params as a form body to the host.
     *
     * @param params request parameters
     * @return response string, or null if the request failed or had no body
     */
    private String getResponse(Map<String, ?> params) {
        RequestBody body = RequestBody.create(toBodyString(params),
                MediaType.parse("application/x-www-form-urlencoded"));
        Request request = new Request.Builder()
                .url(HOST_URL)
                .post(body)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .build();
        Response response;
        try {
            // execute() is synchronous and blocks the calling thread until the reply arrives.
            response = okHttpClient.newCall(request).execute();
            // A non-null body is read fully to a String even when the HTTP status is an error, so
            // error replies still reach the parser.
            if (response.body() != null)
                return response.body().string();
        } catch (IOException e) {
            // The IOException is printed and swallowed, and the method falls through to return
            // null.
            e.printStackTrace();
        }
        return null;
    }

    private String toBodyString(Map<String, ?> params) {
        // Joins entries as key=value pairs separated by '&'; keys are written raw and only values
        // are encoded. HashMap order is unspecified, so pair order may differ between calls.
        return params.entrySet()
                .stream()
                .map(entry -> String.format("%s=%s", entry.getKey(), encodeValue(entry.getValue())))
                .collect(Collectors.joining("&"));
    }

    private static String encodeValue(Object value) {
        try {
            // UTF-8 is always supported, so the catch below only turns the checked exception into
            // an unchecked one.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private String getCurrentTimeStamp() {
        // The timestamp is the current UTC time in the pattern yyyy-MM-dd HH:mm:ss; once encoded,
        // its space becomes '+' and each ':' becomes %3A.
        return LocalDateTime.now(ZoneOffset.UTC).format(DATE_TIME_FORMAT);
    }
}
