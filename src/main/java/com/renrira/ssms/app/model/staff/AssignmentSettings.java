/*
 * Carries a single flag filled from the assignment_type_required key.
 */
package com.renrira.ssms.app.model.staff;

import com.google.gson.annotations.SerializedName;

public class AssignmentSettings {

    /**
     * The annotation, not the Java field name, decides which key sets this, so the field can be
     * renamed without changing the mapping.
     */
    @SerializedName("assignment_type_required")
    private boolean requiresAssignmentType;

    public boolean isRequiresAssignmentType() {
        return requiresAssignmentType;
    }

    public void setRequiresAssignmentType(boolean requiresAssignmentType) {
        this.requiresAssignmentType = requiresAssignmentType;
    }
}
