package com.renrira.ssms.common.model;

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
