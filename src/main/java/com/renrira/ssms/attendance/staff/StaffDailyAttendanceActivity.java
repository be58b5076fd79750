/*
 * Lists every staff member's attendance for one day, filtered by department and status and loaded
 * in pages as the list scrolls. fetchData reads the filters from static fields. The status and
 * department spinners, the date picker and onRestart each call refreshList and then fetchData to
 * start again from the first page. refreshList bumps requestGeneration, and callbacks from
 * requests sent before that bump neither add rows nor move the page counter.
 */
package com.renrira.ssms.attendance.staff;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.renrira.ssms.R;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.attendance.staff.adapters.AllStaffDailyAttendanceAdapter;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.AllStaffAttendance;
import com.renrira.ssms.model.Department;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class StaffDailyAttendanceActivity extends BaseActivity {

    /**
     * These filters are static. onCreate resets the department and status to all and the date to
     * today.
     */
    private static long globalDepPk = -1;
    /**
     * Null means no status filter; it is sent to the server as null.
     */
    private static String globalStatus;
    /**
     * Always a "yyyy-MM-dd" string; onCreate sets it to today before the first fetch.
     */
    private static String globalDate;
    /**
     * Holds the date chosen in the picker, starting at the moment the activity is created.
     */
    private final Calendar fromDate = Calendar.getInstance();
    private Spinner spinner;
    private boolean hasMoreData = true;
    /**
     * Pages already requested; fetchData sends page * limit as the offset, so page 2 with limit 15
     * asks from row 30.
     */
    private int page = 0;
    private int limit = 15;
    private AllStaffDailyAttendanceAdapter mAdapter;
    /**
     * These flags swallow the first onItemSelected each spinner delivers on its initial selection,
     * so that initial selection does not clear the list and refetch.
     */
    private boolean depSpinnerFirstTimeRun = false;
    private boolean statusSpinnerFirstTimeRun = false;
    /**
     * Bumped by every refreshList; each fetch captures it so late responses from before a refresh
     * can be recognised and dropped.
     */
    private int requestGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_daily_attendance);
        // The filters are static and outlive earlier instances, so they are reset before anything
        // reads them.
        globalDepPk = -1;
        globalStatus = null;

        depSpinnerFirstTimeRun = true;
        statusSpinnerFirstTimeRun = true;

        setupToolbar("Staff Daily Attendance", null, true);

        StickyListHeadersListView mListView = findViewById(R.id.staff_list_view);
        View dateView = findViewById(R.id.date_view);
        TextView date = findViewById(R.id.date);

        spinner = findViewById(R.id.department_spinner);
        Spinner statusSpinner = findViewById(R.id.status_spinner);

        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!statusSpinnerFirstTimeRun) {
                    // The list is cleared before the filter changes, so the fetch that follows
                    // starts at offset 0 with the new filter.
                    refreshList();
                    globalStatus = parent.getItemAtPosition(position).toString();
                    fetchData(true);
                }
                statusSpinnerFirstTimeRun = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!depSpinnerFirstTimeRun) {
                    refreshList();
                    // The adapter's getItemId returns the department pk, so "All Departments"
                    // yields -1, the same as the initial no-department value.
                    globalDepPk = id;
                    fetchData(true);
                }
                depSpinnerFirstTimeRun = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        loadDepartments();

        // The indices in getPosition must stay in step with the order of the status spinner's
        // entries, or the spinner shows a status other than the one being filtered.
        if (getIntent().hasExtra("status")) {
            globalStatus = getIntent().getStringExtra("status");
            statusSpinner.setSelection(getPosition(globalStatus));
        }

        DatePickerDialog fromDateDialog = new DatePickerDialog(this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    if (view.isShown()) {
                        fromDate.set(Calendar.YEAR, year);
                        fromDate.set(Calendar.MONTH, monthOfYear);
                        fromDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        date.setText(Util.formatDate(fromDate.getTime(), "EEE, dd MMM yyyy"));
                        // The picker's date is stored in the server's "yyyy-MM-dd" form, while the
                        // label uses a readable form.
                        globalDate = Util.formatDate(fromDate.getTime(), "yyyy-MM-dd");
                        refreshList();
                        fetchData(true);
                    }
                }, fromDate.get(Calendar.YEAR), fromDate.get(Calendar.MONTH),
                fromDate.get(Calendar.DATE));
        dateView.setOnClickListener(view -> fromDateDialog.show());
        date.setText(Util.formatDate(fromDate.getTime(), "EEE, dd MMM yyyy"));

        mListView.setFitsSystemWindows(true);
        mListView.setAdapter(mAdapter = new AllStaffDailyAttendanceAdapter(this, new ArrayList<>()));
        // The listener's own page number is ignored; paging uses this activity's page field.
        mListView.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                // hasMoreData turns false once a page comes back shorter than limit, which stops
                // further scroll loads until the next refresh.
                if (hasMoreData) {
                    fetchData(false);
                }
            }
        });
        globalDate = Util.formatDate(fromDate.getTime(), "yyyy-MM-dd");
        fetchData(true);
    }

    /**
     * Coming back to this screen reloads the list from the first page with the current filters.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        refreshList();
        fetchData(true);
    }

    /**
     * Maps a status name to its status spinner index, with 0 for any other name.
     */
    private int getPosition(String status) {
        switch (status) {
            case "Absent":
                return 2;
            case "First Half Absent":
                return 4;
            case "Second Half Absent":
                return 5;
            case "Not Marked":
                return 8;
            case "Leave":
                return 3;
            case "First Half Leave":
                return 6;
            case "Second Half Leave":
                return 7;
            case "Present":
                return 1;
            default:
                break;
        }
        return 0;
    }

    /**
     * Prepends an "All Departments" entry with pk -1 to the server's departments before filling
     * the department spinner.
     */
    private void loadDepartments() {
        showProgress(true);
        User user = Util.getUser(getBaseContext());
        AppService appService = ServiceLoader.createService(AppService.class);
        Call<ResponseBody> call = appService.fetchDepartments("mobile",
                user != null ? user.getToken() : null);
        call.enqueue(
                new CallbackHandler<Department[]>(this, true, Department[].class) {

                    @Override
                    protected void failure(Throwable t) {
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        showProgress(false);
                    }

                    @Override
                    protected void success(Department[] deparments) {
                        showProgress(false);
                        Department department = new Department();
                        department.setName("All Departments");
                        department.setPk(-1);
                        List<Department> departments = new ArrayList<>();
                        departments.add(department);

                        Collections.addAll(departments, deparments);

                        ArrayAdapter<Department> adapter = new ArrayAdapter<Department>(
                                StaffDailyAttendanceActivity.this, android.R.layout.simple_spinner_item,
                                departments) {
                            // Returning the pk as the item id is what lets the department listener
                            // use id directly as the filter value.
                            @Override
                            public long getItemId(int position) {
                                return getItem(position).getPk();
                            }
                        };
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(adapter);
                    }
                });
    }

    /**
     * Clears the rows and resets paging to the first page of 15. Bumping requestGeneration makes
     * responses still in flight for the old filters be ignored.
     */
    private void refreshList() {
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
        requestGeneration++;
        page = 0;
        limit = 15;
        hasMoreData = true;
    }

    private void fetchData(boolean showProgress) {
        User user = Util.getUser(this);
        AppService appService = ServiceLoader.createService(AppService.class);
        Call<ResponseBody> call = appService.allStaffDailyAttendance("mobile",
                user.getToken(), globalDate, globalStatus, globalDepPk, page * limit, limit);
        // page advances when the request is sent, and steps back if it fails, so a failed
        // request is retried at the same offset.
        page++;
        // Captured so each callback can tell whether a refresh happened after this request was
        // sent.
        final int generation = requestGeneration;
        if (showProgress) {
            showProgress(true);
        }
        call.enqueue(
                new CallbackHandler<AllStaffAttendance[]>(this, true, AllStaffAttendance[].class) {
                    @Override
                    protected void failure(Throwable t) {
                        if (showProgress) {
                            showProgress(false);
                        }
                        // Only rewinds when no refresh happened since, because refreshList has
                        // already reset page to 0 and a late rewind would make it -1.
                        if (generation == requestGeneration) {
                            page--;
                        }
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        if (showProgress) {
                            showProgress(false);
                        }
                        if (generation == requestGeneration) {
                            page--;
                        }
                    }

                    @Override
                    protected void success(AllStaffAttendance[] staffs) {
                        if (showProgress) {
                            showProgress(false);
                        }
                        // A response for an older generation would add rows from the old filters
                        // to the new list, so it is dropped.
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (staffs != null && staffs.length > 0) {
                            mAdapter.addAll(Arrays.asList(staffs));
                            mAdapter.notifyDataSetChanged();
                            // A full page means more may follow: 15 rows keeps loading on, 9 rows
                            // stops it. An empty response leaves hasMoreData unchanged.
                            hasMoreData = limit == staffs.length;
                        } else {
                            // page is already 1 after the first request, so this toast appears
                            // only when the first page is empty, not when a later page is.
                            if (page == 1) {
                                Toast.makeText(StaffDailyAttendanceActivity.this, "No Such Staff Found...",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
