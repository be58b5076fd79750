/*
 * Lists fee installments, showing each one's name and formatted amount and marking it checked or
 * unchecked. A row counts as checked when its index is at or below selectedMaxIndex, or when it is
 * due and selecting due installments is not allowed. Selecting one index therefore checks every
 * earlier row as well. Callers set the list, the index and the flag through setters, which do not
 * notify, so notifyDataSetChanged must follow for the changes to show.
 */
package com.renrira.ssms.student.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.student.model.FeeInstallment;
import com.renrira.ssms.util.Util;

import java.util.List;

public class StudentFeeInstallmentAdapter extends BaseAdapter {

    private List<FeeInstallment> installments;
    /**
     * Defaults to 0, so the first row shows as checked until this is set; a negative value such as
     * -1 leaves rows checked only by the due rule.
     */
    private int selectedMaxIndex;
    private boolean isDueInstallmentSelectionAllowed;

    public void setInstallments(List<FeeInstallment> installments) {
        this.installments = installments;
    }

    public void setSelectedMaxIndex(int selectedMaxIndex) {
        this.selectedMaxIndex = selectedMaxIndex;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setInstallments is
        // called.
        return installments == null
                ? 0
                : installments.size();
    }

    @Override
    public FeeInstallment getItem(int position) {
        return installments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fee_installment_item, parent, false);
        }
        TextView nameView = convertView.findViewById(R.id.name);
        TextView amountView = convertView.findViewById(R.id.amount);
        View uncheckedView = convertView.findViewById(R.id.unchecked);
        View lateFeeCheckedView = convertView.findViewById(R.id.late_fee_checked);

        FeeInstallment installment = installments.get(position);
        nameView.setText(installment.getName());
        amountView.setText(Util.formatCurrency(Double.valueOf(installment.getAmount())));

        // For example, with selectedMaxIndex 2 rows 0, 1 and 2 are checked, while row 4 is checked
        // only if it is due and selecting due installments is disallowed.
        if ((!isDueInstallmentSelectionAllowed && installment.isDue()) || selectedMaxIndex >= position) {
            // Checked rows get the highlight colour on the checked view, and unchecked rows reset
            // it to the surface colour, since recycled rows keep their last background.
            lateFeeCheckedView.setBackgroundColor(Util.getAttributeColor(parent.getContext(), R.attr.colorControlHighlight));

            uncheckedView.setVisibility(View.GONE);
            lateFeeCheckedView.setVisibility(View.VISIBLE);
        } else {
            lateFeeCheckedView.setBackgroundColor(Util.getAttributeColor(parent.getContext(), R.attr.colorSurface));

            uncheckedView.setVisibility(View.VISIBLE);
            lateFeeCheckedView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * When false, due installments always show as checked regardless of selectedMaxIndex.
     */
    public void setDueInstallmentSelectionAllowed(boolean dueInstallmentSelectionAllowed) {
        isDueInstallmentSelectionAllowed = dueInstallmentSelectionAllowed;
    }
}
