package com.renrira.ssms.notebook_checking.model;

import com.renrira.ssms.model.UniqueObject;

/**
 * A class section as the notebook checking service lists it.
 */
public class ClassSectionApiModel {
    private long pk;
    private String class_name, section;

    public UniqueObject toUniqueObject() {
        String name = section == null || section.isEmpty() ? class_name : class_name + "-" + section;
        return UniqueObject.of(pk, name);
    }
}
