package com.renrira.ssms.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every REST reply: {"error": bool, "code": int, "message": "...", "data": ...}.
 * A missing "error" counts as success; code 101 means the token is no longer valid. The payload
 * stays a JsonElement so that each caller converts it into its own type.
 */
public class ZResponse {

    public static final int CODE_AUTHENTICATION_FAILED = 101;

    @SerializedName("error")
    private boolean error;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private JsonElement data;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * True when the server refused the token (code 101).
     */
    public boolean isAuthenticationFailed() {
        return error && code != null && code == CODE_AUTHENTICATION_FAILED;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }
}
