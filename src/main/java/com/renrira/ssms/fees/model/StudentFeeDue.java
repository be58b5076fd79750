/*
 * Gson-bound row for one student's fee due, holding names, class, due date, contact numbers,
 * amounts and two separate type strings. getContacts turns the non-blank phone numbers into JSON
 * contact objects. equals compares every field, while hashCode uses pk alone. StudentType holds
 * the status string constants.
 */
package com.renrira.ssms.fees.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StudentFeeDue {
    /**
     * Field names double as the JSON keys, so they keep the snake_case of the payload.
     */
    private String name, father_name, class_name, due_date, mobile, father_phone, mother_phone, reg_no, no_of_days;
    /**
     * student_type is read from the key student_type, while studentType below is read from status;
     * the two are filled independently and either can be null.
     */
    private String amount, student_type, section_wise_due_fee;
    private String image;
    private long pk, student_pk;

    @SerializedName("status")
    private String studentType;

    public String getStudent_type() {
        return student_type;
    }

    public void setStudent_type(String student_type) {
        this.student_type = student_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFather_phone() {
        return father_phone;
    }

    public void setFather_phone(String father_phone) {
        this.father_phone = father_phone;
    }

    public String getMother_phone() {
        return mother_phone;
    }

    public void setMother_phone(String mother_phone) {
        this.mother_phone = mother_phone;
    }

    public String getReg_no() {
        return reg_no;
    }

    public void setReg_no(String reg_no) {
        this.reg_no = reg_no;
    }

    public String getNo_of_days() {
        return no_of_days;
    }

    public void setNo_of_days(String no_of_days) {
        this.no_of_days = no_of_days;
    }


    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getSection_wise_due_fee() {
        return section_wise_due_fee;
    }

    public void setSection_wise_due_fee(String section_wise_due_fee) {
        this.section_wise_due_fee = section_wise_due_fee;
    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getStudent_pk() {
        return student_pk;
    }

    public void setStudent_pk(long student_pk) {
        this.student_pk = student_pk;
    }

    public String getStudentType() {
        return studentType;
    }

    /**
     * Adds one object per non-blank number, always in the order Primary, Father, Mother, each with
     * the keys mobile and type; the number is stored untrimmed. Example: mobile "12345",
     * father_phone "  " and a null mother_phone give a list with only the Primary entry. With no
     * numbers the list is empty, never null.
     */
    public List<JsonObject> getContacts() {
        List<JsonObject> contacts = new ArrayList<>();
        if (getMobile() != null && getMobile().trim().length() > 0) {
            JsonObject contact = new JsonObject();
            contact.addProperty("mobile", getMobile());
            contact.addProperty("type", "Primary");
            contacts.add(contact);
        }
        if (getFather_phone() != null && getFather_phone().trim().length() > 0) {
            JsonObject contact = new JsonObject();
            contact.addProperty("mobile", getFather_phone());
            contact.addProperty("type", "Father");
            contacts.add(contact);
        }
        if (getMother_phone() != null && getMother_phone().trim().length() > 0) {
            JsonObject contact = new JsonObject();
            contact.addProperty("mobile", getMother_phone());
            contact.addProperty("type", "Mother");
            contacts.add(contact);
        }
        return contacts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StudentFeeDue that = (StudentFeeDue) o;
        // Every field takes part, including both type strings, so two rows with the same pk but a
        // different amount are not equal.
        return pk == that.pk &&
                student_pk == that.student_pk &&
                Objects.equals(amount, that.amount) &&
                Objects.equals(name, that.name) &&
                Objects.equals(father_name, that.father_name) &&
                Objects.equals(class_name, that.class_name) &&
                Objects.equals(due_date, that.due_date) &&
                Objects.equals(mobile, that.mobile) &&
                Objects.equals(father_phone, that.father_phone) &&
                Objects.equals(mother_phone, that.mother_phone) &&
                Objects.equals(reg_no, that.reg_no) &&
                Objects.equals(image, that.image) &&
                Objects.equals(no_of_days, that.no_of_days) &&
                Objects.equals(section_wise_due_fee, that.section_wise_due_fee) &&
                Objects.equals(student_type, that.student_type) &&
                Objects.equals(studentType, that.studentType);
    }

    @Override
    public int hashCode() {
        // Hashing pk alone stays consistent with equals, because equal objects always share pk;
        // rows that differ only in other fields land in the same bucket.
        return Objects.hash(pk);
    }

    /**
     * Plain string constants for student status; STRUCK_OFF holds a space, not an underscore, so
     * comparisons should use the constant rather than the name.
     */
    public @interface StudentType {
        String ACTIVE = "ACTIVE";
        String LEFT = "LEFT", STRUCK_OFF = "STRUCK OFF";
    }
}
