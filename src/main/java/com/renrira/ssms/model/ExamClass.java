package com.renrira.ssms.model;

import androidx.annotation.NonNull;

/**
 * A class offered when entering exam marks.
 */
public class ExamClass {

    private String name;
    private int pk;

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

    /**
     * Lists and spinners show the name.
     */
    @NonNull
    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
