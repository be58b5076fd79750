/*
 * Binds a student's assignments of one day into list cards. For each item it shows the subject,
 * the type, the date it was assigned and either the due date or the submission date, plus the
 * attachment counts. A tap sends the assignment's key to the detail screen through the activity's
 * launchIntent. setData only replaces the list, so the caller must refresh the view afterwards.
 */
package com.renrira.ssms.assignments.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.assignments.StudentAssignmentDetailActivity;
import com.renrira.ssms.assignments.StudentAssignmentsActivity;
import com.renrira.ssms.assignments.model.StudentAssignment;
import com.renrira.ssms.databinding.StudentAssignmentListItemBinding;
import com.renrira.ssms.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A student's assignments of the chosen day. A tap opens the detail through the activity's
 * launcher, so a submission there reloads the day.
 */
public class StudentAssignmentsAdapter extends RecyclerView.Adapter<StudentAssignmentsAdapter.ViewHolder> {

    private final StudentAssignmentsActivity activity;
    private List<StudentAssignment> data;

    public StudentAssignmentsAdapter(StudentAssignmentsActivity activity, List<StudentAssignment> data) {
        this.activity = activity;
        // A null list is stored as an empty one, so getItemCount and onBindViewHolder never see
        // null.
        this.data = data != null ? data : new ArrayList<>();
    }

    public void setData(List<StudentAssignment> data) {
        // The adapter is not notified here. The caller has to trigger the redraw.
        this.data = data != null ? data : new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(StudentAssignmentListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudentAssignment item = data.get(position);
        StudentAssignmentListItemBinding b = holder.binding;
        b.assignmentName.setText(item.getName());
        b.subject.setText(item.getSubject_name());
        // The type label shows only when the type and its name are not null.
        boolean hasType = item.getAssignmentType() != null && item.getAssignmentType().getName() != null;
        b.assignmentType.setVisibility(hasType ? View.VISIBLE : View.GONE);
        if (hasType) b.assignmentType.setText(item.getAssignmentType().getName());
        // A start time of 0 or less leaves the assigned date blank.
        b.assignedOn.setText(item.getStart_time() > 0 ? DateUtil.socialDateFormat(new Date(item.getStart_time()), true, true) : null);
        // Once submitted the date shown is the submission's, otherwise the due date.
        boolean submitted = item.getSubmitted_on() > 0;
        b.dateLabel.setText(submitted ? "Submitted" : "Due");
        // When submitted_on is 0, the label reads "Due" and the end time is shown. When it is set,
        // the label reads "Submitted" and that time is shown.
        long date = submitted ? item.getSubmitted_on() : item.getEnd_time();
        b.date.setText(date > 0 ? DateUtil.socialDateFormat(new Date(date), true, true) : null);
        b.assignedAttachmentCount.setText(String.valueOf(item.getAttachment_count()));
        // The set attachments section hides when the count is 0.
        b.attachmentLayout.setVisibility(item.getAttachment_count() > 0 ? View.VISIBLE : View.GONE);
        b.submittedAttachmentCount.setText(String.valueOf(item.getSubmitted_attachment_count()));
        // The submitted count and its icon hide together when no files were submitted.
        b.submittedAttachmentCount.setVisibility(item.getSubmitted_attachment_count() > 0 ? View.VISIBLE : View.GONE);
        b.submittedAttachmentIcon.setVisibility(item.getSubmitted_attachment_count() > 0 ? View.VISIBLE : View.GONE);
        b.cardView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, StudentAssignmentDetailActivity.class);
            intent.putExtra(StudentAssignmentDetailActivity.ASSIGNMENT_PK, item.getPk());
            // Going through the activity's launcher lets a submission in the detail screen reload
            // the day.
            activity.launchIntent(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final StudentAssignmentListItemBinding binding;

        ViewHolder(StudentAssignmentListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
