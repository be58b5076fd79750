/*
 * Shows, page by page, the staff on leave on the date held in calendar, loads more as the list
 * scrolls and starts over whenever another date is picked. onCreate wires the date picker and the
 * scroll listener and fetches the first page. fetchData asks for PAGE_SIZE rows from offset and
 * appends them. reload resets offset, hasMoreData and the adapter, then fetches again.
 * listGeneration ties each response to the date it was asked for, so a page for an earlier date
 * that arrives after a reload is dropped.
 */
package com.renrira.ssms.attendance.staff;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.attendance.staff.adapters.StaffOnLeaveAdapter;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityStaffDailyAttendanceBinding;
import com.renrira.ssms.model.AllStaffAttendance;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Staff On Leave: the staff who are on leave on a date (today unless another is picked),
 * grouped by department, a page at a time.
 */
public class StaffOnLeaveActivity extends BaseActivity {
    /**
     * Rows asked for per request; a page shorter than this marks the end of the data.
     */
    private static final int PAGE_SIZE = 15;
    /**
     * Starts as the current date and is changed by the picker; fetchData reads it when it builds
     * each request, so a pending request keeps the date it was built with.
     */
    private final Calendar calendar = Calendar.getInstance();
    private ActivityStaffDailyAttendanceBinding binding;
    private StaffOnLeaveAdapter adapter;
    private int offset = 0;
    private boolean hasMoreData = true;
    /**
     * Incremented by reload. For example, a request sent for the 3rd holds 0; the date is changed
     * to the 4th and this becomes 1; when the page for the 3rd arrives later, it is discarded
     * rather than appended.
     */
    private int listGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStaffDailyAttendanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Staff On Leave", null, true);

        // only the date filters this list
        binding.departmentSpinner.setVisibility(View.GONE);
        binding.statusSpinner.setVisibility(View.GONE);

        // The picker opens at the date held when onCreate runs; a pick sets calendar, updates the
        // label and reloads the list.
        DatePickerDialog dateDialog = new DatePickerDialog(this, (view, year, month, day) -> {
            calendar.set(year, month, day);
            showDate();
            reload();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        binding.dateView.setOnClickListener(v -> dateDialog.show());
        showDate();

        binding.staffListView.setAdapter(adapter = new StaffOnLeaveAdapter(this, new ArrayList<>()));
        binding.staffListView.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                // Further pages are requested only while the last page came back full.
                if (hasMoreData) fetchData();
            }
        });
        fetchData();
    }

    private void showDate() {
        binding.date.setText(Util.formatDate(calendar.getTime(), "EEE, dd MMM yyyy"));
    }

    private void reload() {
        // The generation is bumped before the new fetch so that older responses no longer match,
        // and the rows are cleared so the new date's first page is not appended to the old ones.
        offset = 0;
        hasMoreData = true;
        listGeneration++;
        adapter.clear();
        adapter.notifyDataSetChanged();
        fetchData();
    }

    private void fetchData() {
        User user = Util.getUser(this);
        String date = Util.formatDate(calendar.getTime(), "yyyy-MM-dd");
        // Captured now and compared in success against the current value.
        final int generation = listGeneration;
        showProgress(true);
        ServiceLoader.createService(AppService.class).staffOnLeave("mobile", user.getToken(), date, offset, PAGE_SIZE)
                .enqueue(new CallbackHandler<AllStaffAttendance[]>(this, true, AllStaffAttendance[].class) {
                    @Override
                    protected void success(AllStaffAttendance[] result) {
                        // A response from before a reload is ignored, and the progress indicator
                        // is left to the newer request.
                        if (generation != listGeneration) return;
                        showProgress(false);
                        // A null body counts as an empty page. Example with PAGE_SIZE 15: a first
                        // page of 15 moves offset to 15 and keeps hasMoreData; a next page of 4
                        // moves it to 19 and clears hasMoreData.
                        AllStaffAttendance[] page = result == null ? new AllStaffAttendance[0] : result;
                        offset += page.length;
                        hasMoreData = page.length == PAGE_SIZE;
                        adapter.addAll(Arrays.asList(page));
                        adapter.notifyDataSetChanged();
                        // The toast shows only when the whole list is empty, not when a later page
                        // adds nothing.
                        if (adapter.getCount() == 0)
                            Util.showToast(StaffOnLeaveActivity.this, "No staff on leave.");
                    }

                    @Override
                    protected void failure(Throwable throwable) {
                        // Failures leave offset and hasMoreData unchanged, so a later fetch asks
                        // for the same offset again.
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        showProgress(false);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow acts as Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
