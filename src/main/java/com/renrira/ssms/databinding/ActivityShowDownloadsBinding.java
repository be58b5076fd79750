/*
 * Binds the activity_show_downloads layout: a CoordinatorLayout root holding a FrameLayout at
 * app_form and a RecyclerView at list_rv. Both inflate methods delegate to bind. bind checks
 * app_form first and then list_rv, so when both are missing the error names app_form.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityShowDownloadsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final RecyclerView listRv;

  private ActivityShowDownloadsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout appForm, @NonNull RecyclerView listRv) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.listRv = listRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attachment happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDownloadsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the most recent lookup's id. If app_form is found but list_rv is not, id
    // equals R.id.list_rv at the break and becomes the reported name.
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      // Casting rootView is the last check. A root that is not a CoordinatorLayout throws
      // ClassCastException only after both children were found.
      return new ActivityShowDownloadsBinding((CoordinatorLayout) rootView, appForm, listRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Keeps bind's @NonNull contract, and the exception also leaves inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
