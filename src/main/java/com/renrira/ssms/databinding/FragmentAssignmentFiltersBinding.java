/*
 * Binds the assignment filters layout. inflate creates the tree and bind collects six required
 * children by id into final public fields, with the CoordinatorLayout root returned by getRoot.
 * Lookups run in a fixed order, and the first missing id is reported in a NullPointerException, so
 * a binding is never half filled.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class FragmentAssignmentFiltersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final TextInputLayout assignmentTypeInput;

  @NonNull
  public final TextInputLayout classSectionInput;

  @NonNull
  public final TextInputLayout dateRangeInput;

  @NonNull
  public final TextInputLayout subjectInput;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind after all six lookups succeed, so none of the fields can be null.
   */
  private FragmentAssignmentFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull TextInputLayout assignmentTypeInput,
      @NonNull TextInputLayout classSectionInput, @NonNull TextInputLayout dateRangeInput,
      @NonNull TextInputLayout subjectInput, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.assignmentTypeInput = assignmentTypeInput;
    this.classSectionInput = classSectionInput;
    this.dateRangeInput = dateRangeInput;
    this.subjectInput = subjectInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind gets the layout's root; attaching happens
    // by hand below, and a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_assignment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break from this labeled block skips the return and leaves id naming the view that was not
    // found.
    missingId: {
      // id is set before each lookup, so the value seen after a break is always the id of the
      // lookup that failed.
      id = R.id.apply_button;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.assignmentTypeInput;
      TextInputLayout assignmentTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (assignmentTypeInput == null) {
        break missingId;
      }

      id = R.id.classSectionInput;
      TextInputLayout classSectionInput = ViewBindings.findChildViewById(rootView, id);
      if (classSectionInput == null) {
        break missingId;
      }

      id = R.id.dateRangeInput;
      TextInputLayout dateRangeInput = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeInput == null) {
        break missingId;
      }

      id = R.id.subjectInput;
      TextInputLayout subjectInput = ViewBindings.findChildViewById(rootView, id);
      if (subjectInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a root that is not a
      // CoordinatorLayout raises a ClassCastException only when every id was found.
      return new FragmentAssignmentFiltersBinding((CoordinatorLayout) rootView, applyButton,
          assignmentTypeInput, classSectionInput, dateRangeInput, subjectInput, toolbar);
    }
    // Turns the failing id into its resource name; for example, a name ending in id/toolbar means
    // apply_button through subjectInput were all found and only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
