/*
 * Lists fee-collection entries, one row each, showing the collected amount and the discount, both
 * formatted as rupees by Util.formatRupee, plus the session text. A row is inflated only when the
 * list has none to recycle, and its three TextViews are looked up again on every bind.
 */
package com.renrira.ssms.fees.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.fees.model.FeeCollection;
import com.renrira.ssms.util.Util;

import java.util.List;

public class FeeCollectionListAdapter extends ArrayAdapter<FeeCollection.Collection> {

    public FeeCollectionListAdapter(Context context, int resource, List<FeeCollection.Collection> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeeCollection.Collection collection = getItem(position);
        Context context = parent.getContext();
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving the list to add the view itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fee_collection_item, parent, false);
        }

        TextView collectionAmountTextView = convertView.findViewById(R.id.collection_amount);
        TextView discountAmountTextView = convertView.findViewById(R.id.discount_amount);
        TextView sessionTextView = convertView.findViewById(R.id.session);

        collectionAmountTextView.setText(Util.formatRupee(context, collection.getCollection()));
        discountAmountTextView.setText(Util.formatRupee(context, collection.getDiscount()));
        sessionTextView.setText(collection.getSession());

        return convertView;
    }
}
