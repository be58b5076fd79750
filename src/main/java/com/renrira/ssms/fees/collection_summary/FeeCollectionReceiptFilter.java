/*
 * Carries the criteria for the receipt list between screens as intent extras. `putToIntent` and
 * `toIntent` write the fields under the `KEY_` constants, and `fromIntent` reads them back from
 * the same keys. `FeeCollectionReceiptsActivity` writes a filter when it is started, then reads
 * one back from its own intent and from the filter screen's OK result.
 */
package com.renrira.ssms.fees.collection_summary;

import android.content.Intent;

import androidx.core.util.Pair;

import com.renrira.ssms.model.Session;
import com.renrira.ssms.model.UniqueObject;

import java.util.ArrayList;
import java.util.List;

public class FeeCollectionReceiptFilter {
    private Session session;
    /**
     * Written under `KEY_SESSION_PK` by `putToIntent`; `fromIntent` applies that key to the
     * session object's pk rather than to this field.
     */
    private long sessionPk;
    private List<UniqueObject> series;
    private List<UniqueObject> originalReceiptSeries;
    private String mode;
    /**
     * Millisecond timestamps, with `first` as the start and `second` as the end; a missing end is
     * stored as 0.
     */
    private Pair<Long, Long> dateRange;
    private boolean suspense;
    private final static String KEY_SESSION_PK = "session_pk";
    private final static String KEY_SESSION = "session";
    private final static String KEY_SERIES = "series";
    private final static String KEY_ORG_SERIES = "original_series";
    private final static String KEY_MODE = "mode";
    private final static String KEY_SUSPENSE = "is_suspense_entry";
    private final static String KEY_FROM_DATE = "from_date";
    private final static String KEY_TO_DATE = "to_date";

    public static FeeCollectionReceiptFilter fromIntent(Intent intent) {
        FeeCollectionReceiptFilter filter = new FeeCollectionReceiptFilter();
        // A null intent yields a filter whose references are null and whose suspense flag is
        // false.
        if (intent == null) {
            return filter;
        }

        filter.session = intent.getParcelableExtra(KEY_SESSION);

        // The session is non-null after `fromIntent` even when no session extra was sent, so the
        // pk below has an object to go on.
        if (filter.session == null) {
            filter.session = new Session();
        }

        long sessionPK = intent.getLongExtra(KEY_SESSION_PK, 0);
        // Only a positive pk overrides the session's pk; a missing extra reads as 0 and changes
        // nothing.
        if (sessionPK > 0) {
            filter.session.setPk(sessionPK);
        }

        // Either list is null when its extra is absent.
        filter.series = intent.getParcelableArrayListExtra(KEY_SERIES);
        filter.originalReceiptSeries = intent.getParcelableArrayListExtra(KEY_ORG_SERIES);
        filter.mode = intent.getStringExtra(KEY_MODE);
        filter.suspense = intent.getBooleanExtra(KEY_SUSPENSE, false);

        long fromDate = intent.getLongExtra(KEY_FROM_DATE, 0);
        long toDate = intent.getLongExtra(KEY_TO_DATE, 0);

        // Missing dates become 0, so after `fromIntent` the range itself is never null.
        filter.dateRange = Pair.create(fromDate, toDate);
        return filter;
    }

    public Intent toIntent() {
        Intent intent = new Intent();
        putToIntent(intent);
        return intent;
    }

    public void putToIntent(Intent intent) {
        intent.putExtra(KEY_SESSION, session);
        intent.putExtra(KEY_MODE, mode);
        intent.putExtra(KEY_SESSION_PK, sessionPk);
        // Both lists must be non-null here, because they are copied into an `ArrayList` as
        // `putParcelableArrayListExtra` requires.
        intent.putParcelableArrayListExtra(KEY_SERIES, new ArrayList<>(series));
        intent.putParcelableArrayListExtra(KEY_ORG_SERIES, new ArrayList<>(originalReceiptSeries));
        intent.putExtra(KEY_SUSPENSE, suspense);

        // A null range is written as 0 for both ends, which `fromIntent` reads back as a range of
        // 0 to 0.
        long fromDate = dateRange != null ? dateRange.first : 0;
        intent.putExtra(KEY_FROM_DATE, fromDate);
        long toDate = dateRange != null ? dateRange.second : 0;
        intent.putExtra(KEY_TO_DATE, toDate);
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public Pair<Long, Long> getDateRange() {
        return dateRange;
    }

    public void setDateRange(Pair<Long, Long> dateRange) {
        this.dateRange = dateRange;
    }

    public boolean isSuspense() {
        return suspense;
    }

    public void setSuspense(boolean suspense) {
        this.suspense = suspense;
    }

    public long getSessionPk() {
        return sessionPk;
    }

    public void setSessionPk(long sessionPk) {
        this.sessionPk = sessionPk;
    }

    public List<UniqueObject> getSeries() {
        return series;
    }

    public void setSeries(List<UniqueObject> series) {
        this.series = series;
    }

    public List<UniqueObject> getOriginalReceiptSeries() {
        return originalReceiptSeries;
    }

    public void setOriginalReceiptSeries(List<UniqueObject> originalReceiptSeries) {
        this.originalReceiptSeries = originalReceiptSeries;
    }
}
