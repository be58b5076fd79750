/*
 * Lists class tests in a sticky-header list grouped by month. Each row shows the test name, rank,
 * the attendance outcome as either marks or a status badge, the teacher and the date. Each header
 * shows the month and year taken from the test date. Headers are keyed by the hash of that "MMMM
 * yyyy" string, so tests must be ordered with those of the same month next to each other. The
 * isRecentTests flag, fixed at construction, decides whether the subject appears on rows.
 */
package com.renrira.ssms.student.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.class_test.ClassTestOverviewActivity;
import com.renrira.ssms.model.ClassTest;
import com.renrira.ssms.util.Util;

import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StudentClassTestAdapter extends ArrayAdapter<ClassTest> implements StickyListHeadersAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;

    /**
     * Set once for the adapter's lifetime; true shows the subject on every row and false hides it
     * on every row.
     */
    private final boolean isRecentTests;

    public StudentClassTestAdapter(Context context, List<ClassTest> list, boolean isRecentTests) {
        super(context, R.layout.class_test_item, list);

        this.mContext = context;
        this.isRecentTests = isRecentTests;
        this.mInflater = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public long getItemId(int position) {
        // The test pk is the row id; requireNonNull makes a null item fail immediately, and stable
        // ids rely on these pks being unique.
        return Objects.requireNonNull(getItem(position)).getTestPk();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Same recycling pattern as the header: inflate the row and cache its ten views once, then
        // read the holder back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.class_test_item, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.testName = convertView.findViewById(R.id.test_name);
            viewHolder.subject = convertView.findViewById(R.id.subject);
            viewHolder.teacher = convertView.findViewById(R.id.teacher_name);
            viewHolder.status = convertView.findViewById(R.id.status);
            viewHolder.dateView = convertView.findViewById(R.id.date_view);
            viewHolder.rankLayout = convertView.findViewById(R.id.rank_view_layout);
            viewHolder.marksPercentLayout = convertView.findViewById(R.id.marks_percent_layout);
            viewHolder.rank = convertView.findViewById(R.id.rank_view);
            viewHolder.percentage = convertView.findViewById(R.id.percentage);
            viewHolder.marks = convertView.findViewById(R.id.marks);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ClassTest classTest = getItem(position);

        viewHolder.testName.setText(classTest.getTestName());

        // When there is no rank, the rank layout is made INVISIBLE rather than GONE, so it still
        // takes up its space in the row.
        if (!TextUtils.isEmpty(classTest.getRank())) {
            viewHolder.rank.setText(classTest.getRank());
            viewHolder.rankLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rankLayout.setVisibility(View.INVISIBLE);
        }

        // The status is compared case-insensitively with "Present", and only then are marks shown
        // and the badge hidden. A null status falls through, since equalsIgnoreCase returns false
        // for null.
        if ("Present".equalsIgnoreCase(classTest.getTestStatus())) {
            viewHolder.status.setVisibility(View.INVISIBLE);
            viewHolder.marksPercentLayout.setVisibility(View.VISIBLE);

            // The values go through marksFormatter. If any parse throws, the marks and percentage
            // views are cleared.
            try {
                // For example, parsed values 18 and 20 give "18 / 20", and a parsed percentage of
                // 90 gives "(90 %)"; the doubled %% prints a literal percent sign.
                String marks = String.format("%s / %s",
                        ClassTestOverviewActivity.marksFormatter.parse(classTest.getMarkObtained()),
                        ClassTestOverviewActivity.marksFormatter.parse(classTest.getMaxMarks()));

                viewHolder.marks.setText(marks);

                String percentage = String.format("(%s %%)",
                        ClassTestOverviewActivity.marksFormatter.parse(classTest.getPercentage()));

                viewHolder.percentage.setText(percentage);
            } catch (Exception ignored) {
                viewHolder.marks.setText("");
                viewHolder.percentage.setText("");
            }
        } else if (!TextUtils.isEmpty(classTest.getTestStatus())) {
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.marksPercentLayout.setVisibility(View.INVISIBLE);
            viewHolder.status.setText(classTest.getStatus());
            viewHolder.status.setBackgroundResource(R.drawable.square_view_red);
        } else {
            // A null or empty status hides both the badge and the marks area.
            viewHolder.status.setVisibility(View.INVISIBLE);
            viewHolder.marksPercentLayout.setVisibility(View.INVISIBLE);
        }

        // Because isRecentTests never changes, every row of one adapter takes the same branch, so
        // the GONE set below is never undone on a recycled row.
        if (isRecentTests) {
            viewHolder.subject.setText(classTest.getSubjectName());
        } else {
            viewHolder.subject.setVisibility(View.GONE);
        }

        viewHolder.teacher.setText(String.format("By: %s", classTest.getStaffName()));
        viewHolder.dateView.setText(classTest.getTestDate());

        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.weekly_test_list_header, parent, false);

            viewHolder = new HeaderViewHolder();
            viewHolder.title = convertView.findViewById(R.id.weekly_test_list_title);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HeaderViewHolder) convertView.getTag();
        }

        // Converts the test date from the "dd MMM yyyy" pattern to the "MMMM yyyy" pattern, giving
        // the full month name and the year. The stored test date must follow the input pattern for
        // the conversion to work.
        String displayTitle = Util.changeDateFormat(getItem(position).getTestDate(),
                "dd MMM yyyy",
                "MMMM yyyy");

        viewHolder.title.setText(displayTitle);

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Runs the same conversion as getHeaderView and returns its hashCode, so every test in one
        // month shares a header id. Both methods must use matching patterns for the ids and the
        // header titles to stay consistent.
        return Util.changeDateFormat(getItem(position).getTestDate(),
                "dd MMM yyyy",
                "MMMM yyyy").hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Caches the row's views, including the two layouts whose visibility is toggled as a whole.
     */
    public static class ViewHolder {

        TextView testName;
        TextView subject;
        TextView teacher;
        TextView status;
        TextView dateView;
        View rankLayout;
        TextView rank;
        View marksPercentLayout;
        TextView marks;
        TextView percentage;
    }

    /**
     * Holds the month title view of a recycled header.
     */
    private static class HeaderViewHolder {

        public TextView title;
    }
}
