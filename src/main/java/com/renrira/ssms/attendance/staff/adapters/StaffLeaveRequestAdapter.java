/*
 * Lists the signed-in staff member's own leave requests in a paged RecyclerView, the paging footer
 * coming from AbstractRecyclerViewFooterAdapter. Each card shows leave-type chips, a coloured
 * sidebar icon for the request's status, the dates, the status text and the reason. A tap converts
 * the request into a Leaves object with its dates reformatted and the user's name added. That
 * intent goes to the hosting StaffLeaveRequestActivity rather than being started here, with
 * approve and reject hidden and the request's cancellable flag. The context given to the
 * constructor must be that activity, since the click handler casts it.
 */
package com.renrira.ssms.attendance.staff.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.attendance.staff.LeavesDetailActivity;
import com.renrira.ssms.attendance.staff.StaffLeaveRequestActivity;
import com.renrira.ssms.model.LeaveType;
import com.renrira.ssms.model.Leaves;
import com.renrira.ssms.model.StaffLeaveRequest;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.scroll.OnLoadMoreListener;
import com.renrira.ssms.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StaffLeaveRequestAdapter extends AbstractRecyclerViewFooterAdapter<StaffLeaveRequest> {

    /**
     * Only carries the current user's name, read once at construction; each click builds a new
     * Leaves from the item and copies this name into it.
     */
    private final Leaves leaves = new Leaves();
    // to assign random bg color
    private final int[] backgrounds = new int[]{
            R.drawable.text_bg_cyan,
            R.drawable.text_bg_green,
            R.drawable.text_bg_indigo,
            R.drawable.text_bg_red,
            R.drawable.text_bg_purple,
            R.drawable.text_bg_lime,
            R.drawable.text_bg_pink,
            R.drawable.text_bg_brown,
            R.drawable.text_bg_teal,
            R.drawable.text_bg_grey,
            R.drawable.text_bg_orange
    };

    public StaffLeaveRequestAdapter(Context context, RecyclerView recyclerView,
                                    List<StaffLeaveRequest> items, OnLoadMoreListener onLoadMoreListener) {
        super(context, recyclerView, items, onLoadMoreListener);

        leaves.setStaff_name(Util.getUser(context).getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_request, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        StaffLeaveRequest request = getItem(position);

        // With no leave balances the whole container is hidden; otherwise its flex box is cleared
        // first so a recycled holder does not keep another request's chips.
        if (request.getLeave_bal() != null && request.getLeave_bal().length > 0) {
            viewHolder.leaveTypesContainer.setVisibility(View.VISIBLE);
            // remove all existing leave types if any
            viewHolder.leaveTypesFlexBox.removeAllViews();
            // Inflate all leave types in flex box
            for (LeaveType leaveType: request.getLeave_bal()) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.homework_subject_icon_item, viewHolder.leaveTypesFlexBox, false);
                textView.setText(leaveType.getLeave_type_name());

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                textView.setLayoutParams(params);

                // random background
                textView.setBackgroundResource(backgrounds[(int)(Math.random() * backgrounds.length)]);
                viewHolder.leaveTypesFlexBox.addView(textView);
            }
        } else {
            viewHolder.leaveTypesContainer.setVisibility(View.GONE);
        }

        // Status is compared ignoring case, so "approved" and "APPROVED" both get the green check;
        // any other value gets the lime colour with no icon.
        if(request.getStatus().equalsIgnoreCase("Pending")) {
            viewHolder.sidebarView.setBackgroundResource(R.color.material_lime_500);
            viewHolder.sidebarView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_info));
        } else if(request.getStatus().equalsIgnoreCase("Approved")) {
            viewHolder.sidebarView.setBackgroundResource(R.color.material_green_500);
            viewHolder.sidebarView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_check));
        } else if(request.getStatus().equalsIgnoreCase("Cancelled")) {
            viewHolder.sidebarView.setBackgroundResource(R.color.material_cyan_500);
            viewHolder.sidebarView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_outline_remove_circle_outline_24));
        } else if(request.getStatus().equalsIgnoreCase("Rejected")) {
            viewHolder.sidebarView.setBackgroundResource(R.color.material_red_500);
            viewHolder.sidebarView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_close_24dp));
        } else {
            viewHolder.sidebarView.setBackgroundColor(Util.getColor(context, R.color.material_lime_500));
            // The icon is cleared so a recycled holder does not keep the previous request's status
            // icon.
            viewHolder.sidebarView.setImageDrawable(null);
        }

        viewHolder.statusView.setText(request.getLeave_status());
        viewHolder.dateView.setText(request.getDate());
        viewHolder.reasonView.setText(request.getReason());
    }

    private String[] getSplitArray(String string, String pattern) {
        return string.split(pattern);
    }

    /**
     * Converts "dd MMM yyyy" to "dd-MMM-yyyy" in the default locale, for example "05 Mar 2024"
     * becomes "05-Mar-2024"; text that does not parse is returned unchanged rather than blank.
     */
    private String getFormattedDate(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat outputFormatter = new SimpleDateFormat("dd-MMM-yyyy");

        Date convertedDate = null;
        try {
            convertedDate = formatter.parse(strDate);
            return outputFormatter.format(convertedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return strDate;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView sidebarView;
        private final TextView dateView;
        private final TextView reasonView;
        private final TextView statusView;
        private final LinearLayout leaveTypesContainer;
        private final FlexboxLayout leaveTypesFlexBox;

        public MyViewHolder(View view) {
            super(view);

            sidebarView = view.findViewById(R.id.sidebar);
            dateView = view.findViewById(R.id.date);
            reasonView = view.findViewById(R.id.reason);
            statusView = view.findViewById(R.id.date_status);
            leaveTypesContainer = view.findViewById(R.id.leave_types_container);
            leaveTypesFlexBox = view.findViewById(R.id.flex_box);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap that arrives while the item is being removed or the list relaid out reports
            // NO_POSITION and is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;

            StaffLeaveRequest item = getItem(position);
            Intent leavesDetailIntent = new Intent(context, LeavesDetailActivity.class);
            // Each click gets its own Leaves object from the item, so one tap cannot change
            // another's detail data.
            Leaves leaves = item.toLeavesModel();
            // The list's dates read "dd MMM yyyy"; the detail counts days on "dd-MMM-yyyy".
            leaves.setFrom_date(getFormattedDate(leaves.getFrom_date()));
            leaves.setTo_date(getFormattedDate(leaves.getTo_date()));
            // The outer class is named explicitly because the local variable leaves hides the
            // adapter's field of the same name.
            leaves.setStaff_name(StaffLeaveRequestAdapter.this.leaves.getStaff_name());
            leavesDetailIntent.putExtra("LeaveData", leaves);
            // Approve and reject are hidden on this screen, flag 3 is set, and cancelling is
            // allowed only when the request reports itself cancellable.
            leavesDetailIntent.putExtra("hide_approve", true);
            leavesDetailIntent.putExtra("hide_reject", true);
            leavesDetailIntent.putExtra("flag", 3);
            leavesDetailIntent.putExtra("is_cancellable", item.isCancellable());

            ((StaffLeaveRequestActivity) context).leaveDetail(leavesDetailIntent);
        }
    }
}
