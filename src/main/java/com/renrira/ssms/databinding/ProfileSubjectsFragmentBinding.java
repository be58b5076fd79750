/*
 * Binds the profile_subjects_fragment layout: a FrameLayout root holding one required
 * RecyclerView, subjectListRv. inflate creates the layout and passes it to bind, which returns a
 * binding or throws a NullPointerException naming the missing id.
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

public final class ProfileSubjectsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView subjectListRv;

  private ProfileSubjectsFragmentBinding(@NonNull FrameLayout rootView,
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
  public static ProfileSubjectsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSubjectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the return value, with parent used only for layout
    // parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_subjects_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSubjectsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.subject_list_rv;
      RecyclerView subjectListRv = ViewBindings.findChildViewById(rootView, id);
      if (subjectListRv == null) {
        break missingId;
      }

      // Unlike the bindings with scroll-view roots, this root is cast to FrameLayout; any other
      // top-level type throws ClassCastException.
      return new ProfileSubjectsFragmentBinding((FrameLayout) rootView, subjectListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
