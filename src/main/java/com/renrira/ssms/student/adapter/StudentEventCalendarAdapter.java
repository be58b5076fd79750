/*
 * Draws one Caldroid calendar cell per date. Each cell is first reset to its default look, then
 * marked when the date is disabled, when it is today, and when it has events. Events come from
 * extraData under EVENTS_BY_DATE as a map from "YYYY-MM-DD" strings to event lists. A day with an
 * off event gets yellow text; otherwise a holiday gets a red circle and any other event a green
 * circle. Dates outside the shown month are hidden. localInflater, datetimeList, month,
 * minDateTime, maxDateTime, disableDates and extraData all come from CaldroidGridAdapter.
 */
package com.renrira.ssms.student.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;
import com.renrira.ssms.R;
import com.renrira.ssms.events.model.Event;
import com.renrira.ssms.util.Colors;

import hirondelle.date4j.DateTime;

import java.util.List;
import java.util.Map;

public class StudentEventCalendarAdapter extends CaldroidGridAdapter {

    public StudentEventCalendarAdapter(Context context, int month, int year,
                                       Map<String, Object> caldroidData, Map<String, Object> extraData) {
        super(context, month, year, caldroidData, extraData);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = localInflater.inflate(R.layout.student_event_calendar_cell, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.tv);

        int defaultTextColor = Colors.getColorAttr(context, R.attr.colorOnSurface);
        int topDefault = convertView.getPaddingTop();
        int leftDefault = convertView.getPaddingLeft();
        int bottomDefault = convertView.getPaddingBottom();
        int rightDefault = convertView.getPaddingRight();

        // The background, text colour, typeface and visibility are all reset first, because the
        // cell may be recycled from a different date with different styling.
        textView.setBackgroundResource(R.color.caldroid_transparent);
        textView.setTextColor(defaultTextColor);
        // reset typeface
        textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
        convertView.setVisibility(View.VISIBLE);

        DateTime currentDateTime = this.datetimeList.get(position);
        boolean shouldBeDisabled = false;

        // Check today
        boolean isToday = currentDateTime.equals(getToday());

        // Customize for disabled dates and date outside min/max dates
        if (minDateTime != null && currentDateTime.lt(minDateTime)
                || maxDateTime != null && currentDateTime.gt(maxDateTime)
                || disableDates != null && disableDates.contains(currentDateTime)
        ) {
            // Reached when the date is before minDateTime, after maxDateTime or in disableDates.
            // Each && pair, with its null check, binds tighter than the || operators that join
            // them.
            shouldBeDisabled = true;
        }

        // month is the month this grid shows. Dates from neighbouring months are hidden but still
        // styled below.
        if (currentDateTime.getMonth() != month) {
            // Customize for other month date
            convertView.setVisibility(View.GONE);
        }

        // The disabled colour is applied before today's styling, so a disabled today still ends up
        // with the today look.
        if (shouldBeDisabled) {
            textView.setTextColor(CaldroidFragment.disabledTextColor);
        }
        // Customize for today
        if (isToday) {
            textView.setBackgroundResource(R.drawable.btn_round_today);
            textView.setTextColor(Colors.getColorAttr(context, R.attr.colorOnPrimary));
        }

        if (extraData != null && extraData.containsKey(StudentEventCalendarAdapter.EVENTS_BY_DATE)) {
            // The cast is unchecked: a value of another type under this key fails with a
            // ClassCastException once its elements are read as events.
            Map<String, List<Event>> eventsByDate =
                    (Map<String, List<Event>>) extraData.get(StudentEventCalendarAdapter.EVENTS_BY_DATE);

            // date4j format tokens; "YYYY-MM-DD" yields a four-digit year with two-digit month and
            // day, and the map keys must use exactly this form.
            List<Event> events = eventsByDate.get(currentDateTime.format("YYYY-MM-DD"));
            boolean hasEvents = events != null && events.size() > 0;

            if (hasEvents) {
                boolean isOffEvent = false;
                boolean isHolidayEvent = false;

                // All events are scanned, and an event that is both off and a holiday counts only
                // as off because of the else-if. Since isOffEvent is tested first afterward, any
                // off event outranks holidays regardless of their order in the list.
                for (Event event : events) {
                    if (event.isOff()) {
                        isOffEvent = true;
                    } else if (event.isHoliday()) {
                        isHolidayEvent = true;
                    }
                }

                // An off event changes only the text colour, so on today the round today
                // background set earlier stays.
                if (isOffEvent) {
                    textView.setTextColor(Colors.getColor(context, R.color.yellow_texture));
                } else if (isHolidayEvent) {
                    textView.setBackgroundResource(R.drawable.circle_view_red);
                    textView.setTextColor(Color.WHITE);
                } else{
                    textView.setBackgroundResource(R.drawable.circle_view_green);
                    textView.setTextColor(Color.WHITE);
                }

                // On today with events, the text switches to the bold primary colour over whatever
                // background was chosen, overriding the white or yellow set above.
                if (isToday) {
                    textView.setTextColor(Colors.getColorAttr(convertView, R.attr.colorPrimary));
                    textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                }
            }
        }

        // Set text
        textView.setText("" + currentDateTime.getDay());

        // Restore the padding read before the background was changed
        convertView.setPadding(leftDefault, topDefault, rightDefault, bottomDefault);

        return convertView;

    }

    /**
     * The key under which callers must put the date-to-events map into extraData.
     */
    public static final String EVENTS_BY_DATE = "events_by_date";
}
