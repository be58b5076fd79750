/*
 * Binds the video_fragment layout, a FrameLayout holding a VideoView, a LinearLayout called
 * videoProgress and a TextView, to final fields. Callers inflate it or bind an existing tree.
 * Either way, bind resolves all three children or throws with the first missing id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class VideoFragmentBinding implements ViewBinding {
  /**
   * FrameLayout root returned by getRoot; bind casts to this type after its lookups, so a
   * different root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout videoProgress;

  /**
   * A VideoView reference only; the binding starts no playback and holds no media state.
   */
  @NonNull
  public final VideoView videoView;

  private VideoFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
      @NonNull LinearLayout videoProgress, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.textView = textView;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here makes inflate return the FrameLayout itself rather than the parent, which
    // bind needs as its root.
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.videoProgress;
      LinearLayout videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // Last of three lookups, after textView and videoProgress, so a missing videoView is
      // reported only if the other two were found.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new VideoFragmentBinding((FrameLayout) rootView, textView, videoProgress, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
