package com.renrira.ssms.model;

import com.google.gson.annotations.SerializedName;

/**
 * A class section's homework for a day: the subjects' homework and the shared attachments.
 */
public class SubjectsHomeworkData {

    @SerializedName("homework_attachments")
    private AttachmentData[] homeworkAttachments;
    @SerializedName("homework_subjects")
    private HomeworkSubject[] homeworkSubjects;

    public AttachmentData[] getHomeworkAttachments() {
        return homeworkAttachments;
    }

    public HomeworkSubject[] getHomeworkSubjects() {
        return homeworkSubjects;
    }
}
