package com.renrira.ssms.pending_fee_concession.model;

import android.os.Bundle;

import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.ConcessionHead;
import com.renrira.ssms.model.Session;
import com.renrira.ssms.util.Util;

import java.util.Date;
import java.util.TimeZone;

/**
 * Filter of the pending concession list: a date range (UTC-midnight millis from the date range
 * picker), a concession head, a session and a class section. It travels in a Bundle as JSON.
 */
public class ConcessionFilter {
    private static final String KEY_FILTER = "concession_filter";

    private long startDate;
    private long endDate;
    private ConcessionHead head;
    private Session session;
    private ClassSection section;

    /**
     * A null bundle, or one without the filter, gives an empty filter.
     */
    public static ConcessionFilter fromBundle(Bundle bundle) {
        String json = bundle == null ? null : bundle.getString(KEY_FILTER);
        return json == null ? new ConcessionFilter() : new Gson().fromJson(json, ConcessionFilter.class);
    }

    public void putToBundle(Bundle bundle) {
        bundle.putString(KEY_FILTER, new Gson().toJson(this));
    }

    /**
     * Null while no range is chosen.
     */
    public Pair<Long, Long> getDateRange() {
        return startDate > 0 && endDate > 0 ? Pair.create(startDate, endDate) : null;
    }

    public void setDateRange(Pair<Long, Long> range) {
        startDate = range == null || range.first == null ? 0 : range.first;
        endDate = range == null || range.second == null ? 0 : range.second;
    }

    /**
     * The start day in the given pattern, or null while no range is chosen. The picker's millis
     * are UTC midnights, so they are formatted in UTC to keep the picked day.
     */
    public String getStartDateAsString(String pattern) {
        return startDate > 0 ? Util.formatDate(new Date(startDate), pattern, TimeZone.getTimeZone("UTC")) : null;
    }

    public String getEndDateAsString(String pattern) {
        return endDate > 0 ? Util.formatDate(new Date(endDate), pattern, TimeZone.getTimeZone("UTC")) : null;
    }

    public ConcessionHead getHead() {
        return head;
    }

    public void setHead(ConcessionHead head) {
        this.head = head;
    }

    /**
     * A session without a pk (none checked) counts as no session.
     */
    public Session getSession() {
        return session != null && session.getPk() > 0 ? session : null;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public ClassSection getSection() {
        return section;
    }

    public void setSection(ClassSection section) {
        this.section = section;
    }
}
