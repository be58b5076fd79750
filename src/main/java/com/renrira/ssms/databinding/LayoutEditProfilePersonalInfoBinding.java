/*
 * Binds the views of the layout_edit_profile_personal_info layout to typed, final fields for birth
 * place, date of birth, gender and name, plus the edit button. The inflate overloads create the
 * tree and pass it to bind. bind finds every required child by id before it calls the private
 * constructor, and otherwise throws with the first missing id. A binding keeps only these
 * references to the single tree it was built from.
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

public final class LayoutEditProfilePersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout birthPlaceLayout;

  @NonNull
  public final TextView birthPlaceTextView;

  @NonNull
  public final LinearLayout dobLayout;

  @NonNull
  public final TextView dobTextView;

  @NonNull
  public final MaterialButton editPersonalInfoButton;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTextView;

  /**
   * bind fills this with the root view itself, so it and getRoot() refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout personalInfoLayout;

  /**
   * Private, so every instance passes through bind's null checks first. Adjacent parameters of the
   * same type can be swapped without a compile error.
   */
  private LayoutEditProfilePersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout birthPlaceLayout, @NonNull TextView birthPlaceTextView,
      @NonNull LinearLayout dobLayout, @NonNull TextView dobTextView,
      @NonNull MaterialButton editPersonalInfoButton, @NonNull LinearLayout genderLayout,
      @NonNull TextView genderTextView, @NonNull LinearLayout nameLayout,
      @NonNull TextView nameTextView, @NonNull LinearLayout personalInfoLayout) {
    this.rootView = rootView;
    this.birthPlaceLayout = birthPlaceLayout;
    this.birthPlaceTextView = birthPlaceTextView;
    this.dobLayout = dobLayout;
    this.dobTextView = dobTextView;
    this.editPersonalInfoButton = editPersonalInfoButton;
    this.genderLayout = genderLayout;
    this.genderTextView = genderTextView;
    this.nameLayout = nameLayout;
    this.nameTextView = nameTextView;
    this.personalInfoLayout = personalInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_* attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the new root; a given parent only shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_edit_profile_personal_info, parent, false);
    // The root is attached here by hand; attachToParent true requires a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfilePersonalInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.birthPlaceLayout;
      LinearLayout birthPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthPlaceLayout == null) {
        break missingId;
      }

      id = R.id.birthPlaceTextView;
      TextView birthPlaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthPlaceTextView == null) {
        break missingId;
      }

      id = R.id.dobLayout;
      LinearLayout dobLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobLayout == null) {
        break missingId;
      }

      id = R.id.dobTextView;
      TextView dobTextView = ViewBindings.findChildViewById(rootView, id);
      if (dobTextView == null) {
        break missingId;
      }

      id = R.id.editPersonalInfoButton;
      MaterialButton editPersonalInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalInfoButton == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // This cast runs only after all nine lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException only when every child is present.
      LinearLayout personalInfoLayout = (LinearLayout) rootView;

      // The root appears twice, as rootView and as personalInfoLayout, matching the constructor's
      // first and last parameters.
      return new LayoutEditProfilePersonalInfoBinding((LinearLayout) rootView, birthPlaceLayout,
          birthPlaceTextView, dobLayout, dobTextView, editPersonalInfoButton, genderLayout,
          genderTextView, nameLayout, nameTextView, personalInfoLayout);
    }
    // For example, with both dobLayout and genderTextView absent, id was last set to
    // R.id.dobLayout, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
