/*
 * Wraps the educational-info section of the profile editor. inflate builds the tree from
 * R.layout.layout_edit_profile_educational_info and passes it to bind. bind looks up eleven
 * children, in field-name order: the admNo, boardRegNo, boardRollNo, rollNo and srNo layout/text
 * pairs, plus the edit button. It then stores them through the private constructor. No field
 * points at the root, unlike the contact-info binding, so callers reach the top LinearLayout only
 * through getRoot. A missing child ends binding with an exception naming the missing ID.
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

public final class LayoutEditProfileEducationalInfoBinding implements ViewBinding {
  /**
   * This view is never looked up. bind only casts it when calling the constructor, so a root that
   * is not a LinearLayout fails only after all eleven lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout admNoLayout;

  @NonNull
  public final TextView admNoTextView;

  @NonNull
  public final LinearLayout boardRegNoLayout;

  @NonNull
  public final TextView boardRegNoTextView;

  @NonNull
  public final LinearLayout boardRollNoLayout;

  @NonNull
  public final TextView boardRollNoTextView;

  @NonNull
  public final MaterialButton editEducationalDetailButton;

  @NonNull
  public final LinearLayout rollNoLayout;

  @NonNull
  public final TextView rollNoTextView;

  @NonNull
  public final LinearLayout srNoLayout;

  @NonNull
  public final TextView srNoTextView;

  /**
   * Private, so bind is the only caller, and every reference it receives has already been checked
   * against null.
   */
  private LayoutEditProfileEducationalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout admNoLayout, @NonNull TextView admNoTextView,
      @NonNull LinearLayout boardRegNoLayout, @NonNull TextView boardRegNoTextView,
      @NonNull LinearLayout boardRollNoLayout, @NonNull TextView boardRollNoTextView,
      @NonNull MaterialButton editEducationalDetailButton, @NonNull LinearLayout rollNoLayout,
      @NonNull TextView rollNoTextView, @NonNull LinearLayout srNoLayout,
      @NonNull TextView srNoTextView) {
    this.rootView = rootView;
    this.admNoLayout = admNoLayout;
    this.admNoTextView = admNoTextView;
    this.boardRegNoLayout = boardRegNoLayout;
    this.boardRegNoTextView = boardRegNoTextView;
    this.boardRollNoLayout = boardRollNoLayout;
    this.boardRollNoTextView = boardRollNoTextView;
    this.editEducationalDetailButton = editEducationalDetailButton;
    this.rollNoLayout = rollNoLayout;
    this.rollNoTextView = rollNoTextView;
    this.srNoLayout = srNoLayout;
    this.srNoTextView = srNoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileEducationalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is built without container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileEducationalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container, while attachToRoot false
    // leaves attachment to the step below. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_edit_profile_educational_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileEducationalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the ID that failed. Only the
    // first missing view is reported: if both admNoTextView and srNoTextView are absent, the
    // message names admNoTextView, and srNoTextView is never searched.
    missingId: {
      id = R.id.admNoLayout;
      LinearLayout admNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (admNoLayout == null) {
        break missingId;
      }

      id = R.id.admNoTextView;
      TextView admNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (admNoTextView == null) {
        break missingId;
      }

      id = R.id.boardRegNoLayout;
      LinearLayout boardRegNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardRegNoLayout == null) {
        break missingId;
      }

      id = R.id.boardRegNoTextView;
      TextView boardRegNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (boardRegNoTextView == null) {
        break missingId;
      }

      id = R.id.boardRollNoLayout;
      LinearLayout boardRollNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardRollNoLayout == null) {
        break missingId;
      }

      id = R.id.boardRollNoTextView;
      TextView boardRollNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (boardRollNoTextView == null) {
        break missingId;
      }

      // The button's lookup falls between the boardRollNo and rollNo pairs. A missing button stops
      // binding before the rollNo and srNo views are searched.
      id = R.id.editEducationalDetailButton;
      MaterialButton editEducationalDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (editEducationalDetailButton == null) {
        break missingId;
      }

      id = R.id.rollNoLayout;
      LinearLayout rollNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rollNoLayout == null) {
        break missingId;
      }

      id = R.id.rollNoTextView;
      TextView rollNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (rollNoTextView == null) {
        break missingId;
      }

      id = R.id.srNoLayout;
      LinearLayout srNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (srNoLayout == null) {
        break missingId;
      }

      id = R.id.srNoTextView;
      TextView srNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (srNoTextView == null) {
        break missingId;
      }

      // The root cast happens only here. A root of the wrong type throws ClassCastException rather
      // than the NullPointerException below.
      return new LayoutEditProfileEducationalInfoBinding((LinearLayout) rootView, admNoLayout,
          admNoTextView, boardRegNoLayout, boardRegNoTextView, boardRollNoLayout,
          boardRollNoTextView, editEducationalDetailButton, rollNoLayout, rollNoTextView,
          srNoLayout, srNoTextView);
    }
    // Reached only through a break, with id set to the view that could not be found.
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
