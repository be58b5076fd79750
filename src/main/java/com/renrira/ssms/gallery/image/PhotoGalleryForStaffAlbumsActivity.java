/*
 * Staff variant of the album list that replaces only the permission step. It reads the image
 * gallery permission from StaffUserPermissions, so staff can get both the edit flag, which shows
 * the add button, and the download flag. When no such permission is present, both flags keep their
 * default of false.
 */
package com.renrira.ssms.gallery.image;

import static java.util.Objects.nonNull;

import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.ImageGalleryPermission;

import java.util.Optional;

public class PhotoGalleryForStaffAlbumsActivity extends PhotoAlbumsActivity {

    @Override
    protected void initialisePermissions(User user) {
        Optional<UserPermissions> userPermissions = AppContextHelper.getUserPermissions(this, user);
        ImageGalleryPermission permission = null;
        if (userPermissions.isPresent()) {
            StaffUserPermissions permissions = (StaffUserPermissions) userPermissions.get();
            permission = permissions.getImageGallery();
        }
        if (nonNull(permission)) {
            editable = permission.isEditAllowed();
            downloadEnabled = permission.isDownloadGalleryImage();
        }
    }
}
