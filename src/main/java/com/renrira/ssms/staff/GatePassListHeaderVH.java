/*
 * Shows the date header row, with the model's date on a grey background. TYPE 2 is the view type
 * the adapter gives header positions, distinct from the item holder's 1.
 */
package com.renrira.ssms.staff;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.util.Colors;

class GatePassListHeaderVH extends RecyclerView.ViewHolder {

    public static final int TYPE = 2;
    public static final int LAYOUT = R.layout.gate_pass_list_header;
    private final TextView textView;

    public GatePassListHeaderVH(View view) {
        super(view);
        textView = view.findViewById(R.id.headerTitle);
    }

    public static GatePassListHeaderVH createFrom(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LAYOUT, parent, false);
        return new GatePassListHeaderVH(view);
    }

    public void bind(GatePassModel gatePassModel) {
        textView.setText(gatePassModel.getDate());
        // Set in bind so the sticky copy made through bindHeaderData gets the same background.
        itemView.setBackgroundColor(Colors.getColorAttr(itemView, R.attr.colorGrey5));
    }
}
