/*
 * Holds the criteria for listing remarks (section, subject, category, session and a date range in
 * epoch milliseconds) and moves them across Intents and Bundles under the KEY_ constants.
 * fromBundle wraps the bundle in an Intent and reuses fromIntent, and putToBundle writes into a
 * temporary Intent and copies its extras, so both formats use the same keys. A date bound of 0 or
 * less means unset and makes the string getters return null.
 */
package com.renrira.ssms.student_remarks.model;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.util.Pair;

import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.Session;
import com.renrira.ssms.model.Subject;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.LocalDateUtils;

import java.time.format.DateTimeFormatter;

public class StudentRemarksFilter {
    public static final String KEY_SUBJECT = "subject";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_SESSION = "session";
    public static final String KEY_FROM_DATE = "from_date";
    public static final String KEY_TO_DATE = "to_date";
    public static final String KEY_SECTION = "section";

    private ClassSection section;
    private Subject subject;
    private UniqueObject category;
    private Session session;
    /**
     * Defaults to (0, 0), meaning no start or end date.
     */
    private Pair<Long, Long> dateRange = Pair.create(0L, 0L);

    /**
     * A null intent gives null; a missing extra leaves its field null, or 0 for dates.
     */
    public static StudentRemarksFilter fromIntent(Intent intent) {
        if (intent == null) return null;
        StudentRemarksFilter filter = new StudentRemarksFilter();
        filter.subject = intent.getParcelableExtra(KEY_SUBJECT);
        filter.category = intent.getParcelableExtra(KEY_CATEGORY);
        filter.session = intent.getParcelableExtra(KEY_SESSION);
        // A missing bound defaults to 0, which the date getters treat as unset.
        filter.dateRange = Pair.create(intent.getLongExtra(KEY_FROM_DATE, 0L), intent.getLongExtra(KEY_TO_DATE, 0L));
        filter.section = intent.getParcelableExtra(KEY_SECTION);
        return filter;
    }

    public static StudentRemarksFilter fromBundle(Bundle bundle) {
        if (bundle == null) return null;
        return fromIntent(new Intent().putExtras(bundle));
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public Pair<Long, Long> getDateRange() {
        return dateRange;
    }

    public void setDateRange(Pair<Long, Long> dateRange) {
        this.dateRange = dateRange;
    }

    /**
     * Returns null when there is no range or the start is 0 or less; otherwise the millisecond
     * value is formatted with the given pattern, such as yyyy-MM-dd.
     */
    public String getStartDateAsString(String pattern) {
        if (this.dateRange == null || this.dateRange.first <= 0)
            return null;
        return LocalDateUtils.milliSecondsToDateString(this.dateRange.first, DateTimeFormatter.ofPattern(pattern));
    }

    public String getEndDateAsString(String pattern) {
        if (this.dateRange == null || this.dateRange.second <= 0)
            return null;
        return LocalDateUtils.milliSecondsToDateString(this.dateRange.second, DateTimeFormatter.ofPattern(pattern));
    }

    public ClassSection getSection() {
        return section;
    }

    public void setSection(ClassSection section) {
        this.section = section;
    }

    /**
     * Unlike the date getters, this reads dateRange.first and second directly, so dateRange must
     * not be null and neither element may be null.
     */
    public void putToIntent(Intent intent) {
        intent.putExtra(KEY_SUBJECT, this.subject);
        // The cast selects the Parcelable overload of putExtra for category and section.
        intent.putExtra(KEY_CATEGORY, (Parcelable) this.category);
        intent.putExtra(KEY_SESSION, this.session);
        intent.putExtra(KEY_FROM_DATE, this.dateRange.first);
        intent.putExtra(KEY_TO_DATE, this.dateRange.second);
        intent.putExtra(KEY_SECTION, (Parcelable) this.section);
    }

    public void putToBundle(Bundle bundle) {
        Intent intent = new Intent();
        putToIntent(intent);
        // The temporary intent always has extras because putToIntent writes both date bounds.
        bundle.putAll(intent.getExtras());
    }

    public Subject getSubject() {
        return subject;
    }

    public void setSubject(Subject subject) {
        this.subject = subject;
    }

    public UniqueObject getCategory() {
        return category;
    }

    public void setCategory(UniqueObject category) {
        this.category = category;
    }
}
