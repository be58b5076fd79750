package com.renrira.ssms.util;

import android.content.Context;

import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.student.StudentUserPermissions;

import java.util.Optional;

/** The stored user's cached permissions, typed by role: empty when nobody is signed in or the role differs. */
public class UserPermissionMap {

    private final Optional<UserPermissions> permissions;

    public UserPermissionMap(Context context) {
        User user = Util.getUser(context);
        permissions = user != null ? AppContextHelper.getUserPermissions(context, user) : Optional.empty();
    }

    public static UserPermissionMap from(Context context) {
        return new UserPermissionMap(context);
    }

    public Optional<StaffUserPermissions> getStaffPermissions() {
        return permissions.filter(StaffUserPermissions.class::isInstance).map(StaffUserPermissions.class::cast);
    }

    public Optional<StudentUserPermissions> getStudentPermissions() {
        return permissions.filter(StudentUserPermissions.class::isInstance).map(StudentUserPermissions.class::cast);
    }
}
