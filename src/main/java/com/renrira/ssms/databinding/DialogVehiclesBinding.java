/*
 * Binds the dialog_vehicles layout, holding a card root plus a title row, a title text view and a
 * RecyclerView. Inflation in either overload finishes in bind, which finds the three children in
 * order before the private constructor stores them. Because construction happens only there, every
 * field of an instance refers to a view that was present in the tree. The RecyclerView is handed
 * back as found, and no adapter or layout manager is set in this class.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class DialogVehiclesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout eventDialogTitleLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView vehicleListRv;

  private DialogVehiclesBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout eventDialogTitleLayout, @NonNull TextView title,
      @NonNull RecyclerView vehicleListRv) {
    this.rootView = rootView;
    this.eventDialogTitleLayout = eventDialogTitleLayout;
    this.title = title;
    this.vehicleListRv = vehicleListRv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, leaving the root without container layout
    // parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call yields the card root itself. A non-null parent still supplies
    // layout parameters for it.
    View root = inflater.inflate(R.layout.dialog_vehicles, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehiclesBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    missingId: {
      // The order of lookups is event_dialog_title_layout, title, vehicle_list_rv, and a break
      // reports whichever of these is first missing. For example, if both title and
      // vehicle_list_rv are absent, the message names title.
      id = R.id.event_dialog_title_layout;
      LinearLayout eventDialogTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vehicle_list_rv;
      RecyclerView vehicleListRv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleListRv == null) {
        break missingId;
      }

      // ClassCastException results here if the bound root is not a MaterialCardView.
      return new DialogVehiclesBinding((MaterialCardView) rootView, eventDialogTitleLayout, title,
          vehicleListRv);
    }
    // Only reachable by breaking out of the labeled block, where id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
