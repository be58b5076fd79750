/*
 * Binds the activity_edit_student_remarks layout, whose only required child is the
 * remarksTextInput TextInputLayout under a CoordinatorLayout root. inflate builds the layout and
 * delegates to bind, which looks up that single id and either returns a binding or throws naming
 * the missing id.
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

public final class ActivityEditStudentRemarksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the TextInputLayout wrapper, not the inner text field; the text is reached through the
   * wrapper's getEditText().
   */
  @NonNull
  public final TextInputLayout remarksTextInput;

  private ActivityEditStudentRemarksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout remarksTextInput) {
    this.rootView = rootView;
    this.remarksTextInput = remarksTextInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStudentRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStudentRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment false regardless of the argument; attaching, if requested, happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_student_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStudentRemarksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remarksTextInput;
      TextInputLayout remarksTextInput = ViewBindings.findChildViewById(rootView, id);
      if (remarksTextInput == null) {
        break missingId;
      }

      return new ActivityEditStudentRemarksBinding((CoordinatorLayout) rootView, remarksTextInput);
    }
    // Reached only through the break, when remarksTextInput is absent; id still holds
    // R.id.remarksTextInput, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
