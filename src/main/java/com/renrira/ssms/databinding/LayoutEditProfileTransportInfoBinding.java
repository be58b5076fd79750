/*
 * Holds typed references to the views of the edit-profile transport layout, so callers need not
 * look each one up by id. A caller gets an instance in one of two ways. It can call an inflate
 * method, which builds the view tree from the layout resource and passes it to bind. It can also
 * call bind directly on a tree that is already inflated. bind resolves each required child in
 * turn, throws at the first one that is absent, and otherwise returns an instance whose fields
 * never change afterwards.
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

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class LayoutEditProfileTransportInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dropVehicleLayout;

  @NonNull
  public final TextView dropVehicleTextView;

  @NonNull
  public final MaterialButton editTransportButton;

  /**
   * This field is not found by id: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout identificationLayout;

  @NonNull
  public final LinearLayout pickVehicleLayout;

  @NonNull
  public final TextView pickVehicleTextView;

  private LayoutEditProfileTransportInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dropVehicleLayout, @NonNull TextView dropVehicleTextView,
      @NonNull MaterialButton editTransportButton, @NonNull LinearLayout identificationLayout,
      @NonNull LinearLayout pickVehicleLayout, @NonNull TextView pickVehicleTextView) {
    this.rootView = rootView;
    this.dropVehicleLayout = dropVehicleLayout;
    this.dropVehicleTextView = dropVehicleTextView;
    this.editTransportButton = editTransportButton;
    this.identificationLayout = identificationLayout;
    this.pickVehicleLayout = pickVehicleLayout;
    this.pickVehicleTextView = pickVehicleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileTransportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileTransportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent, not the
    // inflated view, when it attaches itself. The parent is still used here to build the root's
    // layout params. The addView call below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_profile_transport_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileTransportInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so that after a break the exception can name the
    // exact view that was missing.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the throw, so only
    // the first missing id is reported.
    missingId: {
      id = R.id.dropVehicleLayout;
      LinearLayout dropVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropVehicleLayout == null) {
        break missingId;
      }

      id = R.id.dropVehicleTextView;
      TextView dropVehicleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropVehicleTextView == null) {
        break missingId;
      }

      id = R.id.editTransportButton;
      MaterialButton editTransportButton = ViewBindings.findChildViewById(rootView, id);
      if (editTransportButton == null) {
        break missingId;
      }

      // The root is taken by casting because findChildViewById searches below the given view, not
      // the view itself. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout identificationLayout = (LinearLayout) rootView;

      id = R.id.pickVehicleLayout;
      LinearLayout pickVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickVehicleLayout == null) {
        break missingId;
      }

      id = R.id.pickVehicleTextView;
      TextView pickVehicleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickVehicleTextView == null) {
        break missingId;
      }

      return new LayoutEditProfileTransportInfoBinding((LinearLayout) rootView, dropVehicleLayout,
          dropVehicleTextView, editTransportButton, identificationLayout, pickVehicleLayout,
          pickVehicleTextView);
    }
    // getResourceName returns a name in package:type/entry form. For example, a missing
    // pickVehicleTextView yields a message ending in id/pickVehicleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
