/*
 * One schedule row of the list, with its names, marks and dates held as plain strings.
 */
package com.renrira.ssms.notebook_checking.model;

import android.content.Context;
import android.text.TextUtils;

/**
 * One notebook checking schedule of the list.
 */
public class NotebookChecking {
    private long pk;
    private String title, type_name, value_max_marks, teacher_name, due_date, subject_name, class_name;

    public long getPk() { return pk; }
    public String getTitle() { return title; }
    public String getType_name() { return type_name; }
    public String getValue_max_marks() { return value_max_marks; }
    public String getTeacher_name() { return teacher_name; }
    public String getDue_date() { return due_date; }
    public String getSubject_name() { return subject_name; }
    public String getClass_name() { return class_name; }

    /** "Subject (Class)", or whichever of the two is known. */
    public String subjectClassSectionText(Context context) {
        // An empty or null class gives the subject alone, which may itself be null; otherwise
        // subject "Math" and class "5-A" give "Math (5-A)".
        if (TextUtils.isEmpty(class_name)) return subject_name;
        if (TextUtils.isEmpty(subject_name)) return class_name;
        return String.format("%s (%s)", subject_name, class_name);
    }
}
