/*
 * Wraps a layout whose root is itself an ExpandableHeightGridView, exposing it both as the root
 * and as questionListGv. inflate builds the view, and bind only casts it, with no child lookup.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;
import com.renrira.ssms.extended.ExpandableHeightGridView;

public final class LayoutQuestionGridBinding implements ViewBinding {
  @NonNull
  private final ExpandableHeightGridView rootView;

  @NonNull
  public final ExpandableHeightGridView questionListGv;

  private LayoutQuestionGridBinding(@NonNull ExpandableHeightGridView rootView,
      @NonNull ExpandableHeightGridView questionListGv) {
    this.rootView = rootView;
    this.questionListGv = questionListGv;
  }

  @Override
  @NonNull
  public ExpandableHeightGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_question_grid, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionGridBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ExpandableHeightGridView, or the cast throws ClassCastException.
    ExpandableHeightGridView questionListGv = (ExpandableHeightGridView) rootView;

    return new LayoutQuestionGridBinding((ExpandableHeightGridView) rootView, questionListGv);
  }
}
