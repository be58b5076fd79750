package com.renrira.ssms.notebook_checking.model;

import com.renrira.ssms.util.Util;

import java.util.List;

/**
 * The chapters of a section and subject as the chapter save call takes them; toString gives the
 * JSON that is sent.
 */
public class ChapterApiModel {
    private final long pk, section_pk, subject_pk;
    private final List<String> chapters;

    public ChapterApiModel(long pk, long sectionPk, long subjectPk, List<String> chapters) {
        this.pk = pk;
        this.section_pk = sectionPk;
        this.subject_pk = subjectPk;
        this.chapters = chapters;
    }

    @Override
    public String toString() {
        return Util.json(this);
    }
}
