/*
 * Holds one student's entry in an exam mark sheet: identity fields, the entered marks as text, a
 * status such as Leave or Absent, and a validity flag. It moves between Android components as a
 * Parcelable, with the Parcel constructor reading ten values in the order writeToParcel writes
 * them. setStatus ties status and marks together, and getMarksAsDouble gives a numeric view of the
 * text marks.
 */
package com.renrira.ssms.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExamResult implements Parcelable {

    public static final Creator<ExamResult> CREATOR = new Creator<>() {
        @Override
        public ExamResult createFromParcel(Parcel in) {
            return new ExamResult(in);
        }

        @Override
        public ExamResult[] newArray(int size) {
            return new ExamResult[size];
        }
    };
    private String admission_no;
    private String reg_no;
    private String father_name;
    private String roll_no;
    private String name;
    private long student_pk;
    private long pk;
    private String marks;
    private String status;
    private boolean isValid;

    /**
     * admission_no is read ninth even though it is declared first, because that is where
     * writeToParcel writes it; the final byte becomes isValid.
     */
    protected ExamResult(Parcel in) {
        reg_no = in.readString();
        father_name = in.readString();
        roll_no = in.readString();
        name = in.readString();
        student_pk = in.readLong();
        pk = in.readLong();
        marks = in.readString();
        status = in.readString();
        admission_no = in.readString();
        isValid = in.readByte() != 0;
    }

    public String getAdmission_no() {
        return admission_no;
    }

    public void setAdmission_no(String admission_no) {
        this.admission_no = admission_no;
    }

    public String getReg_no() {
        return reg_no;
    }

    public void setReg_no(String reg_no) {
        this.reg_no = reg_no;
    }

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

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getMarks() {
        return marks;
    }

    /**
     * Parses the marks as a double; null is turned into an empty string, which fails to parse, so
     * null, empty or non-numeric marks all give 0, while "45.5" gives 45.5.
     */
    public double getMarksAsDouble() {
        try {
            return Double.parseDouble(marks == null ? "" : marks);
        } catch (NumberFormatException ignored) {

        }

        return 0;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Exact, case-sensitive match, so "leave" keeps its marks; the marks are cleared before the
     * status is stored. A null status throws NullPointerException, as any switch on a null String
     * does.
     */
    public void setStatus(String status) {
        // For Status Leave and Absent Marks Should be Empty String
        switch (status) {
            case "Leave":
            case "Absent":
                setMarks("");
                break;
            default:
                break;
        }
        this.status = status;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reg_no);
        dest.writeString(father_name);
        dest.writeString(roll_no);
        dest.writeString(name);
        dest.writeLong(student_pk);
        dest.writeLong(pk);
        dest.writeString(marks);
        dest.writeString(status);
        dest.writeString(admission_no);
        dest.writeByte((byte) 1);
    }
}
