/*
 * Parses a StudentListPermission from JSON with only student_list and student_credentials set, and
 * checks that these map to isEnable and isShowCredential while the two getters with no key read
 * false.
 */
package com.renrira.ssms.user.staff.permissions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class StudentListPermissionTest {

    @Test
    public void keysMapToPermissionsAndMissingKeysReadFalse() {
        StudentListPermission p = new Gson().fromJson(
                "{\"student_list\":true,\"student_credentials\":true}", StudentListPermission.class);

        assertTrue(p.isEnable());
        assertTrue(p.isShowCredential());
        assertFalse(p.isEditAllowed());
        assertFalse(p.isShowContact());
    }
}
