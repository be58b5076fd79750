package com.renrira.ssms.model;

/**
 * A fee head under which concessions are given.
 */
public class ConcessionHead {

    private String name;
    private long pk;

    public String getName() {
        return name;
    }

    public long getPk() {
        return pk;
    }

    public ConcessionHead() {
    }

    public ConcessionHead(long pk, String name) {
        this.pk = pk;
        this.name = name;
    }

    /**
     * The spinner shows the head's name.
     */
    @Override
    public String toString() {
        return name;
    }
}
