/*
 * Holds the personal info section of a student profile as a parcelable model made from an
 * EditableStudentProfile, with plain getters and setters for each value.
 */
package com.renrira.ssms.student.edit.personalInfo;

import com.renrira.ssms.student.edit.EditableStudentProfile;
import com.renrira.ssms.student.edit.StudentEditModel;

/**
 * First and last name, gender, date of birth (yyyy-MM-dd) and place of birth.
 */
public class PersonalInfoModel extends StudentEditModel {
    private String first_name;
    private String last_name;
    private String gender;
    /**
     * Kept as a String; setDob stores any text as given and does not check its format.
     */
    private String dob;
    private String birth_place;

    /**
     * Delegates to the base class's from helper with this class, so the result comes back typed as
     * a PersonalInfoModel.
     */
    public static PersonalInfoModel newInstanceFrom(EditableStudentProfile profile) {
        return from(profile, PersonalInfoModel.class);
    }

    public String getFirstName() {
        return first_name;
    }

    public void setFirstName(String first_name) {
        this.first_name = first_name;
    }

    public String getLastName() {
        return last_name;
    }

    public void setLastName(String last_name) {
        this.last_name = last_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getBirthPlace() {
        return birth_place;
    }

    public void setBirthPlace(String birth_place) {
        this.birth_place = birth_place;
    }

    /**
     * Android finds this CREATOR field by name when it unparcels a PersonalInfoModel.
     */
    public static final Creator<PersonalInfoModel> CREATOR = creator(PersonalInfoModel.class);
}
