/*
 * Binds each fee-due session to a card row that shows the session name and its total, struck-off
 * and active amounts. Each amount that parses as a non-negative number is shown through currency
 * formatting; any other value is shown as the raw string. The card's corner shape depends on the
 * row's position, so that the rows together look like one rounded block. Tapping a row opens
 * SchoolFeeDueActivity and passes the session's pk and name as extras.
 */
package com.renrira.ssms.fees.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.renrira.ssms.R;
import com.renrira.ssms.common.badge.util.DensityUtils;
import com.renrira.ssms.common.util.CurrencyUtils;
import com.renrira.ssms.fees.SchoolFeeDueActivity;
import com.renrira.ssms.fees.model.FeeDue;

import java.util.List;

public class FeeDueListAdapter extends ArrayAdapter<FeeDue.Session> {

    public FeeDueListAdapter(final Activity activity, List<FeeDue.Session> feeDues) {
        // getView inflates fee_due_item itself, so the resource id given to ArrayAdapter is never
        // used to build a row.
        super(activity, -1, feeDues);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FeeDue.Session item = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = convertView;
        // A recycled row is reused as it is, and a new one is inflated only when none is offered;
        // every widget below is therefore reset on each bind.
        if (view == null) {
            view = inflater.inflate(R.layout.fee_due_item, parent, false);
        }
        TextView totalAmount = view.findViewById(R.id.totalAmount);
        TextView session = view.findViewById(R.id.session);
        TextView activeAmount = view.findViewById(R.id.activeAmount);
        TextView struckOffAmount = view.findViewById(R.id.struckOffAmount);

        // Only a MaterialCardView root gets corner shaping; any other root keeps whatever shape
        // its layout gives it.
        if (view instanceof MaterialCardView) {
            MaterialCardView card = (MaterialCardView) view;
            // The first row gets rounded top corners of 12dp. Its bottom corners are rounded too
            // only when it is also the last row, for example when getCount() is 1, so a single row
            // is rounded all round.
            if (position == 0) {
                card.setShapeAppearanceModel(new ShapeAppearanceModel.Builder()
                        .setTopLeftCornerSize(DensityUtils.dpToPx(12))
                        .setTopRightCornerSize(DensityUtils.dpToPx(12))
                        .setBottomLeftCornerSize(position == getCount() - 1 ? DensityUtils.dpToPx(12) : 0)
                        .setBottomRightCornerSize(position == getCount() - 1 ? DensityUtils.dpToPx(12) : 0)
                        .build());
            } else if (position == getCount() - 1) {
                // The last row, when it is not also the first, rounds only its bottom corners.
                card.setShapeAppearanceModel(new ShapeAppearanceModel.Builder()
                        .setBottomLeftCornerSize(DensityUtils.dpToPx(12))
                        .setBottomRightCornerSize(DensityUtils.dpToPx(12))
                        .build());
            } else {
                // Middle rows are given a fresh default shape, so a recycled card that was first
                // or last before does not keep rounded corners.
                card.setShapeAppearanceModel(new ShapeAppearanceModel());
            }

        }

        double amount = toDoubleAmount(item.getTotalAmount());
        if (amount >= 0) {
            totalAmount.setText(CurrencyUtils.formatAmount(amount));
        } else {
            totalAmount.setText(item.getTotalAmount());
        }

        amount = toDoubleAmount(item.getStruckOffAmount());
        if (amount >= 0) {
            struckOffAmount.setText(CurrencyUtils.formatAmount(amount));
        } else {
            struckOffAmount.setText(item.getStruckOffAmount());
        }

        amount = toDoubleAmount(item.getActiveAmount());
        if (amount >= 0) {
            activeAmount.setText(CurrencyUtils.formatAmount(amount));
        } else {
            activeAmount.setText(item.getActiveAmount());
        }

        session.setText(item.getName());

        // The listener is replaced on every bind and captures this position's item, so a recycled
        // row opens the session it now shows.
        view.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), SchoolFeeDueActivity.class);
            intent.putExtra("session_pk", item.getPk());
            intent.putExtra("session_name", item.getName());
            getContext().startActivity(intent);
        });
        return view;
    }

    /**
     * Any parse failure, including a null string, maps to -1, which callers treat as "show the raw
     * value".
     */
    private double toDoubleAmount(String amountString) {
        try {
            return Double.parseDouble(amountString);
        } catch (Exception e) {
            return -1;
        }
    }
}
