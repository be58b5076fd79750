/*
 * Adapts Notebook items to the rows of a sticky-header list, grouping them under month headers
 * derived from each due date. getView reuses rows through ViewHolder and fills in the title, type,
 * subject and teacher. It also rebuilds the status chips with createStatusView and colours the due
 * date by submission state. getHeaderId and getHeaderView both reformat the due date from
 * yyyy-MM-dd to month-and-year text, so header ids and header titles agree. Item ids are notebook
 * pks and are declared stable, and the by-subject screen uses them when a row is tapped.
 */
package com.renrira.ssms.notebook;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.color.MaterialColors;
import com.renrira.ssms.R;
import com.renrira.ssms.common.badge.util.DensityUtils;
import com.renrira.ssms.common.util.ViewUtility;
import com.renrira.ssms.notebook.model.Notebook;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.Util;

import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StudentNotebookTestAdapter extends ArrayAdapter<Notebook> implements StickyListHeadersAdapter {
    private final Context mContext;
    private final LayoutInflater mInflater;

    public static class ViewHolder {
        TextView testName;
        TextView notebookType;
        TextView subject;
        TextView teacher;
        TextView status;
        TextView dateView;
        View marksPercentLayout;
        TextView percentage;
        TextView marks;
        ViewGroup statusContainer;
    }

    public StudentNotebookTestAdapter(Context context, List<Notebook> objects) {
        super(context, R.layout.notebook_test_item, objects);
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public long getItemId(int position) {
        // Throws if there is no item at the position; the pk returned here is the id that row
        // clicks receive.
        return Objects.requireNonNull(getItem(position)).getPk();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        // Views are looked up only when a row is first inflated; reused rows get their holder back
        // from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.notebook_test_item, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.testName = convertView.findViewById(R.id.test_name);
            viewHolder.notebookType = convertView.findViewById(R.id.notebookType);
            viewHolder.subject = convertView.findViewById(R.id.subject);
            viewHolder.teacher = convertView.findViewById(R.id.teacher_name);
            viewHolder.status = convertView.findViewById(R.id.status);
            viewHolder.dateView = convertView.findViewById(R.id.date_view);
            viewHolder.marksPercentLayout = convertView.findViewById(R.id.marks_percent_layout);
            viewHolder.statusContainer = convertView.findViewById(R.id.statusContainer);

            viewHolder.percentage = convertView.findViewById(R.id.percentage);
            viewHolder.marks = convertView.findViewById(R.id.marks);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Notebook notebook = getItem(position);

        viewHolder.testName.setText(notebook.getTitle());
        // Recycled rows still hold the status views of their previous item
        viewHolder.statusContainer.removeAllViews();
        // A row can end up with zero, one or both chips: Submitted on a grey colour and Checked on
        // the success colour.
        if(notebook.isSubmitted()){
            viewHolder.statusContainer.addView(createStatusView("Submitted", Colors.getColorAttr(parent.getContext(), R.attr.colorGrey5)));
        }
        if(notebook.isChecked()){
            viewHolder.statusContainer.addView(createStatusView("Checked",  Colors.getColorAttr(parent.getContext(), R.attr.colorSuccess)));
        }

        viewHolder.notebookType.setText(notebook.getType());

        viewHolder.subject.setText(notebook.getSubject());

        // Shows as "By: " followed by the submitted-to name.
        viewHolder.teacher.setText(String.format("By: %s", notebook.getSubmittedTo()));

        // With a due date, a submitted notebook shows "Due Date:" in grey and a pending one shows
        // "Due On:" in the error colour. Without a due date, the text is cleared.
        if (!TextUtils.isEmpty(notebook.getDueDate())) {
            if (notebook.isSubmitted()) {
                viewHolder.dateView.setTextColor(Colors.getColorAttr(convertView, R.attr.colorGrey2));
                viewHolder.dateView.setText(String.format("Due Date: %s", notebook.getDueDate()));
            } else {
                viewHolder.dateView.setTextColor(Colors.getColorAttr(convertView, R.attr.colorError));
                viewHolder.dateView.setText(String.format("Due On: %s", notebook.getDueDate()));
            }
        } else {
            viewHolder.dateView.setText("");
        }

        return convertView;
    }

    @NonNull
    private View createStatusView(String title, int background) {
        // Create a new TextView for each status item
        TextView textView = new TextView(getContext());
        textView.setText(title);
        // The text colour is picked for contrast: black on a light background, white on a dark
        // one.
        int foreground = MaterialColors.isColorLight(background) ? Color.BLACK : Color.WHITE;

        textView.setTextColor(foreground);
        // 8dp is converted to pixels so the padding scales with screen density.
        int pd = (int) DensityUtils.dpToPx(8);
        textView.setPadding(pd, pd, pd, pd);

        Drawable drawable = AppCompatResources.getDrawable(getContext(), R.drawable.rounded_corners);
        // The rounded shape is passed through ViewUtility.tintDrawable with the chip's background
        // colour.
        drawable = ViewUtility.tintDrawable(drawable, background);

        // Set layout parameters to wrap_content for the TextView
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Add margins between status views
        layoutParams.setMargins(0, 0, (int) DensityUtils.dpToPx(8), 0);
        textView.setLayoutParams(layoutParams);

        textView.setBackground(drawable);
        return textView;
    }

    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        final HeaderViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.weekly_test_list_header, parent, false);
            viewHolder = new HeaderViewHolder();
            viewHolder.title = convertView.findViewById(R.id.weekly_test_list_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HeaderViewHolder) convertView.getTag();
        }
        final Notebook item = getItem(position);
        // The header title is the same month-and-year text that getHeaderId hashes.
        String formattedDate = Util.changeDateFormat(item.getDueDate(), "yyyy-MM-dd", "MMMM yyyy");
        viewHolder.title.setText(formattedDate);
        return convertView;
    }

    public long getHeaderId(int position) {
        // Equal month text gives an equal hash, so rows due in the same month share a header id,
        // and the library draws one header over consecutive rows with that id.
        String formattedDate = Util.changeDateFormat(getItem(position).getDueDate(), "yyyy-MM-dd", "MMMM yyyy");
        return formattedDate.hashCode();
    }

    @Override
    public boolean hasStableIds() {
        // Holds because each id is the notebook's own pk rather than its position.
        return true;
    }

    private static class HeaderViewHolder {
        public TextView title;
    }
}
