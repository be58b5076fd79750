/*
 * Shows a paged list of students that the user ticks as contacts, keeping the ticked ones in a
 * ContactDataHolder handed in from outside. Pages come from the students service as the list
 * scrolls, are marked against the holder and appended to the adapter, while ticks made in the list
 * come back through dataChanged and update the holder. The search screen receives the current
 * selection, and its result replaces both the holder and the list and restarts paging.
 * setContactDataList must be called before the view is created, since every fetched page and the
 * search click read the holder.
 */
package com.renrira.ssms.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.renrira.ssms.Interfaces.DataChangeListener;
import com.renrira.ssms.R;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.helper.model.ContactDataHolder;
import com.renrira.ssms.model.Student;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.SearchStudentsContactActivity;
import com.renrira.ssms.student.adapters.StudentContactListAdapter;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class StudentContactListFragment extends BaseFragment implements DataChangeListener<Student> {

    public static final String HOLDER = "holder";
    /**
     * Rows per request; a page that returns exactly this many rows is taken to mean more may
     * follow.
     */
    private final int pageSize = 10;
    /**
     * Index of the next page to request, advanced as soon as a request is queued rather than when
     * it succeeds, so after the first request it is 1.
     */
    private int page = 0;
    /**
     * Cleared once a page comes back short, which stops loadMore from issuing further requests.
     */
    private boolean hasMoreData = true;
    private ContactDataHolder contactDataList;
    private StudentContactListAdapter studentListAdapter;
    /**
     * Set after a search result, when the selected students already fill the top of the adapter;
     * later pages then drop them so they are not listed twice.
     */
    private boolean shouldSelectedStudentsAppearFirst = false;

    public static StudentContactListFragment newInstance() {
        return new StudentContactListFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.student_contact_list_layout, container, false);

        studentListAdapter = new StudentContactListAdapter(getContext(), new ArrayList<>());
        studentListAdapter.setStudentDataChangeListener(this);

        StickyListHeadersListView studentListView = view.findViewById(R.id.student_list);
        studentListView.setFitsSystemWindows(true);
        studentListView.setAdapter(studentListAdapter);

        studentListView.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                // The listener's own page argument is ignored; the fragment's counter decides the
                // offset of the next request.
                if (hasMoreData)
                    getStudents(container.getContext(), false);
            }
        });

        view.findViewById(R.id.search_box_text_view).setOnClickListener(v -> {
            // The holder's list is sent as a Serializable extra, so it must really implement
            // Serializable or the cast throws.
            List<Student> students = contactDataList.getStudents();
            Intent intent = new Intent(getContext(), SearchStudentsContactActivity.class);
            intent.putExtra("contacts", (Serializable) students);
            startActivityForResult(intent, Constants.Requests.SEARCH_STUDENT);
        });

        // Only this first load shows the progress bar; loads triggered by scrolling run silently.
        getStudents(container.getContext(), true);

        return view;
    }

    public void setContactDataList(ContactDataHolder contactDataList) {
        this.contactDataList = contactDataList;
    }

    /**
     * Keeps the holder in step with the checkbox state that the adapter has already set on the
     * student.
     */
    public void changeSelection(Student student) {
        if (student.isChecked()) {
            contactDataList.addStudent(student);
        } else {
            contactDataList.removeStudent(student);
        }
    }

    private void getStudents(Context context, final boolean showProgress) {
        User user = Util.getUser(context);
        if (user == null) return;
        // Offset is page times pageSize, so the third request (page 2) asks for rows 20 to 29.
        Call<ResponseBody> call = ServiceLoader.createService(AppService.class).students("mobile", user.getToken(), -1L, page * pageSize, pageSize, null);
        page++;
        if (showProgress) {
            showProgressBar();
        }
        call.enqueue(new CallbackHandler<Student[]>(context, true, Student[].class) {
            @Override
            protected void failure(Throwable throwable) {
                if (showProgress) {
                    hideProgressBar();
                }
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                if (showProgress) {
                    hideProgressBar();
                }
            }

            @Override
            protected void success(Student[] students) {
                hideProgressBar();
                List<Student> studentList = new ArrayList<>(Arrays.asList(students));
                // Ten rows back keeps paging on; seven rows means the end was reached.
                hasMoreData = pageSize == studentList.size();
                // Ticks are applied before the rows reach the adapter so they render already
                // checked.
                matchSelectedStudents(studentList);
                studentListAdapter.addAll(studentList);
                studentListAdapter.notifyDataSetChanged();
                // Because page was advanced when sending, 1 here means the very first request
                // returned nothing.
                if (studentList.size() <= 0 && page == 1)
                    Util.showToast(context, "No students found.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Students are matched by getPk, so a fetched copy counts as selected even if it is a
     * different object.
     */
    private boolean isStudentSelected(Student student) {
        for (Student selectedStudent : contactDataList.getStudents()) {
            if (selectedStudent.getPk() == student.getPk()) {
                return true;
            }
        }
        return false;
    }

    // Selected students are already listed at the top, so they are dropped from fetched pages.
    private void matchSelectedStudents(List<Student> studentList) {
        // An explicit iterator is needed because rows are removed while looping; removing inside a
        // for-each would throw ConcurrentModificationException.
        Iterator<Student> iterator = studentList.iterator();
        while (iterator.hasNext()) {
            Student student = iterator.next();
            boolean isSelected = isStudentSelected(student);
            student.setChecked(isSelected);
            if (shouldSelectedStudentsAppearFirst && isSelected) {
                iterator.remove();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; any result carrying the contacts code is applied.
        if (resultCode == SearchStudentsContactActivity.RESULT_CONTACTS) {
            if (data != null) {
                ArrayList<Student> students = data.getParcelableArrayListExtra("contacts");
                if (students != null) {
                    // Paging restarts from offset 0 and the search's list becomes both the whole
                    // selection and the visible list; later pages skip those students because of
                    // the flag set here.
                    shouldSelectedStudentsAppearFirst = true;
                    page = 0;
                    hasMoreData = true;
                    contactDataList.removeAllStudents();
                    contactDataList.addAllStudents(students);
                    studentListAdapter.clear();
                    studentListAdapter.addAll(students);
                    studentListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void dataChanged(Student student) {
        changeSelection(student);
    }
}
