/*
 * Binds the drop_transport_location_point layout, whose root is a MaterialCardView, to typed
 * fields so callers can reach its views without their own findViewById calls. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up seven required children by id
 * and throws an exception naming the first one it cannot find. All fields are final and set once
 * in the private constructor, so a binding always refers to the single tree it was built from.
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

public final class DropTransportLocationPointBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the card type rather than a plain
   * View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView busNo;

  @NonNull
  public final TextView locationView;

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

  private DropTransportLocationPointBinding(@NonNull MaterialCardView rootView,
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
  public static DropTransportLocationPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropTransportLocationPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params. Attaching happens through addView below, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.drop_transport_location_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropTransportLocationPointBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the view that was missing. For example, if bus_no is found but location_view is not, the
    // error names location_view and the later ids are never checked.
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

      // Reached only when all seven lookups succeed. The cast requires the root to be a
      // MaterialCardView and throws ClassCastException otherwise.
      return new DropTransportLocationPointBinding((MaterialCardView) rootView, busNo,
          locationView, operatorDetails, route, routeView, time, timeContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
