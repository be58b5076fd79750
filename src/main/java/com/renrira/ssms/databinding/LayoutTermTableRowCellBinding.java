/*
 * Wraps a layout whose root is one TextView, so callers get that view already typed. Both inflate
 * overloads end in bind, which rejects a null root and casts it; getRoot hands back the stored
 * TextView.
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

public final class LayoutTermTableRowCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutTermTableRowCellBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermTableRowCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermTableRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build the root's layout params
    // from that parent without attaching it. The addView below then attaches only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_term_table_row_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermTableRowCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a TextView fails here with ClassCastException rather than the null
    // check's message.
    return new LayoutTermTableRowCellBinding((TextView) rootView);
  }
}
