/*
 * Binds the time_table_item layout: a LinearLayout root holding a RelativeLayout and period,
 * subject and teacherName text views. The inflate overloads create the row and pass its root to
 * bind. bind finds the four children in that order and throws a NullPointerException naming the
 * first missing ID.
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

public final class TimeTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child RelativeLayout found by R.id.item_background, separate from the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout itemBackground;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView teacherName;

  private TimeTableItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemBackground, @NonNull TextView period, @NonNull TextView subject,
      @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.itemBackground = itemBackground;
    this.period = period;
    this.subject = subject;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; attaching happens in the addView call, so true with a null
   * parent throws there.
   */
  @NonNull
  public static TimeTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeTableItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search. If item_background and period exist but subject does not,
    // id is left at R.id.subject and teacher_name is never searched.
    missingId: {
      id = R.id.item_background;
      RelativeLayout itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // The final cast throws ClassCastException when the root is not a LinearLayout, even after
      // all four children were found.
      return new TimeTableItemBinding((LinearLayout) rootView, itemBackground, period, subject,
          teacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
