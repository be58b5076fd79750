/*
 * Fetches the logged-in student's timetable as an array of days and shows it in a ViewPager with
 * one tab per day. The request uses the stored user's token. On success the days go to
 * DayPagerAdapter and the tab layout is linked to the pager. The pager then moves to the page
 * whose day name matches today's weekday. Both failure paths only hide the progress indicator, so
 * the pager stays empty.
 */
package com.renrira.ssms.timetable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityStudentTimeTableBinding;
import com.renrira.ssms.databinding.StudentTimeTableItemBinding;
import com.renrira.ssms.databinding.TimeTableFragmentBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.timetable.model.TimeTableDay;
import com.renrira.ssms.util.Util;

import java.util.Calendar;
import java.util.Locale;

import retrofit2.Response;

/**
 * The logged-in student's week time table, day by day in tabs, opening on today.
 */
public class StudentTimeTableActivity extends BaseActivity {

    private ActivityStudentTimeTableBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentTimeTableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Time Table", null, true);

        // Progress is shown before the request is queued, and every callback path below hides it
        // again.
        showProgress(true);
        ServiceLoader.createService(AppService.class).timetable("mobile", Util.getUser(this).getToken())
                .enqueue(new CallbackHandlerImpl<TimeTableDay[]>(this, true, true, TimeTableDay[].class) {
                    @Override
                    protected void success(TimeTableDay[] days) {
                        showProgress(false);
                        // A null body is replaced by an empty array, so show and the adapter never
                        // have to handle null.
                        show(days != null ? days : new TimeTableDay[0]);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        showProgress(false);
                    }
                });
    }

    private void show(TimeTableDay[] days) {
        binding.viewpager.setAdapter(new DayPagerAdapter(days));
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        // The weekday name is taken in English whatever the device language. The match ignores
        // case, so "MONDAY" from a day entry still matches "Monday".
        String today = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
        // Every day is checked, so if two days share today's name the later one wins. With no
        // match the pager stays on its first page.
        for (int i = 0; i < days.length; i++) {
            if (today.equalsIgnoreCase(days[i].getDay())) binding.viewpager.setCurrentItem(i, false);
        }
    }

    /** One page per day with its periods: label and timing, subject and teacher. */
    static class DayPagerAdapter extends PagerAdapter {
        /**
         * Holds the array exactly as given. The activity never passes null here.
         */
        private final TimeTableDay[] days;

        DayPagerAdapter(TimeTableDay[] days) {
            this.days = days;
        }

        @Override
        public int getCount() {
            return days.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return days[position].getDay();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            TimeTableFragmentBinding page = TimeTableFragmentBinding.inflate(inflater, container, false);
            // Rows are built fresh each time a page is instantiated. getPeriods returns an empty
            // list for a day without periods, so that page is simply blank.
            for (TimeTableDay.Period period : days[position].getPeriods()) {
                StudentTimeTableItemBinding item = StudentTimeTableItemBinding.inflate(inflater, page.periodContainer, false);
                String timing = period.getTiming();
                // Period "1" with timing "09:00 - 09:45" reads "1 (09:00 - 09:45)". With no
                // timing, only "1" is shown.
                item.period.setText(TextUtils.isEmpty(timing) ? period.getPeriod() : String.format("%s (%s)", period.getPeriod(), timing));
                item.subject.setText(period.getSubject());
                item.teacherName.setText(period.getTeacher());
                // An empty teacher name hides the line instead of leaving a blank gap.
                item.teacherName.setVisibility(TextUtils.isEmpty(period.getTeacher()) ? View.GONE : View.VISIBLE);
                page.periodContainer.addView(item.getRoot());
            }
            // The page root is attached to the container and returned as the page's key.
            // isViewFromObject compares that key by identity, and destroyItem removes it.
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
