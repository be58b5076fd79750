/*
 * Lists receipt line items in a RecyclerView, showing each head's name, its due period (blank for
 * extra heads) and its formatted amount. Heads that are late charges are drawn in the theme's
 * error colour. All other heads get back the text colours that the holder captured from the
 * freshly inflated layout, so a recycled holder does not keep error-coloured text.
 */
package com.renrira.ssms.fees.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.fees.model.FeeReceiptLineItem;
import com.renrira.ssms.util.Colors;

import java.util.List;

public class FeeReceiptHeadsAdapter extends RecyclerView.Adapter<FeeReceiptHeadsAdapter.ReceiptHeadVH> {

    /**
     * Starts as plain red and is replaced by the theme's colorError whenever a holder is created.
     * Holders are always created before any bind, so binds see the themed value.
     */
    private int COLOR_ERROR = Color.RED;
    private final List<FeeReceiptLineItem> feeReceiptHeads;

    public FeeReceiptHeadsAdapter(List<FeeReceiptLineItem> feeReceiptHeads) {
        this.feeReceiptHeads = feeReceiptHeads;
    }

    @NonNull
    @Override
    public ReceiptHeadVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        COLOR_ERROR = Colors.getColorAttr(parent.getContext(), R.attr.colorError);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_fee_receipt_head_item, parent, false);
        return new ReceiptHeadVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiptHeadVH holder, int position) {
        FeeReceiptLineItem feeReceiptHead = feeReceiptHeads.get(position);

        holder.receiptHead.setText(feeReceiptHead.getHead());

        // Extra heads carry no period, so the info line is blanked; the rest read "Due: <period>".
        if (feeReceiptHead.isExtra()) {
            holder.headInfo.setText("");
        } else {
            holder.headInfo.setText(String.format("Due: %s", feeReceiptHead.getPeriod()));
        }

        holder.amount.setText(feeReceiptHead.getAmount_formatted());

        // Both the head name and the amount switch to the error colour for late charges. The else
        // branch restores the originals, because holders are reused across positions.
        if (feeReceiptHead.isHeadLateCharges()) {
            holder.receiptHead.setTextColor(COLOR_ERROR);
            holder.amount.setTextColor(COLOR_ERROR);
        } else {
            holder.receiptHead.setTextColor(holder.receiptHeadColors);
            holder.amount.setTextColor(holder.amountColors);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return feeReceiptHeads == null ? 0 : feeReceiptHeads.size();
    }

    static class ReceiptHeadVH extends RecyclerView.ViewHolder {

        TextView receiptHead;
        TextView headInfo;
        TextView amount;
        ColorStateList receiptHeadColors;
        ColorStateList amountColors;

        public ReceiptHeadVH(@NonNull View itemView) {
            super(itemView);
            this.receiptHead = itemView.findViewById(R.id.receiptHead);
            this.headInfo = itemView.findViewById(R.id.info);
            this.amount = itemView.findViewById(R.id.receiptHeadAmount);
            // The colours are captured right after inflation and before any bind recolours the
            // views, so they hold the layout's own defaults.
            this.receiptHeadColors = receiptHead.getTextColors();
            this.amountColors = amount.getTextColors();
        }
    }
}
