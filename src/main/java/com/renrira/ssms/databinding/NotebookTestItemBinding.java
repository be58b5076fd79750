/*
 * Binds the notebook_test_item layout: a LinearLayout root with TextViews named dateView,
 * notebookType, subject, teacherName and testName, plus a LinearLayout statusContainer. The
 * inflate overloads build the tree and finish in bind, which looks up all six children and either
 * builds the binding or throws naming the first absent id. Several ids are snake case while the
 * fields are camel case, such as date_view for dateView.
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

public final class NotebookTestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView notebookType;

  /**
   * A layout rather than a text view; the binding exposes the container only, with none of its
   * contents bound.
   */
  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView testName;

  private NotebookTestItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateView,
      @NonNull TextView notebookType, @NonNull LinearLayout statusContainer,
      @NonNull TextView subject, @NonNull TextView teacherName, @NonNull TextView testName) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.notebookType = notebookType;
    this.statusContainer = statusContainer;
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
  public static NotebookTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotebookTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the inflated root,
    // which bind requires. Adding to the parent happens only on request.
    View root = inflater.inflate(R.layout.notebook_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotebookTestItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checks run in the order date_view, notebookType, statusContainer, subject, teacher_name,
      // test_name; only the first missing id appears in the error.
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.notebookType;
      TextView notebookType = ViewBindings.findChildViewById(rootView, id);
      if (notebookType == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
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

      // Reached only when all six lookups succeed. The root cast to LinearLayout throws
      // ClassCastException for any other root class.
      return new NotebookTestItemBinding((LinearLayout) rootView, dateView, notebookType,
          statusContainer, subject, teacherName, testName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
