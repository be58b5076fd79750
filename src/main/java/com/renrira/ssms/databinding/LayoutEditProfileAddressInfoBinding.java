/*
 * Wraps the address-info layout in typed fields: inflate builds the tree from
 * R.layout.layout_edit_profile_address_info, and bind collects one MaterialButton, four TextViews
 * and five LinearLayouts, one of which is the root itself. The root must be a LinearLayout; it
 * fills both rootView and addressLayout, while addressInfoLayout is a separate descendant found by
 * id. If any required child is absent, bind throws a NullPointerException naming the first missing
 * id in lookup order, and no binding is created.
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

public final class LayoutEditProfileAddressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant found by R.id.addressInfoLayout, not the root.
   */
  @NonNull
  public final LinearLayout addressInfoLayout;

  /**
   * Same object as rootView; bind assigns the root directly instead of searching for it.
   */
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView cityTextView;

  /**
   * Only the reference is held; this class sets no click listener on it.
   */
  @NonNull
  public final MaterialButton editAddressButton;

  @NonNull
  public final LinearLayout pinCodeLayout;

  @NonNull
  public final TextView pinCodeTextView;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView stateTextView;

  private LayoutEditProfileAddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressInfoLayout, @NonNull LinearLayout addressLayout,
      @NonNull TextView addressTextView, @NonNull LinearLayout cityLayout,
      @NonNull TextView cityTextView, @NonNull MaterialButton editAddressButton,
      @NonNull LinearLayout pinCodeLayout, @NonNull TextView pinCodeTextView,
      @NonNull LinearLayout stateLayout, @NonNull TextView stateTextView) {
    this.rootView = rootView;
    this.addressInfoLayout = addressInfoLayout;
    this.addressLayout = addressLayout;
    this.addressTextView = addressTextView;
    this.cityLayout = cityLayout;
    this.cityTextView = cityTextView;
    this.editAddressButton = editAddressButton;
    this.pinCodeLayout = pinCodeLayout;
    this.pinCodeTextView = pinCodeTextView;
    this.stateLayout = stateLayout;
    this.stateTextView = stateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater; when it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_edit_profile_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileAddressInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the child that was not found.
    int id;
    missingId: {
      id = R.id.addressInfoLayout;
      LinearLayout addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here, after
      // addressInfoLayout has already been looked up.
      LinearLayout addressLayout = (LinearLayout) rootView;

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.editAddressButton;
      MaterialButton editAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (editAddressButton == null) {
        break missingId;
      }

      id = R.id.pinCodeLayout;
      LinearLayout pinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeLayout == null) {
        break missingId;
      }

      id = R.id.pinCodeTextView;
      TextView pinCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTextView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new LayoutEditProfileAddressInfoBinding((LinearLayout) rootView, addressInfoLayout,
          addressLayout, addressTextView, cityLayout, cityTextView, editAddressButton,
          pinCodeLayout, pinCodeTextView, stateLayout, stateTextView);
    }
    // Example: if cityLayout is missing, id still holds R.id.cityLayout, and getResourceName turns
    // it into the package:type/entry text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
