/*
 * Inflates or wraps the class_test_item layout, a LinearLayout whose eleven named children are
 * eight texts (date, marks, percentage, rank, status, subject, teacher, test), a rank ImageView
 * and two inner LinearLayouts. bind looks up all eleven by ID in a fixed order and hands them with
 * the root to the private constructor. No public field here refers to the root, so getRoot is the
 * only way to reach it. The first child not found makes bind throw a NullPointerException naming
 * that ID.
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

public final class ClassTestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView marks;

  @NonNull
  public final LinearLayout marksPercentLayout;

  @NonNull
  public final TextView percentage;

  /**
   * Typed as ImageView, so the layout's rank_icon must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankView;

  /**
   * A child container found by ID, distinct from the root, like marksPercentLayout.
   */
  @NonNull
  public final LinearLayout rankViewLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView testName;

  private ClassTestItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateView,
      @NonNull TextView marks, @NonNull LinearLayout marksPercentLayout,
      @NonNull TextView percentage, @NonNull ImageView rankIcon, @NonNull TextView rankView,
      @NonNull LinearLayout rankViewLayout, @NonNull TextView status, @NonNull TextView subject,
      @NonNull TextView teacherName, @NonNull TextView testName) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.marks = marks;
    this.marksPercentLayout = marksPercentLayout;
    this.percentage = percentage;
    this.rankIcon = rankIcon;
    this.rankView = rankView;
    this.rankViewLayout = rankViewLayout;
    this.status = status;
    this.subject = subject;
    this.teacherName = teacherName;
    this.testName = testName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added to parent only when asked, so bind receives the
    // item root; a null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.class_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTestItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eleven lookups, so on a break it holds the first missing
    // one; if rank_icon and status are both absent, the break happens at rank_icon and the message
    // names it.
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.marks_percent_layout;
      LinearLayout marksPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (marksPercentLayout == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_view;
      TextView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.rank_view_layout;
      LinearLayout rankViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankViewLayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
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

      id = R.id.test_name;
      TextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ClassTestItemBinding((LinearLayout) rootView, dateView, marks, marksPercentLayout,
          percentage, rankIcon, rankView, rankViewLayout, status, subject, teacherName, testName);
    }
    // getResourceName gives the package:type/entry form of the ID, which the message appends after
    // its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
