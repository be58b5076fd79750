/*
 * Holds one flag with no annotation, so the field name show_reg_no_first is itself the key it is
 * read from.
 */
package com.renrira.ssms.app.model.staff;

public class ClassAttendanceSetting {
    private boolean show_reg_no_first;

    public boolean isShow_reg_no_first() {
        return show_reg_no_first;
    }

    public void setShow_reg_no_first(boolean show_reg_no_first) {
        this.show_reg_no_first = show_reg_no_first;
    }
}
