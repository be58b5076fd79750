/*
 * Shows a student's assignments for one day below a calendar whose days with assignments are
 * marked with dots. onCreate wires up the calendar, the pull-to-refresh layout and the list, then
 * calls refreshAssignments. That method reads the calendar's current selection and passes it
 * through onDateChange to refreshData. refreshData asks the assignment service for that ISO date,
 * or for null when nothing is selected. On success it redraws the dots, selects the date the
 * server returns and replaces the adapter's rows; every outcome clears the progress display and
 * the refresh spinner. A detail screen started through launchIntent that finishes with RESULT_OK
 * triggers the same refresh.
 */
package com.renrira.ssms.assignments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.renrira.ssms.R;
import com.renrira.ssms.assignments.adapter.StudentAssignmentsAdapter;
import com.renrira.ssms.assignments.model.StudentAssignmentData;
import com.renrira.ssms.assignments.service.AssignmentService;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.onlinelecture.decorators.DotSpanDecorator;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.SwipeRefreshLayoutTheme;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Response;

public class StudentAssignmentsActivity extends BaseActivity
{
    /**
     * Full weekday name, two spaces, full month name, day of month without padding, then year;
     * used only for the header text, while requests use ISO dates.
     */
    public static final String DATE_FORMAT = "EEEE  MMMM d, y";
    public static final DateTimeFormatter FORMAT_DEFAULT = DateTimeFormatter.ofPattern(DATE_FORMAT);

    private MaterialCalendarView calendarView;
    private TextView selectedDateView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private StudentAssignmentsAdapter mAdapter;
    private Drawable menuCalendarDrawable;
    private DotSpanDecorator dotSpanDecorator;
    /**
     * Registered as a field initializer so the launcher exists before the activity starts. Only
     * RESULT_OK reloads the list; a cancelled detail screen leaves it as is.
     */
    private final ActivityResultLauncher<Intent> assignmentDetailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    refreshAssignments();
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_assignments);
        setupToolbar("Assignments", null, true);

        // Loaded once and reused by the menu click handler, which switches this drawable's state
        // to pick the icon for the checked or unchecked state.
        menuCalendarDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_calendar_selector);

        // The list stays empty until the first response arrives.
        mAdapter = new StudentAssignmentsAdapter(this, new ArrayList<>());

        calendarView = findViewById(R.id.material_calendar_view);
        selectedDateView = findViewById(R.id.selected_date);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        RecyclerView rv = findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        rv.setAdapter(mAdapter);

        // Each tapped date goes through onDateChange, so the header text and the list both follow
        // the new selection.
        calendarView.setOnDateChangedListener((widget, date, selected) -> onDateChange(date.getDate()));
        swipeRefreshLayout.setOnRefreshListener(this::refreshAssignments);
        SwipeRefreshLayoutTheme.applyTo(swipeRefreshLayout);

        // With no selected date, null is sent as the day, and the date in the response becomes the
        // selection.
        refreshAssignments();
    }

    private void onDateChange(LocalDate selected)
    {
        // With a null date, format returns null, so the header text is set to null before the
        // server answers.
        setDate(selected);
        refreshData(format(selected, DateTimeFormatter.ISO_LOCAL_DATE));
    }

    private void setDate(LocalDate date)
    {
        calendarView.setSelectedDate(date);
        selectedDateView.setText(format(date, FORMAT_DEFAULT));
    }

    private String format(LocalDate date, final DateTimeFormatter formatter)
    {
        // This guard lets refreshAssignments pass a null selection without a NullPointerException.
        if (date == null) return null;
        return date.format(formatter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuItem menuItem = menu.add("Month View");
        menuItem.setCheckable(true);
        menuItem.setIcon(R.drawable.ic_calendar_selector);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menuItem.setOnMenuItemClickListener(item ->
        {
            // The checked state is flipped here by hand, and the icon and calendar mode below are
            // derived from the new value.
            item.setChecked(!item.isChecked());
            Drawable drawable = menuCalendarDrawable;
            // Setting the checked or empty state makes getCurrent return the matching variant,
            // which becomes the item icon. If the drawable is some other type, the icon stays the
            // same but the mode still switches.
            if (drawable instanceof StateListDrawable) {
                StateListDrawable d = (StateListDrawable) drawable;
                d.setState(new int[] { item.isChecked() ? android.R.attr.state_checked : android.R.attr.state_empty });
                item.setIcon(d.getCurrent());
            }
            // Checked shows the whole month; unchecked collapses to a week row.
            setCalendarViewDisplayMode(item.isChecked() ? CalendarMode.MONTHS : CalendarMode.WEEKS);
            return true;
        });
        return super.onCreateOptionsMenu(menu);
    }

    private void setCalendarViewDisplayMode(CalendarMode mode)
    {
        // beginDelayedTransition must run before the state commit, so the parent animates the
        // calendar's height change instead of jumping.
        TransitionSet transition = new AutoTransition().setOrdering(TransitionSet.ORDERING_TOGETHER);
        TransitionManager.beginDelayedTransition((ViewGroup) calendarView.getParent(), transition);
        // noinspection ConstantConditions
        calendarView.state()
                .edit()
                .setCalendarDisplayMode(mode)
                .commit();
    }

    private void refreshAssignments()
    {
        // A pull-to-refresh or a detail result reloads the currently selected day rather than
        // resetting to another date.
        CalendarDay currentSelection = calendarView.getSelectedDate();
        onDateChange(currentSelection != null ? currentSelection.getDate() : null);
    }
    
    private void refreshData(final String day)
    {
        User user = Util.getUser(this);
        AssignmentService service = ServiceLoader.createService(AssignmentService.class);

        // The user's token authenticates the request; "mobile" and true are passed as they stand.
        Call<ZResponse> call = service.studentAssignments("mobile", user.getToken(), day, true);
        showProgress("Loading Assignments...");
        call.enqueue(new CallbackHandlerImpl<StudentAssignmentData>(this, true, true, StudentAssignmentData.class) {
            @Override
            protected void success(StudentAssignmentData assignmentData) {
                showProgress(false);
                // The spinner is active only when the load came from a pull gesture, so it is
                // cleared only in that case.
                if (swipeRefreshLayout != null) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                List assignments = CollectionsUtil.emptyOrList(assignmentData.getAssignments());
                // Strings that fail to parse become null in toCalendarDay and are filtered out.
                // Collecting into a set collapses repeated dates into a single dot.
                Set<CalendarDay> dates = CollectionsUtil.emptyOrList(assignmentData.getDates()).stream()
                        .map(StudentAssignmentsActivity.this::toCalendarDay)
                        .filter(Objects::nonNull)
                        .collect(Collectors.toSet());

                addDotSpanDecorator(dates);
                // The response date is parsed as an ISO local date and replaces the selection.
                // setDate does not call refreshData, so this does not start another request.
                setDate(LocalDate.parse(assignmentData.getDate()));
                // The whole list is replaced and a full change is signalled, since rows are not
                // diffed against the old data.
                mAdapter.setData(assignments);
                mAdapter.notifyDataSetChanged();
            }


            @Override
            protected void failure(Response<ZResponse> response) {
                hideProgress();
                if (swipeRefreshLayout != null) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }

            @Override
            protected void failure(Throwable t) {
                hideProgress();
                if (swipeRefreshLayout != null) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }
        });
    }

    private CalendarDay toCalendarDay(String dateString)
    {
        try {
            // Any parse failure, including a null string, yields null so the caller can drop that
            // date.
            return CalendarDay.from(LocalDate.parse(dateString));
        } catch (Exception e) {
            return null;
        }
    }

    private void addDotSpanDecorator(Collection<CalendarDay> dates)
    {
        int primaryColor = Colors.getColorAttr(this, R.attr.colorPrimary);
        // The previous decorator is removed so dots from an earlier response do not stay beside
        // the new ones; only one dot decorator is attached at a time.
        if (dotSpanDecorator != null) {
            calendarView.removeDecorator(dotSpanDecorator);
        }
        dotSpanDecorator = new DotSpanDecorator(dates, primaryColor);
        dotSpanDecorator.setDotRadius(8);
        calendarView.addDecorator(dotSpanDecorator);
    }

    public void launchIntent(Intent intent) {
        // Detail screens have to be started through this launcher for their RESULT_OK to refresh
        // the list.
        assignmentDetailLauncher.launch(intent);
    }
}
