/*
 * Inflates the content_gallery layout, or wraps one already inflated, and exposes its
 * RelativeLayout root, a FrameLayout and a RecyclerView as public final fields. Both inflate
 * overloads end in bind. bind looks up each child by id and only then calls the private
 * constructor, so a returned binding never holds a null view.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ContentGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final RecyclerView galleryListRv;

  private ContentGalleryBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout appForm,
      @NonNull RecyclerView galleryListRv) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.galleryListRv = galleryListRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params, and attaching is done by hand.
    // A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after both
      // children were found.
      return new ContentGalleryBinding((RelativeLayout) rootView, appForm, galleryListRv);
    }
    // id still holds the lookup that failed, so with the RecyclerView absent the message names
    // gallery_list_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
