package com.renrira.ssms.user.staff.permissions;

/**
 * What a staff member may do with competition tests. A key missing from the payload reads as false.
 */
public class CompetitionTestPermission {
}
