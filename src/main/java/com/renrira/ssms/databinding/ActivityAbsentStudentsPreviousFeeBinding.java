/*
 * Binds activity_absent_students_previous_fee, exposing a CoordinatorLayout root, a
 * StickyListHeadersListView, a LinearLayout and two TextViews. inflate creates the layout
 * detached, attaches it only on request, and passes it to bind. bind returns a holder only after
 * all four children are found, and otherwise throws with the first missing id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityAbsentStudentsPreviousFeeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * pendingFee and studentCount are both TextViews, so their order in the constructor call is
   * checked only by position.
   */
  @NonNull
  public final TextView pendingFee;

  @NonNull
  public final StickyListHeadersListView pendingFeeList;

  @NonNull
  public final LinearLayout pendingFeeView;

  @NonNull
  public final TextView studentCount;

  private ActivityAbsentStudentsPreviousFeeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView pendingFee, @NonNull StickyListHeadersListView pendingFeeList,
      @NonNull LinearLayout pendingFeeView, @NonNull TextView studentCount) {
    this.rootView = rootView;
    this.pendingFee = pendingFee;
    this.pendingFeeList = pendingFeeList;
    this.pendingFeeView = pendingFeeView;
    this.studentCount = studentCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbsentStudentsPreviousFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbsentStudentsPreviousFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, so bind always receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_absent_students_previous_fee, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbsentStudentsPreviousFeeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.pending_fee;
      TextView pendingFee = ViewBindings.findChildViewById(rootView, id);
      if (pendingFee == null) {
        break missingId;
      }

      id = R.id.pending_fee_list;
      StickyListHeadersListView pendingFeeList = ViewBindings.findChildViewById(rootView, id);
      if (pendingFeeList == null) {
        break missingId;
      }

      id = R.id.pending_fee_view;
      LinearLayout pendingFeeView = ViewBindings.findChildViewById(rootView, id);
      if (pendingFeeView == null) {
        break missingId;
      }

      id = R.id.student_count;
      TextView studentCount = ViewBindings.findChildViewById(rootView, id);
      if (studentCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityAbsentStudentsPreviousFeeBinding((CoordinatorLayout) rootView, pendingFee,
          pendingFeeList, pendingFeeView, studentCount);
    }
    // Lookup order is pending_fee, pending_fee_list, pending_fee_view, student_count; for example,
    // with the list and the count both missing, only pending_fee_list is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
