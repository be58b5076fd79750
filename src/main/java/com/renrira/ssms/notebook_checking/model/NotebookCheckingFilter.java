package com.renrira.ssms.notebook_checking.model;

import android.os.Bundle;

import androidx.core.util.Pair;

import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.Util;

import java.util.Date;

/**
 * The filter of the notebook checking list: a date range (UTC milliseconds of the first and last
 * day), a section, subject, teacher and notebook type. Unset parts are null and not applied.
 */
public class NotebookCheckingFilter {
    private static final String START = "filter_start", END = "filter_end", SECTION = "filter_section",
            SUBJECT = "filter_subject", TEACHER = "filter_teacher", TYPE = "filter_type";

    private Pair<Long, Long> dateRange;
    private UniqueObject section, subject, teacher, notebookType;

    public Bundle putToBundle(Bundle bundle) {
        if (dateRange != null) {
            bundle.putLong(START, dateRange.first);
            bundle.putLong(END, dateRange.second);
        }
        bundle.putParcelable(SECTION, section);
        bundle.putParcelable(SUBJECT, subject);
        bundle.putParcelable(TEACHER, teacher);
        bundle.putParcelable(TYPE, notebookType);
        return bundle;
    }

    public static NotebookCheckingFilter fromBundle(Bundle bundle) {
        NotebookCheckingFilter filter = new NotebookCheckingFilter();
        if (bundle == null) return filter;
        if (bundle.containsKey(START) && bundle.containsKey(END)) {
            filter.dateRange = Pair.create(bundle.getLong(START), bundle.getLong(END));
        }
        filter.section = bundle.getParcelable(SECTION);
        filter.subject = bundle.getParcelable(SUBJECT);
        filter.teacher = bundle.getParcelable(TEACHER);
        filter.notebookType = bundle.getParcelable(TYPE);
        return filter;
    }

    /** The first day of the range in the given pattern; null when no range is set. */
    public String getStartDateAsString(String pattern) {
        return dateRange == null || dateRange.first == null ? null : Util.formatDate(new Date(dateRange.first), pattern);
    }

    /** The last day of the range in the given pattern; null when no range is set. */
    public String getEndDateAsString(String pattern) {
        return dateRange == null || dateRange.second == null ? null : Util.formatDate(new Date(dateRange.second), pattern);
    }

    public Pair<Long, Long> getDateRange() { return dateRange; }
    public void setDateRange(Pair<Long, Long> dateRange) { this.dateRange = dateRange; }
    public UniqueObject getSection() { return section; }
    public void setSection(UniqueObject section) { this.section = section; }
    public UniqueObject getSubject() { return subject; }
    public void setSubject(UniqueObject subject) { this.subject = subject; }
    public UniqueObject getTeacher() { return teacher; }
    public void setTeacher(UniqueObject teacher) { this.teacher = teacher; }
    public UniqueObject getNotebookType() { return notebookType; }
    public void setNotebookType(UniqueObject notebookType) { this.notebookType = notebookType; }
}
