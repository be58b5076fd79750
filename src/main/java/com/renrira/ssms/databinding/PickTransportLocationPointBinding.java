/*
 * Binds the pick_transport_location_point layout: a MaterialCardView root with seven required
 * children, four text views and three LinearLayout containers. inflate creates the tree and
 * forwards the root to bind. bind finds each child by id in a fixed order and returns a binding
 * only when all seven exist. Otherwise it throws a NullPointerException carrying the resource name
 * of the first missing one.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class PickTransportLocationPointBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView busNo;

  @NonNull
  public final TextView locationView;

  /**
   * operatorDetails, routeView and timeContainer are the container views, while route and time are
   * text views; each field's type must match the layout's class or bind fails at assignment.
   */
  @NonNull
  public final LinearLayout operatorDetails;

  @NonNull
  public final TextView route;

  @NonNull
  public final LinearLayout routeView;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeContainer;

  private PickTransportLocationPointBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView busNo, @NonNull TextView locationView,
      @NonNull LinearLayout operatorDetails, @NonNull TextView route,
      @NonNull LinearLayout routeView, @NonNull TextView time,
      @NonNull LinearLayout timeContainer) {
    this.rootView = rootView;
    this.busNo = busNo;
    this.locationView = locationView;
    this.operatorDetails = operatorDetails;
    this.route = route;
    this.routeView = routeView;
    this.time = time;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickTransportLocationPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters for the card root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickTransportLocationPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the card itself for bind; attaching later requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pick_transport_location_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickTransportLocationPointBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each of the seven steps sets id before its lookup. For example, with routeView missing,
    // bus_no through route pass and the message names routeView.
    missingId: {
      id = R.id.bus_no;
      TextView busNo = ViewBindings.findChildViewById(rootView, id);
      if (busNo == null) {
        break missingId;
      }

      id = R.id.location_view;
      TextView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.operator_details;
      LinearLayout operatorDetails = ViewBindings.findChildViewById(rootView, id);
      if (operatorDetails == null) {
        break missingId;
      }

      id = R.id.route;
      TextView route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.routeView;
      LinearLayout routeView = ViewBindings.findChildViewById(rootView, id);
      if (routeView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only once every child is found, so a wrong root type
      // surfaces as a ClassCastException, not the missing-view message.
      return new PickTransportLocationPointBinding((MaterialCardView) rootView, busNo,
          locationView, operatorDetails, route, routeView, time, timeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
