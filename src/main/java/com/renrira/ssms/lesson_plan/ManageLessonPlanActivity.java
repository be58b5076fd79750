/*
 * Lists lesson plans under sticky status headers and loads them page by page as the user scrolls
 * to the end. fetchLessonPlans asks the repository for the next 20 rows and onLessonPlansReceived
 * appends them. The loading flag lets only one request run at a time. hasMoreData stops paging
 * once a page comes back with fewer than 20 rows.
 */
package com.renrira.ssms.lesson_plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.OnLastItemVisibleScrollListener;
import com.renrira.ssms.extended.StickHeaderItemDecoration;
import com.renrira.ssms.lesson_plan.adapter.ManageLessonPlanAdapter;
import com.renrira.ssms.lesson_plan.model.LessonPlan;
import com.renrira.ssms.lesson_plan.service.LessonPlanRepository;
import com.renrira.ssms.util.CollectionsUtil;

import java.util.List;

public class ManageLessonPlanActivity extends BaseActivity {
  private static final int PAGE_SIZE = 20;
  private final ManageLessonPlanAdapter adapter = new ManageLessonPlanAdapter();
  private LessonPlanRepository repository;
  private boolean loading;
  private boolean hasMoreData = true;
  /**
   * Index of the next page to request; it advances when a request is sent, not when it succeeds.
   */
  private int page = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list_view);
    setupToolbar("Lesson Plan", null, true);
    findViewById(R.id.add_fab).setVisibility(View.GONE);
    repository = new LessonPlanRepository(this);

    RecyclerView recyclerView = findViewById(R.id.list_rv);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new StickHeaderItemDecoration(adapter));
    recyclerView.addOnScrollListener(new OnLastItemVisibleScrollListener(() -> {
      // One request at a time; a short page ends paging.
      if (!loading && hasMoreData) fetchLessonPlans();
    }));
    recyclerView.setAdapter(adapter);
    fetchLessonPlans();
  }

  private void fetchLessonPlans() {
    loading = true;
    // The offset uses page before the increment: the first call asks for offset 0, the second for
    // 20, the third for 40.
    repository.lessonPlanList(null, page++ * PAGE_SIZE, PAGE_SIZE, this::onLessonPlansReceived);
  }

  private void onLessonPlansReceived(List<LessonPlan> lessonPlans) {
    loading = false;
    // A failed call delivers null; the result passes through CollectionsUtil.emptyOrList before it
    // is added and counted.
    List<LessonPlan> list = CollectionsUtil.emptyOrList(lessonPlans);
    adapter.addAll(list);
    // A page of 13 rows gives 13 != 20, so no further request is made.
    hasMoreData = list.size() == PAGE_SIZE;
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, ManageLessonPlanActivity.class));
  }
}
