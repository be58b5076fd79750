package com.renrira.ssms.user.model;

/**
 * Marker for the permissions of one module; StaffUserPermissions and StudentUserPermissions hold
 * the sections the server sends under "permissions".
 */
public interface UserPermissions {
}
