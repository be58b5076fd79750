/*
 * Staff version of the documents tab. It reads documents from a StudentProfile argument and grants
 * edit rights from the staff user's student-list permission. The permission is looked up once per
 * fragment instance and then cached. The base class uses both overrides when it builds the list.
 */
package com.renrira.ssms.student.fragments;

import android.content.Context;
import android.os.Bundle;

import com.renrira.ssms.model.Document;
import com.renrira.ssms.model.StudentProfile;
import com.renrira.ssms.student.service.StudentServiceRepository;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.StudentListPermission;
import com.renrira.ssms.util.UserPermissionMap;

import java.util.Optional;

public class SStudentDocumentsTabFragment extends StudentDocumentsTabFragment {

    public final static String TITLE = "Documents";

    private StudentServiceRepository repository;
    /**
     * Null means the permission has not been computed yet. After the first call to hasPermission
     * it holds the cached answer.
     */
    private Boolean hasPermission;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = new StudentServiceRepository(requireContext());
    }

    @Override
    public Document[] getStudentDocuments() {
        // Reads the "student" argument as a StudentProfile rather than the Student type the base
        // class expects.
        StudentProfile profile = getParcelableArg("student");
        return profile != null ? profile.getDocuments() : null;
    }

    @Override
    protected boolean hasPermission(Context context) {
        // Later calls return the cached value, so the permission map is read only once per
        // instance.
        if (hasPermission != null) {
            return hasPermission;
        }
        boolean canEdit = isStaffStudentListPermissionEdiAllowed(context);
        hasPermission = canEdit;
        return canEdit;
    }

    /**
     * Returns false when there are no staff permissions or no student-list permission. Otherwise
     * it returns that permission's isEditAllowed flag.
     */
    private boolean isStaffStudentListPermissionEdiAllowed(Context context) {
        Optional<StaffUserPermissions> permissions = UserPermissionMap.from(context).getStaffPermissions();
        if (permissions.isPresent()) {
            StudentListPermission permission = permissions.get().getStudentListPermission();
            if (permission != null) {
                return permission.isEditAllowed();
            }
        }
        return false;
    }
}
