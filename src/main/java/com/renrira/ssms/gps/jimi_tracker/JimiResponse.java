/*
 * Holds a decoded Jimi reply: a numeric code, a message, and a result that may be a JSON object or
 * an array. Helpers test the code against JimiAPI's success and token-error values, and they pull
 * the first device record out of either result shape.
 */
package com.renrira.ssms.gps.jimi_tracker;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class JimiResponse {
    private int code;
    private String message;
    private JsonElement result; // can be jsonObject or jsonArray

    public static JimiResponse parse(String json) {
        // Gson returns null for a null input, which is what JimiAPI passes after a failed request.
        return new Gson().fromJson(json, JimiResponse.class);
    }

    //getter

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getResult() {
        return result;
    }

    // resultMethods

    public boolean isSuccess() {
        // A reply without a code field leaves code at 0, which counts as success here.
        return JimiAPI.CODE_SUCCESS == code;
    }

    public boolean isTokenException() {
        return JimiAPI.CODE_TOKEN_EXCEPTION == code;
    }

    public boolean isResultJsonObject() {
        return result != null && result.isJsonObject();
    }

    public boolean isResultJsonArray() {
        return result != null && result.isJsonArray();
    }

    public JsonObject getResultAsJsonObject() {
        if (!isResultJsonObject())
            return null;
        return result.getAsJsonObject();
    }

    public JsonArray getResultAsJsonArray() {
        if (!isResultJsonArray())
            return null;
        return result.getAsJsonArray();
    }

    public Location toLocation() {
        return Location.parse(tryGettingFirstDeviceInfo());
    }

    public JsonObject tryGettingFirstDeviceInfo() {
        JsonObject deviceInfo;

        // An array yields its first element only if that element is an object, so [] or [5] give
        // null. An object result is used as it is, and a missing or primitive result gives null.
        if (isResultJsonArray()) {
            JsonArray jsonArray = getResultAsJsonArray();
            JsonElement jsonElement = jsonArray.size() > 0 ? jsonArray.get(0) : null;
            deviceInfo = jsonElement != null && jsonElement.isJsonObject() ? jsonElement.getAsJsonObject() : null;
        } else if (isResultJsonObject()) {
            deviceInfo = getResultAsJsonObject();
        } else {
            deviceInfo = null;
        }
        return deviceInfo;
    }


}
