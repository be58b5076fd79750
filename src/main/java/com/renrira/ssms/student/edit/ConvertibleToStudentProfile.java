package com.renrira.ssms.student.edit;

/**
 * Edit data that can be turned back into the profile fields it changed, for the update broadcast.
 */
public interface ConvertibleToStudentProfile {
    EditableStudentProfile toProfileData();
}
