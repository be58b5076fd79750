/*
 * One page of the users dialog, listing either student profiles or staff in a RecyclerView, with
 * the choice made by a tab id kept in the arguments. The lists, the checkable flag and the
 * listener arrive through setters and are handed to the adapter only in onCreateView, so they must
 * be set before the view is created. An empty view is shown when the chosen list is empty.
 */
package com.renrira.ssms.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.adapters.UsersListAdapter;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.model.StudentProfile;
import com.renrira.ssms.staff.model.Staff;

import java.util.ArrayList;
import java.util.List;

public class UsersListFragment extends BaseFragment {

    /**
     * Tab ids are stored in the arguments under TAB_TAG; any value other than TAB_STUDENTS shows
     * the staff list.
     */
    public static final int TAB_STUDENTS = -46;
    public static final int TAB_STAFFS = -62;
    private static final String TAB_TAG = "Tab tag";

    private OnUsersListFragmentInteractionListener mListener;
    private View emptyView;
    private UsersListAdapter usersListAdapter;
    /**
     * Students are shown when there are no arguments or the tab key is absent.
     */
    private int currentTabTagId = TAB_STUDENTS;
    /**
     * Read only when the adapter is built in onCreateView.
     */
    private boolean isCheckableList;
    private List<StudentProfile> studentList = new ArrayList<>();
    private List<Staff> staffList = new ArrayList<>();

    public UsersListFragment() {
    }

    public void setCheckableList(boolean isCheckableList) {
        this.isCheckableList = isCheckableList;
    }

    public void setStudentList(List<StudentProfile> studentList) {
        this.studentList = studentList;

    }

    public void setStaffList(List<Staff> staffList) {
        this.staffList = staffList;
    }

    public static UsersListFragment newInstance(int tabId) {
        UsersListFragment fragment = new UsersListFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_TAG, tabId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            setTitle("Issued Books");
            // Falls back to the student tab if the key is missing.
            currentTabTagId = getArguments().getInt(TAB_TAG, TAB_STUDENTS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_view);

        final RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(getValidContext(), DividerItemDecoration.VERTICAL);

        recyclerView.addItemDecoration(dividerItemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getValidContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The listener is passed to the adapter here, so one set after the view exists never
        // reaches it.
        usersListAdapter = new UsersListAdapter(getValidContext(), this.currentTabTagId, mListener);
        usersListAdapter.setCheckableList(isCheckableList);

        // Only the list for this page's tab is given to the adapter and checked for emptiness.
        if (currentTabTagId == TAB_STUDENTS) {
            if (studentList.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            usersListAdapter.setStudentProfileList(studentList);
        } else {
            if (staffList.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            usersListAdapter.setStaffList(staffList);
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(usersListAdapter);

        return view;
    }

    public void notifyDataSetChanged() {
        // Only valid after onCreateView, since usersListAdapter is null before then.
        usersListAdapter.notifyDataSetChanged();
    }

    public void setOnListFragmentInteractionListener(OnUsersListFragmentInteractionListener listener) {
        this.mListener = listener;
    }

    /**
     * Implemented by the users dialog, which resends the password for the id it receives.
     */
    public interface OnUsersListFragmentInteractionListener {
        void onSelect(long userPk);
    }
}
