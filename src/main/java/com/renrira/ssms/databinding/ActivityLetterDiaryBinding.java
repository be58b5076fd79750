/*
 * Gives typed access to the letter diary screen, whose single bound child is a linear progress
 * indicator under a CoordinatorLayout root. inflate builds the tree and passes it to bind, which
 * checks that child before it builds the binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renrira.ssms.R;

public final class ActivityLetterDiaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  private ActivityLetterDiaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_letter_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterDiaryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path can name it. Here the only candidate is
    // progressIndicator.
    int id;
    missingId: {
      id = R.id.progressIndicator;
      // Only descendants of rootView are searched. The found view must be a
      // LinearProgressIndicator because of the typed assignment.
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityLetterDiaryBinding((CoordinatorLayout) rootView, progressIndicator);
    }
    // Reached only when progressIndicator is absent. The thrown NullPointerException carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
