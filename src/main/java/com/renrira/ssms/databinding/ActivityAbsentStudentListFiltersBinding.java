/*
 * Binds the activity_absent_student_list_filters layout: a CoordinatorLayout root with two
 * TextInputLayout fields, a MaterialButton, two SwitchCompat toggles, a TextView and a Material
 * Slider. The one-argument inflate delegates to the three-argument one, which inflates unattached,
 * optionally adds the view to the parent and calls bind. bind checks the seven ids in field order
 * and throws on the first one missing.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityAbsentStudentListFiltersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout classSectionInput;

  @NonNull
  public final MaterialButton dateRangeButton;

  /**
   * dateRangeSwitch and daysRangeSwitch share a type, as do classSectionInput and stationInput, so
   * the compiler cannot catch either pair being swapped in the constructor call.
   */
  @NonNull
  public final SwitchCompat dateRangeSwitch;

  @NonNull
  public final TextView days;

  @NonNull
  public final SwitchCompat daysRangeSwitch;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextInputLayout stationInput;

  private ActivityAbsentStudentListFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout classSectionInput, @NonNull MaterialButton dateRangeButton,
      @NonNull SwitchCompat dateRangeSwitch, @NonNull TextView days,
      @NonNull SwitchCompat daysRangeSwitch, @NonNull Slider slider,
      @NonNull TextInputLayout stationInput) {
    this.rootView = rootView;
    this.classSectionInput = classSectionInput;
    this.dateRangeButton = dateRangeButton;
    this.dateRangeSwitch = dateRangeSwitch;
    this.days = days;
    this.daysRangeSwitch = daysRangeSwitch;
    this.slider = slider;
    this.stationInput = stationInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbsentStudentListFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbsentStudentListFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CoordinatorLayout root; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_absent_student_list_filters, parent, false);
    // Requires a non-null parent when true; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbsentStudentListFiltersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Views found before a failed lookup are block-local, so nothing half-bound leaves this
    // method.
    missingId: {
      id = R.id.classSectionInput;
      TextInputLayout classSectionInput = ViewBindings.findChildViewById(rootView, id);
      if (classSectionInput == null) {
        break missingId;
      }

      id = R.id.dateRangeButton;
      MaterialButton dateRangeButton = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeButton == null) {
        break missingId;
      }

      id = R.id.dateRangeSwitch;
      SwitchCompat dateRangeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeSwitch == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.daysRangeSwitch;
      SwitchCompat daysRangeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (daysRangeSwitch == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.stationInput;
      TextInputLayout stationInput = ViewBindings.findChildViewById(rootView, id);
      if (stationInput == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityAbsentStudentListFiltersBinding((CoordinatorLayout) rootView,
          classSectionInput, dateRangeButton, dateRangeSwitch, days, daysRangeSwitch, slider,
          stationInput);
    }
    // Because lookups go in field order, if days and slider are both missing, id still holds
    // R.id.days when the loop breaks out, and only days is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
