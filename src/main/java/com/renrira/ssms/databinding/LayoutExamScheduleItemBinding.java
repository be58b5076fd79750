/*
 * Binds the views of one exam schedule entry: text views for the exam name, maximum marks, result
 * declaration date and start-to-end dates, plus the LinearLayout root. The inflate methods build
 * the tree from its layout resource and pass it to bind. bind looks up each child by id in a fixed
 * order and throws on the first one that is absent, so a returned instance always holds all four
 * text views.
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

import com.renrira.ssms.R;

public final class LayoutExamScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examName;

  @NonNull
  public final TextView maxMarks;

  /**
   * Not a separate child: bind sets it to the root view, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView resultDeclareDate;

  @NonNull
  public final TextView startEndDate;

  private LayoutExamScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examName, @NonNull TextView maxMarks, @NonNull LinearLayout parent,
      @NonNull TextView resultDeclareDate, @NonNull TextView startEndDate) {
    this.rootView = rootView;
    this.examName = examName;
    this.maxMarks = maxMarks;
    this.parent = parent;
    this.resultDeclareDate = resultDeclareDate;
    this.startEndDate = startEndDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the item's own root rather than the
    // parent. When a parent is given it only supplies layout params, and the addView below needs
    // it to be non-null.
    View root = inflater.inflate(R.layout.layout_exam_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamScheduleItemBinding bind(@NonNull View rootView) {
    // Records the last id tried, so the exception names that view. For example, if maxMarks is
    // absent, the block breaks with id still set to R.id.maxMarks.
    int id;
    missingId: {
      id = R.id.examName;
      TextView examName = ViewBindings.findChildViewById(rootView, id);
      if (examName == null) {
        break missingId;
      }

      id = R.id.maxMarks;
      TextView maxMarks = ViewBindings.findChildViewById(rootView, id);
      if (maxMarks == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child search does not match the root itself. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.resultDeclareDate;
      TextView resultDeclareDate = ViewBindings.findChildViewById(rootView, id);
      if (resultDeclareDate == null) {
        break missingId;
      }

      id = R.id.startEndDate;
      TextView startEndDate = ViewBindings.findChildViewById(rootView, id);
      if (startEndDate == null) {
        break missingId;
      }

      return new LayoutExamScheduleItemBinding((LinearLayout) rootView, examName, maxMarks, parent,
          resultDeclareDate, startEndDate);
    }
    // Reached only through a break; the message is "Missing required view with ID: " followed by
    // the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
