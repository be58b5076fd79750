/*
 * Gives typed access to the gate pass filter screen's date range field, three chip groups and
 * three status chips, all under a CoordinatorLayout root. Callers get an instance through inflate
 * or bind. bind requires all seven views and throws naming the first absent id, so a returned
 * instance has no null fields.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityGatePassFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout dateRangeInput;

  @NonNull
  public final ChipGroup routesChipGroup;

  /**
   * statusApproved, statusPending and statusRejected are looked up from the root rather than from
   * statusChipGroup, so they are found wherever they sit below the root.
   */
  @NonNull
  public final Chip statusApproved;

  @NonNull
  public final ChipGroup statusChipGroup;

  @NonNull
  public final Chip statusPending;

  @NonNull
  public final Chip statusRejected;

  @NonNull
  public final ChipGroup vehiclesChipGroup;

  private ActivityGatePassFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout dateRangeInput, @NonNull ChipGroup routesChipGroup,
      @NonNull Chip statusApproved, @NonNull ChipGroup statusChipGroup, @NonNull Chip statusPending,
      @NonNull Chip statusRejected, @NonNull ChipGroup vehiclesChipGroup) {
    this.rootView = rootView;
    this.dateRangeInput = dateRangeInput;
    this.routesChipGroup = routesChipGroup;
    this.statusApproved = statusApproved;
    this.statusChipGroup = statusChipGroup;
    this.statusPending = statusPending;
    this.statusRejected = statusRejected;
    this.vehiclesChipGroup = vehiclesChipGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatePassFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true; in that
   * case parent must be non-null. When a parent is given, it still supplies the root's layout
   * parameters during inflation.
   */
  @NonNull
  public static ActivityGatePassFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gate_pass_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is dateRangeInput, routesChipGroup, statusApproved, statusChipGroup,
   * statusPending, statusRejected, vehiclesChipGroup. If both statusPending and vehiclesChipGroup
   * were absent, only statusPending would be named in the error.
   */
  @NonNull
  public static ActivityGatePassFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.dateRangeInput;
      TextInputLayout dateRangeInput = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeInput == null) {
        break missingId;
      }

      id = R.id.routesChipGroup;
      ChipGroup routesChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (routesChipGroup == null) {
        break missingId;
      }

      id = R.id.statusApproved;
      Chip statusApproved = ViewBindings.findChildViewById(rootView, id);
      if (statusApproved == null) {
        break missingId;
      }

      id = R.id.statusChipGroup;
      ChipGroup statusChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusChipGroup == null) {
        break missingId;
      }

      id = R.id.statusPending;
      Chip statusPending = ViewBindings.findChildViewById(rootView, id);
      if (statusPending == null) {
        break missingId;
      }

      id = R.id.statusRejected;
      Chip statusRejected = ViewBindings.findChildViewById(rootView, id);
      if (statusRejected == null) {
        break missingId;
      }

      id = R.id.vehiclesChipGroup;
      ChipGroup vehiclesChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesChipGroup == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all seven lookups pass, so a root of
      // another type fails here with a ClassCastException.
      return new ActivityGatePassFilterBinding((CoordinatorLayout) rootView, dateRangeInput,
          routesChipGroup, statusApproved, statusChipGroup, statusPending, statusRejected,
          vehiclesChipGroup);
    }
    // Resolves the id left by the failed check into its resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
