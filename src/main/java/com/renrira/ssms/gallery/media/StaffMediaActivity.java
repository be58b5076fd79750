package com.renrira.ssms.gallery.media;

import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.MediaGalleryPermission;

/**
 * Staff variant of the media gallery: uploading is allowed by the media-gallery permission.
 */
public class StaffMediaActivity extends MediaActivity {

    @Override
    protected boolean isUploadEnable(UserPermissions userPermissions) {
        if (!(userPermissions instanceof StaffUserPermissions)) return false;
        MediaGalleryPermission permission = ((StaffUserPermissions) userPermissions).getMediaGallery();
        return permission != null && permission.isEditAllowed();
    }
}
