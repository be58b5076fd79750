/*
 * Wraps the video gallery screen's view tree so callers reach its floating action button, frame
 * container and list through typed fields instead of repeated lookups. Both inflate overloads
 * build the tree from the layout and pass it to bind. bind looks up each required child, and only
 * when all three are found does it create the holder around the root.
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

public final class ActivityVideoGalleryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addVideoGalleryFab;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final RecyclerView galleryListRv;

  /**
   * Private, so every instance comes from bind, after each argument has been found in the tree.
   */
  private ActivityVideoGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addVideoGalleryFab, @NonNull FrameLayout appForm,
      @NonNull RecyclerView galleryListRv) {
    this.rootView = rootView;
    this.addVideoGalleryFab = addVideoGalleryFab;
    this.appForm = appForm;
    this.galleryListRv = galleryListRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done below by
    // addView. With attachToParent true and a null parent, addView throws NullPointerException.
    View view = inflater.inflate(R.layout.activity_video_gallery, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityVideoGalleryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_video_gallery_fab;
      FloatingActionButton addVideoGalleryFab = ViewBindings.findChildViewById(rootView, id);
      if (addVideoGalleryFab == null) {
        break missingId;
      }

      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.gallery_list_rv;
      RecyclerView galleryListRv = ViewBindings.findChildViewById(rootView, id);
      if (galleryListRv == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      return new ActivityVideoGalleryBinding((CoordinatorLayout) rootView, addVideoGalleryFab,
          appForm, galleryListRv);
    }
    // id still holds the first id whose lookup returned null, so the message names only that view
    // even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
