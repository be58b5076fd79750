/*
 * Binds the activity_gallery layout, a CoordinatorLayout root holding a FrameLayout, a
 * FloatingActionButton and a RecyclerView. inflate creates the view tree and forwards its root to
 * bind, which checks each required child in turn and constructs the binding only when all three
 * exist.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrira.ssms.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared here as a FrameLayout, while the same app_form ID is bound as a RelativeLayout in
   * ActivityFeeReceiptsBinding, so its type follows the layout being bound.
   */
  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView galleryListRv;

  private ActivityGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout appForm, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView galleryListRv) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.fab = fab;
    this.galleryListRv = galleryListRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned root equal to the
    // layout root bind expects; parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Checks app_form, fab and gallery_list_rv in that order, so a layout missing only the
    // RecyclerView reports gallery_list_rv, while one missing the button as well reports fab and
    // never reaches the list.
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.gallery_list_rv;
      RecyclerView galleryListRv = ViewBindings.findChildViewById(rootView, id);
      if (galleryListRv == null) {
        break missingId;
      }

      return new ActivityGalleryBinding((CoordinatorLayout) rootView, appForm, fab, galleryListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
