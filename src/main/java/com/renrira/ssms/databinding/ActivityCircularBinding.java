/*
 * Gives typed access to the views of the activity_circular layout. The inflate overloads create
 * the view tree and pass it to bind. bind finds five views beneath the top-level CoordinatorLayout
 * and constructs the binding from them. A missing view ends bind with a NullPointerException
 * carrying its resource name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrira.ssms.R;

public final class ActivityCircularBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, handed out through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final RecyclerView circularListRv;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * A RelativeLayout found under the ID root. It is a child of the top-level view, not the
   * CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  private ActivityCircularBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout appForm, @NonNull RecyclerView circularListRv,
      @NonNull TextView emptyView, @NonNull FloatingActionButton fab,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.circularListRv = circularListRv;
    this.emptyView = emptyView;
    this.fab = fab;
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircularBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the whole inflated tree, unlike the root field. Passing false keeps the
    // inflater from attaching, and addView below attaches only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_circular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircularBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in alphabetical order of ID name. If several views are missing, the
    // exception names the first of them, e.g. app_form ahead of fab.
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.circular_list_rv;
      RecyclerView circularListRv = ViewBindings.findChildViewById(rootView, id);
      if (circularListRv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The top-level view is cast to CoordinatorLayout. A layout with a different root type fails
      // here with ClassCastException rather than at a lookup.
      return new ActivityCircularBinding((CoordinatorLayout) rootView, appForm, circularListRv,
          emptyView, fab, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
