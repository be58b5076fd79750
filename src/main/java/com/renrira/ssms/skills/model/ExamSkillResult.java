/*
 * Holds one student's row for a skill: name, roll and admission details, marks kept as text, the
 * maximum allowed marks, and keys. Gson fills it from the server's list, and as a Parcelable it
 * can be passed between Android components. getMarksAsDouble turns the text into a number, and
 * isValid checks that number against maxMarks.
 */
package com.renrira.ssms.skills.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ExamSkillResult implements Parcelable {
    /**
     * Fields without SerializedName are matched by Gson on their exact names, hence the snake_case
     * names.
     */
    private String father_name;
    private String roll_no;
    private String name;
    private long student_pk;
    /**
     * Kept as text so the editing field can store empty or partly typed input.
     */
    private String marks;
    @SerializedName("max_marks")
    private double maxMarks;
    @SerializedName("section_pk")
    private long sectionPk;
    @SerializedName("exam_student_marks_pk")
    private long examStudentMarksPk;
    private String admission_no;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a new field must be added at
     * the same place in both.
     */
    protected ExamSkillResult(Parcel in) {
        father_name = in.readString();
        roll_no = in.readString();
        name = in.readString();
        student_pk = in.readLong();
        marks = in.readString();
        maxMarks = in.readDouble();
        sectionPk = in.readLong();
        examStudentMarksPk = in.readLong();
        admission_no = in.readString();
    }

    /**
     * Null marks become "", which fails parsing, so null, empty and non-numeric text such as "7a"
     * all give null, while "7.5" gives 7.5.
     */
    public Double getMarksAsDouble() {
        try {
            return Double.parseDouble(marks == null ? "" : marks);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(father_name);
        dest.writeString(roll_no);
        dest.writeString(name);
        dest.writeLong(student_pk);
        dest.writeString(marks);
        dest.writeDouble(maxMarks);
        dest.writeLong(sectionPk);
        dest.writeLong(examStudentMarksPk);
        dest.writeString(admission_no);
    }

    /**
     * Parcelable requires this static CREATOR so the platform can rebuild instances and arrays
     * from a Parcel.
     */
    public static final Creator<ExamSkillResult> CREATOR = new Creator<ExamSkillResult>() {
        @Override
        public ExamSkillResult createFromParcel(Parcel in) {
            return new ExamSkillResult(in);
        }

        @Override
        public ExamSkillResult[] newArray(int size) {
            return new ExamSkillResult[size];
        }
    };

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public String getRoll_no() {
        return roll_no;
    }

    public void setRoll_no(String roll_no) {
        this.roll_no = roll_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStudent_pk() {
        return student_pk;
    }

    public void setStudent_pk(long student_pk) {
        this.student_pk = student_pk;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public double getMaxMarks() {
        return maxMarks;
    }

    public void setMaxMarks(double maxMarks) {
        this.maxMarks = maxMarks;
    }

    public long getSectionPk() {
        return sectionPk;
    }

    public void setSectionPk(long sectionPk) {
        this.sectionPk = sectionPk;
    }

    public String getAdmission_no() {
        return admission_no;
    }

    public void setAdmission_no(String admission_no) {
        this.admission_no = admission_no;
    }

    /**
     * A missing or unparsable mark counts as valid, so blank rows are not flagged; otherwise the
     * mark must lie between 0 and maxMarks inclusive. With maxMarks 10, "10" passes while "10.5"
     * and "-1" fail.
     */
    public boolean isValid() {
        double maxMarks = getMaxMarks();
        Double parsedMarks = getMarksAsDouble();
        return parsedMarks == null || (parsedMarks >= 0 && parsedMarks <= maxMarks);
    }

    public long getExamStudentMarksPk() {
        return examStudentMarksPk;
    }

    public void setExamStudentMarksPk(long examStudentMarksPk) {
        this.examStudentMarksPk = examStudentMarksPk;
    }
}
