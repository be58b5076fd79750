/*
 * Lists the subjects of the student passed under the "student" argument in a vertical
 * RecyclerView, with StudentSubjectAdapter supplying the items.
 */
package com.renrira.ssms.staff.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.adapters.StudentSubjectAdapter;
import com.renrira.ssms.model.StudentProfile;

public class StudentProfileSubjectTabFragment extends Fragment {
	public static final String TITLE = "Subjects";

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.student_profile_subjects_fragment, container, false);

		// Needs arguments holding a "student" parcelable. A missing Bundle or student throws
		// before the list is shown.
		StudentProfile student = getArguments().getParcelable("student");

		RecyclerView subject_list_rv = view.findViewById(R.id.subject_list_rv);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
		subject_list_rv.setLayoutManager(linearLayoutManager);
		// Tells RecyclerView that its own size does not depend on adapter content, so item changes
		// need not trigger a relayout of the list.
		subject_list_rv.setHasFixedSize(true);

		subject_list_rv.setAdapter(new StudentSubjectAdapter(getContext(), student.getSubjects()));

		return view;
	}
}
