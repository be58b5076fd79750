/*
 * Binds one leave-history row: a LinearLayout root with date and status TextViews, a FlexboxLayout
 * and a reason TextView. inflate builds the row and passes it to bind. bind looks up the four ids
 * in order and constructs the binding only when every one is found. Otherwise it throws an
 * exception naming the first id that was absent.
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

import com.google.android.flexbox.FlexboxLayout;
import com.renrira.ssms.R;

public final class LeaveHistoryTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateStatus;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final TextView reason;

  private LeaveHistoryTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView dateStatus, @NonNull FlexboxLayout flexBox, @NonNull TextView reason) {
    this.rootView = rootView;
    this.date = date;
    this.dateStatus = dateStatus;
    this.flexBox = flexBox;
    this.reason = reason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveHistoryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveHistoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the row gets layout params. The row is attached
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.leave_history_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveHistoryTabItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order is date, date_status, flex_box, then reason, and any null leaves this
    // labeled block at once.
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

      // reason is cast to TextView here even though LeaveApplyFragmentBinding types the same id as
      // a TextInputEditText. Each cast matches its own layout.
      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // The row root is cast to LinearLayout only after all four children are found. A different
      // root type throws ClassCastException.
      return new LeaveHistoryTabItemBinding((LinearLayout) rootView, date, dateStatus, flexBox,
          reason);
    }
    // id keeps the last id tried. With date and date_status found but flex_box missing, id equals
    // R.id.flex_box, and the message names flex_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
