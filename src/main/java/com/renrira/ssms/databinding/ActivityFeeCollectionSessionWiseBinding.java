/*
 * Binds a CoordinatorLayout-rooted layout holding a ChipGroup, a ListView and a MaterialToolbar.
 * inflate produces the root and forwards it to bind. bind resolves the three views in the order
 * filtersView, sessionList, toolbar and builds the binding only if all are found.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.renrira.ssms.R;

public final class ActivityFeeCollectionSessionWiseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ChipGroup filtersView;

  @NonNull
  public final ListView sessionList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private and called only after all three views have been found, so every field it sets is
   * non-null.
   */
  private ActivityFeeCollectionSessionWiseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChipGroup filtersView, @NonNull ListView sessionList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.filtersView = filtersView;
    this.sessionList = sessionList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeCollectionSessionWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the parent, if given, only supplies layout parameters during
   * inflation. The root is attached solely by the explicit addView call.
   */
  @NonNull
  public static ActivityFeeCollectionSessionWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fee_collection_session_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first unresolved id, or ClassCastException if rootView
   * is not a CoordinatorLayout, so callers never see a binding with a null field.
   */
  @NonNull
  public static ActivityFeeCollectionSessionWiseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filtersView;
      ChipGroup filtersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersView == null) {
        break missingId;
      }

      id = R.id.sessionList;
      ListView sessionList = ViewBindings.findChildViewById(rootView, id);
      if (sessionList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFeeCollectionSessionWiseBinding((CoordinatorLayout) rootView, filtersView,
          sessionList, toolbar);
    }
    // If filtersView and sessionList resolve but toolbar does not, id was last set to R.id.toolbar
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
