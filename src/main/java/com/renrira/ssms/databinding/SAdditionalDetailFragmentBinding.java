/*
 * Binds the s_additional_detail_fragment layout, a NestedScrollView holding eleven pairs of views,
 * each a TextView ending in Value and a LinearLayout ending in View. inflate creates the tree from
 * the layout resource and passes its root to bind. bind finds every child by ID and either returns
 * a binding holding all twenty-two views plus the root, or throws naming the first ID not found.
 * Callers read the public final fields after binding, and no field changes after construction.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class SAdditionalDetailFragmentBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. The cast in bind fixes its type, so the layout
   * root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each Value and View field is set once in the constructor from a view found under the root, so
   * none of them is null after bind returns.
   */
  @NonNull
  public final TextView adharNoValue;

  @NonNull
  public final LinearLayout adharNoView;

  @NonNull
  public final TextView annualIncomeValue;

  @NonNull
  public final LinearLayout annualIncomeView;

  @NonNull
  public final TextView belongsToBplValue;

  @NonNull
  public final LinearLayout belongsToBplView;

  @NonNull
  public final TextView familyUidValue;

  @NonNull
  public final LinearLayout familyUidView;

  @NonNull
  public final TextView fatherAdharNoValue;

  @NonNull
  public final LinearLayout fatherAdharNoView;

  @NonNull
  public final TextView fatherOccupationValue;

  @NonNull
  public final LinearLayout fatherOccupationView;

  @NonNull
  public final TextView minorityValue;

  @NonNull
  public final LinearLayout minorityView;

  @NonNull
  public final TextView motherAdharNoValue;

  @NonNull
  public final LinearLayout motherAdharNoView;

  @NonNull
  public final TextView onlyOneChildValue;

  @NonNull
  public final LinearLayout onlyOneChildView;

  @NonNull
  public final TextView religionValue;

  @NonNull
  public final LinearLayout religionView;

  @NonNull
  public final TextView voterCardNoValue;

  @NonNull
  public final LinearLayout voterCardNoView;

  /**
   * Private, so an instance can only come from bind, which has already found every argument. The
   * argument order matches the field order.
   */
  private SAdditionalDetailFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView adharNoValue, @NonNull LinearLayout adharNoView,
      @NonNull TextView annualIncomeValue, @NonNull LinearLayout annualIncomeView,
      @NonNull TextView belongsToBplValue, @NonNull LinearLayout belongsToBplView,
      @NonNull TextView familyUidValue, @NonNull LinearLayout familyUidView,
      @NonNull TextView fatherAdharNoValue, @NonNull LinearLayout fatherAdharNoView,
      @NonNull TextView fatherOccupationValue, @NonNull LinearLayout fatherOccupationView,
      @NonNull TextView minorityValue, @NonNull LinearLayout minorityView,
      @NonNull TextView motherAdharNoValue, @NonNull LinearLayout motherAdharNoView,
      @NonNull TextView onlyOneChildValue, @NonNull LinearLayout onlyOneChildView,
      @NonNull TextView religionValue, @NonNull LinearLayout religionView,
      @NonNull TextView voterCardNoValue, @NonNull LinearLayout voterCardNoView) {
    this.rootView = rootView;
    this.adharNoValue = adharNoValue;
    this.adharNoView = adharNoView;
    this.annualIncomeValue = annualIncomeValue;
    this.annualIncomeView = annualIncomeView;
    this.belongsToBplValue = belongsToBplValue;
    this.belongsToBplView = belongsToBplView;
    this.familyUidValue = familyUidValue;
    this.familyUidView = familyUidView;
    this.fatherAdharNoValue = fatherAdharNoValue;
    this.fatherAdharNoView = fatherAdharNoView;
    this.fatherOccupationValue = fatherOccupationValue;
    this.fatherOccupationView = fatherOccupationView;
    this.minorityValue = minorityValue;
    this.minorityView = minorityView;
    this.motherAdharNoValue = motherAdharNoValue;
    this.motherAdharNoView = motherAdharNoView;
    this.onlyOneChildValue = onlyOneChildValue;
    this.onlyOneChildView = onlyOneChildView;
    this.religionValue = religionValue;
    this.religionView = religionView;
    this.voterCardNoValue = voterCardNoValue;
    this.voterCardNoView = voterCardNoView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout parameters are not derived from
   * any container, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static SAdditionalDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SAdditionalDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so that inflate returns the layout root
    // and not the parent. When a parent is given, it still supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.s_additional_detail_fragment, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SAdditionalDetailFragmentBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When a lookup fails and the block is left,
    // id names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls to the exception below.
    // Finishing every lookup returns from inside the block.
    missingId: {
      id = R.id.adhar_no_value;
      // findChildViewById searches the views under rootView for this ID and returns null when none
      // matches. Its generic result is assigned as a TextView, so a view of another type with this
      // ID fails with ClassCastException.
      TextView adharNoValue = ViewBindings.findChildViewById(rootView, id);
      if (adharNoValue == null) {
        break missingId;
      }

      id = R.id.adhar_no_view;
      LinearLayout adharNoView = ViewBindings.findChildViewById(rootView, id);
      if (adharNoView == null) {
        break missingId;
      }

      id = R.id.annual_income_value;
      TextView annualIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeValue == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and the first missing one decides the message. For example,
      // if adhar_no_value, adhar_no_view and annual_income_value exist but annual_income_view does
      // not, the exception names annual_income_view even if later IDs are also missing.
      id = R.id.annual_income_view;
      LinearLayout annualIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeView == null) {
        break missingId;
      }

      id = R.id.belongs_to_bpl_value;
      TextView belongsToBplValue = ViewBindings.findChildViewById(rootView, id);
      if (belongsToBplValue == null) {
        break missingId;
      }

      id = R.id.belongs_to_bpl_view;
      LinearLayout belongsToBplView = ViewBindings.findChildViewById(rootView, id);
      if (belongsToBplView == null) {
        break missingId;
      }

      id = R.id.family_uid_value;
      TextView familyUidValue = ViewBindings.findChildViewById(rootView, id);
      if (familyUidValue == null) {
        break missingId;
      }

      id = R.id.family_uid_view;
      LinearLayout familyUidView = ViewBindings.findChildViewById(rootView, id);
      if (familyUidView == null) {
        break missingId;
      }

      id = R.id.father_adhar_no_value;
      TextView fatherAdharNoValue = ViewBindings.findChildViewById(rootView, id);
      if (fatherAdharNoValue == null) {
        break missingId;
      }

      id = R.id.father_adhar_no_view;
      LinearLayout fatherAdharNoView = ViewBindings.findChildViewById(rootView, id);
      if (fatherAdharNoView == null) {
        break missingId;
      }

      id = R.id.father_occupation_value;
      TextView fatherOccupationValue = ViewBindings.findChildViewById(rootView, id);
      if (fatherOccupationValue == null) {
        break missingId;
      }

      id = R.id.father_occupation_view;
      LinearLayout fatherOccupationView = ViewBindings.findChildViewById(rootView, id);
      if (fatherOccupationView == null) {
        break missingId;
      }

      id = R.id.minority_value;
      TextView minorityValue = ViewBindings.findChildViewById(rootView, id);
      if (minorityValue == null) {
        break missingId;
      }

      id = R.id.minority_view;
      LinearLayout minorityView = ViewBindings.findChildViewById(rootView, id);
      if (minorityView == null) {
        break missingId;
      }

      id = R.id.mother_adhar_no_value;
      TextView motherAdharNoValue = ViewBindings.findChildViewById(rootView, id);
      if (motherAdharNoValue == null) {
        break missingId;
      }

      id = R.id.mother_adhar_no_view;
      LinearLayout motherAdharNoView = ViewBindings.findChildViewById(rootView, id);
      if (motherAdharNoView == null) {
        break missingId;
      }

      id = R.id.only_one_child_value;
      TextView onlyOneChildValue = ViewBindings.findChildViewById(rootView, id);
      if (onlyOneChildValue == null) {
        break missingId;
      }

      id = R.id.only_one_child_view;
      LinearLayout onlyOneChildView = ViewBindings.findChildViewById(rootView, id);
      if (onlyOneChildView == null) {
        break missingId;
      }

      id = R.id.religion_value;
      TextView religionValue = ViewBindings.findChildViewById(rootView, id);
      if (religionValue == null) {
        break missingId;
      }

      id = R.id.religion_view;
      LinearLayout religionView = ViewBindings.findChildViewById(rootView, id);
      if (religionView == null) {
        break missingId;
      }

      id = R.id.voter_card_no_value;
      TextView voterCardNoValue = ViewBindings.findChildViewById(rootView, id);
      if (voterCardNoValue == null) {
        break missingId;
      }

      id = R.id.voter_card_no_view;
      LinearLayout voterCardNoView = ViewBindings.findChildViewById(rootView, id);
      if (voterCardNoView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. The cast throws ClassCastException
      // if the root is not a NestedScrollView.
      return new SAdditionalDetailFragmentBinding((NestedScrollView) rootView, adharNoValue,
          adharNoView, annualIncomeValue, annualIncomeView, belongsToBplValue, belongsToBplView,
          familyUidValue, familyUidView, fatherAdharNoValue, fatherAdharNoView,
          fatherOccupationValue, fatherOccupationView, minorityValue, minorityView,
          motherAdharNoValue, motherAdharNoView, onlyOneChildValue, onlyOneChildView, religionValue,
          religionView, voterCardNoValue, voterCardNoView);
    }
    // getResourceName turns the numeric ID into its resource name, so the error names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so a caller handling
    // a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
