package com.renrira.ssms.model;

import androidx.annotation.NonNull;

/**
 * An exam of a class, and whether its results are locked.
 */
public class ExamSchedule {

    private String name;
    private int pk;
    private boolean result_lock;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
    }

    public boolean isResult_lock() {
        return result_lock;
    }

    /**
     * Lists and spinners show the name.
     */
    @NonNull
    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
