/*
 * Extends the shared general settings with a flag read from show_affiliation_no_main_page; because
 * there is no annotation, the field name is the key, and an absent key gives false.
 */
package com.renrira.ssms.app.model.student;

import com.renrira.ssms.app.model.AbstractGeneralSetting;

public class GeneralSetting extends AbstractGeneralSetting {

    private boolean show_affiliation_no_main_page;

    public boolean isShow_affiliation_no_main_page() {
        return show_affiliation_no_main_page;
    }

    public void setShow_affiliation_no_main_page(boolean show_affiliation_no_main_page) {
        this.show_affiliation_no_main_page = show_affiliation_no_main_page;
    }
}
