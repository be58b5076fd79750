/*
 * Searches students by name text and pages the results into a list. Every edit or keyboard search
 * action restarts from the first page. Scrolling near the end asks for the next page while
 * hasMoreData is set. Tapping a student opens StudentFeesDetailActivity with the student's pk,
 * using request code 203. requestGeneration tags each request with the search that sent it, so a
 * late response from an older search is not appended to a newer list.
 */
package com.renrira.ssms.fees;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.renrira.ssms.R;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.fees.adapters.StudentListForFeeAdapter;
import com.renrira.ssms.model.Student;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SearchStudentFeesActivity extends BaseActivity {
    private EditText searchTextView;
    /**
     * The offset sent is page * pageSize. For example, the third request of a search has page 2
     * and offset 16.
     */
    int pageSize = 8;
    int page = 0;
    /**
     * Set to false once a page returns fewer than pageSize students, which stops further loadMore
     * requests.
     */
    boolean hasMoreData = true;
    /**
     * Bumped on every restarted search. Responses carrying an older value are ignored on success.
     */
    private int requestGeneration = 0;

    private StudentListForFeeAdapter studentListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_student_fees);

        setupToolbar("Select Student", null, true, true);
        setHideableView(findViewById(R.id.app_form));
        setUpProgressIndicator();

        searchTextView = (EditText) findViewById(R.id.search_field);
        searchTextView.setHint("Search student");
        // IME_ACTION_UNSPECIFIED is also accepted, since its value is 0, which is the action id a
        // plain Enter key reports.
        searchTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                performSearch(true);
                return true;
            }
            return false;
        });

        searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no-op
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change restarts the search, so typing sends one request per change.
                // Responses to older keystrokes are dropped by the generation check.
                performSearch(true);
            }
        });

        StickyListHeadersListView listView = (StickyListHeadersListView) findViewById(R.id.student_list);
        listView.setFitsSystemWindows(true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Student student = (Student) parent.getItemAtPosition(position);

            Intent intent = new Intent(this, StudentFeesDetailActivity.class);
            intent.putExtra("student_pk", student.getPk());
            startActivityForResult(intent, 203);
        });

        listView.setAdapter(studentListAdapter = new StudentListForFeeAdapter(this, new ArrayList<>()));
        // The page argument from the listener is not used; paging follows this activity's own page
        // field.
        listView.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                if (hasMoreData) {
                    performSearch(false);
                }
            }
        });
    }

    private void performSearch(boolean searchFromStart) {
        String searchString = searchTextView.getText().toString().trim();

        // A restart clears the list, resets paging and starts a new generation before any request
        // is sent.
        if (searchFromStart) {
            studentListAdapter.clear();
            studentListAdapter.notifyDataSetChanged();
            page = 0;
            hasMoreData = true;
            requestGeneration++;
        }
        // A blank query sends nothing. After a restart the list stays empty, and scrolling with
        // blank text loads nothing.
        if (searchString.trim().length() > 0) {
            fetchData(searchString, searchFromStart);
        } else {
            hideProgress();
        }
    }

    private void fetchData(String searchText, boolean showProgress) {
        // Captured when the request is sent, so success can compare it with the current
        // generation.
        final int generation = requestGeneration;
        User user = Util.getUser(this);
        AppService appService = ServiceLoader.createService(AppService.class);

        long invalidSectionId = -1L;
        Call<ResponseBody> call = appService.students("mobile", user.getToken(), invalidSectionId, page * pageSize, pageSize, searchText);
        // The page advances when the request is sent, not when it succeeds.
        page++;
        // The progress indicator appears only for fresh searches. Next-page loads run without it.
        if (showProgress) {
            showProgressIndicator(true);
        }

        call.enqueue(new CallbackHandler<Student[]>(this, true, Student[].class) {
            @Override
            protected void failure(Throwable throwable) {
                if (showProgress) {
                    showProgressIndicator(false);
                }
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                if (showProgress) {
                    showProgressIndicator(false);
                }
            }

            @Override
            protected void success(Student[] students) {
                // If a new search has started since this request was sent, the result is dropped,
                // because that search has already cleared the list.
                if (generation != requestGeneration) {
                    return;
                }
                if (showProgress) {
                    showProgressIndicator(false);
                }

                if (students != null && students.length > 0) {
                    studentListAdapter.addAll(Arrays.asList(students));
                    studentListAdapter.notifyDataSetChanged();
                    // A short page ends paging. For example, 5 results with pageSize 8 sets
                    // hasMoreData to false.
                    hasMoreData = pageSize == students.length;
                } else {
                    // Page 1 means this was the first request of the search, so the toast appears
                    // only when the search itself found nothing. An empty later page changes
                    // nothing.
                    if (page == 1) {
                        Util.showToast(SearchStudentFeesActivity.this, "No students found.", Toast.LENGTH_SHORT);
                    }
                }
            }
        });

    }
}
