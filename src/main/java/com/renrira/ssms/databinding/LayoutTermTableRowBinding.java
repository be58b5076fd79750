/*
 * Wraps the term table row layout, whose root is a TableRow. No children get fields, so the
 * binding exposes only getRoot. inflate and bind follow the same path as the other bindings, but
 * bind has no child lookups that could fail.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class LayoutTermTableRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  private LayoutTermTableRowBinding(@NonNull TableRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_term_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermTableRowBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is bind's only validation; a null root throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TableRow fails this cast with ClassCastException.
    return new LayoutTermTableRowBinding((TableRow) rootView);
  }
}
