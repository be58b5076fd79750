/*
 * Shows a paged, sticky-header list of absent students that the user can filter by days, date
 * range, class sections and stations. The filter comes from the launching intent and may have its
 * day count replaced by staff module settings. The filter screen can also return a new filter
 * through filterLauncher. Each filter change calls refreshList, which resets paging, bumps
 * generation and calls fetchData. fetchData builds request parameters from the filter and requests
 * one page at offset page * pageSize. Its callback drops any reply whose captured generation is
 * stale, then appends rows and updates the totals.
 */
package com.renrira.ssms.attendance.student;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.renrira.ssms.R;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.staff.AbsentReportSettings;
import com.renrira.ssms.app.model.staff.StaffAppSetting;
import com.renrira.ssms.attendance.student.adapters.AbsentStudentListAdapter;
import com.renrira.ssms.attendance.student.model.AbsentStudent;
import com.renrira.ssms.attendance.student.model.AbsentStudentReportApiModel;
import com.renrira.ssms.attendance.student.model.StudentAttendance;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.PropertyObserver;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.student.StudentAttendanceActivity;
import com.renrira.ssms.user.helper.AppSetting;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AbsentReportActivity extends BaseActivity {
    /**
     * Rows per request; hasMoreData compares a page's size against this value to decide whether
     * scrolling may load another page.
     */
    private int pageSize = 20;
    /**
     * Index of the next page to request, post-incremented by fetchData and restored by onFailure
     * so a failed page is asked for again.
     */
    private int page = 0;
    private boolean hasMoreData = true;
    /**
     * Counter bumped on each refresh; callbacks carrying an older value are ignored, so a late
     * reply from a previous filter cannot add rows to the new list.
     */
    private int generation = 0;
    private AbsentStudentListAdapter adapter;
    private User user;
    private AbsentReportFilter absentReportFilter = AbsentReportFilter.DEFAULT;
    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; an OK result with data replaces the filter and reloads the list.
     */
    private final ActivityResultLauncher<Intent> filterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        setAbsentReportFilter(AbsentReportFilter.fromIntent(result.getData()));
                    }
                }
            });
    /**
     * Per-class counts merged from every page's reply and never cleared here, so later pages add
     * to or overwrite keys from earlier ones.
     */
    private final HashMap<String, Integer> classWiseAbsenteesCount = new HashMap<>();
    /**
     * Overall absentee count as text; the observer added in onCreate writes it into the header
     * TextView whenever a reply sets it.
     */
    PropertyObserver<String> totalAbsentees = PropertyObserver.of(null);

    private void setAbsentReportFilter(AbsentReportFilter absentReportFilter) {
        this.absentReportFilter = absentReportFilter;
        onFilterChanged();
    }

    private void onFilterChanged() {
        refreshList();
    }

    private void tagFilterMenuItem(boolean isActive) {
        int normal = Colors.getColorAttr(this, R.attr.colorControlNormal);
        int active = Colors.getColorAttr(this, R.attr.colorSecondary);
        int color = isActive ? active : normal;
        MenuItem menuItem = this.toolbar.getMenu().findItem(R.id.menu_filter);
        menuItem.getIcon().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public static void start(Context context, AbsentReportFilter filter) {
        Intent intent = new Intent(context, AbsentReportActivity.class);
        filter.putToIntent(intent);
        context.startActivity(intent);
    }

    /**
     * The adapter is cleared before fetching, so the list is empty until the first page of the new
     * query arrives.
     */
    private void refreshList() {
        pageSize = 20;
        page = 0;
        hasMoreData = true;
        generation++;
        adapter.clear();
        adapter.notifyDataSetChanged();
        fetchData();
    }

    /**
     * Collects each object's pk into a Gson JsonArray, whose toString gives the JSON text sent as
     * a request parameter; an empty list yields "[]".
     */
    private JsonArray toPkJsonArray(List<UniqueObject> uniqueObjects) {
        return uniqueObjects
                .stream()
                .map(UniqueObject::getPk)
                .collect(() -> new JsonArray(),
                        (jsonArray, uniqueObject) -> jsonArray.add(uniqueObject),
                        (jsonArray, jsonArray2) -> jsonArray.addAll(jsonArray2)
                );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absent_report);
        setupToolbar("Absent Report", null, true);
        // Without the extra, the shared AbsentReportFilter.DEFAULT instance stays in use.
        if (getIntent().hasExtra(AbsentReportFilter.INTENT_KEY)) {
            absentReportFilter = AbsentReportFilter.fromIntent(getIntent());
        }

        TextView totalAbsentees = findViewById(R.id.totalAbsentees);
        // The lambda parameter count is the new String value of the property.
        this.totalAbsentees.addObserver((observable, count) -> totalAbsentees.setText(String.format("Total Absentees: %s", count)));

        StickyListHeadersListView absentStudentListView = findViewById(R.id.absent_student_list);
        absentStudentListView.setFitsSystemWindows(true);
        absentStudentListView.setAdapter(adapter = new AbsentStudentListAdapter(this, new ArrayList<>()));
        absentStudentListView.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            // Only AbsentStudent rows open the per-student attendance screen; clicks on other item
            // types are ignored.
            if (item instanceof AbsentStudent) {
                AbsentStudent student = (AbsentStudent) item;
                Context context = parent.getContext();
                Intent intent = new Intent(context, StudentAttendanceActivity.class);
                intent.putExtra("student_pk", student.getPk());
                intent.putExtra("student_name", student.getName());
                intent.putExtra("student_class", student.getClassName());
                intent.putExtra("student_image", student.getImage());
                startActivity(intent);
            }
        });
        absentStudentListView.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                // The listener's own page argument is not used; fetchData tracks paging itself and
                // is skipped once a short page has set hasMoreData to false.
                if (hasMoreData) fetchData();
            }
        });

        // When staff settings define an absent report, their default day count overrides the
        // filter's days and setAbsentReportFilter performs the first load before returning.
        // Otherwise refreshList runs, so either branch loads the list exactly once.
        AppSetting moduleSetting = AppContextHelper.getModuleSettings(this, Util.getUser(this).getRole());
        if (moduleSetting instanceof StaffAppSetting) {
            StaffAppSetting setting = (StaffAppSetting) moduleSetting;
            if (setting.getAbsentReportSettings() != null) {
                AbsentReportSettings absentReportSettings = setting.getAbsentReportSettings();
                absentReportFilter.setDays(absentReportSettings.getDefaultDays());
                setAbsentReportFilter(absentReportFilter);
                return;
            }
        }
        refreshList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void fetchData() {
        // The user is looked up lazily on the first fetch and reused for the token afterwards.
        if (user == null) user = Util.getUser(getBaseContext());
        showProgress("Loading");
        String fromDate = null;
        String toDate = null;
        // Range bounds are epoch milliseconds; a bound that is not positive is sent as null
        // instead of a date.
        if (absentReportFilter.getDateRange().first > 0) {
            Date date = new Date(absentReportFilter.getDateRange().first);
            fromDate = Util.formatDate(date, "yyyy-MM-dd");
        }

        if (absentReportFilter.getDateRange().second > 0) {
            Date date = new Date(absentReportFilter.getDateRange().second);
            toDate = Util.formatDate(date, "yyyy-MM-dd");
        }

        String token = user.getToken();
        // Day-wise and date-range modes are exclusive. Day-wise sends only days and nulls both
        // dates, while date-range sends only the dates and a null days value.
        Integer days = absentReportFilter.isDayWise() ? absentReportFilter.getDays() : null;
        toDate = absentReportFilter.isDayWise() ? null : toDate;
        fromDate = absentReportFilter.isDayWise() ? null : fromDate;

        String classSections = toPkJsonArray(absentReportFilter.getClassSections()).toString();
        String stations = toPkJsonArray(absentReportFilter.getStations()).toString();
        // Paging state is copied into locals so the callback sees the values this request used.
        // For example, with page 2 and pageSize 20 the offset passed below is 40, and this.page
        // becomes 3.
        int page = this.page++;
        int pageSize = this.pageSize;
        int generation = this.generation;
        Callback<AbsentStudentReportApiModel> callback = new Callback<AbsentStudentReportApiModel>() {
            @Override
            public void onSuccess(AbsentStudentReportApiModel model) {
                if (generation != AbsentReportActivity.this.generation) return;
                hideProgress();
                List<AbsentStudent> absentees = new ArrayList<>();
                if (model != null) {
                    absentees.addAll(CollectionsUtil.emptyOrList(model.getAbsentees()));
                    // An empty or missing overall count leaves the previously shown total
                    // unchanged.
                    if (!TextUtils.isEmpty(model.getOverallCount())) {
                        AbsentReportActivity.this.totalAbsentees.set(model.getOverallCount());
                    }
                    AbsentReportActivity.this.classWiseAbsenteesCount.putAll(model.getClassWiseCountMap());
                    model.putClassWiseCount(AbsentReportActivity.this.classWiseAbsenteesCount);
                }
                if (absentees.size() > 0) {
                    adapter.addAll(absentees);
                    adapter.notifyDataSetChanged();
                    // A full page (20 rows for pageSize 20) means more may exist; any shorter page
                    // stops further loads.
                    hasMoreData = AbsentReportActivity.this.pageSize == absentees.size();
                } else {
                    // this.page was already incremented when the request was sent, so a value of 1
                    // means the very first page of this query came back empty.
                    if (AbsentReportActivity.this.page == 1) {
                        Toast.makeText(AbsentReportActivity.this, "No record found.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (generation != AbsentReportActivity.this.generation) return;
                hideProgress();
                // Rewinds to the failed page's index so the next scroll-triggered fetch repeats
                // the same offset.
                AbsentReportActivity.this.page = page;
            }
        };
        StudentAttendance.absentStudentReport(this, token, days, fromDate, toDate, classSections, stations, page * pageSize, pageSize, callback);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (id == R.id.menu_filter) {
            // The filter screen edits the filter it is given and returns it through
            // filterLauncher, where the result replaces absentReportFilter.
            Intent intent = AbsentStudentListFiltersActivity.makeIntent(this, absentReportFilter);
            filterLauncher.launch(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
