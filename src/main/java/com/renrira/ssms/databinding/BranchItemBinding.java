/*
 * Binds branch_item, a layout whose root is itself a CheckedTextView. No child lookup takes place,
 * so the root and the branch field are the same view object. bind fails only on a null root or on
 * a root that is not a CheckedTextView.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class BranchItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView branch;

  private BranchItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView branch) {
    this.rootView = rootView;
    this.branch = branch;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.branch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchItemBinding bind(@NonNull View rootView) {
    // Checked at runtime because @NonNull is only an annotation and does not stop a caller from
    // passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the branch view. A root of another type throws ClassCastException
    // here, and getRoot() and branch always return the same object.
    CheckedTextView branch = (CheckedTextView) rootView;

    return new BranchItemBinding((CheckedTextView) rootView, branch);
  }
}
