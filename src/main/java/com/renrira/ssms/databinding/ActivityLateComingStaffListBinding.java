/*
 * Gives typed access to the late-coming staff list screen: its date text, the date row, an icon
 * and the RecyclerView. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each view by ID and returns the binding, or throws if any view is missing. bind also works on a
 * tree that was inflated elsewhere.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityLateComingStaffListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a layout with
   * any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateView;

  @NonNull
  public final ImageView fromDateIcon;

  @NonNull
  public final RecyclerView listRv;

  private ActivityLateComingStaffListBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout dateView, @NonNull ImageView fromDateIcon,
      @NonNull RecyclerView listRv) {
    this.rootView = rootView;
    this.date = date;
    this.dateView = dateView;
    this.fromDateIcon = fromDateIcon;
    this.listRv = listRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLateComingStaffListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLateComingStaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the root is added by hand afterwards. The
    // parent still lets the inflater build layout params for the root. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_late_coming_staff_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLateComingStaffListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found.
    // For example, if from_date_icon is absent, date and date_view are found, the break leaves id
    // at R.id.from_date_icon, and the message names that entry.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_view;
      LinearLayout dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.from_date_icon;
      ImageView fromDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (fromDateIcon == null) {
        break missingId;
      }

      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      return new ActivityLateComingStaffListBinding((LinearLayout) rootView, date, dateView,
          fromDateIcon, listRv);
    }
    // getResourceName gives the full package:type/entry name, so the error message points to the
    // exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
