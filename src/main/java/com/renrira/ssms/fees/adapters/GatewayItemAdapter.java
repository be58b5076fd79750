/*
 * Draws each payment gateway as a checkable card and keeps only one selected. A tap marks that
 * gateway selected and every other one unselected, redraws the list, then passes the tapped view
 * and position to the listener. The list starts empty and is filled through the inherited
 * ArrayAdapter methods.
 */
package com.renrira.ssms.fees.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.databinding.GatewayViewBinding;
import com.renrira.ssms.fees.model.PaymentGatewayInfo;

import java.util.ArrayList;

/**
 * Gateway cards, one checked at a time. A tap checks the card and tells the item click listener.
 */
public class GatewayItemAdapter extends ArrayAdapter<PaymentGatewayInfo> {

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private ItemClickListener itemClickListener;

    public GatewayItemAdapter(@NonNull Context context) {
        // The layout resource of -1 is never read, because getView inflates its own binding.
        super(context, -1, new ArrayList<>());
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled card is bound again instead of being inflated again.
        GatewayViewBinding binding = convertView == null
                ? GatewayViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : GatewayViewBinding.bind(convertView);
        PaymentGatewayInfo info = getItem(position);

        // A drawable id of 0 means there is no image, so the image view is hidden.
        boolean hasImage = info.getImageDrawable() != 0;
        binding.gatewayImage.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            binding.gatewayImage.setImageResource(info.getImageDrawable());
        }
        binding.gatewayName.setVisibility(TextUtils.isEmpty(info.getName()) ? View.GONE : View.VISIBLE);
        binding.gatewayName.setText(info.getName());
        binding.getRoot().setChecked(info.isSelected());
        binding.getRoot().setOnClickListener(v -> {
            // The selection is updated before the listener runs, so the listener already sees the
            // tapped gateway as selected.
            select(position);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        });
        return binding.getRoot();
    }

    private void select(int position) {
        // Example with three gateways and position 1: the flags become false, true, false.
        // notifyDataSetChanged then redraws every card with its new checked state.
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }
}
