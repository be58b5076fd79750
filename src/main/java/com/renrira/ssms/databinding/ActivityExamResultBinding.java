/*
 * Binds a layout whose root is a CoordinatorLayout and whose only required child is a
 * StickyListHeadersListView from the sticky-list-headers library. inflate inflates the resource
 * and passes the root to bind. bind looks the list up by id, then either builds the binding or
 * throws with the resource name of the missing id.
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

import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityExamResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The single required child; it is final and never null once the binding exists.
   */
  @NonNull
  public final StickyListHeadersListView examResultList;

  private ActivityExamResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StickyListHeadersListView examResultList) {
    this.rootView = rootView;
    this.examResultList = examResultList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // With one lookup, the labelled block either returns at the constructor call or falls through
    // to the exception.
    missingId: {
      id = R.id.exam_result_list;
      StickyListHeadersListView examResultList = ViewBindings.findChildViewById(rootView, id);
      if (examResultList == null) {
        break missingId;
      }

      return new ActivityExamResultBinding((CoordinatorLayout) rootView, examResultList);
    }
    // Resolves the numeric id back to its qualified resource name so the message reads as text
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
