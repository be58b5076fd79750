/*
 * Holds the identification section of a student profile, meaning Aadhaar number, voter card number
 * and family UID, as a parcelable model created from an EditableStudentProfile.
 */
package com.renrira.ssms.student.edit.identification;

import com.renrira.ssms.student.edit.EditableStudentProfile;
import com.renrira.ssms.student.edit.StudentEditModel;

/**
 * Aadhaar, voter card and family ids.
 */
public class IdentityModel extends StudentEditModel {
    private String aadhaar_no;
    private String voter_card_no;
    private String family_uid;

    /**
     * Uses the base class's from helper with this class, so the result is typed as an
     * IdentityModel.
     */
    public static IdentityModel newInstanceFrom(EditableStudentProfile profile) {
        return from(profile, IdentityModel.class);
    }

    public String getAadhaarNo() {
        return aadhaar_no;
    }

    public void setAadhaarNo(String aadhaar_no) {
        this.aadhaar_no = aadhaar_no;
    }

    public String getVoterCardNo() {
        return voter_card_no;
    }

    public void setVoterCardNo(String voter_card_no) {
        this.voter_card_no = voter_card_no;
    }

    public String getFamilyUID() {
        return family_uid;
    }

    public void setFamilyUID(String family_uid) {
        this.family_uid = family_uid;
    }

    /**
     * The CREATOR field that Android looks up by name to rebuild this model from a Parcel.
     */
    public static final Creator<IdentityModel> CREATOR = creator(IdentityModel.class);
}
