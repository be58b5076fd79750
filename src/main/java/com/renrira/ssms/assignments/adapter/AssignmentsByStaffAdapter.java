/*
 * Lists a staff member's assignments under sticky date headers and recycles row views through
 * ViewHolder tags. getHeaderId turns each start time into a day string and hashes it, so
 * neighbouring items on the same day share one header, and getHeaderView prints that day. Tapping
 * a card opens AssignmentDetailActivity for a result. A long press opens an action panel, but only
 * when deletion is allowed, and its delete calls back into the hosting AssignmentsActivity.
 * Because of that the host must be an AssignmentsActivity.
 */
package com.renrira.ssms.assignments.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;
import com.renrira.ssms.assignments.AssignmentDetailActivity;
import com.renrira.ssms.assignments.AssignmentsActivity;
import com.renrira.ssms.assignments.dialog.BottomDialogAssignmentActionPanel;
import com.renrira.ssms.assignments.model.Assignment;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.Calendar;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AssignmentsByStaffAdapter extends ArrayAdapter<Assignment> implements StickyListHeadersAdapter {

    private final AssignmentsActivity mContext;
    private final List<Assignment> assignments;
    private final boolean deleteAllowed;
    private final boolean editAllowed;

    public AssignmentsByStaffAdapter(AssignmentsActivity context, List<Assignment> assignments, boolean deleteAllowed, boolean editAllowed) {
        // The ArrayAdapter is backed by this same list, so changes to the list and to the adapter
        // affect each other.
        super(context, R.layout.assignment_list_item, assignments);
        this.mContext = context;
        this.assignments = assignments;
        this.deleteAllowed = deleteAllowed;
        this.editAllowed = editAllowed;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.assignment_list_item, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.subject = convertView.findViewById(R.id.subject);
            holder.sections = convertView.findViewById(R.id.sections);
            holder.teacher = convertView.findViewById(R.id.teacher);
            holder.dueDate = convertView.findViewById(R.id.due_date);
            holder.status = convertView.findViewById(R.id.status);
            holder.attachmentCount = convertView.findViewById(R.id.attachment_count);
            holder.attachmentLayout = convertView.findViewById(R.id.attachment_layout);
            holder.assignmentType = convertView.findViewById(R.id.assignmentType);

            // The root of assignment_list_item must be a MaterialCardView, or this cast throws.
            holder.cardView = (MaterialCardView)convertView;
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }

        final Assignment assignment = getItem(position);

        // A null item returns the view unchanged, so a recycled row keeps showing whatever it
        // showed before.
        if (assignment == null) {
            return convertView;
        }

        holder.name.setText(assignment.getName());
        holder.subject.setText(assignment.getSubject_name());
        holder.teacher.setText(assignment.getTeacher_name());

        // The type row shows only when the type exists and has a non-empty name; its visibility is
        // set on every bind because rows are recycled.
        boolean assignmentTypeSet = assignment.getAssignmentType() != null &&
                !TextUtils.isEmpty(assignment.getAssignmentType().getName());

        holder.assignmentType.setVisibility(assignmentTypeSet ? View.VISIBLE : View.GONE);

        if (assignmentTypeSet) {
            holder.assignmentType.setText(assignment.getAssignmentType().getName());
        }

        // Earlier chips are removed first, since a recycled row may still hold another
        // assignment's sections.
        holder.sections.removeAllViews();

        if (!CollectionsUtil.isEmpty(assignment.getClasses())) {
            holder.sections.setVisibility(View.VISIBLE);

            for (ClassSection classSection : assignment.getClasses()) {
                View view  = layoutInflater.inflate(R.layout.layout_assignment_list_section, holder.sections, false);
                TextView section = view.findViewById(R.id.class_name);
                // Each class is shown as "classname-section", for example "10-A".
                section.setText(String.format("%s-%s", classSection.getClassname(), classSection.getSection()));
                holder.sections.addView(section);
            }
        }
        else {
            holder.sections.setVisibility(View.GONE);
        }

        // end_time is in epoch milliseconds and is shown in local time as "dd MMM | hh:mm a".
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(assignment.getEnd_time());

        String date = Util.formatDate(calendar.getTime(), "dd MMM");
        String time = Util.formatDate(calendar.getTime(), "hh:mm a");

        holder.dueDate.setText(String.format("%s | %s", date, time));
        holder.status.setText(assignment.getStatus());

        // Published shows in the success colour and Unpublished in the error colour; any other
        // status, null included, shows blue.
        if ("Published".equalsIgnoreCase(assignment.getStatus())) {
            holder.status.setTextColor(Util.getAttributeColor(mContext, R.attr.colorSuccess));
        }
        else if ("Unpublished".equalsIgnoreCase(assignment.getStatus())) {
            holder.status.setTextColor(Util.getAttributeColor(mContext, R.attr.colorError));
        }
        else {
            holder.status.setTextColor(Util.getColor(mContext, R.color.blue));
        }

        // Listeners are set again on every bind so a recycled card acts on its current assignment.
        holder.cardView.setOnClickListener(v -> showAssignmentDetail(assignment));

        holder.cardView.setOnLongClickListener(v -> {
            if (deleteAllowed) {
                // The anonymous subclass sends the delete on to the host activity.
                BottomDialogAssignmentActionPanel dialogDeleteAssignment = new BottomDialogAssignmentActionPanel() {
                    @Override
                    protected void deleteAssignment(Assignment assignment) {
                        AssignmentsByStaffAdapter.this.mContext.deleteAssignment(assignment);
                    }
                };

                dialogDeleteAssignment.showDialog(mContext, assignment);
            }

            // The long press is consumed only when the panel was shown; otherwise false lets the
            // event pass on.
            return deleteAllowed;
        });

        // The count is hidden when it is zero or below.
        if (assignment.getAttachment_count() > 0) {
            holder.attachmentLayout.setVisibility(View.VISIBLE);
            holder.attachmentCount.setText(String.valueOf(assignment.getAttachment_count()));
        }
        else {
            holder.attachmentLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    private void showAssignmentDetail(Assignment assignment) {
        Intent detailIntent = new Intent(mContext, AssignmentDetailActivity.class);
        detailIntent.putExtra("assignment_pk", assignment.getPk());
        detailIntent.putExtra("edit_allowed", editAllowed);
        detailIntent.putExtra("submission", assignment.isSubmission());

        // ASSIGNMENT_DETAIL lets AssignmentsActivity tell this result apart when it returns.
        mContext.startActivityForResult(detailIntent, AssignmentsActivity.ASSIGNMENT_DETAIL);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.assignment_list_header, parent, false);
            holder = new HeaderViewHolder();

            holder.headerName = convertView.findViewById(R.id.header);
            convertView.setTag(holder);
        }
        else {
            holder = (HeaderViewHolder)convertView.getTag();
        }

        Assignment assignment = getItem(position);

        // A start time of zero or below gives a blank header.
        if (assignment.getStart_time() > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(assignment.getStart_time());
            holder.headerName.setText(Util.formatDate(calendar.getTime(), "dd MMM yy"));
        }
        else {
            holder.headerName.setText(null);
        }

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        Assignment assignment = getItem(position);

        // A null item is put in header group 0.
        if (assignment == null) {
            return 0;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(assignment.getStart_time());

        // Items whose start times fall on the same local calendar day hash to the same id. All
        // items with start time 0 share one group too.
        return Util.formatDate(calendar.getTime(), "dd-MMM-yyyy").hashCode();
    }

    @Override
    public void clear() {
        // super.clear empties the backing list through the ArrayAdapter, and clearing the field
        // afterwards also covers the case where the two lists differ.
        super.clear();
        assignments.clear();
    }

    /**
     * Caches the looked-up child views on each recycled row so binding skips findViewById.
     */
    private static class ViewHolder {
        MaterialCardView cardView;
        private TextView name;
        private TextView subject;
        private FlexboxLayout sections;
        private TextView teacher;
        private TextView dueDate;
        private TextView status;
        private TextView attachmentCount;
        private View attachmentLayout;
        private TextView assignmentType;
    }

    private static class HeaderViewHolder {
        public TextView headerName;
    }
}
