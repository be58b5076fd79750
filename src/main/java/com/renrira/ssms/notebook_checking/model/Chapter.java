/*
 * Holds the state of a chapter entry form (section, subject and a list of chapter names) and tells
 * data binding when any of it changes. Names are gathered with addChapter and removeChapter,
 * checked with isValid, and turned into the save call's model by toApiModel; putToIntent and
 * fromIntent carry the same state between screens.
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
 * The chapter names being added for one section and subject. A pk of 0 adds new chapters.
 */
public class Chapter extends BaseObservable {
    private static final String PK = "chapter_pk", SECTION = "chapter_section", SUBJECT = "chapter_subject", NAMES = "chapter_names";

    private long pk;
    private UniqueObject classSection, subject;
    private final ArrayList<String> chapterNameList = new ArrayList<>();

    public long getPk() { return pk; }

    public UniqueObject getClassSection() { return classSection; }

    public void setClassSection(UniqueObject classSection) {
        this.classSection = classSection;
        // The getter has no @Bindable, so notifyChange refreshes every binding on this object
        // rather than one property.
        notifyChange();
    }

    public UniqueObject getSubject() { return subject; }

    public void setSubject(UniqueObject subject) {
        this.subject = subject;
        notifyChange();
    }

    @Bindable
    public List<String> getChapterNameList() { return chapterNameList; }

    /** Adds the name once; blank names are ignored. */
    public void addChapter(String name) {
        // isEmpty runs before trim, so a null name returns early instead of throwing; the
        // duplicate test is on exact text, so "Algebra" and "Algebra " are both kept.
        if (TextUtils.isEmpty(name) || name.trim().isEmpty() || chapterNameList.contains(name)) return;
        chapterNameList.add(name);
        notifyPropertyChanged(BR.chapterNameList);
    }

    public void removeChapter(String name) {
        if (chapterNameList.remove(name)) notifyPropertyChanged(BR.chapterNameList);
    }

    public boolean isValid() {
        return classSection != null && subject != null && !chapterNameList.isEmpty();
    }

    public ChapterApiModel toApiModel() {
        // A missing section or subject is sent as 0, and the names are copied so later edits here
        // do not change the built model.
        return new ChapterApiModel(pk, classSection != null ? classSection.getPk() : 0, subject != null ? subject.getPk() : 0,
                new ArrayList<>(chapterNameList));
    }

    public void putToIntent(Intent intent) {
        intent.putExtra(PK, pk);
        // The cast picks the Parcelable overload of putExtra.
        intent.putExtra(SECTION, (Parcelable) classSection);
        intent.putExtra(SUBJECT, (Parcelable) subject);
        intent.putStringArrayListExtra(NAMES, chapterNameList);
    }

    /** Null when the intent carries no chapter. */
    public static Chapter fromIntent(Intent intent) {
        // PK is written by every putToIntent call, even when it is 0, so its presence marks an
        // intent that carries a chapter.
        if (intent == null || !intent.hasExtra(PK)) return null;
        Chapter chapter = new Chapter();
        chapter.pk = intent.getLongExtra(PK, 0);
        chapter.classSection = intent.getParcelableExtra(SECTION);
        chapter.subject = intent.getParcelableExtra(SUBJECT);
        ArrayList<String> names = intent.getStringArrayListExtra(NAMES);
        if (names != null) chapter.chapterNameList.addAll(names);
        return chapter;
    }
}
