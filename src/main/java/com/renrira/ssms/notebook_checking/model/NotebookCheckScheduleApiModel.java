package com.renrira.ssms.notebook_checking.model;

import com.renrira.ssms.util.Util;

import java.util.List;

/**
 * A schedule as the schedule save call takes it (ids only); toString gives the JSON that is
 * sent. A pk of 0 saves a new schedule.
 */
public class NotebookCheckScheduleApiModel {
    private final long pk;
    private final String title, marks, due_date;
    private final Long section_pk, subject_pk, teacher_pk, type_pk;
    private final List<Chapter> chapters;

    public NotebookCheckScheduleApiModel(long pk, String title, String marks, String dueDate, Long sectionPk, Long subjectPk,
                                         Long teacherPk, Long typePk, List<Chapter> chapters) {
        this.pk = pk;
        this.title = title;
        this.marks = marks;
        this.due_date = dueDate;
        this.section_pk = sectionPk;
        this.subject_pk = subjectPk;
        this.teacher_pk = teacherPk;
        this.type_pk = typePk;
        this.chapters = chapters;
    }

    @Override
    public String toString() {
        return Util.json(this);
    }

    public static class Chapter {
        private final long pk;
        private final List<Long> topics;

        public Chapter(long pk, List<Long> topics) {
            this.pk = pk;
            this.topics = topics;
        }
    }
}
