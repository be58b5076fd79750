/*
 * Wraps the subjects layout, whose FrameLayout root holds a single RecyclerView. inflate builds
 * the tree and passes its root to bind, which finds the list by ID. bind then either returns the
 * binding or throws a NullPointerException naming the missing ID.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class SProfileSubjectsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView subjectListRv;

  private SProfileSubjectsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView subjectListRv) {
    this.rootView = rootView;
    this.subjectListRv = subjectListRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SProfileSubjectsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SProfileSubjectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.s_profile_subjects_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SProfileSubjectsFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path can name the lookup that failed. With
    // one lookup, that is always subject_list_rv.
    int id;
    missingId: {
      id = R.id.subject_list_rv;
      RecyclerView subjectListRv = ViewBindings.findChildViewById(rootView, id);
      if (subjectListRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException after the
      // list was already found.
      return new SProfileSubjectsFragmentBinding((FrameLayout) rootView, subjectListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
