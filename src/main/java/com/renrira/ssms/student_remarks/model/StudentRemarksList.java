/*
 * Holds one student's row of the add-remarks list as read from JSON, along with the grade and
 * remark being entered, and turns it into the model the save call sends. The grade is kept by
 * name. toStudentRemarksServerModel converts it into a pk by looking it up in gradeList, so
 * gradeList has to be set before conversion for any grade to be sent.
 */
package com.renrira.ssms.student_remarks.model;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.model.UniqueObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A student row of the add-remarks list: who the student is, and the grade and remark being
 * entered for them. The grade is picked by name from the grades of the chosen category.
 */
public class StudentRemarksList {
    @SerializedName("student_pk")
    private long studentPk;
    private long pk;
    private String name;
    @SerializedName("father_name")
    private String fatherName;
    @SerializedName("admission_no")
    private String admissionNo;
    @SerializedName("roll_no")
    private String rollNo;
    @SerializedName("class_name")
    private String className;
    @SerializedName("student_image")
    private String studentImage;
    @SerializedName("subject_pk")
    private long subjectPk;
    @SerializedName("grade_name")
    private String gradeName;
    private String remarks;
    /**
     * Transient, so Gson neither reads nor writes it; it is filled only through setGradeList.
     */
    private transient List<UniqueObject> gradeList = new ArrayList<>();

    /**
     * The grade pk is looked up by the chosen grade name; the category and date are set by the
     * caller.
     */
    public StudentRemarksServerModel toStudentRemarksServerModel() {
        StudentRemarksServerModel model = new StudentRemarksServerModel();
        // Zero or negative ids become null, so a row with no saved remark yet is sent with a null
        // pk.
        model.setPk(pk <= 0 ? null : pk);
        model.setStudentPk(studentPk <= 0 ? null : studentPk);
        model.setSubjectPk(subjectPk <= 0 ? null : subjectPk);
        model.setRemarks(remarks);
        if (gradeList != null && gradeName != null) {
            // The first grade whose name matches wins: with grade name A and grades (3, A), (4,
            // B), gradePk becomes 3. No match, a null name or a null list leaves gradePk null.
            gradeList.stream().filter(g -> Objects.equals(g.getName(), gradeName)).findFirst()
                    .ifPresent(g -> model.setGradePk(g.getPk()));
        }
        return model;
    }

    public long getStudentPk() { return studentPk; }
    public String getName() { return name; }
    public String getFatherName() { return fatherName; }
    public String getAdmissionNo() { return admissionNo; }
    public String getRollNo() { return rollNo; }
    public String getClassName() { return className; }
    public String getStudentImage() { return studentImage; }
    public String getGradeName() { return gradeName; }
    public void setGradeName(String gradeName) { this.gradeName = gradeName; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public List<UniqueObject> getGradeList() { return gradeList; }
    public void setGradeList(List<UniqueObject> gradeList) { this.gradeList = gradeList; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StudentRemarksList)) return false;
        StudentRemarksList that = (StudentRemarksList) o;
        // Only studentPk, grade name and remark count, so the list adapter's diff treats a row as
        // changed only when one of these differs.
        return studentPk == that.studentPk && Objects.equals(gradeName, that.gradeName) && Objects.equals(remarks, that.remarks);
    }

    @Override
    public int hashCode() {
        return Objects.hash(studentPk, gradeName, remarks);
    }
}
