/*
 * Holds the contact section copied from a profile (email, phone, mobile and WhatsApp number) for
 * editing. It turns back into a profile with only these keys.
 */
package com.renrira.ssms.student.edit.contactInfo;

import com.renrira.ssms.student.edit.EditableStudentProfile;
import com.renrira.ssms.student.edit.StudentEditModel;

/**
 * Email, mobile, phone and WhatsApp number.
 */
public class ContactInfoModel extends StudentEditModel {
    /**
     * Gson matches keys by name, so the field order here does not need to follow the profile's
     * order.
     */
    private String email;
    private String phone;
    private String mobile;
    private String whatsapp_no;

    /**
     * Null contact values are left out of the profile's JSON, so they stay null here.
     */
    public static ContactInfoModel newInstancefrom(EditableStudentProfile profile) {
        return from(profile, ContactInfoModel.class);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWhatsappNo() {
        return whatsapp_no;
    }

    public void setWhatsappNo(String whatsapp_no) {
        this.whatsapp_no = whatsapp_no;
    }

    public static final Creator<ContactInfoModel> CREATOR = creator(ContactInfoModel.class);
}
