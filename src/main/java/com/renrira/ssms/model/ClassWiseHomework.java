/*
 * Holds a class section's homework subjects along with two boolean flags read through isAssigned
 * and isAttachment. Absent flags read false.
 */
package com.renrira.ssms.model;

/**
 * A class section's homework for a day, per subject.
 */
public class ClassWiseHomework {

    private String class_name;
    /**
     * Stays null when not sent, so callers must check it before looping.
     */
    private HomeworkSubject[] homework_subjects;
    private int section_pk;
    private boolean assigned;
    private boolean attachment;

    public String getClass_name() {
        return class_name;
    }

    public HomeworkSubject[] getHomework_subjects() {
        return homework_subjects;
    }

    public int getSection_pk() {
        return section_pk;
    }

    public boolean isAssigned() {
        return assigned;
    }

    public boolean isAttachment() {
        return attachment;
    }
}
