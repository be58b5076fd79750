/*
 * Binds the scrollable gallery layout. inflate builds the layout and passes its root to bind,
 * which requires one ScrollGalleryView child and pairs it with the LinearLayout root. If that
 * child is missing, bind throws before any instance is created.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;
import com.renrira.ssms.scrollgalleryview.ScrollGalleryView;

public final class ActivityScrollableGalleryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollGalleryView scrollGalleryView;

  private ActivityScrollableGalleryViewBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollGalleryView scrollGalleryView) {
    this.rootView = rootView;
    this.scrollGalleryView = scrollGalleryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrollableGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScrollableGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while the returned root
    // stays the inflated LinearLayout. If attachment is requested, it happens just after and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_scrollable_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScrollableGalleryViewBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required view, so this block either returns at its end or breaks with id
    // still holding scroll_gallery_view.
    missingId: {
      id = R.id.scroll_gallery_view;
      ScrollGalleryView scrollGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGalleryView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityScrollableGalleryViewBinding((LinearLayout) rootView, scrollGalleryView);
    }
    // The numeric id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
