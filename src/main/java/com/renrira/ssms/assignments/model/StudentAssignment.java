/*
 * Holds one assignment as Gson reads it from a server reply, and exposes every field through a
 * plain getter with no setters and no logic.
 */
package com.renrira.ssms.assignments.model;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.model.AttachmentData;
import com.renrira.ssms.model.UniqueObject;

import java.util.List;

/**
 * One assignment as a student sees it: what was set, and what the student sent back and the
 * teacher answered. Times are epoch milliseconds; submitted_on is 0 before a submission.
 */
public class StudentAssignment {
    private long pk;
    private String name, description, subject_name, teacher_name, student_remarks, teacher_remarks;
    private long start_time, end_time, submitted_on;
    /**
     * Boxed, so a mark that is missing or null in the reply stays null instead of becoming 0;
     * callers must check before unboxing.
     */
    private Integer marks, obtained_marks;
    private boolean submission, checked;
    private int attachment_count, submitted_attachment_count;
    /**
     * This is the only field whose JSON key differs from its name; all other fields take their key
     * from the field name as written, so renaming one changes the key it reads.
     */
    @SerializedName("assignment_type")
    private UniqueObject assignmentType;
    /**
     * Each list is null when its key is absent from the reply; the count fields above are separate
     * values from the reply and are never computed from these lists.
     */
    private List<AttachmentData> attachments, submitted_attachments, checked_attachments;

    public long getPk() { return pk; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public String getSubject_name() { return subject_name; }
    public String getTeacher_name() { return teacher_name; }
    public String getStudent_remarks() { return student_remarks; }
    public String getTeacher_remarks() { return teacher_remarks; }
    public long getStart_time() { return start_time; }
    public long getEnd_time() { return end_time; }
    public long getSubmitted_on() { return submitted_on; }
    public Integer getMarks() { return marks; }
    public Integer getObtained_marks() { return obtained_marks; }
    public boolean isSubmission() { return submission; }
    public boolean isChecked() { return checked; }
    public int getAttachment_count() { return attachment_count; }
    public int getSubmitted_attachment_count() { return submitted_attachment_count; }
    public UniqueObject getAssignmentType() { return assignmentType; }
    public List<AttachmentData> getAttachments() { return attachments; }
    public List<AttachmentData> getSubmitted_attachments() { return submitted_attachments; }
    public List<AttachmentData> getChecked_attachments() { return checked_attachments; }
}
