package com.renrira.ssms.notebook_checking.model;

import android.text.TextUtils;

import com.renrira.ssms.model.UniqueObject;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A notebook checking schedule as the add/edit screen edits it: title, marks, due date
 * (yyyy-MM-dd), section, subject, teacher, notebook type and the chapters with their picked
 * topics.
 */
public class NotebookCheckSchedule {
    private long pk;
    private String title, marks;
    /** A new schedule is due today until another day is picked. */
    private String dueDate = LocalDate.now().toString();
    private UniqueObject section, subject, teacher, notebookType;
    private final List<NotebookChapter> chapters = new ArrayList<>();

    public long getPk() { return pk; }
    public void setPk(long pk) { this.pk = pk; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getMarks() { return marks; }
    public void setMarks(String marks) { this.marks = marks; }
    public String getDueDate() { return dueDate; }
    public void setDueDate(String dueDate) { this.dueDate = dueDate; }
    public UniqueObject getSection() { return section; }
    public void setSection(UniqueObject section) { this.section = section; }
    public UniqueObject getSubject() { return subject; }
    public void setSubject(UniqueObject subject) { this.subject = subject; }
    public UniqueObject getTeacher() { return teacher; }
    public void setTeacher(UniqueObject teacher) { this.teacher = teacher; }
    public UniqueObject getNotebookType() { return notebookType; }
    public void setNotebookType(UniqueObject notebookType) { this.notebookType = notebookType; }
    public List<NotebookChapter> getChapters() { return chapters; }

    /** The due date; today when none is set or it is not yyyy-MM-dd, as the date picker opens on a day. */
    public LocalDate getDueDateAsLocalDate() {
        if (TextUtils.isEmpty(dueDate)) return LocalDate.now();
        try {
            return LocalDate.parse(dueDate);
        } catch (Exception e) {
            return LocalDate.now();
        }
    }

    /** Adds the chapter once; a chapter already there keeps its topics. */
    public void addChapter(UniqueObject chapter) {
        if (findChapter(chapter.getPk()) == null) chapters.add(new NotebookChapter(chapter.getPk(), chapter.getName()));
    }

    public void removeChapter(long chapterPk) {
        chapters.removeIf(c -> c.getPk() == chapterPk);
    }

    /** Adds the topic to the chapter once; nothing happens when the chapter is not in the schedule. */
    public void addTopic(UniqueObject topic, long chapterPk) {
        NotebookChapter chapter = findChapter(chapterPk);
        if (chapter != null && chapter.getTopics().stream().noneMatch(t -> t.getPk() == topic.getPk())) {
            chapter.getTopics().add(topic);
        }
    }

    public List<String> getTopicsNameList(long chapterPk) {
        NotebookChapter chapter = findChapter(chapterPk);
        return chapter == null ? new ArrayList<>() : chapter.topicNameList();
    }

    private NotebookChapter findChapter(long pk) {
        return chapters.stream().filter(c -> c.getPk() == pk).findFirst().orElse(null);
    }

    public NotebookCheckScheduleApiModel toApiModel() {
        List<NotebookCheckScheduleApiModel.Chapter> apiChapters = chapters.stream()
                .map(c -> new NotebookCheckScheduleApiModel.Chapter(c.getPk(),
                        c.getTopics().stream().map(UniqueObject::getPk).collect(Collectors.toList())))
                .collect(Collectors.toList());
        return new NotebookCheckScheduleApiModel(pk, title, marks, dueDate, pkOf(section), pkOf(subject), pkOf(teacher),
                pkOf(notebookType), apiChapters);
    }

    private static Long pkOf(UniqueObject object) {
        return object == null ? null : object.getPk();
    }
}
