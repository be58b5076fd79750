/*
 * Wraps one inflated layout whose root is a CoordinatorLayout and exposes four of its descendant
 * views as final fields, so callers can reach them without repeated lookups. Callers either use an
 * inflate overload, which inflates the layout resource and hands the root to bind, or call bind
 * directly on a view they already have. bind resolves every required view before calling the
 * private constructor, so a returned instance never holds a null field.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;

public final class ActivityFeeCollectionReceiptDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as the concrete root class; callers read it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton downloadFAB;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewContainer;

  private ActivityFeeCollectionReceiptDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton downloadFAB,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout scrollViewContainer) {
    this.rootView = rootView;
    this.downloadFAB = downloadFAB;
    this.progressIndicator = progressIndicator;
    this.scrollView = scrollView;
    this.scrollViewContainer = scrollViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeCollectionReceiptDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand only when asked, so bind receives
   * the same root view either way. A null parent with attachToParent true fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityFeeCollectionReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fee_collection_receipt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails rather than returning a partial binding: a missing id raises NullPointerException, and a
   * root that is not a CoordinatorLayout raises ClassCastException at the cast below.
   */
  @NonNull
  public static ActivityFeeCollectionReceiptDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.downloadFAB;
      ExtendedFloatingActionButton downloadFAB = ViewBindings.findChildViewById(rootView, id);
      if (downloadFAB == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If downloadFAB is present but progressIndicator is absent,
      // id still holds R.id.progressIndicator at the break, and that is the name reported.
      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      LinearLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      return new ActivityFeeCollectionReceiptDetailBinding((CoordinatorLayout) rootView,
          downloadFAB, progressIndicator, scrollView, scrollViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
