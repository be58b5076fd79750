/*
 * Holds an assignment as the assignment service sends and receives it, together with static
 * helpers for each request. Each helper gets the AssignmentService from ServiceLoader, sends
 * "mobile" as the platform with the user's token and hands the call to callService. callService
 * then turns the reply into the given type and passes it to the callback. Times are epoch
 * milliseconds, and marks stay null on an unmarked assignment.
 */
package com.renrira.ssms.assignments.model;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.assignments.service.AssignmentService;
import com.renrira.ssms.model.AttachmentData;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.Subject;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.Entity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * An assignment as the assignment service returns and takes it. Times are epoch milliseconds;
 * marks stay null when the assignment is not marked.
 */
public class Assignment extends Entity {
    private long pk;
    private String name, description, status, subject_name, teacher_name;
    private long subject_pk, teacher_pk;
    private long start_time, end_time;
    /**
     * Marks are boxed so that null can mean not marked, where 0 would be a real mark.
     */
    private Integer marks;
    /**
     * Whether students hand in work for this assignment.
     */
    private boolean submission;
    /**
     * Only the list reply fills this count. It has a getter but no setter.
     */
    private int attachment_count;
    /**
     * The JSON key assignment_type maps to this field.
     */
    @SerializedName("assignment_type")
    private UniqueObject assignmentType;
    private List<ClassSection> classes;
    private List<AttachmentData> attachments;

    /**
     * Each request helper fetches the service here, right before the call.
     */
    private static AssignmentService service() {
        return ServiceLoader.createService(AssignmentService.class);
    }

    /**
     * The date, section, type and subject filters and the paging values go to the server as given,
     * and the reply is read as an array of assignments.
     */
    public static void list(Context context, String token, String fromDate, String toDate, String sections, String types,
                            String subjects, int offset, int pageSize, Callback<Assignment[]> callback) {
        callService(context, callback, service().list("mobile", token, fromDate, toDate, sections, types, subjects, offset, pageSize),
                true, Assignment[].class);
    }

    /**
     * Loads one assignment by its key.
     */
    public static void detail(Context context, String token, long pk, Callback<Assignment> callback) {
        callService(context, callback, service().detail("mobile", token, pk), true, Assignment.class);
    }

    /**
     * Deletes by key. The reply is read as a CallResponse.
     */
    public static void delete(Context context, String token, long pk, Callback<CallResponse> callback) {
        callService(context, callback, service().delete("mobile", token, pk), true, CallResponse.class);
    }

    /**
     * Creating and editing an assignment go through this one call: the file parts in the map plus
     * the data body.
     */
    public static void save(Context context, String token, Map<String, RequestBody> files, RequestBody data, Callback<CallResponse> callback) {
        callService(context, callback, service().save("mobile", token, files, data), true, CallResponse.class);
    }

    /**
     * The sections are a JSON array string, for example "[3,7]" as the subject picker builds it.
     */
    public static void subjects(Context context, String token, String sections, Callback<Subject[]> callback) {
        callService(context, callback, service().subjects("mobile", token, sections), true, Subject[].class);
    }

    /**
     * The assignment types come back as a raw JsonObject for the caller to read.
     */
    public static void assignmentTypes(Context context, String token, Callback<JsonObject> callback) {
        callService(context, callback, service().assignmentTypes("mobile", token), true, JsonObject.class);
    }

    public long getPk() { return pk; }
    public void setPk(long pk) { this.pk = pk; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getSubject_name() { return subject_name; }
    public void setSubject_name(String subject_name) { this.subject_name = subject_name; }
    public String getTeacher_name() { return teacher_name; }
    public void setTeacher_name(String teacher_name) { this.teacher_name = teacher_name; }
    public long getSubject_pk() { return subject_pk; }
    public void setSubject_pk(long subject_pk) { this.subject_pk = subject_pk; }
    public long getTeacher_pk() { return teacher_pk; }
    public void setTeacher_pk(long teacher_pk) { this.teacher_pk = teacher_pk; }
    public long getStart_time() { return start_time; }
    public void setStart_time(long start_time) { this.start_time = start_time; }
    public long getEnd_time() { return end_time; }
    public void setEnd_time(long end_time) { this.end_time = end_time; }
    public Integer getMarks() { return marks; }
    public void setMarks(Integer marks) { this.marks = marks; }
    public boolean isSubmission() { return submission; }
    public void setSubmission(boolean submission) { this.submission = submission; }
    /**
     * The count comes with the list reply, so items can show it without loading the attachments
     * themselves.
     */
    public int getAttachment_count() { return attachment_count; }
    public UniqueObject getAssignmentType() { return assignmentType; }
    public void setAssignmentType(UniqueObject assignmentType) { this.assignmentType = assignmentType; }
    public List<ClassSection> getClasses() { return classes; }
    public void setClasses(List<ClassSection> classes) { this.classes = classes; }
    public List<AttachmentData> getAttachments() { return attachments; }
    public void setAttachments(List<AttachmentData> attachments) { this.attachments = attachments; }
}
