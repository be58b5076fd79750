/*
 * Binds the time_table_layout layout, a RelativeLayout root with an emptyView text view and a
 * timeTableLayout LinearLayout. inflate builds it, and bind finds both children by ID, returning a
 * binding or throwing with the missing one's name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class TimeTableLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required like every other field: bind throws if R.id.empty_view is not in the layout.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout timeTableLayout;

  private TimeTableLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull LinearLayout timeTableLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.timeTableLayout = timeTableLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false, because attaching calls parent.addView.
   */
  @NonNull
  public static TimeTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeTableLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // empty_view is checked before time_table_layout, so if both are absent only empty_view is
    // reported.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.time_table_layout;
      LinearLayout timeTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeTableLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException for another root type, even after
      // both children were found.
      return new TimeTableLayoutBinding((RelativeLayout) rootView, emptyView, timeTableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
