package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

public class VideoGalleryPermission {

    @SerializedName("add_allowed")
    private boolean addAllowed;
    @SerializedName("delete_allowed")
    private boolean deleteAllowed;
    @SerializedName("edit_allowed")
    private boolean editAllowed;

    public boolean isAddAllowed() {
        return addAllowed;
    }

    public boolean isDeleteAllowed() {
        return deleteAllowed;
    }

    public boolean isEditAllowed() {
        return editAllowed;
    }
}
