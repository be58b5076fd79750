/*
 * Shows a pageable list of students for the class section chosen in a spinner, and opens a
 * student's attendance screen when a row is tapped. loadClassSections fills the spinner. Selecting
 * a section clears the list, resets paging and calls fetchData for the first page. Scrolling then
 * asks fetchData for further pages while hasMoreData holds. Returning from the attendance screen,
 * or restarting the activity, runs clearAndRefreshList. The page counter and requestGeneration are
 * shared by every path, so only the reply for the newest reset is applied to the list.
 */
package com.renrira.ssms.attendance.student;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.renrira.ssms.R;
import com.renrira.ssms.SearchStudentActivity;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.attendance.student.adapters.StudentListForAttendanceAdapter;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.Student;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.StudentAttendanceActivity;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class StudentListForAttendanceActivity extends BaseActivity {
    private Spinner spinner;
    private StudentListForAttendanceAdapter studentListAdapter;
    private String admissionType;
    /**
     * Page length, used both as the request limit and to judge whether more pages exist.
     */
    int pageSize = 10;
    /**
     * Index of the next page to request; fetchData bumps it as soon as the request is built, not
     * when the reply arrives.
     */
    int page = 0;
    /**
     * Cleared once a reply holds fewer than pageSize students; the scroll listener then stops
     * requesting.
     */
    boolean hasMoreData = true;
    /**
     * Bumped on every reset; fetchData captures it so that a success reply from before the reset
     * is ignored instead of being appended to the new list.
     */
    private int requestGeneration = 0;

    /**
     * The registration is made as a field initializer so it exists before the activity starts,
     * which the result API requires. Any result, including a cancel, reloads the list.
     */
    private final ActivityResultLauncher<Intent> studentAttendanceLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> clearAndRefreshList());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_list);
        setupToolbar("STUDENTS", null, true);

        spinner = findViewById(R.id.class_section);

        StickyListHeadersListView listView = findViewById(R.id.student_list);
        listView.setFitsSystemWindows(true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Student student = (Student) parent.getItemAtPosition(position);
            Intent intent = new Intent(parent.getContext(), StudentAttendanceActivity.class);
            intent.putExtra("student_pk", student.getPk());
            intent.putExtra("student_name", student.getName());
            intent.putExtra("student_image", student.getImage());
            intent.putExtra("student_class", student.getClassName());
            // Launched through the result launcher rather than startActivity so the list reloads
            // with fresh data when that screen closes.
            studentAttendanceLauncher.launch(intent);
        });

        studentListAdapter = new StudentListForAttendanceAdapter(this, new ArrayList<>());
        listView.setAdapter(studentListAdapter);

        InfiniteScrollListener infiniteScrollListener = new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                // The page arguments supplied by the listener are ignored; the activity's own page
                // counter decides the offset.
                if (hasMoreData)
                    fetchData(false);
            }
        };
        listView.setOnScrollListener(infiniteScrollListener);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                studentListAdapter.clear();
                studentListAdapter.notifyDataSetChanged();
                page = 0;
                hasMoreData = true;
                // Bumping the generation here makes replies still in flight for the previously
                // selected section drop out.
                requestGeneration++;
                fetchData(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Once the spinner gets an adapter and selects an item, onItemSelected fires and loads the
        // first page.
        loadClassSections();
    }

    /**
     * When a result callback and onRestart both run, each resets, and only the later request's
     * success reply reaches the list.
     */
    private void clearAndRefreshList() {
        studentListAdapter.clear();
        studentListAdapter.notifyDataSetChanged();
        page = 0;
        // Restored in case pageSize was changed elsewhere, so paging offsets start from a known
        // length.
        pageSize = 10;
        hasMoreData = true;
        requestGeneration++;
        fetchData(true);
    }

    /**
     * Reloads the list when the activity comes back to the foreground, so that
     * attendance changes made on another screen are shown.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        clearAndRefreshList();
    }

    private void loadClassSections() {
        showProgress(true);
        User user = Util.getUser(getBaseContext());
        final Call<ResponseBody> call = ServiceLoader.createService(AppService.class).classSections("mobile", user.getToken());
        // The handler is given the array class it delivers to success. The progress indicator is
        // turned off on every outcome.
        call.enqueue(new CallbackHandler<ClassSection[]>(this, true, ClassSection[].class) {
            @Override
            protected void failure(Throwable t) {
                StudentListForAttendanceActivity.this.showProgress(false);
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                StudentListForAttendanceActivity.this.showProgress(false);
            }

            @Override
            protected void success(final ClassSection[] data) {
                StudentListForAttendanceActivity.this.showProgress(false);
                final ArrayAdapter<ClassSection> classNamesAdapter =
                        new ArrayAdapter<ClassSection>(StudentListForAttendanceActivity.this, android.R.layout.simple_spinner_item, data) {
                            @Override
                            public long getItemId(int position) {
                                // Reports the section pk as the item id, so
                                // spinner.getSelectedItemId() in fetchData yields the pk of the
                                // chosen section.
                                return data[position].getPk();
                            }
                        };
                classNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(classNamesAdapter);
            }
        });
    }

    private void fetchData(final boolean showProgress) {
        // Snapshot of the generation at request time, compared with the current one when the reply
        // arrives.
        final int generation = requestGeneration;
        final User user = Util.getUser(this);
        AppService service = ServiceLoader.createService(AppService.class);
        // The offset is pageSize times page. For example, page 0 asks for 0..9, then page 1 asks
        // for 10..19.
        final Call<ResponseBody> call = service.students("mobile", user != null ? user.getToken() : null, admissionType, spinner.getSelectedItemId(), pageSize * page, pageSize, null);
        // Advanced before the reply, so inside success page equals 1 only for a first-page reply.
        page++;
        if (showProgress) showProgress(true);
        call.enqueue(new CallbackHandler<Student[]>(this, true, Student[].class) {
            @Override
            protected void failure(Throwable t) {
                if (showProgress) StudentListForAttendanceActivity.this.showProgress(false);
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                if (showProgress) StudentListForAttendanceActivity.this.showProgress(false);
            }

            @Override
            protected void success(Student[] data) {
                // A reply for a list that has since been cleared is dropped.
                if (generation != requestGeneration) return;
                if (showProgress) StudentListForAttendanceActivity.this.showProgress(false);
                if (data == null || data.length <= 0) {
                    // The toast appears only when the very first page is empty, not when a later
                    // page comes back empty.
                    if (page == 1) {
                        Toast.makeText(getApplicationContext(), "No students found.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    studentListAdapter.addAll(Arrays.asList(data));
                    studentListAdapter.notifyDataSetChanged();
                    // A full page of 10 keeps scrolling alive. A page of 7 means the list is
                    // exhausted.
                    hasMoreData = pageSize == data.length;
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_action, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.search) {
            final Intent intent = new Intent(getBaseContext(), SearchStudentActivity.class);
            // These extras tune the search screen for this context, with contact, credential and
            // profile-list modes all turned off.
            intent.putExtra("show_contact", false);
            intent.putExtra("student_list_for_profile", false);
            intent.putExtra("show_credential", false);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
