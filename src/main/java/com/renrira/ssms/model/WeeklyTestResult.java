/*
 * Holds one student's entry in a weekly test and keeps the marks text consistent with attendance
 * status. Changing the status to absent or leave clears the marks. When validation is enabled,
 * isValid checks that a present student has numeric marks within the maximum and that any other
 * student has none. Formatting goes through one DecimalFormat shared by all instances.
 */
package com.renrira.ssms.model;

import android.text.TextUtils;

import com.renrira.ssms.common.ExceptionHandler.TryExpression;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

@SuppressWarnings("unused")
public class WeeklyTestResult {
    public static final double NO_MARKS = -1D;
    private int pk;
    private int student_pk;
    private String gender;
    private String name;
    private String admission_no;
    private String status;
    private String roll_no;
    private String marks;
    private double max_marks;
    private String father_name;
    private boolean validationEnable;

    private static DecimalFormat  decimalFormat = null;

    public int getStudent_pk() {
        return student_pk;
    }

    public int getPk() {
        return pk;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        // Absent or Leave blanks the marks before the status is stored; other values leave the
        // marks as they were. A null status makes the switch throw NullPointerException.
        switch (status) {
            case "Absent", "Leave" -> setMarks("");
        }
        this.status = status;
    }

    public String getFather_name() {
        return father_name;
    }

    public String getGender() {
        return gender;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public double getMax_marks() {
        return max_marks;
    }

    public String getRoll_no() {
        return roll_no;
    }

    public String getAdmission_no() {
        return admission_no;
    }

    public boolean isValid() {
        if (!validationEnable)
            return true;
        try {
            // Empty or non-numeric marks make parseDouble throw, which falls through the catch to
            // the final rule: valid only when the status is not Present and the marks are empty.
            // Example: marks "25" with max 20 and status Present fails the range check and returns
            // false.
            double marks = Double.parseDouble(getMarks());
            if (!TextUtils.isEmpty(getMarks()) && getStatus().equals("Present") &&
                    (marks >= 0 && marks <= getMax_marks())) {
                return true;
            }
            else return !getStatus().equals("Present") && TextUtils.isEmpty(getMarks());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return !getStatus().equals("Present") && TextUtils.isEmpty(getMarks());
    }

    public double getMarksAsDouble() {
        return TryExpression.executeAndGet(() -> Double.parseDouble(getMarks()), 0D);
    }

    public void updateMarks() {
        // Any status other than Present ends with empty marks, because formatMarks returns
        // unparseable input unchanged.
        setMarks(formatMarks(getStatus().equals("Present") ? getMarks() : ""));
    }

    public String getFormattedMarks() {
        return formatMarks(getMarks());
    }

    public void setValidationEnable(boolean validationEnable) {
        this.validationEnable = validationEnable;
    }

    private String formatMarks(String marks) {
        try {
            double marksObtained = Double.parseDouble(marks);
            return getMarksFormatter().format(marksObtained);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return marks;
    }

    /**
     * Created once and reused. US symbols keep a dot as the decimal separator, and with grouping
     * off 1234.5 prints as 1234.5 while 12.50 prints as 12.5.
     */
    private DecimalFormat getMarksFormatter() {
        if(decimalFormat == null) {
            decimalFormat = new DecimalFormat();
            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
            decimalFormat.setMinimumFractionDigits(0);
            decimalFormat.setGroupingUsed(false);
        }
        return decimalFormat;
    }

}
