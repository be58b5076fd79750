/*
 * Lets the user search students by typed text, shows the matches in a paged list and opens another
 * screen for the tapped student. Each edit or keyboard search action clears the adapter and resets
 * page and hasMoreData. fetchData then requests one page of pageSize rows at offset page *
 * pageSize and advances page. Scrolling near the end calls performSearch(false) to append the next
 * page while hasMoreData holds. Intent extras read in onCreate decide which of three launchers a
 * tap uses and which flags are forwarded; results from the profile screen update the list in place
 * or rebuild the screen.
 */
package com.renrira.ssms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.helper.adapters.StudentListAdapter;
import com.renrira.ssms.model.Student;
import com.renrira.ssms.resultIntent.EditStudentResultIntent;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.StudentProfileActivity;
import com.renrira.ssms.student.StudentAttendanceActivity;
import com.renrira.ssms.ucrop.UpdateStudentImageActivity;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SearchStudentActivity extends BaseActivity {


    /**
     * These launchers are registered in onCreate, before the activity starts, as AndroidX
     * requires. Each takes a Student and turns it into an Intent through the matching contract
     * below.
     */
    private ActivityResultLauncher<Student> editStudentProfileLauncher;
    private ActivityResultLauncher<Student> student360ViewLauncher;
    private ActivityResultLauncher<Student> studentAttendanceLauncher;

    private EditText searchTextView;
    private StickyListHeadersListView studentListView;

    private StudentListAdapter studentListAdapter;
    private boolean showContact;
    private boolean showCredential;
    private boolean editable;
    private boolean studentListForProfile;
    private boolean isStudent360View;
    private String admissionType;

    /**
     * This paging state is shared by performSearch, fetchData and the scroll listener. page counts
     * the requests already sent for the current text, so the offset sent is page * pageSize; for
     * example, page 2 asks for rows 16 to 23. hasMoreData turns false once a page comes back short
     * or empty, which stops further loadMore calls until a new text search resets it.
     */
    int pageSize = 8;
    int page = 0;
    boolean hasMoreData = true;
    /**
     * Unlike the other display flags, this one is not given to the adapter; it is only forwarded
     * to the profile screen.
     */
    private boolean showBankDetails = true;

    /**
     * Applies an edit made on the profile screen without fetching again. The first listed student
     * whose pk matches gets the new name and mobile, and other fields keep their values. Nothing
     * changes if no row matches.
     */
    private void updateStudentWithResult(EditStudentResultIntent editStudentResultIntent) {
        this.studentListAdapter.getItems().stream()
                .filter(s -> s.getPk() == editStudentResultIntent.getPk())
                .findFirst()
                .ifPresent(s -> {
                    s.setName(editStudentResultIntent.getName());
                    s.setMobile(editStudentResultIntent.getMobile());
                });

        // Needed so the list view redraws its rows, because the Student objects were changed in
        // place rather than through the adapter.
        this.studentListAdapter.notifyDataSetChanged();
    }

    /**
     * isTextSearching true means a new query, so the list is emptied and paging restarts from page
     * 0. False means append the next page of the same query.
     */
    private void performSearch(boolean isTextSearching) {
        String searchText = SearchStudentActivity.this.searchTextView.getText().toString().trim();

        if (isTextSearching) {
            studentListAdapter.clear();
            studentListAdapter.notifyDataSetChanged();
            page = 0;
            hasMoreData = true;
        }

        // Blank text sends no request. After a reset this leaves the list empty and only hides
        // progress, so clearing the field also clears the results.
        if (searchText.trim().length() > 0) {
            fetchData(searchText, isTextSearching);
        } else {
            hideProgress();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_student);
        setupToolbar("", null, true, true);

        this.setHideableView(findViewById(R.id.app_form));
        setUpProgressIndicator();

        // Result codes other than the two checked are ignored. A 203 result whose data is not an
        // EditStudentResultIntent is ignored too.
        this.editStudentProfileLauncher = registerForActivityResult(this.editStudentProfileContract, result -> {
            // 207: reload the whole screen, 203: a single student was updated
            if (result.getResultCode() == UpdateStudentImageActivity.RESULT_IMAGE_UPDATED) {
                // recreate runs onCreate again, which replaces the current adapter contents and
                // paging state.
                SearchStudentActivity.this.recreate();
            } else if (result.getResultCode() == 203) {
                Intent data = result.getData();
                if (data instanceof EditStudentResultIntent) {
                    EditStudentResultIntent editStudentResultIntent = (EditStudentResultIntent) data;
                    updateStudentWithResult(editStudentResultIntent);
                }
            }
        });

        // The 360 view and attendance flows treat this screen as a picker: the code and data the
        // next screen returns become this screen's result, and the screen then closes.
        this.student360ViewLauncher = registerForActivityResult(this.student360ViewContract, result -> {
            setResult(result.getResultCode(), result.getData());
            finish();
        });

        this.studentAttendanceLauncher = registerForActivityResult(this.studentAttendanceContract, result -> {
            // Handle data that comes back from StudentAttendanceActivity
            setResult(result.getResultCode(), result.getData());
            finish();
        });

        // These defaults apply when the caller passes no extras: contact, credential and bank
        // details are shown, editing is off, and taps open the profile screen.
        this.showContact = getIntent().getBooleanExtra("show_contact", true);
        this.showCredential = getIntent().getBooleanExtra("show_credential", true);
        this.showBankDetails = getIntent().getBooleanExtra("showBankDetails", true);
        this.editable = getIntent().getBooleanExtra("editable", false);
        this.isStudent360View = getIntent().getBooleanExtra("student_360_view", false);
        this.studentListForProfile = getIntent().getBooleanExtra("student_list_for_profile", true);


        searchTextView = findViewById(R.id.search_field);
        searchTextView.setHint("Search student");
        // Only search, done and IME_NULL (a hardware Enter key) trigger a search. The soft
        // keyboard is hidden first so the results stay visible.
        searchTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH
                    && actionId != EditorInfo.IME_ACTION_DONE
                    && actionId != EditorInfo.IME_NULL) {
                return false; // pass on to other listeners.
            }
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

            performSearch(true);
            return true; // consume.
        });

        searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every character typed or deleted starts a fresh first-page request. Replies for
                // older text are dropped by the check in fetchData's success callback.
                performSearch(true);
            }
        });

        studentListView = findViewById(R.id.student_list);
        studentListView.setFitsSystemWindows(true);

        // The order of the flags sets the priority: the 360 view wins over the profile screen, and
        // the attendance screen is used only when both flags are false.
        studentListView.setOnItemClickListener((parent, view, position, id) -> {
            Student student = (Student) studentListAdapter.getItem(position);
            if (SearchStudentActivity.this.isStudent360View) {
                this.student360ViewLauncher.launch(student);
            } else if (studentListForProfile) {
                this.editStudentProfileLauncher.launch(student);
            } else {
                this.studentAttendanceLauncher.launch(student);
            }
        });

        // The adapter starts empty; rows arrive only through fetchData's success callback.
        this.studentListAdapter = new StudentListAdapter(this, new ArrayList<>(), showContact, studentListForProfile);
        this.studentListView.setAdapter(this.studentListAdapter);

        // The page number the listener passes in is not used; paging relies on this activity's own
        // page field.
        this.studentListView.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                if (hasMoreData) {
                    performSearch(false);
                }
            }
        });
    }


    /**
     * Sends one page request for searchText and returns at once. The reply is handled
     * asynchronously in the callback below.
     */
    private void fetchData(final String searchText, final boolean isTextSearching) {
        User user = Util.getUser(this);
        AppService service = ServiceLoader.createService(AppService.class);

        // The offset and limit passed are page * pageSize and pageSize, so the second request for
        // a query (page 1) passes 8 and 8. The meaning of each argument position is fixed by
        // AppService.students.
        Call<ResponseBody> call = service.students(
                "mobile",
                user.getToken(),
                this.admissionType,
                -1L,
                this.page * this.pageSize,
                this.pageSize,
                searchText
        );

        // page is advanced when the request is sent, not when it succeeds. A second loadMore that
        // arrives before the reply therefore asks for the following page.
        this.page++;

        // Only new searches show the progress indicator; appended pages load without it.
        if (isTextSearching) {
            showProgressIndicator(true);
        }

        call.enqueue(new CallbackHandler<Student[]>(SearchStudentActivity.this, true, Student[].class) {
            @Override
            protected void failure(Throwable t) {
                if (isTextSearching) SearchStudentActivity.this.showProgressIndicator(false);
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                if (isTextSearching) SearchStudentActivity.this.showProgressIndicator(false);
            }

            @Override
            protected void success(Student[] studentList) {
                if (isTextSearching) {
                    SearchStudentActivity.this.showProgressIndicator(false);
                }

                // Drops the reply if the field text has changed since the request was sent, so a
                // slow answer for an earlier prefix cannot add rows to newer results. searchText
                // was already trimmed, so both sides compare trimmed text.
                if (!SearchStudentActivity.this.searchTextView.getText()
                        .toString().trim().equals(searchText)) {
                    return;
                }

                if (studentList != null && studentList.length > 0) {
                    // A full page of 8 rows keeps hasMoreData true. A reply of, say, 5 rows sets
                    // it false and stops further paging.
                    SearchStudentActivity.this.studentListAdapter.addAll(Arrays.asList(studentList));
                    SearchStudentActivity.this.studentListAdapter.notifyDataSetChanged();

                    // if loaded less data from server -> no more data.
                    SearchStudentActivity.this.hasMoreData = SearchStudentActivity.this.pageSize == studentList.length;

                } else {
                    // A null or empty reply ends paging. Because page was incremented before the
                    // request was sent, page == 1 here means the first request for the query found
                    // nothing, so an empty later page shows no toast.
                    SearchStudentActivity.this.hasMoreData = false;
                    if (SearchStudentActivity.this.page == 1) {
                        Util.showToast(SearchStudentActivity.this, "No students found.", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }


    /**
     * Opens the profile screen for the tapped student by pk and forwards the display flags.
     * parseResult hands back the raw code and data so the callback in onCreate can branch on them.
     */
    private final ActivityResultContract<Student, ActivityResult> editStudentProfileContract = new ActivityResultContract<Student, ActivityResult>() {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Student input) {
            Intent intent = new Intent(SearchStudentActivity.this, StudentProfileActivity.class);
            intent.putExtra("student_pk", input.getPk());
            intent.putExtra("editable", SearchStudentActivity.this.editable);
            intent.putExtra("show_contact", SearchStudentActivity.this.showContact);
            intent.putExtra("show_credential", SearchStudentActivity.this.showCredential);
            intent.putExtra("showBankDetails", SearchStudentActivity.this.showBankDetails);
            return intent;
        }

        @Override
        public ActivityResult parseResult(int resultCode, @Nullable Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    };

    /**
     * Works like the profile contract but targets Student360ViewActivity and does not forward
     * showBankDetails.
     */
    private final ActivityResultContract<Student, ActivityResult> student360ViewContract = new ActivityResultContract<Student, ActivityResult>() {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Student input) {
            Intent intent = new Intent(SearchStudentActivity.this, Student360ViewActivity.class);
            intent.putExtra("student_pk", input.getPk());
            intent.putExtra("editable", SearchStudentActivity.this.editable);
            intent.putExtra("show_contact", SearchStudentActivity.this.showContact);
            intent.putExtra("show_credential", SearchStudentActivity.this.showCredential);
            return intent;
        }

        @Override
        public ActivityResult parseResult(int resultCode, @Nullable Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    };

    /**
     * Sends the student's name, image and class along with the pk, and forwards none of the
     * display flags.
     */
    private final ActivityResultContract<Student, ActivityResult> studentAttendanceContract = new ActivityResultContract<Student, ActivityResult>() {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Student input) {
            Intent intent = new Intent(context, StudentAttendanceActivity.class);
            intent.putExtra("student_pk", input.getPk());
            intent.putExtra("student_name", input.getName());
            intent.putExtra("student_image", input.getImage());
            intent.putExtra("student_class", input.getClassName());
            return intent;
        }

        @Override
        public ActivityResult parseResult(int resultCode, @Nullable Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    };
}
