/*
 * Carries the address section of the edit screens: a copy of the profile's address, state, city
 * and pin code. The copy can be changed through the setters and turned back into a profile that
 * holds only these four fields.
 */
package com.renrira.ssms.student.edit.address;

import com.renrira.ssms.student.edit.EditableStudentProfile;
import com.renrira.ssms.student.edit.StudentEditModel;

/**
 * Address info: address, city, state and pin code.
 */
public class AddressModel extends StudentEditModel {
    /**
     * The field names must match the EditableStudentProfile keys exactly, because the copy goes
     * through JSON. A name that differs would stay null.
     */
    private String address;
    private String state;
    private String city;
    private String pin_code;

    /**
     * Every other profile key is dropped when Gson reads the profile's JSON into this class.
     */
    public static AddressModel newInstancefrom(EditableStudentProfile profile) {
        return from(profile, AddressModel.class);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPinCode() {
        return pin_code;
    }

    public void setPinCode(String pin_code) {
        this.pin_code = pin_code;
    }

    /**
     * Rebuilds the model from the single JSON string that StudentEditModel writes to the parcel.
     */
    public static final Creator<AddressModel> CREATOR = creator(AddressModel.class);
}
