/*
 * Wraps a layout whose root is a single TextView holding instruction text, and exposes it through
 * getRoot. Both inflate overloads lead to bind, which rejects a null root and casts it into a new
 * binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class LeaveApplyInstructionTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LeaveApplyInstructionTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveApplyInstructionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveApplyInstructionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The real attach is the conditional addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.leave_apply_instruction_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveApplyInstructionTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only if the layout's root element is a TextView. Any other root type
    // throws ClassCastException.
    return new LeaveApplyInstructionTextBinding((TextView) rootView);
  }
}
