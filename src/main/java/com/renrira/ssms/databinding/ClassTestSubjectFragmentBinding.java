/*
 * Exposes the views of a class-test subject screen: a FrameLayout and a StickyListHeadersListView,
 * under a LinearLayout root. inflate creates the tree and delegates to bind. bind looks up both
 * children by id and returns an instance only when both exist. Callers reach the list and the
 * frame through the public fields.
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

public final class ClassTestSubjectFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final StickyListHeadersListView classTestList;

  private ClassTestSubjectFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout appForm, @NonNull StickyListHeadersListView classTestList) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.classTestList = classTestList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassTestSubjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassTestSubjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent, for its layout params, but not attached. It is added
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.class_test_subject_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTestSubjectFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // app_form is checked before class_test_list. If both are absent, the exception names
      // app_form.
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.class_test_list;
      // findChildViewById is generic, so the result is cast to StickyListHeadersListView on
      // assignment. A view with this id but a different type throws a ClassCastException instead
      // of the missing-view exception.
      StickyListHeadersListView classTestList = ViewBindings.findChildViewById(rootView, id);
      if (classTestList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ClassTestSubjectFragmentBinding((LinearLayout) rootView, appForm, classTestList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
