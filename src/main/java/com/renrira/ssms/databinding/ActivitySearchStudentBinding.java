/*
 * Binds the student search layout: a LinearLayout root holding a FrameLayout form container and a
 * sticky-header student list. inflate builds the tree and passes it to bind. bind checks app_form
 * before student_list and throws NullPointerException naming the first absent id, so every
 * instance it returns holds both views.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivitySearchStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final StickyListHeadersListView studentList;

  private ActivitySearchStudentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout appForm, @NonNull StickyListHeadersListView studentList) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.studentList = studentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_student, parent, false);
    // Attachment is done here rather than by the inflater, so the inflated root is what gets
    // bound. This step needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStudentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // app_form is tried first, so if both ids are missing, the error names app_form.
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.student_list;
      // findChildViewById searches only below rootView, so the root's own id cannot satisfy this
      // lookup.
      StickyListHeadersListView studentList = ViewBindings.findChildViewById(rootView, id);
      if (studentList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySearchStudentBinding((LinearLayout) rootView, appForm, studentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
