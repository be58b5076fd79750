/*
 * Supplies the item half of BasicStickyHeaderListAdapter. It inflates one cell binding per item
 * view, binds a StaffBirthday into it, and gives the base class each item's filter date as its
 * header key.
 */
package com.renrira.ssms.staff.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.databinding.StaffBdayCellBinding;
import com.renrira.ssms.helper.util.BaseViewHolder;
import com.renrira.ssms.helper.util.BasicStickyHeaderListAdapter;
import com.renrira.ssms.model.StaffBirthday;

/**
 * Staff birthdays in a grid, grouped under sticky date headers: photo, name, designation and
 * birth date.
 */
public class StaffBirthdayAdapter extends BasicStickyHeaderListAdapter<StaffBirthday> {

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        return new ViewHolder(StaffBdayCellBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched here.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(getItem(position));
        }
    }

    @Override
    protected Object getHeaderText(StaffBirthday item) {
        // Items with equal filter dates share a header; a null item gives a null key.
        return item == null ? null : item.getFilterDate();
    }

    static class ViewHolder extends BaseViewHolder {
        private final StaffBdayCellBinding binding;

        ViewHolder(StaffBdayCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(StaffBirthday birthday) {
            // A null item leaves the cell as it was, including any text from a recycled item.
            if (birthday == null) return;
            binding.name.setText(birthday.getName());
            String des = birthday.getDes();
            binding.des.setText(des);
            // INVISIBLE rather than GONE keeps the designation's space, so cells with and without
            // one keep the same layout.
            binding.des.setVisibility(TextUtils.isEmpty(des) ? View.INVISIBLE : View.VISIBLE);
            // Glide is given the application context, so the load is not tied to an activity's
            // lifecycle. The placeholder shows while the photo loads.
            Context context = binding.getRoot().getContext().getApplicationContext();
            Glide.with(context).load(birthday.getImage()).placeholder(R.drawable.default_student).into(binding.image);
            binding.birthDate.setText(birthday.getBirthDateFormat("d MMM yyyy"));
        }
    }
}
