/*
 * Shows a competition test summary screen. onCreate inflates the view binding and gives the test
 * list a horizontal layout, and onPostCreate then starts fetchData, which requests the summary
 * with the stored user's token through Retrofit. The callback hides the progress indicator on each
 * outcome and shows a toast on failure. On success it updates the "CompetitionTest" notification
 * status, and then updateViewBy fills the statistics text and builds both list adapters.
 * updateViewBy relies on binding having been set in onCreate, which always finishes before
 * onPostCreate starts the request.
 */
package com.renrira.ssms.competition;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.competition.adapters.CompetitionTestListAdapter;
import com.renrira.ssms.competition.adapters.UpcomingTestsAdapter;
import com.renrira.ssms.competition.model.CompetitionTestModel;
import com.renrira.ssms.databinding.ActivityCompetitionTestBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.pushnotificatons.NotificationHelper;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

public class CompetitionTestActivity extends BaseActivity {
	
	/**
	 * Assigned once in onCreate. All later view access goes through it, including updateViewBy,
	 * which runs from the network callback.
	 */
	ActivityCompetitionTestBinding binding;
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		binding = ActivityCompetitionTestBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setupToolbar("Competition Test", null, true);
		
		
		// Past tests scroll sideways. setHasFixedSize lets the RecyclerView skip re-measuring
		// itself when the adapter's contents change.
		LinearLayoutManager horizontalRecyclerViewLayoutManager = new LinearLayoutManager(this);
		horizontalRecyclerViewLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
		binding.testRecyclerView.setLayoutManager(horizontalRecyclerViewLayoutManager);
		binding.testRecyclerView.setHasFixedSize(true);
	}
	
	@Override
	public void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// onPostCreate runs after onCreate has completed, so the toolbar and binding already exist
		// when the progress indicator and callback use them. It runs again whenever the activity
		// is recreated, so each recreation sends a fresh request.
		fetchData();
	}
	
	private void fetchData() {
		User user = Util.getUser(this);
		AppService service = ServiceLoader.createService(AppService.class);
		// The result of Util.getUser is dereferenced directly, so a stored user is a precondition
		// for opening this screen.
		Call<ZResponse> call = service.competitionTestSummary("mobile", user.getToken());
		
		showProgress(true);
		// Each of the three overrides clears the progress indicator shown just above. It is
		// cleared whether the call throws, returns an error response, or succeeds.
		call.enqueue(new CallbackHandlerImpl<CompetitionTestModel>(this, false, true, CompetitionTestModel.class) {
			@Override
			protected void failure(Throwable t) {
				CompetitionTestActivity.this.showProgress(false);
				Toast.makeText(CompetitionTestActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
			}
			
			@Override
			protected void failure(Response<ZResponse> response) {
				CompetitionTestActivity.this.showProgress(false);
				Toast.makeText(CompetitionTestActivity.this, response.message(), Toast.LENGTH_SHORT).show();
			}
			
			@Override
			protected void success(CompetitionTestModel competitionTestModel) {
				CompetitionTestActivity.this.showProgress(false);
				// The status update comes before the null check, so it runs even when the parsed
				// model is null and nothing is displayed.
				NotificationHelper.updateNotificationStatus(CompetitionTestActivity.this, "CompetitionTest");
				if (competitionTestModel != null) {
					updateViewBy(competitionTestModel);
				}
			}
		});
	}
	
	private void updateViewBy(CompetitionTestModel competitionTestModel) {
		// The %% in the format is a literal percent sign, so an average of 72.5 renders as
		// "72.5%".
		binding.averagePercentage.setText(String.format("%s%%", competitionTestModel.getAverage_percentage()));
		binding.highestPercentage.setText(String.format("%s%%", competitionTestModel.getHighest_percentage()));
		binding.highestRank.setText(competitionTestModel.getHighest_rank());
		binding.totalTest.setText(competitionTestModel.getTotal_test());
		
		// For example, a rank_out_of of 120 gives "Out Of 120".
		binding.highestRankOutOf.setText(String.format("Out Of %s", competitionTestModel.getRank_out_of()));
		binding.totalTestOutOf.setText(String.format("Out Of %s", competitionTestModel.getTotal_test_out_of()));
		
		// Each call builds new adapters that replace any earlier ones. Each adapter copies the
		// elements into a list of its own.
		CompetitionTestListAdapter adapter = new CompetitionTestListAdapter(Arrays.asList(competitionTestModel.getTests()));
		binding.testRecyclerView.setAdapter(adapter);
		
		UpcomingTestsAdapter upcomingTestsAdapter = new UpcomingTestsAdapter(Arrays.asList(competitionTestModel.getUpcoming_test()));
		binding.upcomingTestRecyclerView.setAdapter(upcomingTestsAdapter);
		
	}
	
}
