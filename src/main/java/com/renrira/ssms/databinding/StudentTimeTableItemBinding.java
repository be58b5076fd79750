/*
 * Keeps typed references to a timetable row: a LinearLayout root holding an item background
 * RelativeLayout and period, subject and teacher name texts. inflate builds the row and forwards
 * it to bind. bind looks up the four children by id in order, background first, and throws with
 * the resource name of the first one not found, so a returned binding has no null field.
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

public final class StudentTimeTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemBackground;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView teacherName;

  private StudentTimeTableItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemBackground, @NonNull TextView period, @NonNull TextView subject,
      @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.itemBackground = itemBackground;
    this.period = period;
    this.subject = subject;
    this.teacherName = teacherName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StudentTimeTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StudentTimeTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the row's layout params without attaching it. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.student_time_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a row that is already inflated. The view must be this layout's root, as it is cast to
   * LinearLayout once all four children are found.
   */
  public static StudentTimeTableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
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

      return new StudentTimeTableItemBinding((LinearLayout) rootView, itemBackground, period,
          subject, teacherName);
    }
    // With both period and subject missing, id still holds period's id, so the message names only
    // that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
