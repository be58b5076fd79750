/*
 * Holds the summary screen's date range, selected series and full series list, and carries them
 * between activities as intent extras. putToIntent writes all three and fromIntent reads them
 * back, so the two screens exchange one filter through launch and result intents.
 */
package com.renrira.ssms.fees.collection_summary;

import android.content.Intent;

import androidx.core.util.Pair;

import com.renrira.ssms.model.UniqueObject;

import java.util.ArrayList;
import java.util.List;

public class FeeCollectionSummaryFilter {
    private static final String KEY_SERIES = "series";
    private static final String KEY_FROM_DATE = "from_date";
    private static final String KEY_TO_DATE = "to_date";
    private static final String KEY_ORG_SERIES = "original_series";

    private Pair<Long, Long> dateRange;
    private List<UniqueObject> series;
    private List<UniqueObject> originalReceiptSeries = new ArrayList<>();

    /**
     * A null intent yields a filter with no range, null series and an empty original list. Missing
     * date extras read as 0, and a missing list extra reads as null, replacing the empty default.
     */
    public static FeeCollectionSummaryFilter fromIntent(Intent data) {
        FeeCollectionSummaryFilter filter = new FeeCollectionSummaryFilter();

        if (data == null) return filter;

        filter.series = data.getParcelableArrayListExtra(KEY_SERIES);
        filter.originalReceiptSeries = data.getParcelableArrayListExtra(KEY_ORG_SERIES);
        long from = data.getLongExtra(KEY_FROM_DATE, 0);
        long to = data.getLongExtra(KEY_TO_DATE, 0);
        filter.dateRange = Pair.create(from, to);

        return filter;
    }

    public Intent toIntent() {
        Intent intent = new Intent();
        putToIntent(intent);
        return intent;
    }

    public void putToIntent(Intent intent) {
        // Lists are copied into ArrayLists, the type that parcelable list extras take, and a null
        // range is written as 0 for both ends.
        intent.putParcelableArrayListExtra(KEY_SERIES, new ArrayList<>(series));
        intent.putParcelableArrayListExtra(KEY_ORG_SERIES, new ArrayList<>(originalReceiptSeries));
        intent.putExtra(KEY_FROM_DATE, dateRange != null ? dateRange.first : 0);
        intent.putExtra(KEY_TO_DATE, dateRange != null ? dateRange.second : 0);
    }

    /**
     * Returns the held list itself, so changes made through it affect this filter.
     */
    public List<UniqueObject> getSeries() {
        return series;
    }

    public void setSeries(List<UniqueObject> series) {
        this.series = series;
    }

    public Pair<Long, Long> getDateRange() {
        return dateRange;
    }

    public void setDateRange(Pair<Long, Long> dateRange) {
        this.dateRange = dateRange;
    }

    public List<UniqueObject> getOriginalReceiptSeries() {
        return originalReceiptSeries;
    }

    public void setOriginalReceiptSeries(List<UniqueObject> originalReceiptSeries) {
        this.originalReceiptSeries = originalReceiptSeries;
    }
}
