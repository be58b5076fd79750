/*
 * Builds the dashboard card for today's online lectures. It inflates the card, reads this widget's
 * data object once, and passes the total, ongoing and upcoming keys with their TextViews to
 * showValue. A tap on the card starts OnlineLectureActivity from the context of the tapped view.
 */
package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDTodayLecturesBinding;
import com.renrira.ssms.onlinelecture.OnlineLectureActivity;

/**
 * Card with today's online lectures: total, ongoing and upcoming. The values come from this widget's entry of the dashboard data; a tap opens
 * OnlineLectureActivity.
 */
public class TodayLecturesDashboardWidget extends DashboardWidget {

    /**
     * The total has a key of its own and is not computed from ongoing plus upcoming. Each key must
     * match the JSON field name exactly.
     */
    public static final String KEY_TOTAL = "total";
    public static final String KEY_ONGOING = "ongoing";
    public static final String KEY_UPCOMING = "upcoming";

    public TodayLecturesDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDTodayLecturesBinding binding = LayoutDTodayLecturesBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        showValue(binding.totalLectures, data, KEY_TOTAL);
        showValue(binding.ongoingLectures, data, KEY_ONGOING);
        showValue(binding.upcomingLectures, data, KEY_UPCOMING);
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), OnlineLectureActivity.class)));
        return binding.getRoot();
    }
}
