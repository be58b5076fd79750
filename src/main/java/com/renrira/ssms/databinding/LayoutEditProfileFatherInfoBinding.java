/*
 * Wraps the father-info section of the profile editor. inflate builds the tree from
 * R.layout.layout_edit_profile_father_info, and bind then fills nineteen public fields. Those
 * fields are the edit button, a ShapeableImageView, eight layout/text pairs (Aadhaar, age, annual
 * income, email, mobile, name, occupation, qualification) and fatherInfoLayout, which is the root
 * itself. bind searches for eighteen children in a fixed order and casts the root partway through
 * that sequence. Instances come only from bind, so every field of a returned binding is set. A
 * missing child ends binding with an exception naming its ID.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class LayoutEditProfileFatherInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout twice, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton editFatherInfoButton;

  @NonNull
  public final LinearLayout fatherAadhaarLayout;

  @NonNull
  public final TextView fatherAadhaarTextView;

  @NonNull
  public final LinearLayout fatherAgeLayout;

  @NonNull
  public final TextView fatherAgeTextView;

  @NonNull
  public final LinearLayout fatherAnnualIncomeLayout;

  @NonNull
  public final TextView fatherAnnualIncomeTextView;

  /**
   * Named fatherEmailTextLayout, unlike the other layout fields, because the field follows the ID
   * R.id.fatherEmailTextLayout used in bind.
   */
  @NonNull
  public final LinearLayout fatherEmailTextLayout;

  @NonNull
  public final TextView fatherEmailTextView;

  /**
   * The only image in this binding. bind requires it like any other child, so a layout without
   * R.id.fatherImageView cannot be bound.
   */
  @NonNull
  public final ShapeableImageView fatherImageView;

  /**
   * Holds the same object as rootView: bind assigns it from a cast of the root, not from a search,
   * so it needs no ID of its own.
   */
  @NonNull
  public final LinearLayout fatherInfoLayout;

  @NonNull
  public final LinearLayout fatherMobileLayout;

  @NonNull
  public final TextView fatherMobileTextView;

  @NonNull
  public final LinearLayout fatherNameLayout;

  @NonNull
  public final TextView fatherNameTextView;

  @NonNull
  public final LinearLayout fatherOccupationLayout;

  @NonNull
  public final TextView fatherOccupationTextView;

  @NonNull
  public final LinearLayout fatherQualificationLayout;

  @NonNull
  public final TextView fatherQualificationTextView;

  /**
   * Private, so bind is the only way in. Every argument it receives has either passed a null check
   * or is the cast root.
   */
  private LayoutEditProfileFatherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton editFatherInfoButton,
      @NonNull LinearLayout fatherAadhaarLayout, @NonNull TextView fatherAadhaarTextView,
      @NonNull LinearLayout fatherAgeLayout, @NonNull TextView fatherAgeTextView,
      @NonNull LinearLayout fatherAnnualIncomeLayout,
      @NonNull TextView fatherAnnualIncomeTextView,
      @NonNull LinearLayout fatherEmailTextLayout, @NonNull TextView fatherEmailTextView,
      @NonNull ShapeableImageView fatherImageView, @NonNull LinearLayout fatherInfoLayout,
      @NonNull LinearLayout fatherMobileLayout, @NonNull TextView fatherMobileTextView,
      @NonNull LinearLayout fatherNameLayout, @NonNull TextView fatherNameTextView,
      @NonNull LinearLayout fatherOccupationLayout, @NonNull TextView fatherOccupationTextView,
      @NonNull LinearLayout fatherQualificationLayout,
      @NonNull TextView fatherQualificationTextView) {
    this.rootView = rootView;
    this.editFatherInfoButton = editFatherInfoButton;
    this.fatherAadhaarLayout = fatherAadhaarLayout;
    this.fatherAadhaarTextView = fatherAadhaarTextView;
    this.fatherAgeLayout = fatherAgeLayout;
    this.fatherAgeTextView = fatherAgeTextView;
    this.fatherAnnualIncomeLayout = fatherAnnualIncomeLayout;
    this.fatherAnnualIncomeTextView = fatherAnnualIncomeTextView;
    this.fatherEmailTextLayout = fatherEmailTextLayout;
    this.fatherEmailTextView = fatherEmailTextView;
    this.fatherImageView = fatherImageView;
    this.fatherInfoLayout = fatherInfoLayout;
    this.fatherMobileLayout = fatherMobileLayout;
    this.fatherMobileTextView = fatherMobileTextView;
    this.fatherNameLayout = fatherNameLayout;
    this.fatherNameTextView = fatherNameTextView;
    this.fatherOccupationLayout = fatherOccupationLayout;
    this.fatherOccupationTextView = fatherOccupationTextView;
    this.fatherQualificationLayout = fatherQualificationLayout;
    this.fatherQualificationTextView = fatherQualificationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileFatherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileFatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters can be generated, and attachToRoot false leaves
    // attachment to the next step. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_edit_profile_father_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileFatherInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means a break leaves id holding the first view not found.
    // Searches after it are skipped, so only one missing ID is ever reported.
    missingId: {
      id = R.id.editFatherInfoButton;
      MaterialButton editFatherInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (editFatherInfoButton == null) {
        break missingId;
      }

      id = R.id.fatherAadhaarLayout;
      LinearLayout fatherAadhaarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherAadhaarLayout == null) {
        break missingId;
      }

      id = R.id.fatherAadhaarTextView;
      TextView fatherAadhaarTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatherAadhaarTextView == null) {
        break missingId;
      }

      id = R.id.fatherAgeLayout;
      LinearLayout fatherAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherAgeLayout == null) {
        break missingId;
      }

      id = R.id.fatherAgeTextView;
      TextView fatherAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatherAgeTextView == null) {
        break missingId;
      }

      id = R.id.fatherAnnualIncomeLayout;
      LinearLayout fatherAnnualIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherAnnualIncomeLayout == null) {
        break missingId;
      }

      id = R.id.fatherAnnualIncomeTextView;
      TextView fatherAnnualIncomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatherAnnualIncomeTextView == null) {
        break missingId;
      }

      id = R.id.fatherEmailTextLayout;
      LinearLayout fatherEmailTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherEmailTextLayout == null) {
        break missingId;
      }

      id = R.id.fatherEmailTextView;
      TextView fatherEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatherEmailTextView == null) {
        break missingId;
      }

      // Tenth search in the sequence. Finding the image view ends the first run of lookups before
      // the root cast.
      id = R.id.fatherImageView;
      ShapeableImageView fatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (fatherImageView == null) {
        break missingId;
      }

      // The cast does not touch id. If the root is not a LinearLayout, ClassCastException is
      // thrown here, after the first ten searches succeed and before the remaining eight run. If a
      // later search fails instead, it overwrites id first, so the message still names the right
      // view.
      LinearLayout fatherInfoLayout = (LinearLayout) rootView;

      id = R.id.fatherMobileLayout;
      LinearLayout fatherMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherMobileLayout == null) {
        break missingId;
      }

      id = R.id.fatherMobileTextView;
      TextView fatherMobileTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatherMobileTextView == null) {
        break missingId;
      }

      // Part of the eight searches that run after the root cast. A view missing here is reported
      // only once the root has passed as a LinearLayout.
      id = R.id.fatherNameLayout;
      LinearLayout fatherNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameLayout == null) {
        break missingId;
      }

      id = R.id.fatherNameTextView;
      TextView fatherNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameTextView == null) {
        break missingId;
      }

      id = R.id.fatherOccupationLayout;
      LinearLayout fatherOccupationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherOccupationLayout == null) {
        break missingId;
      }

      id = R.id.fatherOccupationTextView;
      TextView fatherOccupationTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatherOccupationTextView == null) {
        break missingId;
      }

      id = R.id.fatherQualificationLayout;
      LinearLayout fatherQualificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherQualificationLayout == null) {
        break missingId;
      }

      id = R.id.fatherQualificationTextView;
      TextView fatherQualificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatherQualificationTextView == null) {
        break missingId;
      }

      // The root is cast again for rootView. Because the same object was already cast for
      // fatherInfoLayout, this second cast cannot fail.
      return new LayoutEditProfileFatherInfoBinding((LinearLayout) rootView,
          editFatherInfoButton, fatherAadhaarLayout, fatherAadhaarTextView, fatherAgeLayout,
          fatherAgeTextView, fatherAnnualIncomeLayout, fatherAnnualIncomeTextView,
          fatherEmailTextLayout, fatherEmailTextView, fatherImageView, fatherInfoLayout,
          fatherMobileLayout, fatherMobileTextView, fatherNameLayout, fatherNameTextView,
          fatherOccupationLayout, fatherOccupationTextView, fatherQualificationLayout,
          fatherQualificationTextView);
    }
    // getResourceName turns the failing int ID into its resource name. For example, if every view
    // up to fatherNameLayout is found but fatherNameTextView is not, id holds
    // R.id.fatherNameTextView. The exception then names that entry, and the occupation and
    // qualification views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
