/*
 * Shows one event read-only for students, from the Event passed as the "event" extra. start opens
 * it with a plain startActivity, so no result goes back to the calendar and nothing is reloaded
 * there. Without the extra, the views keep their layout contents.
 */
package com.renrira.ssms.events;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.events.model.Event;
import com.renrira.ssms.util.Util;

public class StudentEventDetailActivity extends BaseActivity {

  public static final String INTENT_KEY_EVENT = "event";

  public static void start(Context context, Event event) {
    final Intent intent = new Intent(context, StudentEventDetailActivity.class);
    intent.putExtra(INTENT_KEY_EVENT, event);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_student_event_detail);

    Toolbar toolbar = findViewById(R.id.toolbar);

    setSupportActionBar(toolbar);

    setTitle("Event Detail");
    // The toolbar's navigation arrow only closes this screen.
    toolbar.setNavigationOnClickListener(view -> finish());

    TextView titleView = findViewById(R.id.event_title);
    TextView descriptionView = findViewById(R.id.event_description);
    TextView dateView = findViewById(R.id.date);
    TextView holidayView = findViewById(R.id.event_holiday);
    View dotView = findViewById(R.id.dot_view);

    TextView eventTypeView = findViewById(R.id.event_type);
    View eventDescriptionLayout = findViewById(R.id.event_description_layout);
    View eventTypeLayout = findViewById(R.id.event_type_layout);

    Event event = getIntent().getParcelableExtra(INTENT_KEY_EVENT);

    if (event != null) {
      titleView.setText(event.getTitle());

      // Start and end are both shown, separated by "  -  ", even when they fall on the same day.
      dateView.setText(
          String.format(
              "%s  -  %s",
              Util.formatDate(Util.convertToDate(event.getStart()), "EEE dd MMM, yyyy"),
              Util.formatDate(Util.convertToDate(event.getEnd()), "EEE dd MMM, yyyy")));

      holidayView.setText(event.isHoliday() ? "Holiday" : "Event");

      // Holidays get a red dot and other events a teal one; SRC_ATOP tints the dot's background
      // drawable while keeping its shape.
      int colorRes = event.isHoliday() ? R.color.red_texture : R.color.teal_texture;
      dotView
          .getBackground()
          .setColorFilter(
              new PorterDuffColorFilter(Util.getColor(this, colorRes), PorterDuff.Mode.SRC_ATOP));

      // TextUtils.isEmpty treats null and empty text alike, so either one hides the row.
      if (!TextUtils.isEmpty(event.getEvent_type())) {
        eventTypeLayout.setVisibility(View.VISIBLE);
        eventTypeView.setText(event.getEvent_type());
      } else eventTypeLayout.setVisibility(View.GONE);

      if (!TextUtils.isEmpty(event.getDescription())) {
        eventDescriptionLayout.setVisibility(View.VISIBLE);
        descriptionView.setText(event.getDescription());
      } else eventDescriptionLayout.setVisibility(View.GONE);
    }
  }
}
