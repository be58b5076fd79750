/*
 * Gives typed access to the student_profile_admission_fragment layout: a NestedScrollView root
 * with a LinearLayout named container. inflate builds the layout and calls bind, which looks up
 * container and throws a NullPointerException naming it when absent. Otherwise it returns a
 * binding that holds both views.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class StudentProfileAdmissionFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Private; only bind calls it, after container was found.
   */
  private StudentProfileAdmissionFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentProfileAdmissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, using the parent only for layout parameters, and adds the root itself when
   * attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static StudentProfileAdmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_profile_admission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentProfileAdmissionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only when container was found; the root must be a NestedScrollView or the cast
      // throws ClassCastException.
      return new StudentProfileAdmissionFragmentBinding((NestedScrollView) rootView, container);
    }
    // Only container is looked up, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
