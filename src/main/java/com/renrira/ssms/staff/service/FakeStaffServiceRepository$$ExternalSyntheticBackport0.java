/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.renrira.ssms.staff.service;

public final class FakeStaffServiceRepository$$ExternalSyntheticBackport0 {
}
