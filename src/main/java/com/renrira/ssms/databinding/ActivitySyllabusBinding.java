/*
 * Holds typed references to the frame container and the RecyclerView of the activity_syllabus
 * layout. inflate inflates the layout and passes its root to bind; bind looks up both child views
 * by ID and builds the binding only when both exist, otherwise it throws a NullPointerException
 * that names the missing ID.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivitySyllabusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final RecyclerView syllabusListRv;

  private ActivitySyllabusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout appForm, @NonNull RecyclerView syllabusListRv) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.syllabusListRv = syllabusListRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view stays the layout root; parent only supplies
    // layout parameters, and attaching happens through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_syllabus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyllabusBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.syllabus_list_rv;
      RecyclerView syllabusListRv = ViewBindings.findChildViewById(rootView, id);
      if (syllabusListRv == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws a ClassCastException.
      return new ActivitySyllabusBinding((CoordinatorLayout) rootView, appForm, syllabusListRv);
    }
    // id still holds the ID whose lookup failed, so getResourceName yields that ID's full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
