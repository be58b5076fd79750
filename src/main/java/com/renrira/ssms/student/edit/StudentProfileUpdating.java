package com.renrira.ssms.student.edit;

/**
 * Told when one section of a student's profile has been saved.
 */
public interface StudentProfileUpdating {
    /**
     * @param intentType     the saved section, such as "contact_info"
     * @param studentProfile the saved fields, or null when the section carries none
     */
    void update(String intentType, EditableStudentProfile studentProfile);
}
