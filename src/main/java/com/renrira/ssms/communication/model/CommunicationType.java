package com.renrira.ssms.communication.model;

/** A kind of communication the user may start, for example "Complaint". */
public class CommunicationType {
    private long pk;
    private String name;

    public long getPk() {
        return pk;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
