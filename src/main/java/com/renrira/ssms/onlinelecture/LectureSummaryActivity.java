/*
 * Shows a summary of online lectures for a date range, starting with the week that ends today. A
 * date-range picker on the button updates selectedDateRange, relabels the button and fetches
 * again. fetchLectureSummaryData turns the range into ISO date strings and clears the list. Its
 * callback then shows either the not-found view or a totals header followed by per-subject rows.
 * The header view is inflated once and reused, and it is removed before each fetch so the list
 * never holds it twice.
 */
package com.renrira.ssms.onlinelecture;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.onlinelecture.adapters.LectureSummaryAdapter;
import com.renrira.ssms.onlinelecture.model.LectureSummary;
import com.renrira.ssms.onlinelecture.service.OnlineLectureRepository;
import com.renrira.ssms.util.DateUtil;
import com.renrira.ssms.util.LocalDateUtils;
import com.renrira.ssms.util.Util;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;

public class LectureSummaryActivity extends BaseActivity {

    private ListView listView;
    private View headerView;
    private OnlineLectureRepository lectureSummaryRepository;
    private CircularProgressIndicator progressIndicator;
    /**
     * Start and end of the range in epoch milliseconds, the form the picker uses. It is seeded in
     * onCreate, so the button handler can always read first.
     */
    private Pair<Long, Long> selectedDateRange;
    private View notFoundView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lecture_summary);
        setupToolbar("Lecture Summary", null, true);

        listView = findViewById(R.id.subjectWiseSummaryListView);
        progressIndicator = findViewById(R.id.progressIndicator);
        Button dateRangeButton = findViewById(R.id.dateRangeButton);
        notFoundView = findViewById(R.id.notFoundView);


        ((CollapsingToolbarLayout) findViewById(R.id.collapsingToolbar)).setTitle("Lecture Summary");

        // One builder is reused for every click, so the selection and constraints are reset each
        // time and the calendar opens at the current start.
        final MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);
        dateRangeButton.setOnClickListener(v -> {
            builder.setSelection(selectedDateRange);
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            constraintsBuilder.setOpenAt(selectedDateRange.first);
            builder.setCalendarConstraints(constraintsBuilder.build());
            MaterialDatePicker<androidx.core.util.Pair<Long, Long>> picker = builder.build();
            picker.addOnPositiveButtonClickListener((pair) -> {
                // A confirmed range is copied into the field, relabelled through
                // getDateRangeString, and converted back to LocalDate values for the fetch.
                if (pair != null) {
                    this.selectedDateRange = new Pair<>(pair.first, pair.second);
                    Pair<String, String> stringFd = getDateRangeString(selectedDateRange.first,
                            selectedDateRange.second);
                    dateRangeButton.setText(String.format("%s - %s", stringFd.first, stringFd.second));
                    fetchLectureSummaryData(LocalDateUtils.toLocalDate(selectedDateRange.first),
                            LocalDateUtils.toLocalDate(selectedDateRange.second));
                }
            });
            // showNow adds the picker fragment right away, using the picker's toString as its tag.
            picker.showNow(getSupportFragmentManager(), picker.toString());
        });


        lectureSummaryRepository = new OnlineLectureRepository(this);

        LocalDate endDate = LocalDate.now();
        // The default range runs from one week before today to today, and it is stored in
        // milliseconds so the picker can preselect it.
        LocalDate startDate = endDate.minusWeeks(1);

        selectedDateRange = Pair.create(LocalDateUtils.milliSecondsOf(startDate),
                LocalDateUtils.milliSecondsOf(endDate));

        Pair<String, String> stringFd = getDateRangeString(selectedDateRange.first, selectedDateRange.second);
        dateRangeButton.setText(String.format("%s - %s", stringFd.first, stringFd.second));
        fetchLectureSummaryData(startDate, endDate);
    }

    /**
     * Years are compared in UTC calendars. If both ends fall in the current year, both use "d
     * MMM". If they share another year, only the end gets ", y". If the years differ, both show
     * the year, e.g. "d MMM, y - d MMM, y".
     */
    private Pair<String, String> getDateRangeString(long startDate, long endDate) {
        Calendar today = DateUtil.getClearedUTC();
        today.setTimeInMillis(new Date().getTime());
        Calendar start = DateUtil.getClearedUTC();
        start.setTimeInMillis(startDate);
        Calendar end = DateUtil.getClearedUTC();
        end.setTimeInMillis(endDate);

        if (start.get(Calendar.YEAR) == end.get(Calendar.YEAR)) {
            if (start.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                return Pair.create(Util.formatDate(new Date(startDate), "d MMM"), Util.formatDate(new Date(endDate), "d MMM"));
            } else {
                return Pair.create(Util.formatDate(new Date(startDate), "d MMM"), Util.formatDate(new Date(endDate), "d MMM, y"));
            }
        } else {
            return Pair.create(Util.formatDate(new Date(startDate), "d MMM, y"), Util.formatDate(new Date(endDate), "d MMM, y"));
        }
    }

    private void fetchLectureSummaryData(LocalDate startDate, LocalDate endDate) {
        String startDateString = startDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        String endDateString = endDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        // Hides the old results and the not-found view, and detaches the previous header and
        // adapter, so stale data is not shown while the request runs.
        this.notFoundView.setVisibility(View.GONE);
        this.listView.setVisibility(View.INVISIBLE);
        this.listView.removeHeaderView(headerView);
        this.listView.setAdapter(null);
        this.progressIndicator.show();
        lectureSummaryRepository.fetchLectureSummary(startDateString, endDateString, (lectureSummary) -> {
            this.progressIndicator.hide();
            this.listView.setVisibility(View.VISIBLE);
            // A null summary, or one with zero lectures, shows the not-found view; the list stays
            // visible but has no adapter.
            if (lectureSummary == null || lectureSummary.getTotalLectures() <= 0) {
                this.notFoundView.setVisibility(View.VISIBLE);
            } else {
                // The header is added before the adapter is set, which is the order ListView has
                // long required for header views.
                this.listView.addHeaderView(createHeaderView(listView, lectureSummary));
                this.listView.setAdapter(new LectureSummaryAdapter(lectureSummary.getSubjectsSummary()));
            }
        });
    }

    private View createHeaderView(ListView parent, LectureSummary lectureSummary) {
        // Inflated only on the first successful fetch; later fetches reuse the view and just
        // overwrite its three counts.
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.lecture_summary_header_view, parent, false);
        }
        TextView tvTotalLectures = headerView.findViewById(R.id.totalLectureCount);
        TextView tvTotalLectureJoined = headerView.findViewById(R.id.joinCount);
        TextView tvTotalLectureMissed = headerView.findViewById(R.id.missCount);
        tvTotalLectures.setText(String.valueOf(lectureSummary.getTotalLectures()));
        tvTotalLectureJoined.setText(String.valueOf(lectureSummary.getTotalLectureJoined()));
        tvTotalLectureMissed.setText(String.valueOf(lectureSummary.getTotalLectureMissed()));

        return headerView;
    }

}
