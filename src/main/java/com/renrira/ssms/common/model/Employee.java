package com.renrira.ssms.common.model;

/**
 * A staff member offered for selection, with the picker's checked state.
 */
public class Employee {

    private String name;
    private long pk;
    private boolean checked;

    public String getName() {
        return name;
    }

    public long getPk() {
        return pk;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
