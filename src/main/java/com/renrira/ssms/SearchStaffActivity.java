/*
 * Staff search screen. Every edit of the search field, and each search, done or Enter action from
 * the keyboard, starts a new search: the list is cleared, the page counter is reset and the first
 * page of matches is requested for the trimmed text. Scrolling requests the next page while
 * hasMoreData holds. A reply is appended only if the field still holds the text it was sent for. A
 * tap opens StaffProfileActivity with the permission flags this screen received.
 */
package com.renrira.ssms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.helper.TextWatcherAdapter;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.StaffProfileActivity;
import com.renrira.ssms.staff.adapters.StaffListAdapter;
import com.renrira.ssms.staff.model.Staff;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Searches all departments' staff by the typed text, a page at a time, and opens the chosen
 * staff member's profile with the list screen's permissions.
 */
public class SearchStaffActivity extends BaseActivity {

    private EditText searchTextView;
    private StaffListAdapter staffListAdapter;
    /**
     * The four flags come from the starting intent and are passed on unchanged to each profile
     * opened; showContact also goes to the list adapter.
     */
    private boolean showContact;
    private boolean showCredential;
    private boolean showLeaveHistory;
    private boolean editable;

    /**
     * Paging state shared by performSearch, fetchData and the scroll listener. page counts the
     * requests already sent for the current text, so the next offset is page * pageSize;
     * hasMoreData turns false after a short or empty page.
     */
    int pageSize = 8;
    int page = 0;
    boolean hasMoreData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_student);
        setupToolbar("", null, true, true);
        setHideableView(findViewById(R.id.app_form));
        setUpProgressIndicator();

        // When the intent lacks an extra, contact details and credentials default to shown, and
        // leave history and editing to off.
        showContact = getIntent().getBooleanExtra("show_contact", true);
        showCredential = getIntent().getBooleanExtra("show_credential", true);
        showLeaveHistory = getIntent().getBooleanExtra("show_leave_history", false);
        editable = getIntent().getBooleanExtra("editable", false);

        searchTextView = findViewById(R.id.search_field);
        searchTextView.setHint("Search staff");
        searchTextView.setOnEditorActionListener((v, actionId, event) -> {
            // Any other action returns false and is left to the system.
            if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE
                    && actionId != EditorInfo.IME_NULL) {
                return false;
            }
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            performSearch(true);
            return true;
        });
        searchTextView.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every keystroke, so typing "ram" sends three searches; the text check in
                // success drops replies for "r" and "ra" that arrive after the field has changed.
                performSearch(true);
            }
        });

        StickyListHeadersListView listView = findViewById(R.id.student_list);
        listView.setFitsSystemWindows(true);
        staffListAdapter = new StaffListAdapter(this, new ArrayList<>(), showContact);
        listView.setAdapter(staffListAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, StaffProfileActivity.class);
            intent.putExtra("staff_pk", id);
            intent.putExtra("editable", editable);
            intent.putExtra("show_contact", showContact);
            intent.putExtra("show_credential", showCredential);
            intent.putExtra("show_leave_history", showLeaveHistory);
            startActivity(intent);
        });
        listView.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                // The listener's own page argument is ignored; the field page, reset by each text
                // search, sets the offset.
                if (hasMoreData) performSearch(false);
            }
        });
    }

    private void performSearch(boolean isTextSearching) {
        String searchText = searchTextView.getText().toString().trim();
        if (isTextSearching) {
            // A text search empties the list even when the text is blank, but only non-blank text
            // sends a request, so clearing the field leaves the list empty.
            staffListAdapter.clear();
            staffListAdapter.notifyDataSetChanged();
            page = 0;
            hasMoreData = true;
        }
        if (searchText.length() > 0) {
            fetchData(searchText, isTextSearching);
        }
    }

    private void fetchData(String searchText, boolean isTextSearching) {
        User user = Util.getUser(this);
        Call<ResponseBody> call = ServiceLoader.createService(AppService.class)
                .allStaffs("mobile", user.getToken(), -1L, page * pageSize, pageSize, searchText);
        // page advances as soon as the call is built, before any reply, so a scroll load in the
        // meantime asks for the following page.
        page++;
        if (isTextSearching) showProgressIndicator(true);
        call.enqueue(new CallbackHandler<Staff[]>(this, true, Staff[].class) {
            @Override
            protected void failure(Throwable t) {
                if (isTextSearching) showProgressIndicator(false);
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                if (isTextSearching) showProgressIndicator(false);
            }

            @Override
            protected void success(Staff[] staffs) {
                // The indicator is hidden before the text check, so a reply that is then dropped
                // still hides it.
                if (isTextSearching) showProgressIndicator(false);
                // A reply for text that has since changed is dropped.
                if (!searchTextView.getText().toString().trim().equals(searchText)) return;
                if (staffs != null && staffs.length > 0) {
                    staffListAdapter.addAll(Arrays.asList(staffs));
                    staffListAdapter.notifyDataSetChanged();
                    // A full page of 8 means more may follow; a reply of 5 rows, for example, ends
                    // paging.
                    hasMoreData = pageSize == staffs.length;
                } else {
                    hasMoreData = false;
                    // page is 1 only when the first request for this text came back empty, so the
                    // toast means no matches at all, not that later pages ran out.
                    if (page == 1) {
                        Util.showToast(SearchStaffActivity.this, "No staffs found.", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }
}
