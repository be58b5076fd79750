package com.renrira.ssms.model;

/**
 * A branch of the institute the user can work in.
 */
public class Branch {

    private String affiliation_no;
    private String board;
    private String name;
    private int pk;
    private String logo;

    public String getAffiliation_no() {
        return affiliation_no;
    }

    public String getBoard() {
        return board;
    }

    public String getName() {
        return name;
    }

    public int getPk() {
        return pk;
    }

    public String getLogo() {
        return logo;
    }
}
