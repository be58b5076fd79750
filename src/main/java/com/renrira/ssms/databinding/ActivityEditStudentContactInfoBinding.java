/*
 * Binds the four Material text input layouts of activity_edit_student_contact_info to fields under
 * a CoordinatorLayout root. Inflation goes through bind, which requires all four IDs and throws
 * with the first one it cannot find.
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

public final class ActivityEditStudentContactInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field holds a TextInputLayout, so the text for each of the four comes from its
   * getEditText, which may return null.
   */
  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final TextInputLayout mobileTextInput;

  @NonNull
  public final TextInputLayout phoneTextInput;

  @NonNull
  public final TextInputLayout whatsappNoTextInput;

  private ActivityEditStudentContactInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout emailTextInput, @NonNull TextInputLayout mobileTextInput,
      @NonNull TextInputLayout phoneTextInput, @NonNull TextInputLayout whatsappNoTextInput) {
    this.rootView = rootView;
    this.emailTextInput = emailTextInput;
    this.mobileTextInput = mobileTextInput;
    this.phoneTextInput = phoneTextInput;
    this.whatsappNoTextInput = whatsappNoTextInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStudentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStudentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attachment stays under this method's control. parent, when given,
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_student_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStudentContactInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookups run emailTextInput, mobileTextInput, phoneTextInput, then whatsappNoTextInput,
      // and a break leaves id at the one that failed.
      id = R.id.emailTextInput;
      TextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.mobileTextInput;
      TextInputLayout mobileTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextInput == null) {
        break missingId;
      }

      id = R.id.phoneTextInput;
      TextInputLayout phoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInput == null) {
        break missingId;
      }

      id = R.id.whatsappNoTextInput;
      TextInputLayout whatsappNoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (whatsappNoTextInput == null) {
        break missingId;
      }

      // All four views exist at this point. The root must be a CoordinatorLayout, or this cast
      // throws a ClassCastException.
      return new ActivityEditStudentContactInfoBinding((CoordinatorLayout) rootView, emailTextInput,
          mobileTextInput, phoneTextInput, whatsappNoTextInput);
    }
    // Converts the failing ID to its resource name, such as com.renrira.ssms:id/phoneTextInput,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
