/*
 * Holds a typed reference to the single RecyclerView inside the student_profile_subjects_fragment
 * layout, whose root is a FrameLayout. inflate builds the view tree and passes it to bind, which
 * returns the binding only if the list view is present.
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

public final class StudentProfileSubjectsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView subjectListRv;

  /**
   * Called only from bind, after the list view has been found.
   */
  private StudentProfileSubjectsFragmentBinding(@NonNull FrameLayout rootView,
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
  public static StudentProfileSubjectsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, using parent only for layout parameters, and adds the tree to parent
   * afterwards if attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static StudentProfileSubjectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_profile_subjects_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one child is required. If it is missing, the break sends control to the throw with id
   * still set to subject_list_rv.
   */
  @NonNull
  public static StudentProfileSubjectsFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.subject_list_rv;
      RecyclerView subjectListRv = ViewBindings.findChildViewById(rootView, id);
      if (subjectListRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout. A different root type fails here with a
      // ClassCastException, after the child lookup has already succeeded.
      return new StudentProfileSubjectsFragmentBinding((FrameLayout) rootView, subjectListRv);
    }
    // Resolves the missing id to its package:type/entry name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
