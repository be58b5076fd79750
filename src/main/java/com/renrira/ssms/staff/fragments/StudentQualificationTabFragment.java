/*
 * Builds an expandable list of a student's past qualifications. onCreate turns each qualification
 * into label-value rows grouped by class group name, and onCreateView gives the group names and
 * row map to QualificationListViewAdapter. Groups keep the order in which their names first
 * appear. When a group is expanded, the listener collapses the previously expanded one. The expand
 * indicator is placed near the right edge, using GetPixelFromDips to convert dips.
 */
package com.renrira.ssms.staff.fragments;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renrira.ssms.R;
import com.renrira.ssms.adapters.QualificationListViewAdapter;
import com.renrira.ssms.model.StudentProfile;
import com.renrira.ssms.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StudentQualificationTabFragment extends Fragment {
	public static final String TITLE = "Qualification";

	/**
	 * Group names in first-seen order; each name is also a key in childList.
	 */
	private List<String> groupList;
	/**
	 * Both collections are filled in onCreate, which runs before onCreateView, so the adapter gets
	 * complete data.
	 */
	private HashMap<String, List<Pair>> childList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		groupList = new ArrayList<>();
		childList = new HashMap<String, List<Pair>>();

		// Needs a "student" parcelable argument; without one this line or the next throws.
		StudentProfile student = getArguments().getParcelable("student");
		StudentProfile.Qualification[] qualifications = student.getQualifications();

		if (qualifications != null && qualifications.length > 0) {
			for (StudentProfile.Qualification qualification : qualifications) {
				List<Pair> data = new ArrayList<>();

				data.add(new Pair("Class:", qualification.getClass_name()));
				data.add(new Pair("Board:", qualification.getBoard_name()));
				data.add(new Pair("Year of Passing:", qualification.getSession()));
				data.add(new Pair("Roll No:", qualification.getRoll_no()));
				// A graded result shows a single CGPA row, taken from the obtained-marks field. A
				// marked result shows obtained and maximum marks. So a qualification adds eight or
				// nine rows.
				if (qualification.isIs_grade())
					data.add(new Pair("CGPA:", qualification.getObt_marks()));
				else {
					data.add(new Pair("Obtained Marks:", qualification.getObt_marks()));
					data.add(new Pair("Max. Marks:", qualification.getMax_marks()));
				}
				data.add(new Pair("Percentage:", qualification.getPercentage()));
				data.add(new Pair("Result:", qualification.getResult()));
				data.add(new Pair("Subjects:", qualification.getSubjects()));

				// Rows are keyed by class group name. A later qualification with the same name
				// appends its rows to the existing group.
				String groupName = qualification.getClass_group_name();
				if (this.childList.containsKey(groupName)) {
					this.childList.get(groupName).addAll(data);
				} else {
					this.childList.put(groupName, data);
					this.groupList.add(groupName);
				}
			}
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.qualification_fragment, container, false);
		final ExpandableListView expandableListView = view.findViewById(R.id.expandable_list_view);
		expandableListView.setAdapter(new QualificationListViewAdapter(getActivity(), this.groupList, this.childList));

		expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			// Index of the last group expanded; -1 means none yet.
			int lastExpandedPosition = -1;

			@Override
			public void onGroupExpand(int groupPosition) {
				// Expanding group 2 while group 0 is open collapses group 0. Re-expanding the
				// group already recorded collapses nothing.
				if (lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
					expandableListView.collapseGroup(lastExpandedPosition);
				}
				lastExpandedPosition = groupPosition;
			}
		});


		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels;

		// The indicator spans from 50dp to 20dp left of the right edge. On a 1080-pixel screen at
		// density 2.0 that is 980 to 1040 pixels.
		expandableListView.setIndicatorBounds(width - GetPixelFromDips(50), width - GetPixelFromDips(20));
		// setIndicatorBoundsRelative exists only from API 18, so the version check guards it. It
		// sets the same bounds in start and end terms, which also suits right-to-left layouts.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
			expandableListView.setIndicatorBoundsRelative(width - GetPixelFromDips(50), width - GetPixelFromDips(20));

		return view;
	}

	// Convert dips to pixels
	public int GetPixelFromDips(float dips) {
		// Adding 0.5 before the int cast rounds to the nearest pixel. At density 1.5, 10 dips
		// gives 15.0 + 0.5, cast to 15, and 5 dips gives 7.5 + 0.5 = 8.
		float scale = getResources().getDisplayMetrics().density;
		return (int) (dips * scale + 0.5f);
	}
}
