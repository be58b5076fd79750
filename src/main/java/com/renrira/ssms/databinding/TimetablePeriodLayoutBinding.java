/*
 * Binds the timetable_period_layout view tree, whose RelativeLayout root holds three TextViews for
 * subject, teacher and timing. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an inflated root to bind. bind looks up each child by id and throws as soon as
 * one is absent, so a returned binding has all three fields set.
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

public final class TimetablePeriodLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subjectView;

  @NonNull
  public final TextView teacherView;

  @NonNull
  public final TextView timingView;

  private TimetablePeriodLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView subjectView, @NonNull TextView teacherView, @NonNull TextView timingView) {
    this.rootView = rootView;
    this.subjectView = subjectView;
    this.teacherView = teacherView;
    this.timingView = timingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetablePeriodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetablePeriodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params, and the
    // add happens below.
    View root = inflater.inflate(R.layout.timetable_period_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetablePeriodLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when the labeled block is left early it names
    // exactly the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first null: if both teacher_view and
    // timing_view were missing, only teacher_view would be reported.
    missingId: {
      id = R.id.subject_view;
      TextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.teacher_view;
      TextView teacherView = ViewBindings.findChildViewById(rootView, id);
      if (teacherView == null) {
        break missingId;
      }

      id = R.id.timing_view;
      TextView timingView = ViewBindings.findChildViewById(rootView, id);
      if (timingView == null) {
        break missingId;
      }

      return new TimetablePeriodLayoutBinding((RelativeLayout) rootView, subjectView, teacherView,
          timingView);
    }
    // getResourceName renders the id as package:type/entry, so a missing teacher view yields a
    // message ending in id/teacher_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
