package com.renrira.ssms.model;

import androidx.annotation.NonNull;

/**
 * A subject of an exam schedule, with its maximum marks.
 */
public class ExamSubject {

    private Double max_marks;
    private int pk;
    private long subject_pk;
    private String subject_name;

    public Double getMax_marks() {
        return max_marks;
    }

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
    }

    public long getSubject_pk() {
        return subject_pk;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    /**
     * Lists and spinners show the subject name.
     */
    @NonNull
    @Override
    public String toString() {
        return subject_name == null ? "" : subject_name;
    }
}
