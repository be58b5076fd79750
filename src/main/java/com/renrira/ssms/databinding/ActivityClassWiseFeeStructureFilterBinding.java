/*
 * Binds the fee structure filter screen: two ChipGroups, separate male and female Chips, and a
 * NestedScrollView under a CoordinatorLayout root. The inflate methods create the view tree and
 * delegate to bind. bind resolves the five children by id in a fixed order and either returns a
 * fully populated instance or throws naming the first id it could not find.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.renrira.ssms.R;

public final class ActivityClassWiseFeeStructureFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Chip female;

  @NonNull
  public final ChipGroup genderChipGroup;

  @NonNull
  public final Chip male;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ChipGroup studentTypeChipGroup;

  /**
   * Chips and their groups are stored as separate fields, so callers reach male and female
   * directly without going through genderChipGroup.
   */
  private ActivityClassWiseFeeStructureFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Chip female, @NonNull ChipGroup genderChipGroup, @NonNull Chip male,
      @NonNull NestedScrollView scrollView, @NonNull ChipGroup studentTypeChipGroup) {
    this.rootView = rootView;
    this.female = female;
    this.genderChipGroup = genderChipGroup;
    this.male = male;
    this.scrollView = scrollView;
    this.studentTypeChipGroup = studentTypeChipGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassWiseFeeStructureFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassWiseFeeStructureFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is left to the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.activity_class_wise_fee_structure_filter, parent, false);
    // A true flag with a null parent throws NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassWiseFeeStructureFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // female is checked first, so if female and genderChipGroup are both absent the error names
      // female alone.
      id = R.id.female;
      Chip female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.genderChipGroup;
      ChipGroup genderChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderChipGroup == null) {
        break missingId;
      }

      id = R.id.male;
      Chip male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.studentTypeChipGroup;
      ChipGroup studentTypeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (studentTypeChipGroup == null) {
        break missingId;
      }

      // Only reached once all five lookups returned non-null views; the root cast still throws
      // ClassCastException for a root that is not a CoordinatorLayout.
      return new ActivityClassWiseFeeStructureFilterBinding((CoordinatorLayout) rootView, female,
          genderChipGroup, male, scrollView, studentTypeChipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
