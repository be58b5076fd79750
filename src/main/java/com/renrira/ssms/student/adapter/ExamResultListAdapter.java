/*
 * Shows exam results in a sticky-header list. Each row is one exam with its name, an optional
 * grade and its marks, and each header summarises the term the exam belongs to. Rows are grouped
 * under headers by the term pk returned from getHeaderId, and the sticky-header library groups
 * consecutive items, so results of one term must sit next to each other to share a single header.
 * getView and getHeaderView both reuse recycled views through a holder stored in the view's tag.
 */
package com.renrira.ssms.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.student.model.StudentExamResult;

import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ExamResultListAdapter extends ArrayAdapter<StudentExamResult> implements StickyListHeadersAdapter {

    /**
     * Used only to inflate header views; rows use mInflater, which comes from the same context.
     */
    private final Context mContext;
    private final LayoutInflater mInflater;

    public ExamResultListAdapter(Context context, List<StudentExamResult> list) {
        super(context, R.layout.exam_result_item, list);

        this.mContext = context;
        this.mInflater = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public long getItemId(int position) {
        // The result's pk serves as the row id, and requireNonNull makes a null item fail here at
        // once. Because hasStableIds returns true, pks are expected to be unique within the list.
        return Objects.requireNonNull(getItem(position)).getPk();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // With no recycled row, a fresh one is inflated and its views are cached in a ViewHolder
        // set as the tag. Later calls read that holder back in the else branch.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.exam_result_item, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.examName = convertView.findViewById(R.id.exam_name);
            viewHolder.examGrade = convertView.findViewById(R.id.exam_grade);
            viewHolder.examMarks = convertView.findViewById(R.id.exam_marks);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        StudentExamResult item = getItem(position);

        viewHolder.examName.setText(item.getName());

        // The grade view is set to GONE or VISIBLE on every bind, because a recycled row may still
        // carry the previous exam's state.
        if (item.getGrade() == null) {
            viewHolder.examGrade.setVisibility(View.GONE);
        } else {
            viewHolder.examGrade.setVisibility(View.VISIBLE);
            viewHolder.examGrade.setText(String.format("Grade: %s", item.getGrade()));
        }

        // Renders as marks/max (per); for example, marks 45, max 50 and per 90 give "45/50 (90)".
        // String.format prints any null part as "null".
        String marksLabel = String.format("%s/%s (%s)",
                item.getMarks(), item.getMax_marks(), item.getPer());

        viewHolder.examMarks.setText(marksLabel);

        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.exam_list_header, parent, false);

            viewHolder = new HeaderViewHolder();

            viewHolder.termName = convertView.findViewById(R.id.exam_list_header_exam_name);
            viewHolder.termGradeView = convertView.findViewById(R.id.exam_result_grade);
            viewHolder.termGradeLabelView = convertView.findViewById(R.id.exam_result_grade_label);
            viewHolder.termExamMarks = convertView.findViewById(R.id.exam_result_marks);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HeaderViewHolder) convertView.getTag();
        }

        StudentExamResult item = getItem(position);
        // The header reads the term from the item at this position, so every item needs a non-null
        // term; getHeaderId dereferences it the same way.
        StudentExamResult.TermResult termResult = item.getTerm();

        viewHolder.termName.setText(termResult.getName());

        // The label and the value are hidden together when the term has no grade and shown
        // together otherwise, so a recycled header never keeps a stale grade.
        if (termResult.getGrade() == null) {
            viewHolder.termGradeView.setVisibility(View.GONE);
            viewHolder.termGradeLabelView.setVisibility(View.GONE);
        } else {
            viewHolder.termGradeLabelView.setVisibility(View.VISIBLE);
            viewHolder.termGradeView.setVisibility(View.VISIBLE);
            viewHolder.termGradeView.setText(termResult.getGrade());
        }

        String marksLabel = String.format("%s/%s (%s)",
                termResult.getMarks(), termResult.getMax_marks(), termResult.getPer());

        viewHolder.termExamMarks.setText(marksLabel);

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // The term pk is the grouping key: consecutive items with an equal pk sit under one sticky
        // header.
        return getItem(position).getTerm().getPk();
    }

    @Override
    public boolean hasStableIds() {
        // Tells the list that ids from getItemId stay tied to the same result across data changes.
        return true;
    }

    /**
     * Caches the row's text views; the holder lives in the row's tag.
     */
    private static class ViewHolder {

        TextView examName;
        TextView examGrade;
        TextView examMarks;
        public ImageView image;
    }

    /**
     * Caches the header's views, with the grade label and grade value kept separate so both can be
     * hidden when there is no grade.
     */
    private static class HeaderViewHolder {
        TextView termName;
        TextView termGradeView;
        TextView termGradeLabelView;
        TextView termExamMarks;
    }
}
