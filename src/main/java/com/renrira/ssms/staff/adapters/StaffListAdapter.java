/*
 * Feeds a sticky-header list from an ArrayAdapter of Staff. getView fills a contact row,
 * getHeaderView fills a department header, and getHeaderId groups rows by department. Rows and
 * headers each keep their binding in the view's tag, so a recycled view skips inflation.
 */
package com.renrira.ssms.staff.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.databinding.StaffContactListItemBinding;
import com.renrira.ssms.databinding.StaffListHeaderBinding;
import com.renrira.ssms.staff.model.Staff;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Staff rows grouped under department headers. The item id is the staff pk, so a click can open
 * that staff member. The mobile number shows, and dials, only when contacts may be shown.
 */
public class StaffListAdapter extends ArrayAdapter<Staff> implements StickyListHeadersAdapter {

    /**
     * Fixed for the adapter's lifetime; when false, no mobile number is shown or dialled.
     */
    private final boolean showContact;

    public StaffListAdapter(Context context, List<Staff> staffs, boolean showContact) {
        // Resource id 0 is passed because getView inflates its own binding rather than letting
        // ArrayAdapter inflate a layout.
        super(context, 0, staffs);
        this.showContact = showContact;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getPk();
    }

    @Override
    public boolean hasStableIds() {
        // Holds only while each pk appears once in the list.
        return true;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        StaffContactListItemBinding binding;
        // A new view stores its binding as its tag and a recycled one gets it back from there.
        // Every field below is therefore set on each bind, overwriting the previous row's values.
        if (convertView == null) {
            binding = StaffContactListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (StaffContactListItemBinding) convertView.getTag();
        }
        Staff staff = getItem(position);
        binding.staffName.setText(staff.getName());
        binding.designationName.setText(staff.getDesignation());
        binding.staffId.setText(staff.getCode());
        // The selection checkbox in the shared layout is always hidden in this list.
        binding.checkStaff.setVisibility(View.GONE);
        boolean hasMobile = showContact && !TextUtils.isEmpty(staff.getMobile());
        binding.mobile.setVisibility(hasMobile ? View.VISIBLE : View.GONE);
        // The text is set even when the row hides it, and the click listener is set to null when
        // there is no number. This way a recycled row never dials the previous staff member's
        // number.
        binding.mobile.setText(staff.getMobile());
        binding.mobile.setOnClickListener(hasMobile
                ? v -> v.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + staff.getMobile()))) : null);
        // The application context keeps the image load independent of the activity.
        Glide.with(getContext().getApplicationContext()).load(staff.getPhoto())
                .placeholder(R.drawable.default_student).into(binding.image);
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        StaffListHeaderBinding binding;
        if (convertView == null) {
            binding = StaffListHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (StaffListHeaderBinding) convertView.getTag();
        }
        binding.departmentName.setText(getItem(position).getDepartment());
        return convertView;
    }

    /**
     * Rows of one department share a header.
     */
    @Override
    public long getHeaderId(int position) {
        String department = getItem(position).getDepartment();
        // A null department maps to 0, so all staff without a department share one header.
        return department == null ? 0 : department.hashCode();
    }
}
