/*
 * ArrayAdapter that feeds WeeklyTest rows to a sticky-header list grouped by month and year.
 * getView fills each row's name, teacher, date and a status badge whose text and colour depend on
 * the test and attendance status. getHeaderId and getHeaderView both build their value from month
 * + " " + year. Neighbouring tests in the same month and year therefore share a header, and those
 * rows are expected to be ordered by month.
 */
package com.renrira.ssms.class_test.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.class_test.model.WeeklyTest;

import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class WeeklyTestAdapter extends ArrayAdapter<WeeklyTest> implements StickyListHeadersAdapter {

    private final LayoutInflater mInflater;
    private final Context mContext;

    public WeeklyTestAdapter(Context context, List<WeeklyTest> items) {
        super(context, R.layout.weekly_test_item, items);
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the test's pk, which hasStableIds declares stable across data changes.
        return Objects.requireNonNull(getItem(position)).getPk();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A ViewHolder keeps references to children views to avoid unneccessary calls
        ViewHolder holder;

        // Inflating and running findViewById happen only for a new row. Recycled rows reuse the
        // holder stored in their tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.weekly_test_item, parent, false);

            holder = new ViewHolder();
            holder.testName = convertView.findViewById(R.id.test_name);
            holder.teacher = convertView.findViewById(R.id.teacher);
            holder.status = convertView.findViewById(R.id.status);
            holder.dateView = convertView.findViewById(R.id.date_view);
            convertView.setTag(holder);
        } else {
            // view already defined, retrieve view holder
            holder = (ViewHolder) convertView.getTag();
        }

        WeeklyTest classTest = getItem(position);

        holder.testName.setText(classTest.getName());
        // The badge is reset to visible because a recycled row may have been left invisible.
        holder.status.setVisibility(View.VISIBLE);
        // Once results are declared (trimmed, any case), a "Present" student sees marks over max
        // marks on green, such as "18/25". Any other non-empty status, such as "Absent", shows as
        // red text, and an empty status hides the badge while keeping its space. Before results
        // are declared, the test status itself shows on lime.
        if (classTest.getTest_status().trim().equalsIgnoreCase("Result Declared")) {
            if ("Present".equalsIgnoreCase(classTest.getStatus())) {
                holder.status.setText(String.format("%s/%s", classTest.getMarks(), classTest.getMax_marks()));
                holder.status.setBackgroundResource(R.drawable.square_view_green);
            } else if (classTest.getStatus() != null && classTest.getStatus().length() > 0) {
                holder.status.setText(classTest.getStatus());
                holder.status.setBackgroundResource(R.drawable.square_view_red);
            } else {
                holder.status.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.status.setText(classTest.getTest_status());
            holder.status.setBackgroundResource(R.drawable.square_view_lime);
        }
        holder.teacher.setText(classTest.getTeacher());
        // The day, month and year strings are joined as stored, so the month appears in the
        // model's own form.
        holder.dateView.setText(String.format("%s-%s-%s", classTest.getDay(), classTest.getMonth(), classTest.getYear()));

        return convertView;
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {
        // A ViewHolder keeps references to children views to avoid unneccessary calls
        HeaderViewHolder holder;

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.weekly_test_list_header, parent, false);
            holder = new HeaderViewHolder();
            holder.title = view.findViewById(R.id.weekly_test_list_title);

            // store the holder with the view.
            view.setTag(holder);
        } else {
            // view already defined, retrieve view holder
            holder = (HeaderViewHolder) view.getTag();
        }

        WeeklyTest classTest = getItem(position);
        // The header label uses the same month-year string as getHeaderId, so each header's text
        // matches its group.
        String headerText = classTest.getMonth() + " " + classTest.getYear();
        holder.title.setText(headerText);

        return view;
    }

    @Override
    public long getHeaderId(int position) {
        WeeklyTest classTest = getItem(position);
        // The hash of the month-year label serves as the group key, so tests sharing both values
        // get the same id.
        return (classTest.getMonth() + " " + classTest.getYear()).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Holds the row's child views so they are looked up once per inflated row.
     */
    public static class ViewHolder {
        TextView testName;
        TextView teacher;
        TextView status;
        TextView dateView;
    }

    private static class HeaderViewHolder {
        public TextView title;
    }
}
