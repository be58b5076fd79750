/*
 * A chapter and its topics as received; Topic turns each topic into a UniqueObject of its pk and
 * name.
 */
package com.renrira.ssms.notebook_checking.model;

import com.renrira.ssms.model.UniqueObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A chapter with its topics, as the topics call returns it.
 */
public class NotebookChapterApiModel {
    private long pk;
    private String name;
    private List<Topic> topics;

    public long getPk() { return pk; }
    public String getName() { return name; }

    public List<Topic> getTopics() {
        // The empty list made when topics is null is not stored, so additions to it are lost.
        return topics != null ? topics : new ArrayList<>();
    }

    public static class Topic {
        private long pk;
        private String name;

        public UniqueObject toUniqueObject() {
            return UniqueObject.of(pk, name);
        }
    }
}
