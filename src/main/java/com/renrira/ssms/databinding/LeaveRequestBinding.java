/*
 * Binds a leave-request item layout: a LinearLayout root with date, status and reason TextViews, a
 * FlexboxLayout, two inner LinearLayouts and an ImageView. Its date, date_status, flex_box and
 * reason ids match LeaveHistoryTabItemBinding, and it adds info, leave_types_container and
 * sidebar. inflate builds the tree and hands it to bind. bind checks the seven ids in order, then
 * builds the binding or throws naming the missing id.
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

import com.google.android.flexbox.FlexboxLayout;
import com.renrira.ssms.R;

public final class LeaveRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateStatus;

  @NonNull
  public final FlexboxLayout flexBox;

  /**
   * info and leaveTypesContainer are both LinearLayouts found under the root, distinct from the
   * root view returned by getRoot.
   */
  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout leaveTypesContainer;

  @NonNull
  public final TextView reason;

  @NonNull
  public final ImageView sidebar;

  /**
   * The constructor is private, so a binding exists only after bind has found all seven views. The
   * argument order follows the field order.
   */
  private LeaveRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView dateStatus, @NonNull FlexboxLayout flexBox, @NonNull LinearLayout info,
      @NonNull LinearLayout leaveTypesContainer, @NonNull TextView reason,
      @NonNull ImageView sidebar) {
    this.rootView = rootView;
    this.date = date;
    this.dateStatus = dateStatus;
    this.flexBox = flexBox;
    this.info = info;
    this.leaveTypesContainer = leaveTypesContainer;
    this.reason = reason;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root layout params from that parent.
    // Attaching happens in the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.leave_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveRequestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block to the throw. The checks run from date down
    // to sidebar, so the earliest missing id is reported.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_status;
      TextView dateStatus = ViewBindings.findChildViewById(rootView, id);
      if (dateStatus == null) {
        break missingId;
      }

      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.leave_types_container;
      LinearLayout leaveTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypesContainer == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.sidebar;
      ImageView sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      // This line runs only when all seven lookups succeeded. The root must be a LinearLayout, or
      // the cast throws ClassCastException instead of the missing-id exception.
      return new LeaveRequestBinding((LinearLayout) rootView, date, dateStatus, flexBox, info,
          leaveTypesContainer, reason, sidebar);
    }
    // id holds the last id tried. If all views through reason are found but sidebar is absent, id
    // equals R.id.sidebar at the break, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
