package com.renrira.ssms.student.edit.fatherInfo;

/**
 * Which parent a guardian edit is about; the name is the prefix of that parent's profile keys.
 */
public enum GuardianType {
    FATHER("father"),
    MOTHER("mother");

    private final String prefix;

    GuardianType(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }
}
