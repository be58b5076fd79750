package com.renrira.ssms.model;

import androidx.annotation.NonNull;

/**
 * An exam term of a class.
 */
public class Term {

    private int pk;
    private String name;

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
