package com.renrira.ssms.model;

/**
 * A staff member with a birthday in the chosen range; the same shape as a student's birthday
 * (name, designation as des, photo, date of birth, numbers to call).
 */
public class StaffBirthday extends StudentBirthday {
}
