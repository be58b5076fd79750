package com.renrira.ssms.model;

import com.google.gson.annotations.SerializedName;

/**
 * Outcome of a call that returns no data of its own (delete, save, logout, register device): a
 * success flag and the server's message.
 */
public class CallResponse {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;

    public CallResponse() {
    }

    public CallResponse(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    /**
     * A reply without the error flag is a success; its message is kept either way.
     */
    public static CallResponse from(ZResponse response) {
        if (response == null) {
            return new CallResponse(false, null);
        }
        return new CallResponse(!response.isError(), response.getMessage());
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
