package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

/**
 * What a staff member may do with the staff list. A key missing from the payload reads as false.
 */
public class StaffListPermission {

    @SerializedName("edit_allowed")
    private boolean editAllowed;
    @SerializedName("show_contact")
    private boolean showContact;
    @SerializedName("show_credential")
    private boolean showCredential;

    public boolean isEditAllowed() {
        return editAllowed;
    }

    public boolean isShowContact() {
        return showContact;
    }

    public boolean isShowCredential() {
        return showCredential;
    }
}
