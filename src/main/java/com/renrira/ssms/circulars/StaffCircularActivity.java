/*
 * Grants circular editing and deleting to staff according to their circular permission. Any other
 * permissions object, or one without a circular entry, gets neither.
 */
package com.renrira.ssms.circulars;

import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.CircularPermission;

/**
 * Staff variant of the circulars list: adding and deleting follow the circular permission.
 */
public class StaffCircularActivity extends CircularActivity {

    @Override
    protected boolean isEditable(UserPermissions userPermissions) {
        CircularPermission permission = circularPermission(userPermissions);
        return permission != null && permission.isEditAllowed();
    }

    @Override
    protected boolean isDeleteAllowed(UserPermissions userPermissions) {
        CircularPermission permission = circularPermission(userPermissions);
        return permission != null && permission.isDeleteAllowed();
    }

    private static CircularPermission circularPermission(UserPermissions userPermissions) {
        // Null for non-staff permissions or a missing circular entry, which both checks above
        // treat as not allowed.
        return userPermissions instanceof StaffUserPermissions
                ? ((StaffUserPermissions) userPermissions).getCirculars() : null;
    }
}
