/*
 * Holds notebook-schedule permission flags that Gson fills from the JSON keys named in the
 * annotations; the getters only return the stored values.
 */
package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

/**
 * What a staff member may do with notebook checking schedules. A key missing from the payload reads as false.
 */
public class NotebookSchedulePermission {

    @SerializedName("my_class_notebook_schedule")
    private boolean myClassNotebookSchedule;
    @SerializedName("my_subject_notebook_schedule")
    private boolean mySubjectNotebookSchedule;
    /**
     * Boxed, so it stays null when the key is absent; check for null before unboxing.
     */
    @SerializedName("add_notebook_checking_schedule")
    private Boolean addNotebookCheckingSchedule;
    /**
     * Boxed like the field above, so it can also be null after parsing.
     */
    @SerializedName("notebook_checking_schedule")
    private Boolean notebookCheckingSchedule;

    public boolean getMyClassNotebookSchedule() {
        return myClassNotebookSchedule;
    }

    public boolean getMySubjectNotebookSchedule() {
        return mySubjectNotebookSchedule;
    }

    public Boolean isAddNotebookCheckingSchedule() {
        return addNotebookCheckingSchedule;
    }

    public Boolean isNotebookCheckingSchedule() {
        return notebookCheckingSchedule;
    }
}
