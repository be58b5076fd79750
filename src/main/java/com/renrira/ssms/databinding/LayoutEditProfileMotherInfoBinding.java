/*
 * Binds the views of the layout_edit_profile_mother_info layout to typed, final fields: a
 * rounded-image view, an edit button, and the views for the mother's Aadhaar number, age, annual
 * income, email, mobile, name, occupation and qualification. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child in turn, reports the first
 * one it cannot find, and builds a binding through the private constructor only when all were
 * found. The instance keeps only these references, so it describes one inflated tree and is not
 * reused for another.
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

public final class LayoutEditProfileMotherInfoBinding implements ViewBinding {
  /**
   * Same LinearLayout instance as motherInfoLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton editMotherInfoButton;

  @NonNull
  public final LinearLayout motherAadhaarLayout;

  @NonNull
  public final TextView motherAadhaarTextView;

  @NonNull
  public final LinearLayout motherAgeLayout;

  @NonNull
  public final TextView motherAgeTextView;

  @NonNull
  public final LinearLayout motherAnnualIncomeLayout;

  @NonNull
  public final TextView motherAnnualIncomeTextView;

  @NonNull
  public final LinearLayout motherEmailLayout;

  @NonNull
  public final TextView motherEmailTextView;

  /**
   * Typed as ShapeableImageView, so the view with this id must be of that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView motherImageView;

  /**
   * bind fills this from the root view itself rather than from a child lookup, so it equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout motherInfoLayout;

  @NonNull
  public final LinearLayout motherMobileLayout;

  @NonNull
  public final TextView motherMobileTextView;

  @NonNull
  public final LinearLayout motherNameLayout;

  @NonNull
  public final TextView motherNameTextView;

  @NonNull
  public final LinearLayout motherOccupationLayout;

  @NonNull
  public final TextView motherOccupationTextView;

  @NonNull
  public final LinearLayout motherQualificationLayout;

  @NonNull
  public final TextView motherQualificationTextView;

  /**
   * Private, so instances come only from bind after every view has been checked against null. The
   * parameter order must match the arguments in bind; with runs of LinearLayout and TextView
   * parameters, a swapped pair compiles and silently puts, for example, the age text into the
   * email field.
   */
  private LayoutEditProfileMotherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton editMotherInfoButton, @NonNull LinearLayout motherAadhaarLayout,
      @NonNull TextView motherAadhaarTextView, @NonNull LinearLayout motherAgeLayout,
      @NonNull TextView motherAgeTextView, @NonNull LinearLayout motherAnnualIncomeLayout,
      @NonNull TextView motherAnnualIncomeTextView, @NonNull LinearLayout motherEmailLayout,
      @NonNull TextView motherEmailTextView, @NonNull ShapeableImageView motherImageView,
      @NonNull LinearLayout motherInfoLayout, @NonNull LinearLayout motherMobileLayout,
      @NonNull TextView motherMobileTextView, @NonNull LinearLayout motherNameLayout,
      @NonNull TextView motherNameTextView, @NonNull LinearLayout motherOccupationLayout,
      @NonNull TextView motherOccupationTextView, @NonNull LinearLayout motherQualificationLayout,
      @NonNull TextView motherQualificationTextView) {
    this.rootView = rootView;
    this.editMotherInfoButton = editMotherInfoButton;
    this.motherAadhaarLayout = motherAadhaarLayout;
    this.motherAadhaarTextView = motherAadhaarTextView;
    this.motherAgeLayout = motherAgeLayout;
    this.motherAgeTextView = motherAgeTextView;
    this.motherAnnualIncomeLayout = motherAnnualIncomeLayout;
    this.motherAnnualIncomeTextView = motherAnnualIncomeTextView;
    this.motherEmailLayout = motherEmailLayout;
    this.motherEmailTextView = motherEmailTextView;
    this.motherImageView = motherImageView;
    this.motherInfoLayout = motherInfoLayout;
    this.motherMobileLayout = motherMobileLayout;
    this.motherMobileTextView = motherMobileTextView;
    this.motherNameLayout = motherNameLayout;
    this.motherNameTextView = motherNameTextView;
    this.motherOccupationLayout = motherOccupationLayout;
    this.motherOccupationTextView = motherOccupationTextView;
    this.motherQualificationLayout = motherQualificationLayout;
    this.motherQualificationTextView = motherQualificationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileMotherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileMotherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the new root; the parent, if given, is
    // used only to make fitting layout parameters.
    View root = inflater.inflate(R.layout.layout_edit_profile_mother_info, parent, false);
    // Attachment happens here by hand, so attachToParent true with a null parent fails at this
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileMotherInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.editMotherInfoButton;
      // The lookup result takes the variable's type, so a view with this id that is not a
      // MaterialButton throws ClassCastException here instead of being reported as missing.
      MaterialButton editMotherInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (editMotherInfoButton == null) {
        break missingId;
      }

      id = R.id.motherAadhaarLayout;
      LinearLayout motherAadhaarLayout = ViewBindings.findChildViewById(rootView, id);
      if (motherAadhaarLayout == null) {
        break missingId;
      }

      id = R.id.motherAadhaarTextView;
      TextView motherAadhaarTextView = ViewBindings.findChildViewById(rootView, id);
      if (motherAadhaarTextView == null) {
        break missingId;
      }

      id = R.id.motherAgeLayout;
      LinearLayout motherAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (motherAgeLayout == null) {
        break missingId;
      }

      id = R.id.motherAgeTextView;
      TextView motherAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (motherAgeTextView == null) {
        break missingId;
      }

      id = R.id.motherAnnualIncomeLayout;
      LinearLayout motherAnnualIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (motherAnnualIncomeLayout == null) {
        break missingId;
      }

      id = R.id.motherAnnualIncomeTextView;
      TextView motherAnnualIncomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (motherAnnualIncomeTextView == null) {
        break missingId;
      }

      id = R.id.motherEmailLayout;
      LinearLayout motherEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (motherEmailLayout == null) {
        break missingId;
      }

      id = R.id.motherEmailTextView;
      TextView motherEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (motherEmailTextView == null) {
        break missingId;
      }

      id = R.id.motherImageView;
      // Typed lookup again: a plain ImageView with this id would fail with ClassCastException, not
      // with the missing-view message.
      ShapeableImageView motherImageView = ViewBindings.findChildViewById(rootView, id);
      if (motherImageView == null) {
        break missingId;
      }

      // The root is cast after the ten lookups above; a root that is not a LinearLayout throws
      // ClassCastException here, but a missing view among those ten is reported first.
      LinearLayout motherInfoLayout = (LinearLayout) rootView;

      id = R.id.motherMobileLayout;
      LinearLayout motherMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (motherMobileLayout == null) {
        break missingId;
      }

      id = R.id.motherMobileTextView;
      TextView motherMobileTextView = ViewBindings.findChildViewById(rootView, id);
      if (motherMobileTextView == null) {
        break missingId;
      }

      id = R.id.motherNameLayout;
      LinearLayout motherNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (motherNameLayout == null) {
        break missingId;
      }

      id = R.id.motherNameTextView;
      TextView motherNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (motherNameTextView == null) {
        break missingId;
      }

      id = R.id.motherOccupationLayout;
      LinearLayout motherOccupationLayout = ViewBindings.findChildViewById(rootView, id);
      if (motherOccupationLayout == null) {
        break missingId;
      }

      id = R.id.motherOccupationTextView;
      TextView motherOccupationTextView = ViewBindings.findChildViewById(rootView, id);
      if (motherOccupationTextView == null) {
        break missingId;
      }

      id = R.id.motherQualificationLayout;
      LinearLayout motherQualificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (motherQualificationLayout == null) {
        break missingId;
      }

      id = R.id.motherQualificationTextView;
      TextView motherQualificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (motherQualificationTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with the root passed twice,
      // once as rootView and once as motherInfoLayout.
      return new LayoutEditProfileMotherInfoBinding((LinearLayout) rootView, editMotherInfoButton,
          motherAadhaarLayout, motherAadhaarTextView, motherAgeLayout, motherAgeTextView,
          motherAnnualIncomeLayout, motherAnnualIncomeTextView, motherEmailLayout,
          motherEmailTextView, motherImageView, motherInfoLayout, motherMobileLayout,
          motherMobileTextView, motherNameLayout, motherNameTextView, motherOccupationLayout,
          motherOccupationTextView, motherQualificationLayout, motherQualificationTextView);
    }
    // id is left at the last id assigned before the break. If motherNameTextView is absent, the
    // name of R.id.motherNameTextView is reported even when the occupation and qualification views
    // are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
