/*
 * Binds the views of the layout_edit_profile_identification_info layout to typed, final fields for
 * the Aadhaar UID, family UID and voter card ID views and the edit button. The inflate overloads
 * create the tree and hand it to bind. bind checks that each required child exists before it calls
 * the private constructor, and throws instead of returning a partial binding.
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

public final class LayoutEditProfileIdentificationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aadhaarUIDLayout;

  @NonNull
  public final TextView aadhaarUIDTextView;

  @NonNull
  public final MaterialButton editIdentificationButton;

  @NonNull
  public final LinearLayout familyUIDLayout;

  @NonNull
  public final TextView familyUIDTextView;

  /**
   * bind fills this with the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout identificationLayout;

  @NonNull
  public final LinearLayout voterCardIDLayout;

  @NonNull
  public final TextView voterCardIDTextView;

  /**
   * Reachable only through bind, so every argument is known to be non-null. Same-typed neighbours,
   * such as the pairs of LinearLayout and TextView, can be swapped without a compile error.
   */
  private LayoutEditProfileIdentificationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aadhaarUIDLayout, @NonNull TextView aadhaarUIDTextView,
      @NonNull MaterialButton editIdentificationButton, @NonNull LinearLayout familyUIDLayout,
      @NonNull TextView familyUIDTextView, @NonNull LinearLayout identificationLayout,
      @NonNull LinearLayout voterCardIDLayout, @NonNull TextView voterCardIDTextView) {
    this.rootView = rootView;
    this.aadhaarUIDLayout = aadhaarUIDLayout;
    this.aadhaarUIDTextView = aadhaarUIDTextView;
    this.editIdentificationButton = editIdentificationButton;
    this.familyUIDLayout = familyUIDLayout;
    this.familyUIDTextView = familyUIDTextView;
    this.identificationLayout = identificationLayout;
    this.voterCardIDLayout = voterCardIDLayout;
    this.voterCardIDTextView = voterCardIDTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileIdentificationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_* attributes have no container
    // to apply to yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileIdentificationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the call returns the new root. The parent is passed only so that
    // layout parameters are made for it.
    View root = inflater.inflate(R.layout.layout_edit_profile_identification_info, parent, false);
    // The root is attached here by hand; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileIdentificationInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.aadhaarUIDLayout;
      LinearLayout aadhaarUIDLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarUIDLayout == null) {
        break missingId;
      }

      id = R.id.aadhaarUIDTextView;
      TextView aadhaarUIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarUIDTextView == null) {
        break missingId;
      }

      id = R.id.editIdentificationButton;
      MaterialButton editIdentificationButton = ViewBindings.findChildViewById(rootView, id);
      if (editIdentificationButton == null) {
        break missingId;
      }

      id = R.id.familyUIDLayout;
      LinearLayout familyUIDLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyUIDLayout == null) {
        break missingId;
      }

      id = R.id.familyUIDTextView;
      TextView familyUIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (familyUIDTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, after the five lookups above; a non-LinearLayout
      // root throws ClassCastException here.
      LinearLayout identificationLayout = (LinearLayout) rootView;

      id = R.id.voterCardIDLayout;
      LinearLayout voterCardIDLayout = ViewBindings.findChildViewById(rootView, id);
      if (voterCardIDLayout == null) {
        break missingId;
      }

      id = R.id.voterCardIDTextView;
      TextView voterCardIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (voterCardIDTextView == null) {
        break missingId;
      }

      return new LayoutEditProfileIdentificationInfoBinding((LinearLayout) rootView,
          aadhaarUIDLayout, aadhaarUIDTextView, editIdentificationButton, familyUIDLayout,
          familyUIDTextView, identificationLayout, voterCardIDLayout, voterCardIDTextView);
    }
    // For example, if familyUIDTextView and voterCardIDLayout are both absent, id was last set to
    // R.id.familyUIDTextView, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
