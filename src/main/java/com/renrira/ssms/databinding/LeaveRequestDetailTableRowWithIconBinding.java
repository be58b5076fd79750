/*
 * Wraps the leave_request_detail_table_row_with_icon layout, exposing three text views and one
 * image view as final fields of matching types. The inflate overloads build the tree from that
 * layout and pass its root to bind. bind checks label, updated_on, value and value_icon in that
 * order. It either returns a binding holding all four or throws for the first one it could not
 * find.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class LeaveRequestDetailTableRowWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView updatedOn;

  @NonNull
  public final TextView value;

  @NonNull
  public final ImageView valueIcon;

  private LeaveRequestDetailTableRowWithIconBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull TextView updatedOn, @NonNull TextView value,
      @NonNull ImageView valueIcon) {
    this.rootView = rootView;
    this.label = label;
    this.updatedOn = updatedOn;
    this.value = value;
    this.valueIcon = valueIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveRequestDetailTableRowWithIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is left
    // detached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestDetailTableRowWithIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leave_request_detail_table_row_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveRequestDetailTableRowWithIconBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first miss. If label and updated_on are found but value is not, id
      // still holds R.id.value when the block is left, so the message names value and value_icon
      // is never searched.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.updated_on;
      TextView updatedOn = ViewBindings.findChildViewById(rootView, id);
      if (updatedOn == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_icon;
      ImageView valueIcon = ViewBindings.findChildViewById(rootView, id);
      if (valueIcon == null) {
        break missingId;
      }

      return new LeaveRequestDetailTableRowWithIconBinding((LinearLayout) rootView, label, updatedOn,
          value, valueIcon);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
