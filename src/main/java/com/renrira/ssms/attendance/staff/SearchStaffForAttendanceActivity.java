/*
 * Runs a staff search on each edit of the toolbar field and fetches more pages as the list
 * scrolls. search resets the list and the page counter; fetchData asks for the next page and moves
 * the counter on at once. A reply is dropped when the field text has changed since it was sent. A
 * tap on a row passes that Staff to StaffAttendanceActivity.start.
 */
package com.renrira.ssms.attendance.staff;

import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.renrira.ssms.R;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.attendance.staff.adapters.StaffListForAttendanceAdapter;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.helper.TextWatcherAdapter;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.model.Staff;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Staff Attendance: finds staff by the text typed in the toolbar and opens the attendance
 * calendar of the one tapped.
 */
public class SearchStaffForAttendanceActivity extends BaseActivity {
    private static final int PAGE_SIZE = 15;
    private EditText searchTextView;
    private StaffListForAttendanceAdapter adapter;
    /**
     * Counts pages requested, not pages received; it goes up when a request starts.
     */
    private int page = 0;
    private boolean hasMoreData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_student);
        setupToolbar("", null, true, true);

        searchTextView = findViewById(R.id.search_field);
        searchTextView.setHint("Search staff");
        searchTextView.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke clears the list and starts a new search.
                search();
            }
        });

        StickyListHeadersListView listView = findViewById(R.id.student_list);
        listView.setAdapter(adapter = new StaffListForAttendanceAdapter(this, new ArrayList<>()));
        listView.setOnItemClickListener((parent, view, position, id) ->
                StaffAttendanceActivity.start(this, adapter.getItem(position)));
        listView.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int p, int totalItemsCount) {
                String text = searchText();
                // Paging stops when the text is blank or once a short page has arrived.
                if (hasMoreData && text.length() > 0) fetchData(text);
            }
        });
    }

    private String searchText() {
        return searchTextView.getText().toString().trim();
    }

    /** A new text starts over from the first page; an empty one just clears the list. */
    private void search() {
        // Clears first so rows from the old text don't mix with the new ones.
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 0;
        hasMoreData = true;
        String text = searchText();
        if (text.length() > 0) fetchData(text);
    }

    private void fetchData(String searchText) {
        User user = Util.getUser(this);
        // page++ uses the current value and then moves on: page 0 gives offset 0 and leaves page
        // at 1, and the next call gives offset 15.
        int offset = page++ * PAGE_SIZE;
        ServiceLoader.createService(AppService.class)
                .allStaffs("mobile", user.getToken(), -1L, offset, PAGE_SIZE, searchText)
                .enqueue(new CallbackHandler<Staff[]>(this, true, Staff[].class) {
                    @Override
                    protected void success(Staff[] staffs) {
                        // a reply for a text that has since changed is dropped
                        if (!searchText().equals(searchText)) return;
                        // A null reply counts as an empty page, which also ends paging because 0
                        // is not 15.
                        Staff[] result = staffs == null ? new Staff[0] : staffs;
                        hasMoreData = result.length == PAGE_SIZE;
                        adapter.addAll(Arrays.asList(result));
                        adapter.notifyDataSetChanged();
                        // The toast only shows when the whole list is empty, so a short later page
                        // does not trigger it.
                        if (adapter.getCount() == 0)
                            Util.showToast(SearchStaffForAttendanceActivity.this, "No staffs found.", Toast.LENGTH_SHORT);
                    }

                    @Override
                    protected void failure(Throwable throwable) {
                        // Rolls the counter back only when the text is unchanged and no newer
                        // request has moved it: a failed request for offset 15 left page at 2,
                        // which equals 15 / 15 + 1, so page goes back to 1 and that page is asked
                        // for again.
                        if (searchText().equals(searchText) && page == offset / PAGE_SIZE + 1) page--;
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        // The same rollback, for an error reply from the server.
                        if (searchText().equals(searchText) && page == offset / PAGE_SIZE + 1) page--;
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
