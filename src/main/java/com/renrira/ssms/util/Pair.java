package com.renrira.ssms.util;

/** A label and its value, e.g. one row "Board:" / "CBSE" of a qualification. */
public class Pair {

    public final String first;
    public final String second;

    public Pair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
