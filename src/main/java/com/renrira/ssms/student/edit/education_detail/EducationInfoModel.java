/*
 * Holds the educational section copied from a profile (admission, roll, board registration, board
 * roll and SR numbers) for editing. It turns back into a profile that carries only these five
 * keys.
 */
package com.renrira.ssms.student.edit.education_detail;

import com.renrira.ssms.student.edit.EditableStudentProfile;
import com.renrira.ssms.student.edit.StudentEditModel;

/**
 * Admission, roll, board and SR numbers.
 */
public class EducationInfoModel extends StudentEditModel {
    /**
     * Each name matches an EditableStudentProfile key one for one. Renaming a field breaks both
     * the copy from the profile and the conversion back.
     */
    private String admission_no;
    private String roll_no;
    private String board_reg_no;
    private String board_roll_no;
    private String sr_no;

    /**
     * Fields that are null in the profile are absent from its JSON, so they start as null here.
     */
    public static EducationInfoModel newInstanceFrom(EditableStudentProfile profile) {
        return from(profile, EducationInfoModel.class);
    }

    public String getAdmissionNo() {
        return admission_no;
    }

    public void setAdmissionNo(String admission_no) {
        this.admission_no = admission_no;
    }

    public String getRollNo() {
        return roll_no;
    }

    public void setRollNo(String roll_no) {
        this.roll_no = roll_no;
    }

    public String getBoardRegNo() {
        return board_reg_no;
    }

    public void setBoardRegNo(String board_reg_no) {
        this.board_reg_no = board_reg_no;
    }

    public String getBoardRollNo() {
        return board_roll_no;
    }

    public void setBoardRollNo(String board_roll_no) {
        this.board_roll_no = board_roll_no;
    }

    public String getSrNo() {
        return sr_no;
    }

    public void setSrNo(String sr_no) {
        this.sr_no = sr_no;
    }

    /**
     * Parcels rebuild the model from the single JSON string it was written as.
     */
    public static final Creator<EducationInfoModel> CREATOR = creator(EducationInfoModel.class);
}
