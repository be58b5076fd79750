/*
 * Binds three Material text input layouts of activity_edit_student_bank_detail to fields under a
 * CoordinatorLayout root. Both inflate methods end in bind, which requires all three IDs and
 * throws on the first one missing.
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

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityEditStudentBankDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The TextInputLayout is stored, not its inner text field. Errors and hints can be set on the
   * layout directly, while the text itself is reached through getEditText.
   */
  @NonNull
  public final TextInputLayout accountNoTextInput;

  @NonNull
  public final TextInputLayout bankTextInput;

  @NonNull
  public final TextInputLayout ifscCodeTextInput;

  private ActivityEditStudentBankDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout accountNoTextInput, @NonNull TextInputLayout bankTextInput,
      @NonNull TextInputLayout ifscCodeTextInput) {
    this.rootView = rootView;
    this.accountNoTextInput = accountNoTextInput;
    this.bankTextInput = bankTextInput;
    this.ifscCodeTextInput = ifscCodeTextInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStudentBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStudentBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and passing parent still lets its layout parameters apply. A
    // true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_edit_student_bank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStudentBankDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.accountNoTextInput;
      TextInputLayout accountNoTextInput = ViewBindings.findChildViewById(rootView, id);
      // If accountNoTextInput is missing, the search ends at once. The later two IDs are never
      // checked, and the message names only this one.
      if (accountNoTextInput == null) {
        break missingId;
      }

      id = R.id.bankTextInput;
      TextInputLayout bankTextInput = ViewBindings.findChildViewById(rootView, id);
      if (bankTextInput == null) {
        break missingId;
      }

      id = R.id.ifscCodeTextInput;
      TextInputLayout ifscCodeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeTextInput == null) {
        break missingId;
      }

      // All three views were found at this point. The cast fails with a ClassCastException if the
      // inflated root is not a CoordinatorLayout.
      return new ActivityEditStudentBankDetailBinding((CoordinatorLayout) rootView,
          accountNoTextInput, bankTextInput, ifscCodeTextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
