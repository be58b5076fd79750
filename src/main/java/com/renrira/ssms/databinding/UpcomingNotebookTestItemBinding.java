/*
 * Exposes the six child views of the upcoming_notebook_test_item card as final fields: five text
 * views and a Chip for notebookType. inflate and bind share one path. The tree is inflated without
 * attachment, optionally added to the parent, then passed to bind, which either finds every child
 * or throws.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.renrira.ssms.R;

public final class UpcomingNotebookTestItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView marks;

  /**
   * A Chip rather than a TextView, so the layout's notebookType view must be a Chip or a subclass
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final Chip notebookType;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView submittedTo;

  @NonNull
  public final TextView title;

  private UpcomingNotebookTestItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView date,
      @NonNull TextView marks, @NonNull Chip notebookType, @NonNull TextView subjectName,
      @NonNull TextView submittedTo, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.marks = marks;
    this.notebookType = notebookType;
    this.subjectName = subjectName;
    this.submittedTo = submittedTo;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingNotebookTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingNotebookTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root's layout_ attributes be resolved against
    // that parent without adding it yet.
    View root = inflater.inflate(R.layout.upcoming_notebook_test_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingNotebookTestItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run date, marks, notebookType, subjectName, submittedTo, title; that order decides
      // which id is reported when more than one is missing.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.notebookType;
      Chip notebookType = ViewBindings.findChildViewById(rootView, id);
      if (notebookType == null) {
        break missingId;
      }

      id = R.id.subjectName;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.submittedTo;
      TextView submittedTo = ViewBindings.findChildViewById(rootView, id);
      if (submittedTo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UpcomingNotebookTestItemBinding((MaterialCardView) rootView, date, marks,
          notebookType, subjectName, submittedTo, title);
    }
    // For example, if every view up to subjectName exists but submittedTo does not, id still holds
    // R.id.submittedTo here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
