/*
 * Binds the expense_item_header layout, whose root is a RelativeLayout, to three text views:
 * aggregate, group and group_label. inflate always inflates without attaching and then hands the
 * root to bind, so parent only shapes layout parameters unless attachToParent asks for addView.
 * bind looks up each child among the root's descendants and refuses to build a partial binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ExpenseItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aggregate;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView groupLabel;

  private ExpenseItemHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView aggregate,
      @NonNull TextView group, @NonNull TextView groupLabel) {
    this.rootView = rootView;
    this.aggregate = aggregate;
    this.group = group;
    this.groupLabel = groupLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expense_item_header, parent, false);
    // A null parent with attachToParent true fails on this call, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseItemHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // The order is aggregate, group, group_label; with only group_label missing, the first two
    // lookups succeed and the error names group_label.
    missingId: {
      id = R.id.aggregate;
      TextView aggregate = ViewBindings.findChildViewById(rootView, id);
      if (aggregate == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_label;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws.
      return new ExpenseItemHeaderBinding((RelativeLayout) rootView, aggregate, group, groupLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
