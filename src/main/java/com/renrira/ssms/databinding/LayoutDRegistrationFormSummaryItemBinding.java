/*
 * Binds one summary item row: a LinearLayout root holding a status count TextView and a status
 * label TextView. inflate loads R.layout.layout_d_registration_form_summary_item detached, adds it
 * to the parent only when asked, and calls bind. bind finds statusCount and then statusLabel, and
 * throws NullPointerException naming the first id it cannot find. Unlike the card bindings, the
 * root is not exposed as a separate field, and it is cast only after both lookups succeed.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class LayoutDRegistrationFormSummaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusCount;

  @NonNull
  public final TextView statusLabel;

  private LayoutDRegistrationFormSummaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusCount, @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.statusCount = statusCount;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDRegistrationFormSummaryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDRegistrationFormSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself, with params from the parent.
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_d_registration_form_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDRegistrationFormSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break reports statusCount when both are missing, and
      // statusLabel only when the count view exists.
      id = R.id.statusCount;
      TextView statusCount = ViewBindings.findChildViewById(rootView, id);
      if (statusCount == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // The root is cast here, after both children are found. A root that is not a LinearLayout
      // therefore fails with ClassCastException only if both ids are present.
      return new LayoutDRegistrationFormSummaryItemBinding((LinearLayout) rootView, statusCount,
          statusLabel);
    }
    // getResourceName converts the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
