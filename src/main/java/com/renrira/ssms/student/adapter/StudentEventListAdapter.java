/*
 * Renders events in ListView rows, each with a day-of-month badge, the title and, for multi-day
 * events, a date range with a bold "to". The adapter starts with an empty ArrayList, so events are
 * added later through ArrayAdapter's add methods. The badge is red for holidays and green
 * otherwise.
 */
package com.renrira.ssms.student.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.events.model.Event;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;

public class StudentEventListAdapter extends ArrayAdapter<Event> {

    public StudentEventListAdapter(Context context) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default view creation.
        super(context, 0, new ArrayList<>());
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;

        if (view == null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.s_event_item, parent, false);

            viewHolder = new ViewHolder(view);

            viewHolder.eventDate = view.findViewById(R.id.event_date);
            viewHolder.eventDay = view.findViewById(R.id.day);
            viewHolder.eventTitle = view.findViewById(R.id.event_title);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        Event event = getItem(position);
        // A null item gets an empty placeholder View instead of a bound row.
        if (event == null) {
            return new View(parent.getContext());
        }

        viewHolder.eventTitle.setText(event.getTitle());

        // A range is shown only when the start and end differ. Both ends are reformatted to
        // dd-MMM-yyyy, and the strong tag renders "to" in bold.
        if (!event.getStart().equals(event.getEnd())) {
            String end = Util.formatDate(Util.convertToDate(event.getEnd()),
                    "dd-MMM-yyyy");
            String start = Util.formatDate(Util.convertToDate(event.getStart()),
                    "dd-MMM-yyyy");
            String eventDate = start + " <strong>to</strong> " + end;

            viewHolder.eventDate.setVisibility(View.VISIBLE);
            viewHolder.eventDate.setText(Html.fromHtml(eventDate));
        } else {
            viewHolder.eventDate.setVisibility(View.GONE);
        }

        // The badge shows the start date's day of month, so a multi-day event is badged by its
        // first day.
        viewHolder.eventDay.setText(Util.formatDate(Util.convertToDate(event.getStart()),
                "dd"));

        // Both branches set the background and text colour, so a recycled row never keeps the
        // previous event's badge.
        if (event.isHoliday()) {
            viewHolder.eventDay.setBackgroundResource(R.drawable.circle_view_red);
            viewHolder.eventDay.setTextColor(Color.WHITE);
        }
        else {
            viewHolder.eventDay.setBackgroundResource(R.drawable.circle_view_green);
            viewHolder.eventDay.setTextColor(Color.WHITE);
        }

        return view;
    }

    /**
     * Caches the row view and its three text views; the holder is stored in the row's tag.
     */
    private static class ViewHolder {

        private final View itemView;

        private TextView eventDate;
        private TextView eventDay;
        private TextView eventTitle;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
