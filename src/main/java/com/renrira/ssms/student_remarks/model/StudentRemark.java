/*
 * Gson-mapped record of a single remark together with student, class, grade, subject and category
 * details; parse builds one from a JSON element, and SerializedName maps the snake_case keys onto
 * the fields. equals and hashCode compare eight text fields and none of the ids, so two remarks
 * with different pks but the same text are equal. toStudentRemarksServerModel builds the model
 * sent to the server and turns non-positive ids into null.
 */
package com.renrira.ssms.student_remarks.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class StudentRemark {

    /**
     * Ids are primitive longs, so a missing or null JSON value leaves 0, which
     * toStudentRemarksServerModel then treats as absent.
     */
    @SerializedName("student_pk")
    private long studentPk;

    /**
     * Fields without SerializedName are read from the JSON key of the same name.
     */
    private String name;

    @SerializedName("class_name")
    private String className;

    @SerializedName("admission_no")
    private String admNo;

    @SerializedName("father_name")
    private String fatherName;

    @SerializedName("grade_name")
    private String grade;

    private String remarks;

    private String date;

    @SerializedName("subject_name")
    private String subject;

    private String session;


    @SerializedName("category_name")
    private String categoryName;
    /**
     * Read from the key "create_by".
     */
    @SerializedName("create_by")
    private String createdBy;
    @SerializedName("created_on")
    private String createdOn;
    private long pk;

    @SerializedName("remarks_category_pk")
    private long remarksCategoryPk;
    @SerializedName("remarks_category_type")
    private String remarksCategoryType;

    @SerializedName("grade_pk")
    private long gradePk;

    @SerializedName("subject_pk")
    private long subjectPk;

    /**
     * Creates a new Gson on each call; a null element gives null.
     */
    public static StudentRemark parse(JsonElement jsonElement) {
        Gson gson = new Gson();
        return gson.fromJson(jsonElement, StudentRemark.class);
    }

    public long getGradePk() {
        return gradePk;
    }

    public void setGradePk(long gradePk) {
        this.gradePk = gradePk;
    }

    public long getSubjectPk() {
        return subjectPk;
    }

    public void setSubjectPk(long subjectPk) {
        this.subjectPk = subjectPk;
    }

    public long getRemarksCategoryPk() {
        return remarksCategoryPk;
    }

    public void setRemarksCategoryPk(long remarksCategoryPk) {
        this.remarksCategoryPk = remarksCategoryPk;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getStudentPk() {
        return studentPk;
    }

    public void setStudentPk(long studentPk) {
        this.studentPk = studentPk;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getRemarksCategoryType() {
        return remarksCategoryType;
    }

    public void setRemarksCategoryType(String remarksCategoryType) {
        this.remarksCategoryType = remarksCategoryType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getAdmNo() {
        return admNo;
    }

    public void setAdmNo(String admNo) {
        this.admNo = admNo;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    /**
     * Compares only name, className, admNo, fatherName, grade, remarks, subject and session; pk,
     * the other ids, date, category and creator fields are ignored.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StudentRemark)) return false;
        StudentRemark other = (StudentRemark) obj;
        return Objects.equals(name, other.name) &&
                Objects.equals(className, other.className) &&
                Objects.equals(admNo, other.admNo) &&
                Objects.equals(fatherName, other.fatherName) &&
                Objects.equals(grade, other.grade) &&
                Objects.equals(remarks, other.remarks) &&
                Objects.equals(subject, other.subject) &&
                Objects.equals(session, other.session);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals, so equal remarks get equal hash codes.
        return Objects.hash(name, className, admNo, fatherName, grade, remarks, subject, session);
    }

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    /**
     * Copies remarks and date as they are and maps every id through the same rule: 0 or negative
     * becomes null.
     */
    public StudentRemarksServerModel toStudentRemarksServerModel() {
        StudentRemarksServerModel studentRemarksServerModel = new StudentRemarksServerModel();
        studentRemarksServerModel.setRemarks(this.getRemarks());
        // For example, a category pk of 0, as left by a missing JSON key, is sent as null, while 7
        // is sent as 7.
        studentRemarksServerModel.setCategoryPk(this.getRemarksCategoryPk() <= 0 ? null : this.getRemarksCategoryPk());
        studentRemarksServerModel.setPk(this.getPk() <= 0 ? null : this.getPk());
        studentRemarksServerModel.setStudentPk(this.getStudentPk() <= 0 ? null : this.getStudentPk());
        studentRemarksServerModel.setDate(this.getDate());
        studentRemarksServerModel.setGradePk(this.getGradePk() <= 0 ? null : this.getGradePk());
        studentRemarksServerModel.setSubjectPk(this.getSubjectPk() <= 0 ? null : this.getSubjectPk());
        return studentRemarksServerModel;
    }
}
