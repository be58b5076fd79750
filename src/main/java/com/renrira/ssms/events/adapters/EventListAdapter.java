/*
 * Renders each Event as a list row showing its title, a date or date range, and a one-letter badge
 * with the event's background drawable. The adapter starts empty and only draws what is added to
 * it through the inherited ArrayAdapter methods. Holiday events get a bold "(Holiday)" suffix,
 * rendered by passing the title through Html.fromHtml.
 */
package com.renrira.ssms.events.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.events.model.Event;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;

public class EventListAdapter extends ArrayAdapter<Event> {
    public EventListAdapter(Context context) {
        // The resource id 0 is never used for inflation, because getView inflates event_item
        // itself.
        super(context, 0, new ArrayList<>());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored, so every call inflates a fresh row.
        @SuppressLint("ViewHolder") View view = inflater
                .inflate(R.layout.event_item, parent, false);
        TextView titleText = view.findViewById(R.id.event_title);
        TextView dateText = view.findViewById(R.id.event_date);
        TextView eventCircleText = view.findViewById(R.id.event_icon);

        Event event = getItem(position);

        String title = event.getTitle();

        if (event.isHoliday()) {
            title += " <b>(Holiday)</b>";
        }

        // Any markup already in the title is interpreted too, not only the holiday suffix.
        Spanned titleSpanned = Html.fromHtml(title);
        titleText.setText(titleSpanned);

        String eventStartDate = Util.formatDate(Util.convertToDate(event.getStart()), "dd MMM yyyy");

        String eventDateText = "";

        // Equal start and end show a single date; otherwise the row shows "start to end", with
        // both sides formatted as dd MMM yyyy.
        if (event.getStart().equals(event.getEnd())) {
            eventDateText = eventStartDate;
        } else {
            String eventEndDate = Util.formatDate(Util.convertToDate(event.getEnd()), "dd MMM yyyy");
            eventDateText = eventStartDate + " to " + eventEndDate;
        }

        dateText.setText(eventDateText);
        // The badge is the first character of the uppercased title, so an empty title would throw
        // here.
        eventCircleText.setText(String.valueOf(event.getTitle().toUpperCase().charAt(0)));
        eventCircleText.setBackgroundResource(event.getDrawable());

        return view;
    }
}
