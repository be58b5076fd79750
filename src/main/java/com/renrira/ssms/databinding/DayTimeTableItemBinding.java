/*
 * Holds typed references to the views of the day_time_table_item layout: a LinearLayout root with
 * a period label, timing, subject and class names, a teacher Chip inside its own LinearLayout, and
 * two plain views with ids dot and dot_line. Both inflate overloads end in bind. bind resolves
 * every child by id before the private constructor stores them in final fields. After that the
 * public fields give direct access to each view, and getRoot returns the same LinearLayout that
 * bind received.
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

import com.google.android.material.chip.Chip;
import com.renrira.ssms.R;

public final class DayTimeTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final View dot;

  @NonNull
  public final View dotLine;

  @NonNull
  public final TextView periodLabel;

  @NonNull
  public final TextView subjectName;

  /**
   * Declared as Chip, so a view with id teacher_name of another type makes bind fail with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Chip teacherName;

  @NonNull
  public final LinearLayout teacherNameLayout;

  @NonNull
  public final TextView timing;

  private DayTimeTableItemBinding(@NonNull LinearLayout rootView, @NonNull TextView className,
      @NonNull View dot, @NonNull View dotLine, @NonNull TextView periodLabel,
      @NonNull TextView subjectName, @NonNull Chip teacherName,
      @NonNull LinearLayout teacherNameLayout, @NonNull TextView timing) {
    this.rootView = rootView;
    this.className = className;
    this.dot = dot;
    this.dotLine = dotLine;
    this.periodLabel = periodLabel;
    this.subjectName = subjectName;
    this.teacherName = teacherName;
    this.teacherNameLayout = teacherNameLayout;
    this.timing = timing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayTimeTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayTimeTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so the parent only supplies layout params
    // during inflation; when attachToParent is true the parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.day_time_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayTimeTableItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, so the first absent id wins: with class name, dot, dot_line,
    // period label and subject present but teacher_name absent, id stays at R.id.teacher_name, and
    // teacher_name_layout and timing are not looked up.
    missingId: {
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.dot_line;
      View dotLine = ViewBindings.findChildViewById(rootView, id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.periodLabel;
      TextView periodLabel = ViewBindings.findChildViewById(rootView, id);
      if (periodLabel == null) {
        break missingId;
      }

      id = R.id.subjectName;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      Chip teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_name_layout;
      LinearLayout teacherNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameLayout == null) {
        break missingId;
      }

      id = R.id.timing;
      TextView timing = ViewBindings.findChildViewById(rootView, id);
      if (timing == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here even after every child was found.
      return new DayTimeTableItemBinding((LinearLayout) rootView, className, dot, dotLine,
          periodLabel, subjectName, teacherName, teacherNameLayout, timing);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
