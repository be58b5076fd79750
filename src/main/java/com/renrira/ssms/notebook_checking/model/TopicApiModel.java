package com.renrira.ssms.notebook_checking.model;

import com.renrira.ssms.util.Util;

import java.util.List;

/**
 * The topics of a chapter as the topics save call takes them; toString gives the JSON that is
 * sent.
 */
public class TopicApiModel {
    private final long section_pk, subject_pk, chapter_pk;
    private final List<String> topics;

    public TopicApiModel(long sectionPk, long subjectPk, long chapterPk, List<String> topics) {
        this.section_pk = sectionPk;
        this.subject_pk = subjectPk;
        this.chapter_pk = chapterPk;
        this.topics = topics;
    }

    @Override
    public String toString() {
        return Util.json(this);
    }
}
