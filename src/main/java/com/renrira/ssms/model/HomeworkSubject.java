/*
 * Pairs a subject, by name and key, with its homework text and attachment list.
 */
package com.renrira.ssms.model;

import java.util.List;

/**
 * One subject's homework text and attachments.
 */
public class HomeworkSubject {

    private List<AttachmentData> attachments;
    private String homework;
    private String subject_name;
    private long subject_pk;

    public List<AttachmentData> getAttachments() {
        return attachments;
    }

    public String getHomework() {
        return homework;
    }

    /**
     * The only setter, so the homework text can be replaced while subject and attachments stay as
     * received.
     */
    public void setHomework(String homework) {
        this.homework = homework;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public long getSubject_pk() {
        return subject_pk;
    }
}
