/*
 * Stores photo-gallery switches for staff, each filled by Gson from the JSON key in its
 * SerializedName annotation and false when that key is absent. Five flags have getter and setter
 * pairs, while download rights have only a getter.
 */
package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

public class ImageGalleryPermission {

    @SerializedName("photo_gallery")
    private boolean enable;
    @SerializedName("upload_photo_gallery")
    private boolean addAllowed;
    @SerializedName("edit_photo_gallery")
    private boolean editAllowed;
    @SerializedName("delete_photo_gallery")
    private boolean deleteAllowed;
    /**
     * Read from "upload_my_class_photo_gallery" and stored beside addAllowed with no code tying
     * the two, so callers combine them.
     */
    @SerializedName("upload_my_class_photo_gallery")
    private boolean uploadForMyClassOnly;
    @SerializedName("download_gallery_image")
    private boolean downloadGalleryImage;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isAddAllowed() {
        return addAllowed;
    }

    public void setAddAllowed(boolean addAllowed) {
        this.addAllowed = addAllowed;
    }

    public boolean isEditAllowed() {
        return editAllowed;
    }

    public void setEditAllowed(boolean editAllowed) {
        this.editAllowed = editAllowed;
    }

    public boolean isDeleteAllowed() {
        return deleteAllowed;
    }

    public void setDeleteAllowed(boolean deleteAllowed) {
        this.deleteAllowed = deleteAllowed;
    }

    public boolean isUploadForMyClassOnly() {
        return uploadForMyClassOnly;
    }

    public void setUploadForMyClassOnly(boolean uploadForMyClassOnly) {
        this.uploadForMyClassOnly = uploadForMyClassOnly;
    }

    /**
     * There is no setter, so this value comes only from Gson reading "download_gallery_image", or
     * it stays false.
     */
    public boolean isDownloadGalleryImage() {
        return downloadGalleryImage;
    }
}
