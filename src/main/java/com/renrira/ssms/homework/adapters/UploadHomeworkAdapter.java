/*
 * Shows each class's homework status as a list row and lets the screen search rows by class name.
 * addItems appends to both a full list and a shown list, and filterData rebuilds the shown list
 * from the full one. Binding and clicks read only the shown list, so a position always refers to
 * what is on screen. Each row shows the class name, a green or red assigned label, an attachment
 * icon, a count line and one colored chip per subject. setType supplies the word used in the count
 * line.
 */
package com.renrira.ssms.homework.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.model.ClassWiseHomework;
import com.renrira.ssms.model.HomeworkSubject;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class UploadHomeworkAdapter extends RecyclerView.Adapter<UploadHomeworkAdapter.MyViewHolder> {

    public static final String TEXT_ASSIGNED = "Assigned";
    public static final String TEXT_NOT_ASSIGNED = "Not Assigned";
    private UploadHomeworkAdapterListener itemClickListener;
    /**
     * Every item ever added, kept so filtering can restore or re-filter from the full set.
     */
    private final List<ClassWiseHomework> originalHomeworkList = new ArrayList<>();
    /**
     * The rows currently shown: a filtered subset of originalHomeworkList, or all of it.
     */
    private final List<ClassWiseHomework> homeworkList = new ArrayList<>();
    /**
     * Read at bind time, so a change shows only on rows bound afterwards.
     */
    private String type;

    public void setItemClickListener(UploadHomeworkAdapterListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.homework_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ClassWiseHomework homework = this.homeworkList.get(position);

        // Set className
        holder.className.setText(homework.getClass_name());

        // Set Assigned/Not Assigned
        if (homework.isAssigned()) {
            holder.assigned.setText(TEXT_ASSIGNED);
            holder.assigned.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.material_green_500));
        } else {
            holder.assigned.setText(TEXT_NOT_ASSIGNED);
            holder.assigned.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.material_red_500));
        }

        // Visibility is set in both cases because a recycled holder may still show the icon from
        // an earlier row.
        if (homework.isAttachment()) {
            holder.attachmentIcon.setVisibility(View.VISIBLE);
        } else {
            holder.attachmentIcon.setVisibility(View.GONE);
        }

        HomeworkSubject[] homework_subjects = homework.getHomework_subjects();

        // With zero subjects this reads "No <type> Assigned"; with three it reads "3 <type>
        // Assigned", the type passed through Util.capitalize.
        holder.subjects.setText(String.format("%s %s Assigned", (homework_subjects.length == 0 ? "No" : homework_subjects.length), Util.capitalize(type)));

        // Recycled holders keep their old chips, so they are removed before this row's are added,
        // or chips would pile up across binds.
        holder.assignedSubjects.removeAllViews();
        for (int i = 0; i < homework_subjects.length; i++) {
            TextView icon = (TextView) (LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.homework_subject_icon_item, holder.assignedSubjects, false));

            HomeworkSubject hs = homework_subjects[i];

            // Each whitespace-separated word gets its first letter upper-cased and the rest kept
            // as is. Empty pieces from leading spaces are skipped and the trailing space trimmed,
            // so "  social studies" becomes "Social Studies".
            String[] words = new StringBuilder(hs.getSubject_name()).toString().split("\\s+");
            StringBuilder abbreviationBuilder = new StringBuilder();
            for (String word : words) {
                if (word.isEmpty()) {
                    continue;
                }
                abbreviationBuilder.append(word.substring(0, 1).toUpperCase()).append(word.substring(1)).append(" ");
            }
            icon.setText(abbreviationBuilder.toString().trim());

            // Colors cycle by subject index: with four colors the fifth subject (i = 4) reuses the
            // first. The text color uses the same index, wrapped by the dark array's length.
            icon.setBackgroundResource(Constants.darkBackgroundColors[i % Constants.darkBackgroundColors.length]);
            icon.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), Constants.lightBackgroundOnColors[i % Constants.darkBackgroundColors.length]));
            holder.assignedSubjects.addView(icon);
        }
    }

    public void addItems(@NonNull Collection<ClassWiseHomework> homeworkList) {
        this.originalHomeworkList.addAll(homeworkList);
        this.homeworkList.addAll(homeworkList);
        // The start is the count before this add: with 5 rows and 3 added, getItemCount is 8 and
        // rows 5 to 7 are announced.
        notifyItemRangeInserted(getItemCount() - homeworkList.size(), homeworkList.size());
    }

    @Override
    public int getItemCount() {
        return this.homeworkList.size();
    }

    public void filterData(String query) {
        List<ClassWiseHomework> originalList = new ArrayList<>(originalHomeworkList);
        List<ClassWiseHomework> filteredList;

        // A null or empty query shows every item again; otherwise a row stays if its class name
        // contains the query, ignoring case.
        if (TextUtils.isEmpty(query)) {
            filteredList = originalList;
        } else {
            // Filtering always starts from the full list, so a new query does not narrow the
            // result of the previous one.
            filteredList = originalHomeworkList.stream()
                    .filter(homeWork -> homeWork.getClass_name().toLowerCase().contains(query.toLowerCase()))
                    .collect(Collectors.toList());
        }

        homeworkList.clear();
        homeworkList.addAll(filteredList);
        // The shown set can change at any position, so the whole list is redrawn.
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView className;
        private final TextView subjects;
        private final TextView assigned;
        private final FlexboxLayout assignedSubjects;
        private final ImageView attachmentIcon;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            className = itemView.findViewById(R.id.homework_class_name);
            subjects = itemView.findViewById(R.id.homework_Subjects);
            assigned = itemView.findViewById(R.id.homework_assigned);
            assignedSubjects = itemView.findViewById(R.id.homework_assigned_subjects_layout);
            attachmentIcon = itemView.findViewById(R.id.attachment_icon);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the row is being removed or not yet laid out; the click
            // is then dropped.
            int itemPosition = getBindingAdapterPosition();
            if (itemPosition == RecyclerView.NO_POSITION) {
                return;
            }

            ClassWiseHomework classWiseHomework = homeworkList.get(itemPosition);
            if (itemClickListener != null) {
                itemClickListener.onAdapterItemClicked(classWiseHomework);
            }
        }
    }

    public interface UploadHomeworkAdapterListener {
        void onAdapterItemClicked(ClassWiseHomework classWiseHomework);
    }

    public void clear() {
        // The count is read before clearing because the removal notice needs the old size.
        int itemCount = getItemCount();
        this.homeworkList.clear();
        this.originalHomeworkList.clear();
        this.notifyItemRangeRemoved(0, itemCount);
    }

    public void setType(String type) {
        this.type = type;
    }
}
