/*
 * Wraps the header-cell layout, whose root is a single TextView, and returns it typed through
 * getRoot. inflate creates the view and passes it to bind. bind throws on a null root and
 * otherwise casts it into a new binding.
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

public final class LayoutTermTableRowHeaderCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutTermTableRowHeaderCellBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermTableRowHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermTableRowHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The attach, if requested,
    // happens through the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_term_table_row_header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermTableRowHeaderCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated or supplied root to be a TextView, or a ClassCastException is
    // thrown.
    return new LayoutTermTableRowHeaderCellBinding((TextView) rootView);
  }
}
