/*
 * Binds a list of events to RecyclerView rows. Each row shows the title, a status label that is
 * visible only for holidays, and a date range that appears only when the event's start and end
 * differ. The list is kept by reference and read on every bind and count, so any change to it
 * needs a RecyclerView notify call before the rows update.
 */
package com.renrira.ssms.student.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.events.model.Event;
import com.renrira.ssms.util.Util;

import java.util.List;

public class EventListDialogAdapter extends RecyclerView.Adapter<EventListDialogAdapter.MyViewHolder> {

    private final List<Event> events;

    public EventListDialogAdapter(List<Event> events) {
        this.events = events;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int ignored) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.event_dialog_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position comes from the RecyclerView and is always below getItemCount(), so it indexes
        // the shared list directly.
        Event event = events.get(position);

        holder.titleView.setText(event.getTitle());
        holder.statusView.setVisibility(event.isHoliday()
                ? View.VISIBLE
                : View.GONE);

        // Start and end are compared as raw values, and only a differing pair shows a range; an
        // event whose start equals its end has its date view hidden.
        if (!event.getStart()
                .equals(event.getEnd())) {
            // Both ends go through Util.convertToDate and are then reformatted with the
            // dd-MMM-yyyy pattern. The two strings are joined around a strong tag, which
            // Html.fromHtml renders as a bold "to".
            String end = Util.formatDate(Util.convertToDate(event.getEnd()),
                    "dd-MMM-yyyy");
            String start = Util.formatDate(Util.convertToDate(event.getStart()),
                    "dd-MMM-yyyy");
            String eventDate = start + " <strong>to</strong> " + end;

            holder.eventDateView.setVisibility(View.VISIBLE);
            holder.eventDateView.setText(Html.fromHtml(eventDate));
        } else {
            // The date view is hidden explicitly because holders are recycled; without this, a
            // holder last bound to a multi-day event would keep showing that event's range.
            holder.eventDateView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.events.size();
    }

    /**
     * Looks up the three text views once per inflated row so that each bind only sets values.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final TextView statusView;
        private final TextView eventDateView;

        public MyViewHolder(View view) {
            super(view);

            this.titleView = view.findViewById(R.id.event_title);
            this.statusView = view.findViewById(R.id.status);
            this.eventDateView = view.findViewById(R.id.event_date);
        }
    }
}
