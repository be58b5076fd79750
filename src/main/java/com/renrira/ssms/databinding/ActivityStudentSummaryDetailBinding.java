/*
 * Inflates or wraps the activity_student_summary_detail layout and holds its overview container,
 * sticky-header student list and summary text as typed, non-null fields. Both inflate overloads
 * build the view tree and pass its root to bind, which can also be given a root inflated
 * elsewhere. bind looks up the three children by id in a fixed order and builds the holder only
 * after all are found, so a layout missing any of them fails at bind time rather than leaving a
 * null field.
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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityStudentSummaryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout overview;

  @NonNull
  public final StickyListHeadersListView studentList;

  @NonNull
  public final TextView summary;

  private ActivityStudentSummaryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout overview, @NonNull StickyListHeadersListView studentList,
      @NonNull TextView summary) {
    this.rootView = rootView;
    this.overview = overview;
    this.studentList = studentList;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because an attaching inflate returns the parent; adding
    // by hand below keeps root pointing at the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_student_summary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentSummaryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.overview;
      LinearLayout overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.student_list;
      StickyListHeadersListView studentList = ViewBindings.findChildViewById(rootView, id);
      if (studentList == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      return new ActivityStudentSummaryDetailBinding((LinearLayout) rootView, overview, studentList,
          summary);
    }
    // getResourceName turns the int id into its full package:id/name form, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
