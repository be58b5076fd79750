/*
 * Holds a student's remarks text as a parcelable model, created from an EditableStudentProfile
 * through the base class's from helper.
 */
package com.renrira.ssms.student.edit.remarks;

import com.renrira.ssms.student.edit.EditableStudentProfile;
import com.renrira.ssms.student.edit.StudentEditModel;

/**
 * Remarks about the student.
 */
public class RemarksInfoModel extends StudentEditModel {
    private String remarks;

    /**
     * Named newInstance here, where some of the other section models use newInstanceFrom. It calls
     * the same from helper.
     */
    public static RemarksInfoModel newInstance(EditableStudentProfile profile) {
        return from(profile, RemarksInfoModel.class);
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * The CREATOR field that Android reads when it unparcels this model.
     */
    public static final Creator<RemarksInfoModel> CREATOR = creator(RemarksInfoModel.class);
}
