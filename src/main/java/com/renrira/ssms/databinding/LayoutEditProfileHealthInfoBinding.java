/*
 * Binds the views of the layout_edit_profile_health_info layout to typed, final fields, so callers
 * reach the blood group, dental hygiene, disability, eye vision, height and weight views and the
 * edit button without repeated id lookups. Both inflate overloads build the view tree and pass it
 * to bind. Callers holding an already inflated tree call bind directly. bind finds every required
 * child by id before it calls the private constructor, so a binding exists only when the whole set
 * was found. An instance holds nothing but these references and stays tied to the one view tree it
 * was built from.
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

public final class LayoutEditProfileHealthInfoBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout instance as healthLayout, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bloodGroupLayout;

  @NonNull
  public final TextView bloodGroupTextView;

  @NonNull
  public final LinearLayout dentalHygieneLayout;

  @NonNull
  public final TextView dentalHygieneTextView;

  @NonNull
  public final LinearLayout disabilityLayout;

  @NonNull
  public final TextView disabilityTextView;

  @NonNull
  public final MaterialButton editHealthButton;

  @NonNull
  public final LinearLayout eyeVisionLayout;

  @NonNull
  public final TextView eyeVisionTextView;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so this field and
   * getRoot() return one object.
   */
  @NonNull
  public final LinearLayout healthLayout;

  @NonNull
  public final LinearLayout heightLayout;

  @NonNull
  public final TextView heightTextView;

  @NonNull
  public final LinearLayout weightLayout;

  @NonNull
  public final TextView weightTextView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null. Many parameters share the types LinearLayout and TextView, so swapping two arguments
   * still compiles but wires the wrong view into a field.
   */
  private LayoutEditProfileHealthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bloodGroupLayout, @NonNull TextView bloodGroupTextView,
      @NonNull LinearLayout dentalHygieneLayout, @NonNull TextView dentalHygieneTextView,
      @NonNull LinearLayout disabilityLayout, @NonNull TextView disabilityTextView,
      @NonNull MaterialButton editHealthButton, @NonNull LinearLayout eyeVisionLayout,
      @NonNull TextView eyeVisionTextView, @NonNull LinearLayout healthLayout,
      @NonNull LinearLayout heightLayout, @NonNull TextView heightTextView,
      @NonNull LinearLayout weightLayout, @NonNull TextView weightTextView) {
    this.rootView = rootView;
    this.bloodGroupLayout = bloodGroupLayout;
    this.bloodGroupTextView = bloodGroupTextView;
    this.dentalHygieneLayout = dentalHygieneLayout;
    this.dentalHygieneTextView = dentalHygieneTextView;
    this.disabilityLayout = disabilityLayout;
    this.disabilityTextView = disabilityTextView;
    this.editHealthButton = editHealthButton;
    this.eyeVisionLayout = eyeVisionLayout;
    this.eyeVisionTextView = eyeVisionTextView;
    this.healthLayout = healthLayout;
    this.heightLayout = heightLayout;
    this.heightTextView = heightTextView;
    this.weightLayout = weightLayout;
    this.weightTextView = weightTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileHealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for, so the
    // root's layout_* attributes are not applied until some later code adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attachToParent is true, so the returned view is the
    // new root and not the parent. The parent is still passed so that the root gets layout
    // parameters made for that container.
    View root = inflater.inflate(R.layout.layout_edit_profile_health_info, parent, false);
    // Attaching is done here by hand instead. With attachToParent true the caller must pass a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 13 child views in field order and stops at the first one not found, so a binding
   * is returned only when all of them exist with the declared types.
   */
  @NonNull
  public static LayoutEditProfileHealthInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bloodGroupLayout;
      // The lookup's result is typed by the variable it is assigned to. A view that has this id
      // but another class fails with ClassCastException here, not with the missing-view error
      // below.
      LinearLayout bloodGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroupLayout == null) {
        break missingId;
      }

      id = R.id.bloodGroupTextView;
      TextView bloodGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroupTextView == null) {
        break missingId;
      }

      id = R.id.dentalHygieneLayout;
      LinearLayout dentalHygieneLayout = ViewBindings.findChildViewById(rootView, id);
      if (dentalHygieneLayout == null) {
        break missingId;
      }

      id = R.id.dentalHygieneTextView;
      TextView dentalHygieneTextView = ViewBindings.findChildViewById(rootView, id);
      if (dentalHygieneTextView == null) {
        break missingId;
      }

      id = R.id.disabilityLayout;
      LinearLayout disabilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (disabilityLayout == null) {
        break missingId;
      }

      id = R.id.disabilityTextView;
      TextView disabilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (disabilityTextView == null) {
        break missingId;
      }

      id = R.id.editHealthButton;
      MaterialButton editHealthButton = ViewBindings.findChildViewById(rootView, id);
      if (editHealthButton == null) {
        break missingId;
      }

      id = R.id.eyeVisionLayout;
      LinearLayout eyeVisionLayout = ViewBindings.findChildViewById(rootView, id);
      if (eyeVisionLayout == null) {
        break missingId;
      }

      id = R.id.eyeVisionTextView;
      TextView eyeVisionTextView = ViewBindings.findChildViewById(rootView, id);
      if (eyeVisionTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here, but only after the eight earlier lookups have succeeded.
      LinearLayout healthLayout = (LinearLayout) rootView;

      id = R.id.heightLayout;
      LinearLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.heightTextView;
      TextView heightTextView = ViewBindings.findChildViewById(rootView, id);
      if (heightTextView == null) {
        break missingId;
      }

      id = R.id.weightLayout;
      LinearLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      id = R.id.weightTextView;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      return new LayoutEditProfileHealthInfoBinding((LinearLayout) rootView, bloodGroupLayout,
          bloodGroupTextView, dentalHygieneLayout, dentalHygieneTextView, disabilityLayout,
          disabilityTextView, editHealthButton, eyeVisionLayout, eyeVisionTextView, healthLayout,
          heightLayout, heightTextView, weightLayout, weightTextView);
    }
    // id still holds the last id tried. If eyeVisionTextView is absent, the block breaks right
    // after id = R.id.eyeVisionTextView, so that name is reported even when heightLayout or later
    // views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
