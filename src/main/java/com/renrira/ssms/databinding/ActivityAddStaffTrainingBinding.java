/*
 * Binds the views of the add staff training screen to typed final fields, using an
 * inflate-then-bind path. inflate builds the layout and passes its root to bind. bind looks up
 * eight required views in a fixed order and builds the object around the CoordinatorLayout root
 * only when all of them exist. Otherwise it stops at the first absent id and throws a
 * NullPointerException naming it.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

/**
 * Instances come from bind alone, through the private constructor, so every field is non-null and
 * getRoot returns the view that was bound.
 */
public final class ActivityAddStaffTrainingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final TextInputLayout durationLayout;

  @NonNull
  public final LinearLayout fileList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout sourceLayout;

  @NonNull
  public final TextInputLayout titleLayout;

  @NonNull
  public final TextInputLayout trainerLayout;

  private ActivityAddStaffTrainingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout dateLayout, @NonNull TextInputLayout descriptionLayout,
      @NonNull TextInputLayout durationLayout, @NonNull LinearLayout fileList,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout sourceLayout,
      @NonNull TextInputLayout titleLayout, @NonNull TextInputLayout trainerLayout) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.descriptionLayout = descriptionLayout;
    this.durationLayout = durationLayout;
    this.fileList = fileList;
    this.scrollView = scrollView;
    this.sourceLayout = sourceLayout;
    this.titleLayout = titleLayout;
    this.trainerLayout = trainerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStaffTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStaffTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_staff_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids here use the layout's camelCase names, such as R.id.dateLayout. The first id in this
   * list that has no view is the one reported.
   */
  @NonNull
  public static ActivityAddStaffTrainingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.dateLayout;
      TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      TextInputLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      TextInputLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.fileList;
      LinearLayout fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sourceLayout;
      TextInputLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TextInputLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.trainerLayout;
      TextInputLayout trainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainerLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout's top-level
      // view to be a CoordinatorLayout.
      return new ActivityAddStaffTrainingBinding((CoordinatorLayout) rootView, dateLayout,
          descriptionLayout, durationLayout, fileList, scrollView, sourceLayout, titleLayout,
          trainerLayout);
    }
    // When control leaves the block by break, id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
