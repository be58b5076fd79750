/*
 * Builds the pick-up and drop-off location cards and their operator rows for a transport record.
 * The two create methods inflate different layouts but share bindView, which fills the card and
 * adds one operator row per operator through createOperatorView. Layout inflation comes from the
 * inflater exposed by TransportViewFactory. The caller adds the returned view to its own parent.
 */
package com.renrira.ssms.transport;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;
import com.renrira.ssms.R;
import com.renrira.ssms.model.Transport;
import com.renrira.ssms.util.Util;

public class TransportViews extends TransportViewFactory {
    public TransportViews(Context context) {
        super(context);
    }

    @Override
    public View createPickLocationView(ViewGroup parent, Transport.LocationPoint model) {
        // attachToRoot is false so the caller chooses when and where the card is added to the
        // parent.
        View view = getInflater().inflate(R.layout.pick_transport_location_point, parent, false);
        bindView(view, model);
        return view;
    }

    @Override
    public View createDropLocationView(ViewGroup parent, Transport.LocationPoint model) {
        View view = getInflater().inflate(R.layout.drop_transport_location_point, parent, false);
        bindView(view, model);
        return view;
    }

    /**
     * Fills an already inflated card; a card whose location name is empty is hidden with GONE, so
     * it takes no space, yet its fields are still bound.
     */
    private void bindView(View view, Transport.LocationPoint model) {
        boolean isVisible = !TextUtils.isEmpty(model.getName());
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);


        LinearLayout operatorDetailsContainer = view.findViewById(R.id.operator_details);
        TextView busNo = view.findViewById(R.id.bus_no);
        TextView locationView = view.findViewById(R.id.location_view);
        View timeContainer = view.findViewById(R.id.time_container);

        TextView timeView = view.findViewById(R.id.time);
        TextView routeTextView = view.findViewById(R.id.route);
        View routeTextContainer = view.findViewById(R.id.routeView);

        // Operator rows are appended to the container rather than replacing it, so calling
        // bindView twice on the same card would duplicate them; the create methods avoid this by
        // binding only freshly inflated views.
        if (model.getOperators() != null) {
            for (Transport.Operator operator : model.getOperators()) {
                operatorDetailsContainer.addView(createOperatorView(operatorDetailsContainer,
                        operator));
            }
        }

        // Time and route rows are hidden when their text is empty, so a card with only a name and
        // vehicle number shows neither row.
        timeContainer.setVisibility(TextUtils.isEmpty(model.getTime()) ? View.GONE : View.VISIBLE);

        timeView.setText(model.getTime());
        routeTextView.setText(model.getRoute());
        routeTextContainer.setVisibility(TextUtils.isEmpty(model.getRoute()) ? View.GONE :
                View.VISIBLE);
        busNo.setText(model.getVehicleNo());
        locationView.setText(model.getName());
    }

    @Override
    public View createOperatorView(ViewGroup parent, Transport.Operator operator) {
        View view = getInflater().inflate(R.layout.operator_row, parent, false);
        TextView operatorNameView = view.findViewById(R.id.operator_name);
        TextView operatorDesignationView = view.findViewById(R.id.operator_designation);
        ImageView driverImage = view.findViewById(R.id.driverImage);
        Chip callActionView = view.findViewById(R.id.call_action);

        // The call chip appears only when the operator has a mobile number, and tapping it passes
        // that number to Util.dial with the tapped view's context.
        if (TextUtils.isEmpty(operator.getMobile())) {
            callActionView.setVisibility(View.GONE);
        }
        else {
            callActionView.setVisibility(View.VISIBLE);
            callActionView.setOnClickListener(v -> {
                Context context = v.getContext();
                Util.dial(context, operator.getMobile());
            });
        }

        operatorNameView.setText(operator.getName());
        // Appends a colon and space to the designation so it reads as a label before the name.
        operatorDesignationView.setText(String.format("%s: ", operator.getDesignation()));
        // Loads with the application context so the request is not tied to the activity; the same
        // user icon is shown while loading and when the load fails.
        Glide.with(view.getContext().getApplicationContext())
                .load(operator.getImage())
                .placeholder(R.drawable.edu_ic_user)
                .error(R.drawable.edu_ic_user)
                .into(driverImage);
        return view;
    }
}
