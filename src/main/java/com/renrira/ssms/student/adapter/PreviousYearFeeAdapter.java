/*
 * Adapter for previous-session fees. Each row shows a name, a formatted amount and one of two tick
 * icons, and the icon reflects a single adapter-wide flag rather than a choice per row.
 */
package com.renrira.ssms.student.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renrira.ssms.databinding.PreviousYearFeeItemBinding;
import com.renrira.ssms.student.model.PreviousFee;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists previous-session fees, all rows ticked or all unticked together. The setters do not
 * refresh the list; the caller notifies the adapter.
 */
public class PreviousYearFeeAdapter extends BaseAdapter {

    private List<PreviousFee> previousFees = new ArrayList<>();
    private boolean rowsSelected = true;

    public void setPreviousFees(List<PreviousFee> previousFees) {
        // Keeps the caller's list itself, not a copy. null becomes an empty list, so getCount
        // always has a list to size.
        this.previousFees = previousFees == null ? new ArrayList<>() : previousFees;
    }

    public void setRowsSelected(boolean rowsSelected) {
        this.rowsSelected = rowsSelected;
        // Unlike setPreviousFees, this setter refreshes the list itself.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return previousFees.size();
    }

    @Override
    public PreviousFee getItem(int position) {
        return previousFees.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PreviousYearFeeItemBinding binding;
        if (convertView == null) {
            binding = PreviousYearFeeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            // The binding is stored in the view's tag so a recycled row is re-bound without
            // inflating again.
            convertView.setTag(binding);
        } else {
            binding = (PreviousYearFeeItemBinding) convertView.getTag();
        }
        PreviousFee fee = getItem(position);
        binding.name.setText(fee.getName());
        binding.amount.setText(Util.formatCurrency(fee.getAmount()));
        // Exactly one of the two icons is visible: the checked one when rowsSelected is true, the
        // unchecked one otherwise.
        binding.lateFeeChecked.setVisibility(rowsSelected ? View.VISIBLE : View.GONE);
        binding.unchecked.setVisibility(rowsSelected ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
