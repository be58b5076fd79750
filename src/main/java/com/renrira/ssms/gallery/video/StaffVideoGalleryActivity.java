/*
 * Grants adding, editing and deleting in the video gallery list from the staff user's
 * video-gallery permission. Each check returns false when the permissions are not staff
 * permissions or carry no video-gallery entry.
 */
package com.renrira.ssms.gallery.video;

import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.VideoGalleryPermission;

/**
 * Staff variant of the video galleries: adding, editing and deleting follow the video-gallery
 * permission.
 */
public class StaffVideoGalleryActivity extends VideoGalleryActivity {

    /**
     * Returns null for any non-staff permissions, which every check below then treats as not
     * allowed.
     */
    private static VideoGalleryPermission permission(UserPermissions permissions) {
        return permissions instanceof StaffUserPermissions
                ? ((StaffUserPermissions) permissions).getVideoGallery() : null;
    }

    @Override
    protected boolean isAddAllowed(UserPermissions permissions) {
        VideoGalleryPermission permission = permission(permissions);
        return permission != null && permission.isAddAllowed();
    }

    @Override
    protected boolean isEditAllowed(UserPermissions permissions) {
        VideoGalleryPermission permission = permission(permissions);
        return permission != null && permission.isEditAllowed();
    }

    @Override
    protected boolean isDeleteAllowed(UserPermissions permissions) {
        VideoGalleryPermission permission = permission(permissions);
        return permission != null && permission.isDeleteAllowed();
    }
}
