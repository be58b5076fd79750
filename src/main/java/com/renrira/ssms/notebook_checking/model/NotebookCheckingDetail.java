/*
 * Holds one schedule as the detail and record replies give it, including the pks behind its names,
 * and turns it into a NotebookCheckSchedule for editing. getChapters never returns null, and
 * toScheduleModel pairs each pk with its name to rebuild the picked section, subject, teacher and
 * type.
 */
package com.renrira.ssms.notebook_checking.model;

import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A notebook checking schedule as its detail call returns it. created_on is epoch milliseconds.
 */
public class NotebookCheckingDetail {
    private long pk;
    private String title, subject_name, type_name, value_max_marks, teacher_name, due_date, created_by_name, class_name;
    /**
     * A pk of 0 means the part is not set; toScheduleModel then leaves it null on the schedule.
     */
    private long section_pk, subject_pk, teacher_pk, type_pk;
    private long created_on;
    private List<NotebookChapter> chapters;

    public long getPk() { return pk; }
    public String getTitle() { return title; }
    public String getSubject_name() { return subject_name; }
    public String getType_name() { return type_name; }
    public String getValue_max_marks() { return value_max_marks; }
    public String getTeacher_name() { return teacher_name; }
    public String getDue_date() { return due_date; }
    public String getCreated_by_name() { return created_by_name; }
    public String getClass_name() { return class_name; }

    public List<NotebookChapter> getChapters() {
        return chapters != null ? chapters : new ArrayList<>();
    }

    public String getCreatedOnAsString() {
        // Zero or a negative value means no creation time and gives null instead of a formatted
        // date.
        return created_on > 0 ? Util.formatDate(new Date(created_on), "dd MMM yyyy") : null;
    }

    /** The schedule in the form the add/edit screen edits. */
    public NotebookCheckSchedule toScheduleModel() {
        NotebookCheckSchedule schedule = new NotebookCheckSchedule();
        schedule.setPk(pk);
        schedule.setTitle(title);
        schedule.setMarks(value_max_marks);
        schedule.setDueDate(due_date);
        // The section is named by class_name.
        if (section_pk > 0) schedule.setSection(UniqueObject.of(section_pk, class_name));
        if (subject_pk > 0) schedule.setSubject(UniqueObject.of(subject_pk, subject_name));
        if (teacher_pk > 0) schedule.setTeacher(UniqueObject.of(teacher_pk, teacher_name));
        if (type_pk > 0) schedule.setNotebookType(UniqueObject.of(type_pk, type_name));
        // The same NotebookChapter objects are added, so topics picked on the schedule also change
        // this detail's chapters.
        schedule.getChapters().addAll(getChapters());
        return schedule;
    }
}
