package com.renrira.ssms.lesson_plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renrira.ssms.base.BaseActivity;

public class ManageLessonPlanActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Starts the activity with no extras, so it receives no arguments through its intent.
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, ManageLessonPlanActivity.class));
  }
}
