/*
 * Binds the video item layout, a LinearLayout root holding an added-on text, a thumbnail, a title
 * and a nested layout, to typed fields. Either inflate overload builds the layout and routes its
 * root through bind. bind resolves the four children by ID and throws on the first one absent, so
 * a returned instance never holds a null view.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addedOn;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout videoItemLayout;

  /**
   * The constructor is private, so only bind creates instances, and only after it has checked each
   * argument for null.
   */
  private VideoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addedOn,
      @NonNull ImageView thumbnail, @NonNull TextView title,
      @NonNull LinearLayout videoItemLayout) {
    this.rootView = rootView;
    this.addedOn = addedOn;
    this.thumbnail = thumbnail;
    this.title = title;
    this.videoItemLayout = videoItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.added_on;
      TextView addedOn = ViewBindings.findChildViewById(rootView, id);
      if (addedOn == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // videoItemLayout is a LinearLayout found among the root's descendants, because lookups skip
      // the root, so it is always a different view from rootView.
      id = R.id.video_item_layout;
      LinearLayout videoItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoItemLayout == null) {
        break missingId;
      }

      return new VideoItemBinding((LinearLayout) rootView, addedOn, thumbnail, title,
          videoItemLayout);
    }
    // id holds the last ID assigned before the break, which is the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
