/*
 * Carries one remark to the save call, with ids held as nullable Long so that an unset id is null
 * rather than 0. The helper methods give null-free views of the remark text and of two ids for
 * callers that check them.
 */
package com.renrira.ssms.student_remarks.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * One remark as the save call sends it. Ids that are not set stay null and are left out.
 */
public class StudentRemarksServerModel {
    private Long pk;
    @SerializedName("student_pk")
    private Long studentPk;
    @SerializedName("category_pk")
    private Long categoryPk;
    @SerializedName("grade_pk")
    private Long gradePk;
    @SerializedName("subject_pk")
    private Long subjectPk;
    private String date;
    private String remarks;

    public boolean isRemarksNotEmpty() {
        // TextUtils.isEmpty catches null before trim runs; a remark of only spaces counts as
        // empty.
        return !TextUtils.isEmpty(remarks) && !remarks.trim().isEmpty();
    }

    public long getCategoryPkLong() {
        // An unset id reads as 0, so callers can test it without a null check.
        return categoryPk == null ? 0 : categoryPk;
    }

    public long getGradePkLong() {
        return gradePk == null ? 0 : gradePk;
    }

    public Long getPk() { return pk; }
    public void setPk(Long pk) { this.pk = pk; }
    public Long getStudentPk() { return studentPk; }
    public void setStudentPk(Long studentPk) { this.studentPk = studentPk; }
    public Long getCategoryPk() { return categoryPk; }
    public void setCategoryPk(Long categoryPk) { this.categoryPk = categoryPk; }
    public Long getGradePk() { return gradePk; }
    public void setGradePk(Long gradePk) { this.gradePk = gradePk; }
    public Long getSubjectPk() { return subjectPk; }
    public void setSubjectPk(Long subjectPk) { this.subjectPk = subjectPk; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
}
