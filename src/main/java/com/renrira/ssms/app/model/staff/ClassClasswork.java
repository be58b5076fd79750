/*
 * Tells whether class classwork may carry attachments, counting a missing or null value as
 * allowed.
 */
package com.renrira.ssms.app.model.staff;

import com.google.gson.annotations.SerializedName;

public class ClassClasswork {

    @SerializedName("attachment_allowed")
    private Boolean attachmentAllowed;

    /**
     * The boxed Boolean separates absent from false: null gives true and false gives false.
     */
    public boolean isAttachmentAllowed() {
        return attachmentAllowed == null || attachmentAllowed;
    }
}
