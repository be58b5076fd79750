/*
 * A chapter of a schedule with the topics picked under it, listed by name through topicNameList.
 */
package com.renrira.ssms.notebook_checking.model;

import com.renrira.ssms.model.UniqueObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A chapter of a notebook checking schedule with the topics picked in it.
 */
public class NotebookChapter {
    private long pk;
    private String name;
    private List<UniqueObject> topics = new ArrayList<>();

    public NotebookChapter() {
    }

    public NotebookChapter(long pk, String name) {
        this.pk = pk;
        this.name = name;
    }

    public long getPk() { return pk; }
    public String getName() { return name; }

    public List<UniqueObject> getTopics() {
        // A null list is replaced by an empty one kept in the field, so topics added through the
        // returned list stay with the chapter.
        if (topics == null) topics = new ArrayList<>();
        return topics;
    }

    public List<String> topicNameList() {
        return getTopics().stream().map(UniqueObject::getName).collect(Collectors.toList());
    }

    @Override
    public String toString() {
        // Returns the name, which is null when none is set.
        return name;
    }
}
