/*
 * Shows a student's online lectures for one calendar day in a sticky-header list, with a calendar
 * that marks lecture days and limits which days can be picked. onCreate wires the views and sends
 * a first request with no date. The first non-null response sets the latest lecture date, the
 * marked dates and the selectable range, and later requests use the selected date. The page
 * counter and hasMoreData flag are shared by date changes, pull-to-refresh and infinite scrolling.
 * A lecture can be joined through a LiveStream looked up by the platform value the server returns.
 */
package com.renrira.ssms.onlinelecture;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.renrira.ssms.R;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.helper.util.DefaultOnShowListener;
import com.renrira.ssms.helper.util.TypeAppearance;
import com.renrira.ssms.livestream.LiveStream;
import com.renrira.ssms.livestream.LiveStreamRegistry;
import com.renrira.ssms.onlinelecture.adapters.StudentLectureListAdapter;
import com.renrira.ssms.onlinelecture.decorators.DotSpanDecorator;
import com.renrira.ssms.onlinelecture.model.OnlineLecture;
import com.renrira.ssms.onlinelecture.model.StudentLecture;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class StudentLecturesActivity extends BaseActivity {

    private MaterialCalendarView calendarView;
    private CalendarDay currentSelectedDate;
    private TransitionSet calendarViewTransition;
    private LinearLayout calendarViewRoot;

    private StudentLectureListAdapter mAdapter;

    private User user;
    private AppService appService;
    /**
     * Set after each successful load and true only when that page came back full; it gates the
     * infinite-scroll loads.
     */
    private boolean hasMoreData;
    /**
     * Index of the next page to request; loadLectureOfDate turns it into an offset of page *
     * pageSize and increments it as soon as the request is sent, not when it returns.
     */
    private int page;
    private final int pageSize = 20;
    private CalendarDay latestLectureDate;
    private SwipeRefreshLayout swipeRefreshLAyout;
    private View emptyLabel;
    private TextSwitcher textSwitcher;
    /**
     * Stays false until the first non-null response, which alone configures the calendar's
     * selected date, dots and range.
     */
    private boolean isCalendarLoadedWithData;
    /**
     * Last stream joined, kept so onDestroy can clear its data.
     */
    private LiveStream stream;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_lectures);
        setupToolbar("Student Lectures", null, true);
        calendarView = findViewById(R.id.material_calendar_view);

        swipeRefreshLAyout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLAyout.setOnRefreshListener(this::refreshLectureList);

        calendarViewRoot = findViewById(R.id.container);
        emptyLabel = findViewById(R.id.no_lecture_label);
        final StickyListHeadersListView mListView = findViewById(R.id.lecture_list);

        setHideableView(mListView);
        setUpProgressIndicator();

        mListView.setFitsSystemWindows(true);
        mAdapter = new StudentLectureListAdapter(this, new ArrayList<>());
        mListView.setAdapter(mAdapter);
        // The page number passed to loadMore is ignored; the activity's own counter decides the
        // offset, and progress is off so the new page is appended to the current list instead of
        // replacing it.
        mListView.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                if (hasMoreData)
                    loadLectureOfDate(currentSelectedDate, false, false);
            }
        });

        textSwitcher = findViewById(R.id.text_switcher);
        // The factory builds the two TextViews the switcher alternates between, so both share this
        // padding, style, colour and centring.
        textSwitcher.setFactory(() -> {
            TextView myText = new TextView(StudentLecturesActivity.this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            myText.setLayoutParams(params);
            myText.setPadding(8, 4, 8, 8);
            int textAppearance = TypeAppearance.get(this, R.attr.textAppearanceSubtitle2);
            // setTextAppearance(int) exists only from API 23; older devices need the overload that
            // also takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                myText.setTextAppearance(textAppearance);
            else myText.setTextAppearance(this, textAppearance);
            myText.setTypeface(Typeface.SANS_SERIF);
            myText.setTextColor(Util.getAttributeColor(this, R.attr.colorPrimary));
            myText.setGravity(Gravity.CENTER);
            return myText;
        });

        calendarViewTransition = new AutoTransition();
        calendarViewTransition.setOrdering(TransitionSet.ORDERING_TOGETHER);
        // Each date tapped on the calendar loads that day's lectures.
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            showLectureOfDate(date);
        });

        // The first load sends no date and lets the server choose; the date in its response
        // becomes the selected and latest lecture date.
        loadLectureOfDate(null, true, true);
    }

    @Override
    protected void onDestroy() {
        // Releases the joined stream's data before the activity goes away.
        if (stream != null)
            stream.clearData();
        super.onDestroy();
    }

    private void showLectureOfDate(@NonNull CalendarDay date) {
        // A reload happens only when a different CalendarDay object is given. The label is set
        // first, so it already shows the new day while the list loads.
        if (currentSelectedDate != date) {
            setDateToLabel(date);
            loadLectureOfDate(date, false, true);
        }
        currentSelectedDate = date;
    }

    private void refreshLectureList() {
        if (currentSelectedDate != null) {
            loadLectureOfDate(currentSelectedDate, false, true);
        }
    }

    public void joinLectureWithAlert(StudentLecture.Lecture lecture) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setMessage("Are you sure you want to join " + lecture.getName());
        builder.setPositiveButton("Join", (dialog, which) -> {
            joinLecture(lecture.getPk());
        });
        builder.setNegativeButton("Cancel", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DefaultOnShowListener());
        alertDialog.show();
    }

    private void joinLecture(long pk) {
        // The user is read lazily and cached in the field for later joins and loads.
        if (user == null) user = Util.getUser(this);
        AppService service = ServiceLoader.createService(AppService.class);
        showProgress("Joining...");

        OnlineLecture.studentLectureJoined(this, user.getToken(), pk, new Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                hideProgress();
                // Only a response carrying a platform value goes on to a stream; the lecture pk is
                // added to it so the stream receives it along with the server's data, and the
                // stream's callback reloads the list.
                if (response != null && response.has("platform")) {
                    response.addProperty("lecture_pk", pk);
                    stream = LiveStreamRegistry.get(response.get("platform").getAsString());
                    stream.join(StudentLecturesActivity.this, response, () -> refreshLectureList());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                hideProgress();
            }
        });
    }

    /**
     * sets the date to TextSwitcher Label
     *
     * @param date user selected date to be displayed on label
     */
    private void setDateToLabel(@NonNull CalendarDay date) {
        // Posted to the UI thread because it also runs from response callbacks; the pattern gives
        // the full weekday name, two spaces, the full month name, the day number, a comma and the
        // year.
        runOnUiThread(() -> textSwitcher.setText(date.getDate().format(DateTimeFormatter.ofPattern("EEEE  MMMM d, y"))));
    }

    /**
     * loads Lecture of Student
     *
     * @param date         date of lecture
     * @param resetChild   flag passed on with the lecture request
     * @param showProgress whether or not to showProgressIndicator
     */
    private synchronized void loadLectureOfDate(CalendarDay date, boolean resetChild, boolean showProgress) {
        // Without a stored user the method returns before any request, progress display or page
        // change.
        if (this.user == null) this.user = Util.getUser(this);
        if (user == null) {
            return;
        }

        if (appService == null) {
            appService = ServiceLoader.createService(AppService.class);
        }

        // Hidden while loading so it cannot show next to old results; onSuccess decides again from
        // the new lectures.
        hideEmptyLabel(true);

        // Progress marks a fresh load: the list is emptied and paging restarts at page 0. Infinite
        // scrolling passes false so its results are appended.
        if (showProgress) {
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
            page = 0;
            showProgressIndicator(true);
        }

        // Example with pageSize 20: a fresh load sends offset 0 and count 20, then page becomes 1;
        // the next scroll load sends offset 20 and page becomes 2. The date goes out as an ISO
        // local date, or null on the first load.
        OnlineLecture.onlineStudentLectures(this, user.getToken(), date == null ? null : date.getDate().format(DateTimeFormatter.ISO_LOCAL_DATE), resetChild, page * pageSize, pageSize, new Callback<StudentLecture>() {
            @Override
            public void onSuccess(StudentLecture result) {
                if (showProgress)
                    showProgressIndicator(false);
                // Stops the pull-to-refresh spinner whichever way this load was started.
                if (swipeRefreshLAyout != null && swipeRefreshLAyout.isRefreshing()) {
                    swipeRefreshLAyout.setRefreshing(false);
                }

                // A null result leaves the empty label hidden and hasMoreData as it was.
                if (result == null) return;
                hideEmptyLabel(!CollectionsUtil.isEmpty(result.getLectures()));
                //load data only if it is initial request
                if (!isCalendarLoadedWithData) {
                    //sets the latest lecture date
                    if (!TextUtils.isEmpty(result.getDate())) {
                        // The server date is parsed as an ISO local date and becomes both the
                        // latest and the selected date, so the today menu item returns here.
                        latestLectureDate = CalendarDay.from(LocalDate.parse(result.getDate()));
                        currentSelectedDate = latestLectureDate;
                        setDateToLabel(latestLectureDate);
                        calendarView.setDateSelected(latestLectureDate, true);
                        calendarView.setCurrentDate(latestLectureDate, true);
                    }

                    //sets the dates of lectures to mark on calendar
                    setLectureDates(result.getDates());
                    //sets the min and max date range to enable selection on calendar view
                    setDateRangeLimitOfCalendar(result.getMinDate(), result.getMaxDate());
                    // Set even when the response had no date, so the calendar is configured once
                    // only.
                    isCalendarLoadedWithData = true;
                }

                //set lectures
                mAdapter.addAll(result.getLectures());
                mAdapter.notifyDataSetChanged();
                //a full page means more data may follow
                hasMoreData = pageSize == result.getLectures().size();
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (showProgress)
                    showProgressIndicator(false);
                if (swipeRefreshLAyout != null && swipeRefreshLAyout.isRefreshing()) {
                    swipeRefreshLAyout.setRefreshing(false);
                }
            }
        });

        // Incremented right after the request is queued, before any response arrives, so the next
        // scroll load asks for the following offset.
        page++;

    }

    private void updateStudentLecture(StudentLecture result) {

    }

    /**
     * sets the decorators on the dates which have lecture
     *
     * @param dates list of date when lecture present
     */
    private void setLectureDates(List<String> dates) {
        // A set drops duplicate dates; strings that fail to parse are skipped by the empty catch.
        HashSet<CalendarDay> lectureDates = new HashSet<>();
        for (String date : dates) {
            try {
                CalendarDay calDate = CalendarDay.from(LocalDate.parse(date));
                lectureDates.add(calDate);
            } catch (Exception e) {
            }

        }
        // A decorator with dots of radius 8 is added only when at least one date parsed.
        if (!lectureDates.isEmpty()) {
            int decorationColor = Colors.getColorAttr(this, R.attr.colorPrimary);
            DotSpanDecorator decorator = new DotSpanDecorator(lectureDates, decorationColor);
            decorator.setDotRadius(8);
            calendarView.addDecorator(decorator);
        }
    }

    /**
     * calendar has the minimum range and the maximum range of selection
     *
     * @param min min date
     * @param max max date
     */
    private void setDateRangeLimitOfCalendar(String min, String max) {
        // No range is applied when either bound is missing; a parse error shows the exception
        // message as a toast and leaves the limits unchanged.
        if (min == null || max == null) return;
        try {
            LocalDate minDate = LocalDate.parse(min);
            LocalDate maxDate = LocalDate.parse(max);

            calendarView.state().edit()
                    .setMinimumDate(minDate)
                    .setMaximumDate(maxDate)
                    .commit();
        } catch (Exception exp) {
            Util.showToast(this, exp.getMessage());
        }
    }

    private void hideEmptyLabel(boolean hide) {
        emptyLabel.setVisibility(hide ? View.GONE : View.VISIBLE);

    }

    private void setCalendarViewMode(CalendarMode mode) {
        // The delayed transition must start before the mode change so the calendar's resize inside
        // the container animates.
        TransitionManager.beginDelayedTransition(calendarViewRoot, calendarViewTransition);
        calendarView.state().edit()
                .setCalendarDisplayMode(mode)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.student_homework_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem changeViewMenu = menu.findItem(R.id.change_calendar_view);
        MenuItem todayViewMenu = menu.findItem(R.id.today_view);

        changeViewMenu.setOnMenuItemClickListener(item -> {
            // toggle calendar view mode between Week and Month
            setCalendarViewMode(!item.isChecked() ? CalendarMode.MONTHS : CalendarMode.WEEKS);
            calendarView.setVisibility(View.VISIBLE);
            item.setChecked(!item.isChecked());
            return true;
        });

        todayViewMenu.setOnMenuItemClickListener(item -> {
            // sets the date to latest Lecture
            if (latestLectureDate != null) {
                if (currentSelectedDate != null) {
                    // The old date is deselected first so only the latest lecture date stays
                    // selected.
                    calendarView.setDateSelected(currentSelectedDate, false);
                }
                calendarView.setDateSelected(latestLectureDate, true);
                calendarView.setCurrentDate(latestLectureDate, true);
                // showLectureOfDate skips the reload when the latest date is already the current
                // one.
                showLectureOfDate(latestLectureDate);
            }
            return true;
        });
        return true;
    }
}
