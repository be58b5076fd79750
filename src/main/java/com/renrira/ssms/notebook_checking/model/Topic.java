/*
 * Holds the state of a topic entry form (section, subject, chapter and the topic names to add) and
 * tells data binding when it changes. addTopic and removeTopic edit the names, isValid needs every
 * part set and at least one name, and topicApiModel builds the save call's model; putToIntent and
 * fromIntent carry the state between screens.
 */
package com.renrira.ssms.notebook_checking.model;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.renrira.ssms.BR;
import com.renrira.ssms.model.UniqueObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The topic names being added to one chapter of a section and subject.
 */
public class Topic extends BaseObservable {
    private static final String SECTION = "topic_section", SUBJECT = "topic_subject", CHAPTER = "topic_chapter", NAMES = "topic_names";

    private UniqueObject section, subject, chapter;
    private final ArrayList<String> topicNames = new ArrayList<>();

    public UniqueObject getSection() { return section; }

    public void setSection(UniqueObject section) {
        this.section = section;
        // The getter is not @Bindable, so the whole object is reported changed.
        notifyChange();
    }

    public UniqueObject getSubject() { return subject; }

    public void setSubject(UniqueObject subject) {
        this.subject = subject;
        notifyChange();
    }

    public UniqueObject getChapter() { return chapter; }

    public void setChapter(UniqueObject chapter) {
        this.chapter = chapter;
        notifyChange();
    }

    @Bindable
    public List<String> getTopicNames() { return topicNames; }

    /** Adds the name once; blank names are ignored. */
    public void addTopic(String name) {
        // A null name returns before trim is reached; duplicates are found by exact text, so names
        // that differ only in spaces or case are both kept.
        if (TextUtils.isEmpty(name) || name.trim().isEmpty() || topicNames.contains(name)) return;
        topicNames.add(name);
        notifyPropertyChanged(BR.topicNames);
    }

    public void removeTopic(String name) {
        if (topicNames.remove(name)) notifyPropertyChanged(BR.topicNames);
    }

    public boolean isValid() {
        return section != null && subject != null && chapter != null && !topicNames.isEmpty();
    }

    public TopicApiModel topicApiModel() {
        // A missing section, subject or chapter becomes 0; the names are copied so later edits
        // here leave the built model alone.
        return new TopicApiModel(section != null ? section.getPk() : 0, subject != null ? subject.getPk() : 0,
                chapter != null ? chapter.getPk() : 0, new ArrayList<>(topicNames));
    }

    public void putToIntent(Intent intent) {
        // The cast selects the Parcelable overload of putExtra.
        intent.putExtra(SECTION, (Parcelable) section);
        intent.putExtra(SUBJECT, (Parcelable) subject);
        intent.putExtra(CHAPTER, (Parcelable) chapter);
        intent.putStringArrayListExtra(NAMES, topicNames);
    }

    /** Null when the intent carries no topic. */
    public static Topic fromIntent(Intent intent) {
        // Unlike Chapter, presence is tested on the names key, which putToIntent writes even when
        // the list is empty.
        if (intent == null || !intent.hasExtra(NAMES)) return null;
        Topic topic = new Topic();
        topic.section = intent.getParcelableExtra(SECTION);
        topic.subject = intent.getParcelableExtra(SUBJECT);
        topic.chapter = intent.getParcelableExtra(CHAPTER);
        ArrayList<String> names = intent.getStringArrayListExtra(NAMES);
        // Names are added to the final list rather than assigned, so the field keeps its own list.
        if (names != null) topic.topicNames.addAll(names);
        return topic;
    }
}
