/*
 * Shows a week's time table as one tab per day, and a subclass supplies the title, how periods are
 * labelled and which request to run. onCreate builds the pager and tabs, and the subclass then
 * passes its call to load. A successful response goes to show, which fills the pager and jumps to
 * the tab whose day name matches today.
 */
package com.renrira.ssms.timetable;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayoutMediator;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityTimeTableBinding;
import com.renrira.ssms.timetable.adapters.TimeTablePagerAdapter;
import com.renrira.ssms.timetable.model.TimeTableDay;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * A week time table shown day by day in tabs, opening on today. Subclasses say what to load.
 */
public abstract class AbstractWeekTimeTableActivity extends BaseActivity {

    protected ActivityTimeTableBinding binding;
    private TimeTablePagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimeTableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The abstract methods are called here, inside onCreate, so a subclass must not rely on
        // fields it sets only after calling super.onCreate.
        setupToolbar(getScreenTitle(), null, true);
        adapter = new TimeTablePagerAdapter(showClassInPeriods());
        binding.viewpager.setAdapter(adapter);
        // Tab titles come from the adapter, so they follow whatever days show set last.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, (tab, position) -> tab.setText(adapter.getTitle(position))).attach();
        // Hidden until a response arrives, so the empty message does not flash before loading.
        binding.emptyView.setVisibility(View.GONE);
    }

    public abstract String getScreenTitle();

    /** True for a teacher's time table, whose periods name the class rather than the teacher. */
    protected abstract boolean showClassInPeriods();

    protected void load(Call<ResponseBody> call) {
        showProgress(true);
        call.enqueue(new CallbackHandler<TimeTableDay[]>(this, true, TimeTableDay[].class) {
            @Override
            protected void success(TimeTableDay[] days) {
                showProgress(false);
                show(days);
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                showProgress(false);
            }

            @Override
            protected void failure(Throwable t) {
                showProgress(false);
            }
        });
    }

    protected void show(TimeTableDay[] days) {
        // A null or empty array clears the pager and shows the empty view.
        boolean empty = days == null || days.length == 0;
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        adapter.setDays(empty ? null : Arrays.asList(days));
        if (empty) return;
        // Today's name is taken in English, such as Monday, so the match against each day's getDay
        // does not depend on the device language, and the comparison ignores case. If no day
        // matches, the pager stays on its current tab.
        String today = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
        for (int i = 0; i < days.length; i++) {
            if (today.equalsIgnoreCase(days[i].getDay())) {
                // false jumps straight to the tab without a scroll animation.
                binding.viewpager.setCurrentItem(i, false);
                break;
            }
        }
    }

    protected User getLoggedInUser() {
        return Util.getUser(this);
    }
}
