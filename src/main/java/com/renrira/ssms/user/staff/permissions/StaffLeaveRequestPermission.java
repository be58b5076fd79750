package com.renrira.ssms.user.staff.permissions;

/**
 * What a staff member may do with staff leave requests. A key missing from the payload reads as false.
 */
public class StaffLeaveRequestPermission {
}
