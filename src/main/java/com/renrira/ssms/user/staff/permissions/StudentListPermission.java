/*
 * Keeps four staff switches for the student list, each filled by Gson from its JSON key and false
 * when absent, with getters and setters but no rules tying them together.
 */
package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

public class StudentListPermission {

    @SerializedName("student_list")
    private boolean enable;

    @SerializedName("edit_student")
    private boolean editAllowed;

    /**
     * Bound to "student_credentials", a name that differs from the field's; renaming the field
     * leaves deserialization unchanged.
     */
    @SerializedName("student_credentials")
    private boolean showCredential;

    @SerializedName("show_contact")
    private boolean showContact;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEditAllowed() {
        return editAllowed;
    }

    public void setEditAllowed(boolean editAllowed) {
        this.editAllowed = editAllowed;
    }

    public boolean isShowCredential() {
        return showCredential;
    }

    public void setShowCredential(boolean showCredential) {
        this.showCredential = showCredential;
    }

    public boolean isShowContact() {
        return showContact;
    }

    public void setShowContact(boolean showContact) {
        this.showContact = showContact;
    }
}
