/*
 * Shows one staff member's leave history as a paged RecyclerView list, the paging footer coming
 * from AbstractRecyclerViewFooterAdapter. Each card shows the leave types, the date text, the
 * status and the reason. A tap copies the tapped request into a Leaves object, which is prefilled
 * in the constructor with the staff member's own details. It then opens LeavesDetailActivity with
 * that object and flag 1. The one Leaves instance is shared by every row and overwritten on each
 * tap.
 */
package com.renrira.ssms.attendance.staff.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.attendance.staff.LeavesDetailActivity;
import com.renrira.ssms.model.LeaveType;
import com.renrira.ssms.model.Leaves;
import com.renrira.ssms.model.StaffLeaveRequest;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.scroll.OnLoadMoreListener;
import com.renrira.ssms.staff.model.Staff;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StaffLeaveHistoryAdapter extends AbstractRecyclerViewFooterAdapter<StaffLeaveRequest> {

    /**
     * The staff member whose history is listed; only the constructor reads it.
     */
    private final Staff user;
    /**
     * Holds the staff name, department, father's name and gender from the constructor; each click
     * then overwrites every other field it sets before sending the object.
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

    public StaffLeaveHistoryAdapter(Context context, RecyclerView recyclerView,
                                    List<StaffLeaveRequest> items, OnLoadMoreListener onLoadMoreListener, Staff user) {
        super(context, recyclerView, items, onLoadMoreListener);
        this.user = user;

        leaves.setStaff_name(user.getName());
        leaves.setDepartment_name(user.getDepartment());
        leaves.setFather_name(user.getFather_name());
        leaves.setGender(user.getGender());
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_history_tab_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        StaffLeaveRequest request = getItem(position);

        // The flex box is emptied before adding chips because the holder may be recycled and still
        // carry another request's leave types.
        if (request.getLeave_bal() != null && request.getLeave_bal().length > 0) {
            viewHolder.flexboxLayout.removeAllViews();
            // Inflate all leave types in flex box
            for (LeaveType leaveType: request.getLeave_bal()) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.homework_subject_icon_item, viewHolder.flexboxLayout, false);
                textView.setText(leaveType.getLeave_type_name());

                // Margins are zeroed on each chip; the parent is a FlexboxLayout, which receives
                // these LinearLayout params.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                textView.setLayoutParams(params);

                // random backgrounds
                textView.setBackgroundResource(backgrounds[(int)(Math.random() * backgrounds.length)]);
                viewHolder.flexboxLayout.addView(textView);
            }
        } else {
            // clear leave types left over from a recycled view
            viewHolder.flexboxLayout.removeAllViews();
        }

        viewHolder.statusView.setText(request.getLeave_status());
        viewHolder.dateView.setText(request.getDate());
        viewHolder.reasonView.setText(request.getReason());
    }

    private String[] getSplitArray(String string, String pattern) {
        // The pattern is a regular expression, so "-" splits on every hyphen, for example "12 Jan
        // 2024-14 Jan 2024" gives two parts.
        return string.split(pattern);
    }

    /**
     * Converts "dd MMM yyyy" to "dd-MMM-yyyy", for example "05 Mar 2024" to "05-Mar-2024", using
     * the default locale; any text that does not parse gives an empty string.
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

        return "";
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView dateView;
        private final TextView reasonView;
        private final TextView statusView;
        private final FlexboxLayout flexboxLayout;

        public MyViewHolder(View view) {
            super(view);

            dateView = view.findViewById(R.id.date);
            reasonView = view.findViewById(R.id.reason);
            statusView = view.findViewById(R.id.date_status);
            flexboxLayout = view.findViewById(R.id.flex_box);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION occurs when the tap arrives while the item is being removed or the list
            // relaid out, so there is no row to read.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;

            StaffLeaveRequest item = getItem(position);
            // A date with no "-" yields one part, so from and to both take that single date; the
            // status is split the same way.
            String[] dates = getSplitArray(item.getDate(), "-");
            String[] status = getSplitArray(item.getLeave_status(), "-");


            leaves.setFrom_date(getFormattedDate(dates[0]));
            if (dates.length > 1)
                leaves.setTo_date(getFormattedDate(dates[1]));
            else
                leaves.setTo_date(getFormattedDate(dates[0]));

            leaves.setFrom_status(status[0]);
            if (status.length > 1)
                leaves.setTo_status(status[1]);
            else
                leaves.setTo_status(status[0]);

            leaves.setPk(item.getPk());
            leaves.setStatus(item.getStatus());
            leaves.setReason(item.getReason());
            leaves.setLeave_date(item.getRequest_date());
            leaves.setLeave_bal(item.getLeave_bal());
            leaves.setLeave_approval(item.getLeave_approval());

            // Flag 1 is sent with the filled Leaves object to LeavesDetailActivity.
            Intent leavesDetailIntent = new Intent(context, LeavesDetailActivity.class);
            leavesDetailIntent.putExtra("LeaveData", leaves);
            leavesDetailIntent.putExtra("flag", 1);

            context.startActivity(leavesDetailIntent);
        }
    }
}
