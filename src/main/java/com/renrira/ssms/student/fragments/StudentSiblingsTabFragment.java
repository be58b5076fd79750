/*
 * Lists a student's siblings and opens a sibling's profile when the user taps one. newInstance
 * stores the list in the fragment arguments, onCreate reads it back, and onCreateView attaches an
 * adapter only when the list has items. A tap passes the item's index, which is mapped to the
 * sibling's key and handed to the hosting StudentProfileActivity.
 */
package com.renrira.ssms.student.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.staff.StudentProfileActivity;
import com.renrira.ssms.student.adapters.StudentSiblingsTabAdapter;
import com.renrira.ssms.student.model.Student;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StudentSiblingsTabFragment extends BaseFragment {

    public static final String TITLE = "Siblings";
    /**
     * The argument key reuses the tab title string.
     */
    public static final String KEY_SIBLINGS = TITLE;

    private List<Student.Sibling> siblings;

    /**
     * The list is copied into an ArrayList because Bundle.putParcelableArrayList accepts only an
     * ArrayList.
     */
    public static StudentSiblingsTabFragment newInstance(List<Student.Sibling> siblings){
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_SIBLINGS, new ArrayList<>(siblings));
        StudentSiblingsTabFragment instance = new StudentSiblingsTabFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, an empty list is used, so the empty check below leaves the adapter
        // null.
        siblings = getArguments() != null ? getArguments().getParcelableArrayList(KEY_SIBLINGS) : Collections.emptyList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_siblings_tab, container, false);
        // The layout root itself is expected to be the RecyclerView. If it is not, the view is
        // returned without a list.
        if(view instanceof RecyclerView){
            RecyclerView rv = (RecyclerView) view;
            rv.addItemDecoration(new DividerItemDecoration(container.getContext(), DividerItemDecoration.VERTICAL));
            StudentSiblingsTabAdapter adapter = null;
            if(!CollectionUtils.isEmpty(siblings)) {
                adapter = new StudentSiblingsTabAdapter(siblings);
                adapter.setItemClickListener((itemView, payload) -> {
                    // The adapter's payload is the tapped item's position in siblings. Payloads of
                    // any other type are ignored.
                    if(payload instanceof Integer){
                        int index = (int) payload;
                        long pk = siblings.get(index).getPk();
                        showStudentProfile(pk);
                    }
                });
            }
            rv.setAdapter(adapter);
        }
        return view;
    }

    public void showStudentProfile(long studentId) {
        // Ids of zero or below are ignored. Nothing happens either when the host activity is not a
        // StudentProfileActivity.
        if (studentId <= 0) return;
        FragmentActivity activity = requireActivity();
        if (activity instanceof StudentProfileActivity) {
            ((StudentProfileActivity) activity).showNewStudentProfile(studentId);
        }
    }
}
