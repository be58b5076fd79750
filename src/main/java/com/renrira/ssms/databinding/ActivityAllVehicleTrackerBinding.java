package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityAllVehicleTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout mapTypeSelector;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView vehicle;

  @NonNull
  public final LinearLayout vehicleSelector;

  @NonNull
  public final TextView visitorAddress;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked against null.
   */
  private ActivityAllVehicleTrackerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout info,
      @NonNull TextView lastUpdated, @NonNull FrameLayout layout,
      @NonNull LinearLayout mapTypeSelector, @NonNull TextView status, @NonNull TextView vehicle,
      @NonNull LinearLayout vehicleSelector, @NonNull TextView visitorAddress) {
    this.rootView = rootView;
    this.info = info;
    this.lastUpdated = lastUpdated;
    this.layout = layout;
    this.mapTypeSelector = mapTypeSelector;
    this.status = status;
    this.vehicle = vehicle;
    this.vehicleSelector = vehicleSelector;
    this.visitorAddress = visitorAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllVehicleTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllVehicleTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, it only shapes the layout parameters here; attachment is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.activity_all_vehicle_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllVehicleTrackerBinding bind(@NonNull View rootView) {
    // Each lookup below overwrites id first. On the first null, the labeled block is left and id
    // names that view.
    int id;
    missingId: {
      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      // The layout field holds the child with the id layout, not the root; the root is reachable
      // only through getRoot.
      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.map_type_selector;
      LinearLayout mapTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeSelector == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.vehicle;
      TextView vehicle = ViewBindings.findChildViewById(rootView, id);
      if (vehicle == null) {
        break missingId;
      }

      id = R.id.vehicle_selector;
      LinearLayout vehicleSelector = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSelector == null) {
        break missingId;
      }

      id = R.id.visitor_address;
      TextView visitorAddress = ViewBindings.findChildViewById(rootView, id);
      if (visitorAddress == null) {
        break missingId;
      }

      // This is reached only if all eight lookups returned non-null. The cast assumes the root is
      // a LinearLayout, as the return type of getRoot requires.
      return new ActivityAllVehicleTrackerBinding((LinearLayout) rootView, info, lastUpdated, layout,
          mapTypeSelector, status, vehicle, vehicleSelector, visitorAddress);
    }
    // For example, if status and vehicle were both absent, the checks stop at status and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
