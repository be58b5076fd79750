/*
 * Binds the image gallery layout, scroll_gallery_view: a RelativeLayout root holding a pager and a
 * horizontal thumbnails strip. Both inflate methods produce the tree and pass it to bind, which
 * requires all three children and throws with the first missing id's resource name. Callers get
 * typed references, so code driving the pager and the thumbnail row does not need to repeat
 * lookups or casts.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;
import com.renrira.ssms.scrollgalleryview.HackyViewPager;

public final class ScrollGalleryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is resolved first in bind. It is typed as LinearLayout, so a view with this id of another
   * type fails with ClassCastException when assigned.
   */
  @NonNull
  public final LinearLayout thumbnailsContainer;

  /**
   * This is a separate required child with its own id. bind does not infer it from
   * thumbnailsContainer.
   */
  @NonNull
  public final HorizontalScrollView thumbnailsScrollView;

  /**
   * This is typed as the app's own pager class. The view under R.id.viewPager must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HackyViewPager viewPager;

  private ScrollGalleryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout thumbnailsContainer,
      @NonNull HorizontalScrollView thumbnailsScrollView, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.thumbnailsContainer = thumbnailsContainer;
    this.thumbnailsScrollView = thumbnailsScrollView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params. With attachToParent true, addView attaches
    // the root afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.scroll_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollGalleryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. The break leaves id set to that
    // view's id for the message below.
    missingId: {
      id = R.id.thumbnails_container;
      LinearLayout thumbnailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsContainer == null) {
        break missingId;
      }

      id = R.id.thumbnails_scroll_view;
      HorizontalScrollView thumbnailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsScrollView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout with a different root type fails only
      // after all three children have been found.
      return new ScrollGalleryViewBinding((RelativeLayout) rootView, thumbnailsContainer,
          thumbnailsScrollView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
