package com.renrira.ssms.notebook_checking.model;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.JsonObject;
import com.renrira.ssms.BR;

/**
 * One student's row of a schedule's record: whether the notebook was submitted and checked, the
 * marks and remarks. Marks can be entered once the notebook is checked; they must not exceed the
 * schedule's max marks.
 */
public class NotebookCheckingRecord extends BaseObservable {
    private long pk, student_pk;
    private String student_name, father_name, registeration_no, mobile, class_name, roll_no;
    private String marks, remarks;
    private boolean submitted, checked;
    private transient String maxMarks;

    @Bindable
    public boolean isSubmitted() { return submitted; }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
        // A notebook not submitted cannot be checked.
        if (!submitted && checked) setChecked(false);
        notifyPropertyChanged(BR.submitted);
    }

    @Bindable
    public boolean isChecked() { return checked; }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked && !submitted) setSubmitted(true);
        notifyPropertyChanged(BR.checked);
        notifyPropertyChanged(BR.marksEnterAllowed);
    }

    @Bindable
    public boolean isMarksEnterAllowed() {
        return checked;
    }

    @Bindable
    public String getMarks() { return marks; }

    public void setMarks(String marks) {
        this.marks = marks;
        notifyPropertyChanged(BR.marks);
        notifyPropertyChanged(BR.marksValid);
    }

    /** Empty marks are valid; otherwise they must be a number from 0 up to the max marks. */
    @Bindable
    public boolean isMarksValid() {
        if (TextUtils.isEmpty(marks)) return true;
        try {
            double value = Double.parseDouble(marks);
            if (value < 0) return false;
            return TextUtils.isEmpty(maxMarks) || value <= Double.parseDouble(maxMarks);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public String getMaxMarks() { return maxMarks; }
    public void setMaxMarks(String maxMarks) { this.maxMarks = maxMarks; }
    public String getStudent_name() { return student_name; }
    public String getFather_name() { return father_name; }
    public String getRegisteration_no() { return registeration_no; }
    public String getMobile() { return mobile; }

    /** "Class, Roll No. n", leaving out what is unknown. */
    public String classRollNoString() {
        if (TextUtils.isEmpty(roll_no)) return class_name;
        return TextUtils.isEmpty(class_name) ? "Roll No. " + roll_no : class_name + ", Roll No. " + roll_no;
    }

    public JsonObject toApiModel() {
        JsonObject object = new JsonObject();
        object.addProperty("pk", pk);
        object.addProperty("student_pk", student_pk);
        object.addProperty("submitted", submitted);
        object.addProperty("checked", checked);
        object.addProperty("marks", checked ? marks : null);
        object.addProperty("remarks", remarks);
        return object;
    }
}
