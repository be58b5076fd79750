/*
 * Supplies name suggestions for a text field with a drop-down, showing each student's photo and
 * name with the typed prefix in bold black. The filter searches tempItems, a copy of the starting
 * list taken in the constructor. It publishes its matches into items, the base adapter's own
 * storage, so every new search runs over the full set. performFiltering also stores the constraint
 * in query, and getView uses it to size the highlight.
 */
package com.renrira.ssms.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.model.Student;

import java.util.ArrayList;
import java.util.List;

public class StudentSuggestionListAdapter extends ArrayAdapter<Student> {
    /**
     * items is the list handed to the base adapter and is rewritten by each filter result.
     * tempItems does not change after construction.
     */
    private final List<Student> items, tempItems;
    private final int resourceId;
    private String query = "";

    public StudentSuggestionListAdapter(Context context, int resourceId, List<Student> items) {
        super(context, resourceId, items);
        this.items = items;
        this.resourceId = resourceId;
        tempItems = new ArrayList<>(items);
    }

    @SuppressLint("ViewHolder")
    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(resourceId, parent, false);
        }
        TextView studentNameLabel = convertView.findViewById(R.id.student_name);
        ImageView studentImageView = convertView.findViewById(R.id.student_image);

        Student student = getItem(position);
        String image = student.getImage();
        studentImageView.setImageDrawable(null);
        Glide.with(parent.getContext().getApplicationContext()).load(image)
                .placeholder(R.drawable.default_student)
                .into(studentImageView);

        SpannableStringBuilder builder = new SpannableStringBuilder(student.getName());
        // The highlight covers the first query.length() characters, which are the matched prefix
        // because only names starting with the query are kept. For example, query "an" on "Anita"
        // styles "An". The min keeps the span inside names shorter than the query.
        int end = Math.min(query.length(), builder.length());
        builder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        studentNameLabel.setText(builder);
        return convertView;
    }

    @Override
    public Student getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return studentFilter;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private final Filter studentFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((Student) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null constraint leaves values null and count zero, which publishResults treats as
            // no matches and clears the list.
            if (constraint != null) {
                query = constraint.toString();
                List<Student> suggestions = new ArrayList<>();
                for (Student student : tempItems) {
                    // Case-insensitive prefix test, using the default locale's lowercasing on both
                    // the name and the typed text.
                    if (student.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(student);
                    }
                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            @SuppressWarnings("unchecked")
            ArrayList<Student> filterList = (ArrayList<Student>) results.values;
            // clear and add change items, not tempItems, so later searches still see every
            // student.
            if (results.count > 0) {
                clear();
                for (Student student : filterList) {
                    add(student);
                }
            } else {
                clear();
            }
            notifyDataSetChanged();
        }
    };
}
