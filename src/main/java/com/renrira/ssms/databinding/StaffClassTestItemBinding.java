/*
 * Binds the staff_class_test_item layout, a RelativeLayout root with a nested RelativeLayout
 * testLayout and TextViews for date, description, max marks, teacher and test name. inflate hands
 * the new root to bind, which looks up six children by ID and returns an instance only when every
 * one exists. content is the root view itself, not a looked-up child.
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

public final class StaffClassTestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView maxMarks;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final RelativeLayout testLayout;

  @NonNull
  public final TextView testName;

  private StaffClassTestItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull TextView dateView, @NonNull TextView description,
      @NonNull TextView maxMarks, @NonNull TextView teacher, @NonNull RelativeLayout testLayout,
      @NonNull TextView testName) {
    this.rootView = rootView;
    this.content = content;
    this.dateView = dateView;
    this.description = description;
    this.maxMarks = maxMarks;
    this.teacher = teacher;
    this.testLayout = testLayout;
    this.testName = testName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffClassTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffClassTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the item root; when attachToParent is
    // true, the root is added to parent explicitly before binding.
    View root = inflater.inflate(R.layout.staff_class_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffClassTestItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when the required children are present.
    RelativeLayout content = (RelativeLayout) rootView;

    int id;
    // Lookups run in the listed order and each sets id first; the first null result breaks out
    // with id still set to that view, so only one missing ID is reported per call.
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.max_marks;
      TextView maxMarks = ViewBindings.findChildViewById(rootView, id);
      if (maxMarks == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.test_layout;
      RelativeLayout testLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.test_name;
      TextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      return new StaffClassTestItemBinding((RelativeLayout) rootView, content, dateView,
          description, maxMarks, teacher, testLayout, testName);
    }
    // The resource name includes package and type, which makes the exception more readable than
    // the numeric ID would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
