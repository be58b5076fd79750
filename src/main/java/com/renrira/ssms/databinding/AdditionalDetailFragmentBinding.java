/*
 * Gives typed access to the views of the additional_detail_fragment layout, so callers can fill in
 * and show or hide each detail row without looking views up themselves. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind finds each of the
 * twenty-two required children by id and, only when all are present, hands them with the root to
 * the private constructor. Otherwise it throws, naming the first id it could not find. Callers
 * that already have an inflated view can call bind directly, and every field is final once the
 * binding exists.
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

public final class AdditionalDetailFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to NestedScrollView; getRoot returns it so the caller can attach
   * it to a screen.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The fields after the root come in eleven pairs, a TextView ending in Value and a LinearLayout
   * ending in View for each item, ordered alphabetically by item name. bind checks them in this
   * same order, which decides which id an error message reports when several are missing.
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

  private AdditionalDetailFragmentBinding(@NonNull NestedScrollView rootView,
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

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own layout
   * width and height attributes take no effect until the view is added to a container.
   */
  @NonNull
  public static AdditionalDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true: attaching inside
    // inflate would make it return the parent instead of the inflated layout. Passing parent here
    // still lets the root's layout params be built against it.
    View root = inflater.inflate(R.layout.additional_detail_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because the addView call below
    // dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id being tried, so a break leaves id holding exactly
    // the id that was missing. For example, if adhar_no_value is found but adhar_no_view is not,
    // the block exits with id equal to R.id.adhar_no_view, and none of the later lookups run.
    missingId: {
      id = R.id.adhar_no_value;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries the id; the null check then stops binding at the first gap.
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

      // All checks have passed at this point. The cast throws ClassCastException if bind was given
      // a view whose root is not a NestedScrollView.
      return new AdditionalDetailFragmentBinding((NestedScrollView) rootView, adharNoValue,
          adharNoView, annualIncomeValue, annualIncomeView, belongsToBplValue, belongsToBplView,
          familyUidValue, familyUidView, fatherAdharNoValue, fatherAdharNoView, fatherOccupationValue,
          fatherOccupationView, minorityValue, minorityView, motherAdharNoValue, motherAdharNoView,
          onlyOneChildValue, onlyOneChildView, religionValue, religionView, voterCardNoValue,
          voterCardNoView);
    }
    // Reached only through a break. getResourceName turns the saved numeric id into its full
    // resource name, of the form package:id/entry, so a missing religion_view yields a message
    // ending in id/religion_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
