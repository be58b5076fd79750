/*
 * Binds CompetitionTest items to competition_test_list_item rows and opens
 * CompetitionTestOptionsActivity for the tapped test. The constructor copies the given list into a
 * private list. onBindViewHolder, getItemCount and the holder's click handler all read that list
 * by position, and nothing changes it afterwards. Each row fills its text views from the test's
 * getters and hides the rank, batch rank and percentage views when the test reports them empty.
 */
package com.renrira.ssms.competition.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.competition.CompetitionTestOptionsActivity;
import com.renrira.ssms.competition.model.CompetitionTest;

import java.util.ArrayList;
import java.util.List;

public class CompetitionTestListAdapter extends RecyclerView.Adapter<CompetitionTestListAdapter.holder> {
	
	/**
	 * Because this is a copy, the adapter's contents stay as they were at construction whatever
	 * the caller later does to its own list. Passing a null list makes addAll throw.
	 */
	private final List<CompetitionTest> competitionTestList = new ArrayList<>();
	
	public CompetitionTestListAdapter(List<CompetitionTest> competitionTestList) {
		this.competitionTestList.addAll(competitionTestList);
	}
	
	@NonNull
	@Override
	public holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.competition_test_list_item, parent, false);
		return new holder(itemView);
		
	}
	
	@Override
	public void onBindViewHolder(@NonNull holder holder, int position) {
		CompetitionTest test = competitionTestList.get(position);
		holder.testNameView.setText(test.getName());
		holder.dateView.setText(test.getDate());
		holder.batchRankView.setText(String.format("Batch Rank: %s", test.getBatch_rank()));
		// Visibility is set on every bind, not only when hiding a view. Otherwise a recycled
		// holder would keep the GONE state left by an earlier test.
		holder.batchRankView.setVisibility(test.isBatch_rankEmpty() ? View.GONE : View.VISIBLE);
		holder.rankView.setVisibility(test.isRankIsEmpty() ? View.GONE : View.VISIBLE);
		holder.rankView.setText(String.format("Overall Rank: %s", test.getRank()));
		// A null per would give "null%", but the next line then hides the view because
		// TextUtils.isEmpty treats null as empty. A per of "85" shows "85%".
		holder.perView.setText(test.getPer() + "%");
		holder.perView.setVisibility(!TextUtils.isEmpty(test.getPer()) ? View.VISIBLE : View.GONE);
		holder.marksView.setText(test.getMarks());
		// Formatting with %s hands setText a string, whatever type getMax_marks returns.
		holder.maxMarksView.setText(String.format("%s", test.getMax_marks()));
	}
	
	@Override
	public int getItemCount() {
		return competitionTestList.size();
	}
	
	/**
	 * Each holder registers itself as its row's click listener at creation. That one listener then
	 * serves whichever test is bound to the holder at the time of the click.
	 */
	class holder extends RecyclerView.ViewHolder implements View.OnClickListener {
		
		private final TextView testNameView, dateView, rankView, perView, batchRankView;
		private final TextView marksView, maxMarksView;
		
		public holder(@NonNull View itemView) {
			super(itemView);
			itemView.setOnClickListener(this);
			testNameView = itemView.findViewById(R.id.test_name);
			dateView = itemView.findViewById(R.id.test_date);
			rankView = itemView.findViewById(R.id.rank);
			perView = itemView.findViewById(R.id.percentage);
			batchRankView = itemView.findViewById(R.id.batch_rank);
			marksView = itemView.findViewById(R.id.marks);
			maxMarksView = itemView.findViewById(R.id.marks_out_of);
		}
		
		@Override
		public void onClick(View view) {
			// The position is read at click time because the holder may have been recycled or the
			// item moved. NO_POSITION means the row has no current adapter position, so the click
			// is ignored.
			int position = getBindingAdapterPosition();
			if (position == RecyclerView.NO_POSITION)
				return;
			
			CompetitionTest competitionTest = competitionTestList.get(position);
			Intent intent = new Intent(view.getContext(), CompetitionTestOptionsActivity.class);
			intent.putExtra("test_pk", competitionTest.getPk());
			view.getContext().startActivity(intent);
		}
	}
	
	
}
