/*
 * Binds the weekly test item layout, a RelativeLayout root with a nested test layout and date,
 * status, teacher and test name texts, to typed fields. inflate builds the layout and hands its
 * root to bind. bind resolves five children by ID and throws on the first one absent. The sixth
 * field, content, is not looked up but taken from the root.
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

public final class WeeklyTestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same object as rootView, so a change made through either one affects the
   * root view.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final RelativeLayout testLayout;

  @NonNull
  public final TextView testName;

  private WeeklyTestItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull TextView dateView, @NonNull TextView status, @NonNull TextView teacher,
      @NonNull RelativeLayout testLayout, @NonNull TextView testName) {
    this.rootView = rootView;
    this.content = content;
    this.dateView = dateView;
    this.status = status;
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
  public static WeeklyTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weekly_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyTestItemBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only the root's descendants, so a view whose ID sits on the root
    // itself can only be bound by casting the root. That cast throws ClassCastException if the
    // root is not a RelativeLayout.
    missingId: {
      // The root view itself is the "content" layout.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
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

      return new WeeklyTestItemBinding((RelativeLayout) rootView, content, dateView, status, teacher,
          testLayout, testName);
    }
    // id is the last value assigned before the break, naming the first missing view; the content
    // cast happens before any lookup, so it needs no ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
