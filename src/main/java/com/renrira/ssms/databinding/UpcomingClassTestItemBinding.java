/*
 * Binds the upcoming_class_test_item layout, whose card holds five text views, to final fields
 * that callers read to fill in a class test entry. inflate builds the tree and passes it to bind.
 * bind may also be called directly on a tree inflated elsewhere, with the same all-or-nothing
 * check.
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
import com.renrira.ssms.R;

public final class UpcomingClassTestItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView classTestName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView maxMarks;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView teacherName;

  private UpcomingClassTestItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView classTestName, @NonNull TextView date, @NonNull TextView maxMarks,
      @NonNull TextView subjectName, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.classTestName = classTestName;
    this.date = date;
    this.maxMarks = maxMarks;
    this.subjectName = subjectName;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingClassTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingClassTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upcoming_class_test_item, parent, false);
    if (attachToParent) {
      // Attachment happens here rather than in the inflater, so bind always receives the layout's
      // own root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingClassTestItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.class_test_name;
      // findChildViewById returns the view cast to the declared type, so a view with this id but
      // another class fails with ClassCastException instead of the missing-view error.
      TextView classTestName = ViewBindings.findChildViewById(rootView, id);
      if (classTestName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.max_marks;
      TextView maxMarks = ViewBindings.findChildViewById(rootView, id);
      if (maxMarks == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView; any other root type fails this cast after all
      // children were found.
      return new UpcomingClassTestItemBinding((MaterialCardView) rootView, classTestName, date,
          maxMarks, subjectName, teacherName);
    }
    // Only the first missing id in lookup order is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
