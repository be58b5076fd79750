/*
 * Holds a download category's name and numeric key, read through getters only.
 */
package com.renrira.ssms.model;

/**
 * A download category.
 */
public class Category {

    private String name;
    private long pk;

    public String getName() {
        return name;
    }

    public long getPk() {
        return pk;
    }
}
