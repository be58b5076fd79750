/*
 * Lists upcoming competition tests in upcoming_class_test_item_2 rows and opens
 * CompetitionTestDetailActivity with the tapped test's pk. The constructor copies the collection,
 * and getItem gives both binding and click handling a bounds-checked lookup that returns null
 * instead of throwing. Binding reuses views named for a class test: subject_name shows the creator
 * and teacher_name shows the question count. Max marks are parsed through
 * ClassTestOverviewActivity.marksFormatter, and the raw text is shown if parsing throws.
 */
package com.renrira.ssms.competition.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.class_test.ClassTestOverviewActivity;
import com.renrira.ssms.competition.CompetitionTestDetailActivity;
import com.renrira.ssms.competition.model.CompetitionTest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UpcomingTestsAdapter extends RecyclerView.Adapter<UpcomingTestsAdapter.VH> {
	
	
	private final List<CompetitionTest> testList = new ArrayList<>();
	private Long studentPk;
	
	public UpcomingTestsAdapter(Collection<CompetitionTest> testCollection) {
		
		this.testList.addAll(testCollection);
	}
	
	/**
	 * Returns null for an empty list or for any index outside 0 to size-1. For example, index 3 on
	 * a three-item list gives null.
	 */
	private CompetitionTest getItem(int adapterPosition) {
		if (testList.isEmpty())
			return null;
		
		if (adapterPosition < 0 || adapterPosition >= testList.size()) {
			return null;
		}
		return testList.get(adapterPosition);
	}
	
	public void setStudentPk(Long studentPk) {
		this.studentPk = studentPk;
	}
	
	@NonNull
	@Override
	public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.upcoming_class_test_item_2, parent, false);
		return new VH(itemView);
	}
	
	@Override
	public void onBindViewHolder(@NonNull VH holder, int position) {
		
		CompetitionTest test = getItem(position);
		// When the item is null, the holder keeps whatever text a previous bind left in it.
		if (test == null)
			return;
		
		holder.subjectName.setText(test.getCreatedBy());
		// For example, 25 questions shows "Q: 25".
		holder.teacherName.setText(String.format("Q: %s", test.getNoOfQuestions()));
		holder.testName.setText(test.getName());
		holder.testDate.setText(test.getDate());
		
		try {
			// If the formatter parses "100" to the number 100, the row shows "M.M: 100". Any
			// exception, including from a null value, falls into the catch, which shows the raw
			// string without the "M.M:" prefix.
			Number marks = ClassTestOverviewActivity.marksFormatter.parse(test.getMax_marks());
			holder.marks.setText(String.format("M.M: %s", marks));
		} catch (Exception e) {
			e.printStackTrace();
			holder.marks.setText(test.getMax_marks());
		}
		
		
	}
	
	@Override
	public int getItemCount() {
		
		return testList.size();
	}
	
	class VH extends RecyclerView.ViewHolder implements View.OnClickListener {
		
		private final TextView subjectName, testName, testDate;
		private final TextView marks, teacherName;
		
		
		public VH(@NonNull View itemView) {
			
			super(itemView);
			subjectName = itemView.findViewById(R.id.subject_name);
			testName = itemView.findViewById(R.id.class_test_name);
			testDate = itemView.findViewById(R.id.date);
			marks = itemView.findViewById(R.id.max_marks);
			teacherName = itemView.findViewById(R.id.teacher_name);
			itemView.setOnClickListener(this);
		}
		
		@Override
		public void onClick(View v) {
			// The position is re-read at click time because the row may have been recycled or
			// moved since it was bound.
			int position = getBindingAdapterPosition();
			if (position == RecyclerView.NO_POSITION)
				return;
			
			CompetitionTest test = getItem(position);
			if (test == null)
				return;
			
			// Only the pk leaves this adapter. The detail screen is started from the clicked
			// view's context.
			CompetitionTestDetailActivity.start(v.getContext(), test.getPk());
		}
	}
	
}
