/*
 * Binds each LeaveRequest in the given list to a row. Each row shows the date range, the reason,
 * and a coloured sidebar whose icon depends on the status, plus a Cancel button only for pending
 * requests. The list is held, not copied: the owner adds to it and calls notifyDataSetChanged. A
 * tap on Cancel passes that row's request to the OnCancelListener.
 */
package com.renrira.ssms.attendance.student.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.databinding.StudentLeaveRequestBinding;
import com.renrira.ssms.model.LeaveRequest;
import com.renrira.ssms.util.Util;

import java.util.List;

/**
 * The student's own leave requests: dates, reason and status; a pending one can be cancelled.
 */
public class StudentLeaveRequestAdapter extends RecyclerView.Adapter<StudentLeaveRequestAdapter.ViewHolder> {
    /**
     * Shared with the owning fragment, which fills and clears it.
     */
    private final List<LeaveRequest> leaves;
    private final OnCancelListener onCancelListener;

    public StudentLeaveRequestAdapter(List<LeaveRequest> leaves, OnCancelListener onCancelListener) {
        this.leaves = leaves;
        this.onCancelListener = onCancelListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(StudentLeaveRequestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LeaveRequest leave = leaves.get(position);
        StudentLeaveRequestBinding binding = holder.binding;
        binding.date.setText(String.format("%s  to  %s", leave.getFrom_date(), leave.getTo_date()));
        binding.reason.setText(leave.getReason());
        // A null status is treated as empty, and surrounding spaces are trimmed before matching,
        // so " Approved " still counts as Approved.
        String status = leave.getStatus() == null ? "" : leave.getStatus().trim();
        int color;
        int icon;
        // Matching is case-sensitive. Approved gives green with a check; Rejected or Cancelled
        // give red with a cross. Anything else, including Pending, empty or "approved", gives
        // yellow with an info icon.
        switch (status) {
            case "Approved":
                color = R.color.list_green;
                icon = R.drawable.ic_check;
                break;
            case "Rejected":
            case "Cancelled":
                color = R.color.list_red;
                icon = R.drawable.ic_close_24dp;
                break;
            default:
                color = R.color.list_yellow;
                icon = R.drawable.ic_info;
        }
        binding.sidebar.setBackgroundColor(Util.getColor(binding.getRoot().getContext(), color));
        binding.sidebarIcon.setImageResource(icon);
        // The status is shown only as an icon, so its text becomes the content description.
        binding.sidebarIcon.setContentDescription(status);
        // Only an exact "Pending" after trimming shows Cancel; the click listener is set on every
        // row but cannot be reached while the button is hidden.
        binding.cancel.setVisibility("Pending".equals(status) ? View.VISIBLE : View.GONE);
        binding.cancel.setOnClickListener(v -> onCancelListener.onCancel(leave));
    }

    @Override
    public int getItemCount() {
        return leaves.size();
    }

    public interface OnCancelListener {
        void onCancel(LeaveRequest leave);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final StudentLeaveRequestBinding binding;

        ViewHolder(StudentLeaveRequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
