/*
 * Turns each qualification of the "student" argument into a group header, its class group name,
 * and a list of label/value rows, then shows them in an expandable list through
 * QualificationListViewAdapter. groups keeps the order of the qualification array, and children
 * maps each group name to its rows. With no student or no qualifications, both stay empty and the
 * list shows nothing.
 */
package com.renrira.ssms.student.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrira.ssms.adapters.QualificationListViewAdapter;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.SQualificationFragmentBinding;
import com.renrira.ssms.student.model.Student;
import com.renrira.ssms.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Past qualifications of the "student" argument, one expandable group per class group.
 */
public class SQualificationTabFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SQualificationFragmentBinding binding = SQualificationFragmentBinding.inflate(inflater, container, false);
        List<String> groups = new ArrayList<>();
        HashMap<String, List<Pair>> children = new HashMap<>();
        Student student = getParcelableArg("student");
        if (student != null && student.getQualifications() != null) {
            for (Student.Qualification q : student.getQualifications()) {
                List<Pair> rows = new ArrayList<>();
                rows.add(new Pair("Class:", q.getClass_name()));
                rows.add(new Pair("Board:", q.getBoard_name()));
                rows.add(new Pair("Year of Passing:", q.getSession()));
                rows.add(new Pair("Roll No:", q.getRoll_no()));
                // A graded result shows the obtained value under a CGPA label and gives no
                // maximum, while a marked result shows both obtained and maximum marks. A graded
                // entry therefore has eight rows and a marked one has nine.
                if (q.isIs_grade()) {
                    rows.add(new Pair("CGPA:", q.getObt_marks()));
                } else {
                    rows.add(new Pair("Obtained Marks:", q.getObt_marks()));
                    rows.add(new Pair("Max. Marks:", q.getMax_marks()));
                }
                rows.add(new Pair("Percentage:", q.getPercentage()));
                rows.add(new Pair("Result:", q.getResult()));
                rows.add(new Pair("Subjects:", q.getSubjects()));
                // If two qualifications share a class group name, the later rows replace the
                // earlier ones in the map while the name is added to groups twice, so both headers
                // show the later rows.
                children.put(q.getClass_group_name(), rows);
                groups.add(q.getClass_group_name());
            }
        }
        binding.expandableListView.setAdapter(new QualificationListViewAdapter(getActivity(), groups, children));
        return binding.getRoot();
    }
}
