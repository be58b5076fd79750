/*
 * Request model for saving skill marks, one object per student, serialized with Gson. The
 * SerializedName annotations rename three identifier fields to snake_case keys; the remaining
 * fields keep their Java names. convertFrom builds one of these from a fetched result row.
 */
package com.renrira.ssms.skills.model;

import com.google.gson.annotations.SerializedName;

public class ExamSkill {
    Number pk;
    @SerializedName("term_pk")
    Number examTermPk;
    @SerializedName("student_pk")
    Number studentPk;
    @SerializedName("exam_skill_pk")
    Number examSkillPk;
    Number marks;
    Number gradePk;
    String remarks;
    String date;

    /**
     * Copies only the student key and the parsed marks; every other field stays null. Marks are
     * null when the text is empty or not numeric: "abc" gives null, while "8.5" gives 8.5.
     */
    public static ExamSkill convertFrom(ExamSkillResult examSkillResult) {
        ExamSkill examSkill = new ExamSkill();
        examSkill.setStudentPk(examSkillResult.getStudent_pk());
        examSkill.setMarks(examSkillResult.getMarksAsDouble());
        return examSkill;
    }

    public Number getPk() {
        return pk;
    }

    public void setPk(Number pk) {
        this.pk = pk;
    }

    public Number getExamTermPk() {
        return examTermPk;
    }

    public void setExamTermPk(Number examTermPk) {
        this.examTermPk = examTermPk;
    }

    public Number getStudentPk() {
        return studentPk;
    }

    public void setStudentPk(Number studentPk) {
        this.studentPk = studentPk;
    }

    public Number getExamSkillPk() {
        return examSkillPk;
    }

    public void setExamSkillPk(Number examSkillPk) {
        this.examSkillPk = examSkillPk;
    }

    public Number getMarks() {
        return marks;
    }

    public void setMarks(Number marks) {
        this.marks = marks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Number getGradePk() {
        return gradePk;
    }

    public void setGradePk(Number gradePk) {
        this.gradePk = gradePk;
    }
}
